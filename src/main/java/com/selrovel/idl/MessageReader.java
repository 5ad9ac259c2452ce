/*
 * Decodes one msgpack value per getNextValue call from a BoundedInput, recursing into arrays and
 * maps so that a whole nested structure comes back from a single call. Integers return as Integer
 * when they fit in 32 bits, else Long. Strings decode as UTF-8, bin as byte[], arrays as ArrayList
 * and maps as LinkedHashMap in wire order. An unknown type byte raises IOException.
 */
package com.selrovel.idl;

import com.alibaba.wukong.auth.BoundedInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads what MessageWriter writes, and the other msgpack widths. Integers come back as Integer
 * when they fit, else Long; arrays as List, maps as Map.
 */
public class MessageReader {
    private final BoundedInput in;

    public MessageReader(BoundedInput in) {
        this.in = in;
    }

    public boolean hasMore() {
        // Lets a caller read successive top-level values until the input is used up.
        return in.remaining() > 0;
    }

    public Object getNextValue() throws IOException {
        int t = in.readUnsignedByte();
        // Fixed formats are tested first; a positive fixint from 0x00 to 0x7f is the value itself,
        // e.g. 0x05 is 5.
        if (t <= 0x7f) {
            return t;
        } else if (t >= 0xe0) {
            // For a negative fixint the cast to byte sign-extends, so 0xff gives -1 and 0xe0 gives
            // -32.
            return (int) (byte) t;
        } else if ((t & 0xf0) == 0x80) {
            return readMap(t & 0x0f);
        } else if ((t & 0xf0) == 0x90) {
            return readArray(t & 0x0f);
        } else if ((t & 0xe0) == 0xa0) {
            // fixstr has a 3-bit tag, which leaves 5 bits of length, from 0 to 31.
            return readString(t & 0x1f);
        }
        switch (t) {
            case 0xc0:
                return null;
            case 0xc2:
                return Boolean.FALSE;
            case 0xc3:
                return Boolean.TRUE;
            case 0xc4:
                return in.readBytes(in.readUnsignedByte());
            case 0xc5:
                // readShort is signed, so masking with 0xffff recovers lengths from 32768 to
                // 65535.
                return in.readBytes(in.readShort() & 0xffff);
            case 0xc6:
                return in.readBytes(in.readInt());
            case 0xca:
                return Float.intBitsToFloat(in.readInt());
            case 0xcb:
                return Double.longBitsToDouble(in.readLong());
            case 0xcc:
                return in.readUnsignedByte();
            case 0xcd:
                return in.readShort() & 0xffff;
            case 0xce:
                // uint32 is widened to long without sign, so 0xffffffff stays 4294967295 and comes
                // back as Long.
                return narrow(in.readInt() & 0xffffffffL);
            case 0xcf:
            case 0xd3:
                // uint64 and int64 share one path, and narrow returns Integer whenever the value
                // fits.
                return narrow(in.readLong());
            case 0xd0:
                return (int) (byte) in.readUnsignedByte();
            case 0xd1:
                return (int) in.readShort();
            case 0xd2:
                return in.readInt();
            case 0xd9:
                return readString(in.readUnsignedByte());
            case 0xda:
                return readString(in.readShort() & 0xffff);
            case 0xdb:
                return readString(in.readInt());
            case 0xdc:
                return readArray(in.readShort() & 0xffff);
            case 0xdd:
                return readArray(in.readInt());
            case 0xde:
                return readMap(in.readShort() & 0xffff);
            case 0xdf:
                return readMap(in.readInt());
            default:
                throw new IOException("unknown pack type " + Integer.toHexString(t));
        }
    }

    private static Object narrow(long v) {
        // For example, 5L becomes Integer 5, while 3000000000L stays Long.
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (Object) (int) v : (Object) v;
    }

    private String readString(int n) throws IOException {
        return new String(in.readBytes(n), MessageWriter.UTF8);
    }

    private List<Object> readArray(int n) throws IOException {
        List<Object> list = new ArrayList<Object>(n);
        for (int i = 0; i < n; i++) {
            list.add(getNextValue());
        }
        return list;
    }

    private Map<Object, Object> readMap(int n) throws IOException {
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        for (int i = 0; i < n; i++) {
            // The key is read before its value so the stream is consumed in order. A repeated key
            // keeps the later value.
            Object k = getNextValue();
            map.put(k, getNextValue());
        }
        return map;
    }
}
