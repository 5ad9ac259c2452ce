/*
 * Decoded sync reply holding the current edge item and a list of items; decode assigns field ids 1
 * and 2 and ignores the rest.
 */
package com.selrovel.protocol.schedule;

import com.selrovel.idl.FieldId;
import com.selrovel.idl.Marshal;

import java.util.List;

public final class EdgeSyncResult implements Marshal{
    @FieldId(1)
    public EdgeItem currentItem;

    @FieldId(2)
    public List<EdgeItem> items;

    @Override
    public void decode(int fieldId, Object value) {
        switch (fieldId){
            case 1:
                currentItem = (EdgeItem)value;
                break;
            case 2:
                items = (List<EdgeItem>)value;
                break;
        }
    }
}
