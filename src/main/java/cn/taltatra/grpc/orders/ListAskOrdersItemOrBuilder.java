package cn.taltatra.grpc.orders;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors used through ListAskOrdersItem.Builder. Getters return default instances instead
 * of null, so the has methods are the only way to tell an absent field from one that is set.
 */
public interface ListAskOrdersItemOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cn.taltatra.grpc.orders.ListAskOrdersItem)
    MessageOrBuilder {

  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  boolean hasShowMemberInfo();
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  ShowMemberInfo getShowMemberInfo();
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowMemberInfo showMemberInfo = 1;</code>
   */
  ShowMemberInfoOrBuilder getShowMemberInfoOrBuilder();

  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  boolean hasShowAskOrdersInfo();
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  ShowAskOrdersInfo getShowAskOrdersInfo();
  /**
   * <code>optional .cn.taltatra.grpc.orders.ShowAskOrdersInfo showAskOrdersInfo = 2;</code>
   */
  ShowAskOrdersInfoOrBuilder getShowAskOrdersInfoOrBuilder();
}
