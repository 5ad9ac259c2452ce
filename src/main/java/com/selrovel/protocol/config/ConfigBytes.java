/*
 * Holds two byte-array fields that a Marshal decoder fills by numeric field id: id 1 sets
 * firstBytes, id 2 sets secondBytes, and any other id is ignored.
 */
package com.selrovel.protocol.config;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ConfigBytes implements Marshal {
    @FieldId(value = 1)
    public byte[] firstBytes;
    @FieldId(value = 2)
    public byte[] secondBytes;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                firstBytes = (byte[]) value;
                break;
            case 2:
                secondBytes = (byte[]) value;
                break;
            default:
                break;
        }
    }
}
