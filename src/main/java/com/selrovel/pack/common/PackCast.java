/*
 * Encodes and decodes push payloads in the binary format of MessageReader and MessageWriter.
 * Decoding wraps the bytes in a BoundedInput limited to their length and converts raw values with
 * Converter, either the first value into one type or every value into a matching list of types.
 * Encoding writes the object as one value, or, for arrays when only is false, writes each element
 * as its own value, which the multi-type decode reads back.
 */
package com.selrovel.pack.common;

import com.alibaba.wukong.auth.BoundedInput;
import com.selrovel.idl.Converter;
import com.selrovel.idl.MessageReader;
import com.selrovel.idl.MessageWriter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PackCast implements Cast {

    protected PackCast() {
    }

    @Override
    public Object cast(byte[] bytes, Type type) throws IOException,
            IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException {
        Object result = null;
        if (bytes != null) {
            ByteArrayInputStream arrayInputStream = null;
            try {
                arrayInputStream = new ByteArrayInputStream(bytes);
                MessageReader reader = new MessageReader(new BoundedInput(arrayInputStream, bytes.length));
                // Only the first value is read; any further values in the bytes are left unread.
                Object source = reader.getNextValue();
                result = Converter.castByType(type, source);
            } finally {
                if (arrayInputStream != null) {
                    try {
                        arrayInputStream.close();
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }
        }
        return result;
    }

    @Override
    public byte[] cast(Object object, boolean only) throws IOException, IllegalAccessException {
        MessageWriter messageWriter = null;
        try {
            messageWriter = new MessageWriter();
            if (only) {
                // With only set, even an array is written as a single value.
                messageWriter.write(object);
            } else {
                if (!object.getClass().isArray()) {
                    messageWriter.write(object);
                } else {
                    // Writes each element as a separate value, so new Object[]{1, "a"} yields two
                    // values.
                    int len = Array.getLength(object);
                    for (int i = 0; i < len; i++) {
                        messageWriter.write(Array.get(object, i));
                    }
                }
            }
            // The bytes are taken before close runs in the finally block.
            return messageWriter.toByteArray();
        } finally {
            if (messageWriter != null) {
                try {
                    messageWriter.close();
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    }


    @Override
    public Object[] cast(byte[] bytes, Type[] types) throws Exception {
        Object[] result = null;
        if (bytes != null) {
            ByteArrayInputStream arrayInputStream = null;
            try {
                arrayInputStream = new ByteArrayInputStream(bytes);
                MessageReader reader = new MessageReader(new BoundedInput(arrayInputStream, bytes.length));
                List<Object> list = new ArrayList<Object>();
                // Reads values until the input has no more, then checks the count.
                while (reader.hasMore()) {
                    list.add(reader.getNextValue());
                }
                // Three values read against two types, for instance, throw pack error before any
                // conversion.
                if (list.size() != types.length) {
                    throw new Exception("pack error");
                }
                // Converter.batchCast converts each value to the type at the same position.
                result = Converter.batchCast(types, list.toArray());
            } finally {
                if (arrayInputStream != null) {
                    try {
                        arrayInputStream.close();
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }

        }
        return result;
    }


}
