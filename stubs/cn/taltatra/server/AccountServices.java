/*
 * Stand-in for the app's backend server (part of BackendServer): the member's account (balance,
 * coupons, bills, the bound Alipay account) and payments. Billing is not rebuilt: a payment through
 * WeChat or Alipay gets its trade numbers and stays unpaid; a balance payment succeeds only when
 * the balance, with the best coupon for an order, covers the fee. Biz types: 1 an order, 3 a
 * reward.
 */
package cn.taltatra.server;

import cn.taltatra.grpc.account.CouponItem;
import cn.taltatra.grpc.account.CouponListRequest;
import cn.taltatra.grpc.account.CouponListResponse;
import cn.taltatra.grpc.account.MemberAccountGrpcServiceGrpc;
import cn.taltatra.grpc.account.MemberAccountInfo;
import cn.taltatra.grpc.account.MemberAccountRequest;
import cn.taltatra.grpc.account.MemberAccountResponse;
import cn.taltatra.grpc.account.withdraw.BindAlipayAccountRequest;
import cn.taltatra.grpc.account.withdraw.BindAlipayAccountResponse;
import cn.taltatra.grpc.account.withdraw.ShowBindAlipayAccountRequest;
import cn.taltatra.grpc.account.withdraw.ShowBindAlipayAccountResponse;
import cn.taltatra.grpc.account.withdraw.WithdrawGrpcServiceGrpc;
import cn.taltatra.grpc.bill.BillGrpcServiceGrpc;
import cn.taltatra.grpc.bill.BillProfile;
import cn.taltatra.grpc.bill.BillProfileResponse;
import cn.taltatra.grpc.pay.alipay.AlipayGrpcServiceGrpc;
import cn.taltatra.grpc.pay.alipay.AlipayResponse;
import cn.taltatra.grpc.pay.reward.RewardGrpcServiceGrpc;
import cn.taltatra.grpc.pay.reward.RewardResponse;
import cn.taltatra.grpc.pay.weixin.WeixinPayCallbackRequest;
import cn.taltatra.grpc.pay.weixin.WeixinPayCallbackResponse;
import cn.taltatra.grpc.pay.weixin.WeixinPayGrpcServiceGrpc;
import cn.taltatra.grpc.pay.weixin.WeixinPrepayOrder;
import cn.taltatra.grpc.pay.weixin.WeixinPrepayRequest;
import cn.taltatra.grpc.pay.weixin.WeixinPrepayResponse;
import cn.taltatra.grpc.pay.wodong.BalanceContinuePayRequest;
import cn.taltatra.grpc.pay.wodong.BalanceContinuePayResponse;
import cn.taltatra.grpc.pay.wodong.BalancePayDirectRequest;
import cn.taltatra.grpc.pay.wodong.BalancePayDirectResponse;
import cn.taltatra.grpc.pay.wodong.CheckBindPayRequest;
import cn.taltatra.grpc.pay.wodong.CheckBindPayResponse;
import cn.taltatra.grpc.pay.wodong.PayGrpcServiceGrpc;
import cn.taltatra.grpc.pay.wodong.PayManualRequest;
import cn.taltatra.grpc.pay.wodong.PayManualResponse;
import cn.taltatra.grpc.pay.wodong.PreContinuePayRequest;
import cn.taltatra.grpc.pay.wodong.PreContinuePayResponse;
import cn.taltatra.grpc.pay.wodong.PreDirectPayRequest;
import cn.taltatra.grpc.pay.wodong.PreDirectPayResponse;
import cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersRequest;
import cn.taltatra.grpc.pay.wodong.PrePayUnverifiedOrdersResponse;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import cn.taltatra.server.Store.Bill;
import cn.taltatra.server.Store.Coupon;
import cn.taltatra.server.Store.Member;
import cn.taltatra.server.Store.Order;
import cn.taltatra.server.Store.Payment;

import static cn.taltatra.server.BackendServer.check;
import static cn.taltatra.server.BackendServer.required;

/**
 * Builds seven gRPC service implementations over the shared Store and returns them from bind for
 * registration. Handlers that do real work run inside backend.answer and resolve the caller with
 * backend.user first; the ones that only call BackendServer.uncalled do neither. A payment is a
 * record in store.payments under a P-prefixed sid, created by prePayDirect, preContinuePay or
 * reward, and owed returns it only to its payer and only while unpaid. An order payment records
 * the amount due when it is made, so payOrderFromBalance refuses if the order's due amount has
 * changed since; only a payment for an order in status 2 uses the best coupon. Balance payments
 * move money between members' balances, write bills through store.bill, and for orders pass the
 * new status to OrderServices.change, while the WeChat and Alipay handlers only set the payment's
 * way and return trade data. The coupon and bill listings read their lists from the end and stop
 * at PAGE_SIZE entries.
 */
class AccountServices {

    static final int PAGE_SIZE = 20;

    static List<ServerServiceDefinition> bind(BackendServer backend) {
        AccountServices s = new AccountServices(backend);
        return Arrays.asList(MemberAccountGrpcServiceGrpc.bindService(s.account), WithdrawGrpcServiceGrpc.bindService(s.withdraw),
                BillGrpcServiceGrpc.bindService(s.bills), PayGrpcServiceGrpc.bindService(s.pay),
                WeixinPayGrpcServiceGrpc.bindService(s.weixin), AlipayGrpcServiceGrpc.bindService(s.alipay),
                RewardGrpcServiceGrpc.bindService(s.reward));
    }

    private BackendServer backend;
    private Store store;
    private OrderServices orders;

    private AccountServices(BackendServer backend) {
        this.backend = backend;
        this.store = backend.store;
        this.orders = new OrderServices(backend);
    }

    static BigDecimal fee(String fee) {
        try {
            BigDecimal value = new BigDecimal(required(fee, "金额")).setScale(2);
            check(value.signum() > 0, "金额无效");
            return value;
        } catch (NumberFormatException | ArithmeticException e) {
            throw new BackendServer.Refusal("金额无效");
        }
    }

    Payment payment(Member payer, int bizType, BigDecimal fee) {
        Payment p = new Payment();
        p.sid = "P" + store.next();
        p.payerSid = payer.sid;
        p.bizType = bizType;
        p.fee = fee;
        store.payments.put(p.sid, p);
        return p;
    }

    /** The unpaid payment of that sid that the member owes. */
    Payment owed(String sid, Member m) {
        Payment p = store.payments.get(required(sid, "支付单号"));
        check(p != null && p.payerSid.equals(m.sid), "支付单不存在");
        check(!p.paid, "已经支付过了");
        return p;
    }

    /** The order's payment for what is still due, made again on each call so it follows the order. */
    Payment orderPayment(Order o, Member m) {
        BigDecimal due = o.totalFee.subtract(o.paidFee).subtract(o.couponFee);
        Payment p = payment(m, 1, due);
        p.orderSid = o.sid;
        return p;
    }

    /** Pays an order's payment from the balance (and, first time, the best coupon), or refuses. */
    void payOrderFromBalance(Payment p, Member m, int fromStatus, int toStatus) {
        Order o = store.orders.get(p.orderSid);
        check(o.status == fromStatus, "订单当前不需要付款");
        BigDecimal due = o.totalFee.subtract(o.paidFee).subtract(o.couponFee);
        check(due.compareTo(p.fee) == 0, "订单金额已变化，请重新支付");
        Coupon coupon = fromStatus == 2 ? store.bestCoupon(m.sid, due) : null;
        BigDecimal fromBalance = coupon == null ? due : due.subtract(coupon.value);
        check(m.balance.compareTo(fromBalance) >= 0, "余额不足");
        if (coupon != null) {
            coupon.used = true;
            o.couponFee = coupon.value;
        }
        m.balance = m.balance.subtract(fromBalance);
        o.paidFee = o.paidFee.add(fromBalance);
        p.paid = true;
        p.way = "balance";
        store.bill(m.sid, fromBalance.negate(), "咨询付款：" + o.title, "");
        orders.change(o, toStatus, m);
    }

    final MemberAccountGrpcServiceGrpc.MemberAccountGrpcService account = new MemberAccountGrpcServiceGrpc.MemberAccountGrpcService() {
        /** Frozen: what the member paid for consultations not yet done; potential: what others paid the member for them. */
        @Override
        public void memberAccount(MemberAccountRequest r, StreamObserver<MemberAccountResponse> o) {
            backend.answer(o, MemberAccountResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                BigDecimal frozen = BigDecimal.ZERO.setScale(2), potential = BigDecimal.ZERO.setScale(2);
                for (Order order : store.orders.values()) {
                    if (!OrderServices.completed(order)) {
                        BigDecimal paid = order.paidFee.add(order.couponFee);
                        frozen = order.askerSid.equals(m.sid) ? frozen.add(order.paidFee) : frozen;
                        potential = order.expertSid.equals(m.sid) ? potential.add(paid) : potential;
                    }
                }
                int coupons = 0;
                for (Coupon c : store.couponsOf(m.sid)) {
                    coupons += !c.used && c.expiredDate > Store.now() ? 1 : 0;
                }
                b.setMemberAccountInfo(MemberAccountInfo.newBuilder().setMemberSid(m.sid).setBalance(m.balance.toPlainString())
                        .setFreezeMoney(frozen.toPlainString()).setPotentialIncome(potential.toPlainString()).build())
                        .setCouponCount(coupons);
            });
        }

        /** The usable coupons, newest first, below maxId when it is set; fullsize is the page size. */
        @Override
        public void couponList(CouponListRequest r, StreamObserver<CouponListResponse> o) {
            backend.answer(o, CouponListResponse.newBuilder(), b -> {
                List<Coupon> coupons = store.couponsOf(backend.user(r.getBase()).sid);
                for (int i = coupons.size() - 1; i >= 0 && b.getCouponItemsCount() < PAGE_SIZE; i--) {
                    Coupon c = coupons.get(i);
                    if (!c.used && c.expiredDate > Store.now() && (r.getMaxId() <= 0 || c.id < r.getMaxId())) {
                        b.addCouponItems(CouponItem.newBuilder().setId(c.id).setValue(c.value.toPlainString())
                                .setExpiredDate(c.expiredDate).build());
                    }
                }
                b.setFullsize(PAGE_SIZE);
            });
        }
    };

    final WithdrawGrpcServiceGrpc.WithdrawGrpcService withdraw = new WithdrawGrpcServiceGrpc.WithdrawGrpcService() {
        @Override
        public void bindAlipayAccount(BindAlipayAccountRequest r, StreamObserver<BindAlipayAccountResponse> o) {
            backend.answer(o, BindAlipayAccountResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                String account = required(r.getAlipayAccount(), "支付宝账号");
                String name = required(r.getName(), "真实姓名");
                check(required(r.getIdNumber(), "身份证号").matches("\\d{15}|\\d{17}[\\dXx]"), "身份证号格式不正确");
                m.alipayAccount = account;
                m.alipayName = name;
                m.idNumber = r.getIdNumber().trim();
            });
        }

        @Override
        public void showBindAlipayAccount(ShowBindAlipayAccountRequest r, StreamObserver<ShowBindAlipayAccountResponse> o) {
            backend.answer(o, ShowBindAlipayAccountResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                b.setAlipayAccount(m.alipayAccount).setName(m.alipayName).setIdNumber(m.idNumber);
            });
        }
    };

    /** The member's bills, newest first, below minBillSid when it is set. */
    final BillGrpcServiceGrpc.BillGrpcService bills = (r, o) -> backend.answer(o, BillProfileResponse.newBuilder(), b -> {
        List<Bill> list = store.bills.get(backend.user(r.getBase()).sid);
        for (int i = list == null ? -1 : list.size() - 1; i >= 0 && b.getBillProfileCount() < PAGE_SIZE; i--) {
            Bill bill = list.get(i);
            if (r.getMinBillSid().isEmpty() || Integer.parseInt(bill.sid) < Integer.parseInt(r.getMinBillSid())) {
                b.addBillProfile(BillProfile.newBuilder().setBillSid(bill.sid).setFee(bill.fee.toPlainString())
                        .setDesc(bill.desc).setDate(bill.date).setRelationalPic(bill.pic).build());
            }
        }
        b.setPageSize(PAGE_SIZE);
    });

    final PayGrpcServiceGrpc.PayGrpcService pay = new PayGrpcServiceGrpc.PayGrpcService() {
        @Override
        public void checkBindPay(CheckBindPayRequest r, StreamObserver<CheckBindPayResponse> o) {
            BackendServer.uncalled(o);
        }

        @Override
        public void prePayDirect(PreDirectPayRequest r, StreamObserver<PreDirectPayResponse> o) {
            backend.answer(o, PreDirectPayResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order order = orders.asked(r.getOrdersSid(), m);
                check(order.status == 2, "订单当前不需要付款");
                Payment p = orderPayment(order, m);
                Coupon coupon = store.bestCoupon(m.sid, p.fee);
                BigDecimal afterCoupon = coupon == null ? p.fee : p.fee.subtract(coupon.value);
                BigDecimal balance = afterCoupon.min(m.balance);
                BigDecimal need = afterCoupon.subtract(balance);
                b.setBizType(1).setBizSId(p.sid).setOrdersDesc(order.type == 1 ? "电话咨询" : "图文咨询")
                        .setTotalFee(p.fee.toPlainString()).setAvailableCouponFee(coupon == null ? "0.00" : coupon.value.toPlainString())
                        .setAvailableBalanceFee(balance.toPlainString()).setNeedPayFee(need.toPlainString())
                        .setUseThirdPay(need.signum() > 0 ? 1 : 0);
            });
        }

        @Override
        public void balancePayDirect(BalancePayDirectRequest r, StreamObserver<BalancePayDirectResponse> o) {
            backend.answer(o, BalancePayDirectResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Payment p = owed(r.getBizSId(), m);
                if (p.bizType == 1) {
                    payOrderFromBalance(p, m, 2, 3);
                } else {
                    check(m.balance.compareTo(p.fee) >= 0, "余额不足");
                    Member to = store.members.get(p.rewardSid);
                    m.balance = m.balance.subtract(p.fee);
                    to.balance = to.balance.add(p.fee);
                    p.paid = true;
                    store.bill(m.sid, p.fee.negate(), "打赏 " + to.name, "");
                    store.bill(to.sid, p.fee, "收到 " + m.name + " 的打赏", "");
                }
            });
        }

        @Override
        public void preContinuePay(PreContinuePayRequest r, StreamObserver<PreContinuePayResponse> o) {
            backend.answer(o, PreContinuePayResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order order = orders.asked(r.getOrdersSid(), m);
                check(order.status == 39, "订单当前不需要补款");
                Payment p = orderPayment(order, m);
                BigDecimal balance = p.fee.min(m.balance);
                BigDecimal need = p.fee.subtract(balance);
                b.setBizType(1).setBizSId(p.sid).setOrdersDesc("电话咨询（再次）").setTotalFee(order.totalFee.toPlainString())
                        .setAlreadyPayFee(order.paidFee.add(order.couponFee).toPlainString()).setContinuePayFee(p.fee.toPlainString())
                        .setAvailableBalanceFee(balance.toPlainString()).setNeedPayFee(need.toPlainString())
                        .setUseThirdPay(need.signum() > 0 ? 1 : 0);
            });
        }

        @Override
        public void balanceContinuePay(BalanceContinuePayRequest r, StreamObserver<BalanceContinuePayResponse> o) {
            backend.answer(o, BalanceContinuePayResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Payment p = owed(r.getBizSId(), m);
                check(p.bizType == 1, "支付单不存在");
                payOrderFromBalance(p, m, 39, 4);
            });
        }

        @Override
        public void payManual(PayManualRequest r, StreamObserver<PayManualResponse> o) {
            BackendServer.uncalled(o);
        }

        @Override
        public void prePayUnverifiedOrders(PrePayUnverifiedOrdersRequest r, StreamObserver<PrePayUnverifiedOrdersResponse> o) {
            BackendServer.uncalled(o);
        }
    };

    final WeixinPayGrpcServiceGrpc.WeixinPayGrpcService weixin = new WeixinPayGrpcServiceGrpc.WeixinPayGrpcService() {
        /** A prepay order for WeChat's SDK; WeChat is not rebuilt, so no payment ever arrives for it. */
        @Override
        public void prepay(WeixinPrepayRequest r, StreamObserver<WeixinPrepayResponse> o) {
            backend.answer(o, WeixinPrepayResponse.newBuilder(), b -> {
                Payment p = owed(r.getBizSId(), backend.user(r.getBase()));
                check(p.bizType == r.getBizType(), "支付类型不符");
                p.way = "weixin";
                String nonce = Long.toHexString(backend.random.nextLong());
                String timestamp = Integer.toString(Store.now());
                String prepayId = "wx" + p.sid + timestamp;
                b.setWeixinPrepayOrder(WeixinPrepayOrder.newBuilder().setAppid("wodong").setPartnerid("wodong")
                        .setPrepayid(prepayId).setPackages("Sign=WXPay").setNoncestr(nonce).setTimestamp(timestamp)
                        .setSign(backend.sign(prepayId + nonce + timestamp)).build());
            });
        }

        @Override
        public void callback(WeixinPayCallbackRequest r, StreamObserver<WeixinPayCallbackResponse> o) {
            BackendServer.uncalled(o);
        }
    };

    /** An Alipay trade for the payment; Alipay is not rebuilt, so it stays unpaid. */
    final AlipayGrpcServiceGrpc.AlipayGrpcService alipay = (r, o) -> backend.answer(o, AlipayResponse.newBuilder(), b -> {
        Payment p = owed(r.getBizSId(), backend.user(r.getBase()));
        check(p.bizType == r.getBizType(), "支付类型不符");
        check(fee(r.getFee()).compareTo(p.fee) <= 0, "金额不符");
        p.way = "alipay";
        b.setOutTradeNo("A" + p.sid + Store.now()).setNotifyUrl(backend.url("alipay/notify"));
    });

    final RewardGrpcServiceGrpc.RewardGrpcService reward = (r, o) -> backend.answer(o, RewardResponse.newBuilder(), b -> {
        Member m = backend.user(r.getBase());
        Member to = store.members.get(required(r.getRewardMemberSid(), "打赏对象"));
        check(to != null && to != m, "打赏对象无效");
        Payment p = payment(m, 3, fee(r.getFee()));
        p.rewardSid = to.sid;
        b.setBizType(3).setBizSId(p.sid).setPayFee(p.fee.toPlainString());
    });
}
