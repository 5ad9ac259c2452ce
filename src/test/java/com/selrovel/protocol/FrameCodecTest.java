/*
 * Round-trips three messages through FrameCodec: a request with a 600-byte repetitive payload that
 * is compressed on encode, a tiny request, and an error response built from the first request.
 * Their frames are joined into one byte array and fed to a second codec in two reads, the first
 * too short to hold a whole frame, to show partial frames are kept and then decoded whole and in
 * order.
 */
package com.selrovel.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrovel.protocol.connection.FrameCodec;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageID;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FrameCodecTest {

    @Test
    public void encodedFramesParseBackWholeAcrossSplitReads() throws Exception {
        FrameCodec sender = new FrameCodec(150, 1000, 1);
        byte[] big = new byte[600];
        Arrays.fill(big, (byte) 'x');
        Request request = Request.request("/r/Echo/say", new MessageID("a1", 2));
        request.header("dt", "p");
        request.header("sync", "1,t;5;m");
        request.payload(big);
        Request small = Request.request("/!", new MessageID("0", 0));
        Response response = Response.response(request, Constants.Status.INTERNAL_SERVER_ERROR)
                .payload("oops".getBytes("UTF-8")).build();

        // Encoding marks the request object itself with zip=true, and 600 identical bytes must
        // shrink below their raw size.
        ByteBuffer a = sender.encode(request);
        assertEquals("true", request.header("zip"));
        assertTrue("zipped below the raw size", a.remaining() < big.length);
        // The extra 200 bytes must hold the two small frames; a larger total would overflow the
        // buffer on put.
        ByteBuffer all = ByteBuffer.allocate(a.remaining() + 200);
        all.put(a).put(sender.encode(small)).put(sender.encode(response));
        all.flip();
        byte[] wire = new byte[all.remaining()];
        all.get(wire);

        FrameCodec receiver = new FrameCodec(150, 16, 1);
        List<Message> got = new ArrayList<Message>();
        // 37 bytes end inside the first frame, so the first feed must yield nothing and hold those
        // bytes until the rest arrives.
        int cut = 37;
        got.addAll(receiver.feed(ByteBuffer.wrap(wire, 0, cut)));
        assertTrue(got.isEmpty());
        got.addAll(receiver.feed(ByteBuffer.wrap(wire, cut, wire.length - cut)));

        assertEquals(3, got.size());
        Request r = (Request) got.get(0);
        assertEquals("/r/Echo/say", r.url());
        assertEquals("a1", r.getId());
        assertEquals("a1 2", r.getMessageID().toString());
        assertEquals("p", r.header("dt"));
        assertEquals("1,t;5;m", r.header("sync"));
        // The zip marker is consumed on decode: the payload comes back inflated and the header is
        // gone.
        assertFalse(r.contains("zip"));
        assertArrayEquals(big, r.payload());
        assertEquals("/!", ((Request) got.get(1)).url());
        Response s = (Response) got.get(2);
        assertEquals(Constants.Status.INTERNAL_SERVER_ERROR, s.status());
        // A response built from a request carries that request's id.
        assertEquals("a1", s.getId());
        assertArrayEquals("oops".getBytes("UTF-8"), s.payload());
    }
}
