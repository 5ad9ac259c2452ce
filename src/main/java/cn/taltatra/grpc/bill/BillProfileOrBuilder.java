package cn.taltatra.grpc.bill;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read-only view shared by BillProfile and its Builder, so code can read either one.
 * Each string field has a String getter and a UTF-8 ByteString getter over the same value.
 */
public interface BillProfileOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>optional string billSid = 1;</code>
     */
    String getBillSid();
    /**
     * <code>optional string billSid = 1;</code>
     */
    ByteString
    getBillSidBytes();

    /**
     * <code>optional string fee = 2;</code>
     */
    String getFee();
    /**
     * <code>optional string fee = 2;</code>
     */
    ByteString
    getFeeBytes();

    /**
     * <code>optional string desc = 3;</code>
     */
    String getDesc();
    /**
     * <code>optional string desc = 3;</code>
     */
    ByteString
    getDescBytes();

    /**
     * <code>optional int32 date = 4;</code>
     */
    int getDate();

    /**
     * <code>optional string relationalPic = 5;</code>
     */
    String getRelationalPic();
    /**
     * <code>optional string relationalPic = 5;</code>
     */
    ByteString
    getRelationalPicBytes();
}
