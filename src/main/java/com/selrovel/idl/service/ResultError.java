/*
 * An error result that holds a code and a reason, packed under FieldId 1 and 2; toString joins the
 * two with a space.
 */
package com.selrovel.idl.service;

import com.selrovel.idl.FieldId;

public class ResultError {
    @FieldId(1)
    public String code;
    @FieldId(2)
    public String reason;

    public ResultError() {
    }

    public ResultError(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return code + " " + reason;
    }
}
