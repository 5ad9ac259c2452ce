/*
 * Converts loosely typed values, as MessageReader produces them (Integer or Long, List, Map,
 * byte[], String), into the Java type that a reflected parameter or field declares. castByType
 * dispatches on the Type. Parameterized collections and maps are rebuilt element by element,
 * arrays go through toArray, and maps aimed at plain classes go through toObject, which calls
 * castByType again for each field. batchCast applies the same conversion position by position. A
 * value that matches no rule ends in Class.cast, which throws ClassCastException on a mismatch.
 */
package com.selrovel.idl;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns a value read by MessageReader into the given type: numbers to the wanted width, lists to
 * collections and arrays, maps to objects by FieldId or field name.
 */
public class Converter {

    /**
     * types must have at least as many entries as values, because index i of each array is paired;
     * an extra value throws ArrayIndexOutOfBoundsException.
     */
    public static Object[] batchCast(Type[] types, Object[] values) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        Object[] result = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = castByType(types[i], values[i]);
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object castByType(Type type, Object raw) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> c = (Class<?>) pt.getRawType();
            Type[] args = pt.getActualTypeArguments();
            // The element type args[0] is applied only when both raw and the target are
            // collections. A Set target gets a HashSet, and any other collection type gets an
            // ArrayList.
            if (raw instanceof Collection && Collection.class.isAssignableFrom(c)) {
                Collection out = Set.class.isAssignableFrom(c) ? new HashSet() : new ArrayList();
                for (Object o : (Collection<?>) raw) {
                    out.add(castByType(args[0], o));
                }
                return out;
            }
            if (raw instanceof Map && Map.class.isAssignableFrom(c)) {
                // LinkedHashMap keeps the decoded key order. Keys convert with args[0] and values
                // with args[1].
                Map out = new LinkedHashMap();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) raw).entrySet()) {
                    out.put(castByType(args[0], e.getKey()), castByType(args[1], e.getValue()));
                }
                return out;
            }
            // Any other parameterized type, or a raw value that does not fit the collection or map
            // shape, is converted against the raw class only, and its type arguments are dropped.
            return castByType(c, raw);
        }
        if (type instanceof GenericArrayType) {
            return toArray(((GenericArrayType) type).getGenericComponentType(), raw);
        }
        // Type variables and wildcards cannot be resolved here, so the value passes through
        // unchanged.
        if (!(type instanceof Class)) {
            return raw;
        }
        Class<?> c = (Class<?>) type;
        if (raw == null) {
            // A null for a primitive becomes its zero: false for boolean, otherwise Integer 0 run
            // back through the number rules, so a long target gets 0L and a double target gets
            // 0.0.
            return c.isPrimitive() ? castByType(c, c == boolean.class ? (Object) false : (Object) 0) : null;
        }
        if (c == Object.class) {
            return raw;
        }
        if (c == boolean.class && raw instanceof Boolean) {
            return raw;
        }
        if (raw instanceof Number) {
            Number n = (Number) raw;
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == short.class || c == Short.class) return n.shortValue();
            if (c == byte.class || c == Byte.class) return n.byteValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            if (c == boolean.class || c == Boolean.class) return n.intValue() != 0;
            // An enum is picked by ordinal, e.g. 2 gives the third constant; a number out of range
            // throws ArrayIndexOutOfBoundsException.
            if (c.isEnum()) return c.getEnumConstants()[n.intValue()];
            if (c == String.class) return n.toString();
        }
        // Strings are matched against enum names, the form MessageWriter uses for enums.
        if (c.isEnum() && raw instanceof String) {
            return Enum.valueOf((Class<Enum>) c, (String) raw);
        }
        if (c == String.class && raw instanceof byte[]) {
            return new String((byte[]) raw, MessageWriter.UTF8);
        }
        if (c == byte[].class && raw instanceof String) {
            return ((String) raw).getBytes(MessageWriter.UTF8);
        }
        // byte[] is excluded here because a bin payload already arrives as that array. Other array
        // types need a List.
        if (c.isArray() && c != byte[].class) {
            return toArray(c.getComponentType(), raw);
        }
        // Any map whose target is not itself a Map is treated as an encoded object.
        if (raw instanceof Map && !Map.class.isAssignableFrom(c)) {
            return toObject(c, (Map<?, ?>) raw);
        }
        // An untyped collection target gets a copy only when raw is not already an instance of it,
        // e.g. a List for a Set target becomes a HashSet.
        if (raw instanceof Collection && Collection.class.isAssignableFrom(c) && !c.isInstance(raw)) {
            return Set.class.isAssignableFrom(c) ? new HashSet((Collection) raw) : new ArrayList((Collection) raw);
        }
        if (raw instanceof Map && !c.isInstance(raw)) {
            return new HashMap((Map) raw);
        }
        return c.cast(raw);
    }

    private static Object toArray(Type component, Object raw) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Input that is not a List is returned unconverted.
        if (!(raw instanceof List)) {
            return raw;
        }
        List<?> list = (List<?>) raw;
        // For a component such as List<Foo>, the array is made of the raw class List, while each
        // element is still converted with the full generic type.
        Class<?> cc = component instanceof Class ? (Class<?>) component
                : (Class<?>) ((ParameterizedType) component).getRawType();
        Object array = Array.newInstance(cc, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, castByType(component, list.get(i)));
        }
        return array;
    }

    /**
     * Requires a no-argument constructor of any visibility. Fields are keyed by their FieldId
     * number when annotated, else by name, which mirrors MessageWriter.writeObject. Map keys with
     * no matching field are dropped, except for Marshal objects.
     */
    private static Object toObject(Class<?> c, Map<?, ?> raw) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        Constructor<?> ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        Object o = ctor.newInstance();
        Map<Object, Field> fields = new HashMap<Object, Field>();
        for (Field f : MessageWriter.fieldsOf(c)) {
            FieldId id = f.getAnnotation(FieldId.class);
            // id.value() is boxed to Integer so it equals the Integer keys that MessageReader
            // decodes.
            fields.put(id != null ? (Object) id.value() : f.getName(), f);
        }
        for (Map.Entry<?, ?> e : raw.entrySet()) {
            Field f = fields.get(e.getKey());
            // A Marshal receives every integer key through decode. The value is converted to the
            // field's type when a field matches and passed raw otherwise, and the field is not set
            // directly.
            if (o instanceof Marshal && e.getKey() instanceof Integer) {
                Object v = f == null ? e.getValue() : castByType(f.getGenericType(), e.getValue());
                ((Marshal) o).decode((Integer) e.getKey(), v);
            } else if (f != null) {
                f.set(o, castByType(f.getGenericType(), e.getValue()));
            }
        }
        return o;
    }
}
