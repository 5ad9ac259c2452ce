/*
 * Encodes and decodes push payloads as JSON with fastjson. Bytes become one object of a given
 * type, or an array of objects matched to several types, and objects become UTF-8 JSON bytes.
 */
package com.selrovel.pack.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class JsonCast implements Cast {

    protected JsonCast() {

    }

    /**
     * Escapes slashes and tabs specially in the output.
     */
    static SerializeWriter getJSONResponseWriter() {
        SerializeWriter writer = new SerializeWriter();
        writer.config(SerializerFeature.WriteSlashAsSpecial, true);
        writer.config(SerializerFeature.WriteTabAsSpecial, true);
        writer.config(SerializerFeature.DisableCircularReferenceDetect, true);//不检查引用，提高速度
        writer.config(SerializerFeature.SortField, false);//不排序key，提高速度
        return writer;
    }

    @Override
    public Object cast(byte[] bytes, Type type) {
        if (bytes != null) {
            return JSON.parseObject(bytes, type);
        }
        return null;
    }

    @Override
    public byte[] cast(Object object, boolean only) {
        // A null object encodes to zero bytes rather than the text null.
        if (object == null) {
            return new byte[]{};
        }
        SerializeWriter writer = null;
        try {
            writer = getJSONResponseWriter();
            JSONSerializer serializer = new JSONSerializer(writer);
            serializer.write(object);

            return writer.toBytes("UTF-8");
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    }

    @Override
    public Object[] cast(byte[] bytes, Type[] types) throws UnsupportedEncodingException {
        if (bytes != null) {
            // The bytes must hold one JSON array whose elements map to the types by position; for
            // example [1,"a"] with Integer and String gives {1, "a"}.
            List<Object> datas = JSON.parseArray(new String(bytes, "UTF8"), types);
            return datas.toArray(new Object[datas.size()]);
        }
        // Null input yields null, the same as the single-object cast.
        return null;
    }
}
