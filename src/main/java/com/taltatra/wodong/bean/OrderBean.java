/*
 * Flattens gRPC order records into a Serializable order model with public fields and a nested
 * member record. fromBriefInfo builds one order from a brief order plus a member.
 * fromEvaluativeOrders builds one order per evaluative record and always marks the member as an
 * expert. OrderMember.fromShowMemberInfo does the member conversion alone for a third record type.
 * The fees stay the strings the records carry, and no numeric parsing takes place.
 */
package com.taltatra.wodong.bean;

import cn.taltatra.grpc.evaluate.EvaluativeOrderInfo;
import cn.taltatra.grpc.evaluate.MemberBriefInfo;
import cn.taltatra.grpc.evaluate.OrdersBriefInfo;
import cn.taltatra.grpc.orders.ShowMemberInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {

    public String orderSid;                     // 订单业务编号
    public int ordersType;                      // 订单类型
    public int phoneCallDurationMinutes;        // 电话咨询通话时长
    public String totalFee;                    // 总价格
    public String realPayFee;                  // 实际支付
    public String couponFee;                   // 优惠券金额
    /**
     * No constructor or converter here assigns this field, so it stays 0 unless a caller sets it.
     */
    public int orderStatus;
    public OrderMember member;

    public OrderBean() {
    }

    public OrderBean(String orderSid, int ordersType, int phoneCallDurationMinutes, String totalFee, String realPayFee, String couponFee, OrderMember member) {
        this.orderSid = orderSid;
        this.ordersType = ordersType;
        this.phoneCallDurationMinutes = phoneCallDurationMinutes;
        this.totalFee = totalFee;
        this.realPayFee = realPayFee;
        this.couponFee = couponFee;
        this.member = member;
    }

    /**
     * Returns a list that always holds exactly one order. The member counts as an expert only when
     * its member type is 1. The real-pay field is filled from the record's need-pay fee.
     */
    public static ArrayList<OrderBean> fromBriefInfo(OrdersBriefInfo info, MemberBriefInfo memberInfo) {
        ArrayList<OrderBean> list = new ArrayList<>();
        OrderBean bean = new OrderBean(info.getOrderSid(),
                info.getOrdersType(),
                info.getOrdersPhoneCallDurationMinutes(),
                info.getTotalFee(),
                info.getNeedPayFee(),
                info.getCouponFee(),
                new OrderMember(memberInfo.getMemberType() == 1,
                        memberInfo.getSid(),
                        memberInfo.getName(),
                        memberInfo.getAvatar(),
                        memberInfo.getCompany(),
                        memberInfo.getTitle(),
                        memberInfo.getExpertGrades()));
        list.add(bean);
        return list;
    }

    /**
     * Produces one order per record, in the input order, so an empty input gives an empty list and
     * a null input throws when the loop starts. The member is always marked expert and takes the
     * expert sid and name; the real-pay field comes from the record's real-pay fee.
     */
    public static ArrayList<OrderBean> fromEvaluativeOrders(List<EvaluativeOrderInfo> list) {
        ArrayList<OrderBean> result = new ArrayList<>();
        OrderBean bean;
        for (EvaluativeOrderInfo info : list) {
            bean = new OrderBean(info.getOrderSid(),
                    info.getOrderType(),
                    info.getOrdersPhoneCallDurationMinutes(),
                    info.getTotalFee(),
                    info.getRealPayFee(),
                    info.getCouponFee(),
                    new OrderMember(true,
                            info.getExpertSid(),
                            info.getExpertName(),
                            info.getAvatar(),
                            info.getCompany(),
                            info.getTitle(),
                            info.getExpertGrades()));
            result.add(bean);
        }
        return result;
    }

    /**
     * Either party of an order; expert tells which, and expertGrade carries the grade the source
     * record supplied.
     */
    public static class OrderMember implements Serializable {
        public boolean expert;
        public String sid;               // 客户or专家sid
        public String name;
        public String avatar;
        public String company;
        public String title;
        public int expertGrade;

        public OrderMember() {
        }

        public OrderMember(boolean expert, String sid, String name, String avatar, String company, String title, int expertGrade) {
            this.expert = expert;
            this.sid = sid;
            this.name = name;
            this.avatar = avatar;
            this.company = company;
            this.title = title;
            this.expertGrade = expertGrade;
        }

        /**
         * As in fromBriefInfo, the type value 1 alone maps to expert.
         */
        public static OrderMember fromShowMemberInfo(ShowMemberInfo showMemberInfo) {
            return new OrderMember(showMemberInfo.getType() == 1,
                    showMemberInfo.getSid(),
                    showMemberInfo.getName(),
                    showMemberInfo.getAvatar(),
                    showMemberInfo.getCompany(),
                    showMemberInfo.getTitle(),
                    showMemberInfo.getExpertGrades());
        }
    }
}
