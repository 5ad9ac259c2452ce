package com.selrovel.idl;

/**
 * A packed object: it takes each field by its FieldId; the value is already of the field's type.
 */
public interface Marshal {
    void decode(int fieldId, Object value);
}
