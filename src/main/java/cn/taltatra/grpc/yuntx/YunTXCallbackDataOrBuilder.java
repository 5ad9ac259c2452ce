package cn.taltatra.grpc.yuntx;

import com.google.protobuf.MessageOrBuilder;

/**
 * Every text field has two getters: a String and its raw ByteString. Byetype and duration are int
 * only. Start, end, ringing and call times are plain strings and are never parsed here. A field
 * that was never set returns its default value rather than null.
 */
public interface YunTXCallbackDataOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   *呼叫标识，每通呼叫的唯一标识。
   * </pre>
   */
  String getCallSid();

  /**
   * <pre>
   *呼叫标识，每通呼叫的唯一标识。
   * </pre>
   */
  com.google.protobuf.ByteString getCallSidBytes();

  /**
   * <pre>
   * 主叫号码
   * </pre>
   */
  String getCaller();

  /**
   * <pre>
   * 主叫号码
   * </pre>
   */
  com.google.protobuf.ByteString getCallerBytes();

  /**
   * <pre>
   * 被叫的号码
   * </pre>
   */
  String getCalled();

  /**
   * <pre>
   * 被叫的号码
   * </pre>
   */
  com.google.protobuf.ByteString getCalledBytes();

  /**
   * <pre>
   * 开始时间
   * </pre>
   */
  String getStarttime();

  /**
   * <pre>
   * 开始时间
   * </pre>
   */
  com.google.protobuf.ByteString getStarttimeBytes();

  /**
   * <pre>
   * 结束时间
   * </pre>
   */
  String getEndtime();

  /**
   * <pre>
   * 结束时间
   * </pre>
   */
  com.google.protobuf.ByteString getEndtimeBytes();

  /**
   * <pre>
   * 应用ID
   * </pre>
   */
  String getAppId();

  /**
   * <pre>
   * 应用ID
   * </pre>
   */
  com.google.protobuf.ByteString getAppIdBytes();

  /**
   * <pre>
   * 透传字段
   * </pre>
   */
  String getUserData();

  /**
   * <pre>
   * 透传字段
   * </pre>
   */
  com.google.protobuf.ByteString getUserDataBytes();

  /**
   * <pre>
   * 挂机类型
   * </pre>
   */
  int getByetype();

  /**
   * <pre>
   * 开始振铃时间
   * </pre>
   */
  String getRingingBeginTime();

  /**
   * <pre>
   * 开始振铃时间
   * </pre>
   */
  com.google.protobuf.ByteString getRingingBeginTimeBytes();

  /**
   * <pre>
   * 振铃结束时间
   * </pre>
   */
  String getRingingEndTime();

  /**
   * <pre>
   * 振铃结束时间
   * </pre>
   */
  com.google.protobuf.ByteString getRingingEndTimeBytes();

  /**
   * <pre>
   * 开始通话时间
   * </pre>
   */
  String getBeginCallTime();

  /**
   * <pre>
   * 开始通话时间
   * </pre>
   */
  com.google.protobuf.ByteString getBeginCallTimeBytes();

  /**
   * <pre>
   * 通话时长
   * </pre>
   */
  int getDuration();

  /**
   * <pre>
   * 订单标识
   * </pre>
   */
  String getOrderid();

  /**
   * <pre>
   * 订单标识
   * </pre>
   */
  com.google.protobuf.ByteString getOrderidBytes();

  /**
   * <pre>
   * 子账号ID
   * </pre>
   */
  String getSubId();

  /**
   * <pre>
   * 子账号ID
   * </pre>
   */
  com.google.protobuf.ByteString getSubIdBytes();
}
