/*
 * Holds three optional Integer fields that a Marshal decoder fills by numeric field id: ids 1, 2
 * and 3 set the first, second and third value, and any other id is ignored, leaving the fields
 * null.
 */
package com.selrovel.protocol.config;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

public final class ConfigInts implements Marshal {
    @FieldId(value = 1)
    public Integer firstValue;
    @FieldId(value = 2)
    public Integer secondValue;
    @FieldId(value = 3)
    public Integer thirdValue;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId) {
            case 1:
                firstValue = (Integer) value;
                break;
            case 2:
                secondValue = (Integer) value;
                break;
            case 3:
                thirdValue = (Integer) value;
                break;
            default:
                break;
        }
    }
}
