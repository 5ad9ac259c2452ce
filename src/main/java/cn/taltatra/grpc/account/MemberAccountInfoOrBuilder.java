package cn.taltatra.grpc.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by MemberAccountInfo and its Builder. Every getter returns "" rather than
 * null for an unset field. Each Bytes getter returns the UTF-8 encoding of the same text.
 */
public interface MemberAccountInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:cn.taltatra.grpc.account.MemberAccountInfo)
        MessageOrBuilder {

    /**
     * <pre>
     *用户主键id
     * </pre>
     *
     * <code>string memberSid = 1;</code>
     */
    String getMemberSid();
    /**
     * <pre>
     *用户主键id
     * </pre>
     *
     * <code>string memberSid = 1;</code>
     */
    ByteString
    getMemberSidBytes();

    /**
     * <pre>
     *账户余额
     * </pre>
     *
     * <code>string balance = 2;</code>
     */
    String getBalance();
    /**
     * <pre>
     *账户余额
     * </pre>
     *
     * <code>string balance = 2;</code>
     */
    ByteString
    getBalanceBytes();

    /**
     * <pre>
     * 未结算收益
     * </pre>
     *
     * <code>string potentialIncome = 3;</code>
     */
    String getPotentialIncome();
    /**
     * <pre>
     * 未结算收益
     * </pre>
     *
     * <code>string potentialIncome = 3;</code>
     */
    ByteString
    getPotentialIncomeBytes();

    /**
     * <pre>
     * 冻结金额
     * </pre>
     *
     * <code>string freezeMoney = 4;</code>
     */
    String getFreezeMoney();
    /**
     * <pre>
     * 冻结金额
     * </pre>
     *
     * <code>string freezeMoney = 4;</code>
     */
    ByteString
    getFreezeMoneyBytes();
}
