/*
 * Round-trips values through the packed Cast from CastFactory. One object graph is encoded with
 * the flag true and decoded against its class, which checks nested objects, string lists and long
 * fields. Then an array of values is encoded with the flag false and decoded against a list of
 * types given position by position.
 */
package com.selrovel.pack;

import static org.junit.Assert.assertEquals;

import com.selrovel.pack.common.Cast;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.schedule.EdgeItem;
import com.selrovel.protocol.schedule.EdgeSyncResult;

import java.lang.reflect.Type;
import java.util.Arrays;

import org.junit.Test;

public class PackCastTest {

    @Test
    public void marshalObjectsAndSuccessiveValuesComeBackTyped() throws Exception {
        Cast cast = CastFactory.getCast("p");
        EdgeItem item = new EdgeItem();
        item.name = "edge";
        item.fastNodes = Arrays.asList("tcp://a:1", "tcp://b:2");
        item.lastLoginTime = 5L;
        // 1L << 40 is 1099511627776, which is too large for an int, so it checks that long fields
        // keep all their bits.
        item.expireTime = 1L << 40;
        EdgeSyncResult result = new EdgeSyncResult();
        result.currentItem = item;
        // The same item appears as currentItem and twice in items, so shared references must
        // encode and decode correctly.
        result.items = Arrays.asList(item, item);

        EdgeSyncResult back = (EdgeSyncResult) cast.cast(cast.cast(result, true), EdgeSyncResult.class);
        assertEquals("edge", back.currentItem.name);
        assertEquals(Arrays.asList("tcp://a:1", "tcp://b:2"), back.currentItem.fastNodes);
        assertEquals(Long.valueOf(5), back.currentItem.lastLoginTime);
        assertEquals(Long.valueOf(1L << 40), back.items.get(1).expireTime);
        // List elements must come back as EdgeItem instances, typed by the field's declared
        // element type.
        assertEquals(EdgeItem.class, back.items.get(0).getClass());

        // Each value is decoded against the type at its position: 300 comes back as a Long because
        // its target is long, and null stays null.
        Object[] args = cast.cast(cast.cast(new Object[]{"x", 300, null}, false),
                new Type[]{String.class, long.class, String.class});
        assertEquals(Arrays.asList("x", 300L, null), Arrays.asList(args));
    }
}
