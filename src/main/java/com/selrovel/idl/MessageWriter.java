/*
 * Encodes values into msgpack bytes held in memory. write can be called several times to append
 * successive values, and toByteArray returns everything written so far. Scalars use the short
 * fixed formats where they fit, and strings, arrays and maps switch to 32-bit length forms above
 * the fix sizes. Other objects are reflected into maps through fieldsOf, the same field selection
 * that Converter.toObject uses to read them back.
 */
package com.selrovel.idl;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Writes values in the msgpack layout that MediaIdPacker also uses: nil, booleans, integers,
 * floats, str, bin, array and map. An object with FieldId fields becomes a map of field id to
 * value, any other object a map of field name to value; an enum is written as its name.
 */
public class MessageWriter {
    /**
     * Shared with MessageReader and Converter, so every text conversion in the codec is UTF-8.
     */
    static final Charset UTF8 = Charset.forName("UTF-8");
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * DataOutputStream writes big-endian, the byte order msgpack uses.
     */
    private final DataOutputStream out = new DataOutputStream(bytes);

    public void write(Object v) throws IOException, IllegalAccessException {
        if (v == null) {
            out.writeByte(0xc0);
        } else if (v instanceof Boolean) {
            out.writeByte((Boolean) v ? 0xc3 : 0xc2);
        } else if (v instanceof Byte || v instanceof Short || v instanceof Integer || v instanceof Long) {
            // Every integer width goes through writeInt, so a Byte and a Long with the same value
            // encode identically.
            writeInt(((Number) v).longValue());
        } else if (v instanceof Float) {
            out.writeByte(0xca);
            out.writeFloat((Float) v);
        } else if (v instanceof Double) {
            out.writeByte(0xcb);
            out.writeDouble((Double) v);
        } else if (v instanceof Character || v instanceof CharSequence) {
            byte[] b = v.toString().getBytes(UTF8);
            // The length counts UTF-8 bytes, not chars. Under 32 it fits fixstr's five bits; any
            // longer string uses str32 (0xdb), and the 8- and 16-bit forms are never written.
            if (b.length < 32) {
                out.writeByte(0xa0 | b.length);
            } else {
                out.writeByte(0xdb);
                out.writeInt(b.length);
            }
            out.write(b);
        } else if (v instanceof byte[]) {
            // bin is written only in its 32-bit form.
            out.writeByte(0xc6);
            out.writeInt(((byte[]) v).length);
            out.write((byte[]) v);
        } else if (v instanceof Enum) {
            // Enums are written by name, and Converter turns the String back through Enum.valueOf.
            write(((Enum<?>) v).name());
        } else if (v instanceof Collection) {
            writeHeader(((Collection<?>) v).size(), 0x90, 0xdd);
            for (Object o : (Collection<?>) v) {
                write(o);
            }
        } else if (v.getClass().isArray()) {
            int n = Array.getLength(v);
            writeHeader(n, 0x90, 0xdd);
            for (int i = 0; i < n; i++) {
                write(Array.get(v, i));
            }
        } else if (v instanceof Map) {
            writeHeader(((Map<?, ?>) v).size(), 0x80, 0xdf);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(e.getKey());
                write(e.getValue());
            }
        } else {
            writeObject(v);
        }
    }

    private void writeObject(Object v) throws IOException, IllegalAccessException {
        List<Field> fields = fieldsOf(v.getClass());
        List<Object[]> entries = new ArrayList<Object[]>();
        for (Field f : fields) {
            Object value = f.get(v);
            // Null fields are left out, so the map's count is known only after the scan. For this
            // reason the entries are collected before the header is written.
            if (value != null) {
                FieldId id = f.getAnnotation(FieldId.class);
                entries.add(new Object[]{id != null ? (Object) id.value() : f.getName(), value});
            }
        }
        writeHeader(entries.size(), 0x80, 0xdf);
        for (Object[] e : entries) {
            write(e[0]);
            write(e[1]);
        }
    }

    /**
     * The instance fields of the class and its superclasses; only the FieldId ones if it has any.
     */
    static List<Field> fieldsOf(Class<?> c) {
        List<Field> all = new ArrayList<Field>();
        List<Field> marked = new ArrayList<Field>();
        // Walks from the class up to, but not including, Object, so each class's own fields come
        // before those it inherits.
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // Static, transient and synthetic fields are never written or read.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                all.add(f);
                if (f.isAnnotationPresent(FieldId.class)) {
                    marked.add(f);
                }
            }
        }
        // Once any field in the hierarchy carries FieldId, unannotated fields drop out of both
        // writing and reading.
        return marked.isEmpty() ? all : marked;
    }

    private void writeHeader(int n, int fix, int wide) throws IOException {
        // A count below 16 goes in the low nibble of the fix byte, e.g. 3 items give 0x93; larger
        // counts use the wide byte followed by a 4-byte count.
        if (n < 16) {
            out.writeByte(fix | n);
        } else {
            out.writeByte(wide);
            out.writeInt(n);
        }
    }

    private void writeInt(long v) throws IOException {
        // Values from -32 to 127 take one byte, and (int) v for -1 writes 0xff, the negative
        // fixint. Everything else uses int32 or int64 with no 8- or 16-bit forms, so 200 becomes
        // 0xd2 followed by four bytes.
        if (v >= 0 && v < 128) {
            out.writeByte((int) v);
        } else if (v < 0 && v >= -32) {
            out.writeByte((int) v);
        } else if (v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE) {
            out.writeByte(0xd2);
            out.writeInt((int) v);
        } else {
            out.writeByte(0xd3);
            out.writeLong(v);
        }
    }

    public byte[] toByteArray() throws IOException {
        out.flush();
        return bytes.toByteArray();
    }

    public void close() throws IOException {
        out.close();
    }
}
