/*
 * Stand-in for the app's backend server (part of BackendServer): consultation orders and their
 * evaluations. An order's status: 1 submitted, 2 accepted and awaiting payment, 3 paid, 4 phone
 * call under way, 39 awaiting the fee of a further call, 40 done and neither side has evaluated,
 * 41 the asker has, 42 the expert has, 50 both have; 10 cancelled by the asker, 20 rejected by the
 * expert. Type 1 is a phone order, 2 an IM order.
 */
package cn.taltatra.server;

import cn.taltatra.grpc.evaluate.AddAskerEvaluateRequest;
import cn.taltatra.grpc.evaluate.AddAskerEvaluateResponse;
import cn.taltatra.grpc.evaluate.AddExpertEvaluateRequest;
import cn.taltatra.grpc.evaluate.AddExpertEvaluateResponse;
import cn.taltatra.grpc.evaluate.EvaluateGrpcServiceGrpc;
import cn.taltatra.grpc.evaluate.EvaluationInfo;
import cn.taltatra.grpc.evaluate.EvaluationRequest;
import cn.taltatra.grpc.evaluate.EvaluationResponse;
import cn.taltatra.grpc.evaluate.EvaluativeOrderInfo;
import cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerRequest;
import cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse;
import cn.taltatra.grpc.evaluate.MemberBriefInfo;
import cn.taltatra.grpc.evaluate.OrdersBriefInfo;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateRequest;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse;
import cn.taltatra.grpc.orders.AddImAskRequest;
import cn.taltatra.grpc.orders.AddImAskResponse;
import cn.taltatra.grpc.orders.AddPhoneAskRequest;
import cn.taltatra.grpc.orders.AddPhoneAskResponse;
import cn.taltatra.grpc.orders.CancelAskOrdersRequest;
import cn.taltatra.grpc.orders.CancelAskOrdersResponse;
import cn.taltatra.grpc.orders.ConfirmAskOrdersRequest;
import cn.taltatra.grpc.orders.ConfirmAskOrdersResponse;
import cn.taltatra.grpc.orders.ContinuePhoneAskOrdersRequest;
import cn.taltatra.grpc.orders.ContinuePhoneAskOrdersResponse;
import cn.taltatra.grpc.orders.DoneAskOrdersRequest;
import cn.taltatra.grpc.orders.DoneAskOrdersResponse;
import cn.taltatra.grpc.orders.EditAskOrdersRequest;
import cn.taltatra.grpc.orders.EditAskOrdersResponse;
import cn.taltatra.grpc.orders.ListAskOrdersItem;
import cn.taltatra.grpc.orders.ListAskOrdersRequest;
import cn.taltatra.grpc.orders.ListAskOrdersResponse;
import cn.taltatra.grpc.orders.ListUncompletedOrdersRequest;
import cn.taltatra.grpc.orders.OrdersServiceGrpc;
import cn.taltatra.grpc.orders.OrdersStatusChangedUnreadRemindRequest;
import cn.taltatra.grpc.orders.OrdersStatusChangedUnreadRemindResponse;
import cn.taltatra.grpc.orders.RejectAskOrdersRequest;
import cn.taltatra.grpc.orders.RejectAskOrdersResponse;
import cn.taltatra.grpc.orders.ShowAskOrdersInfo;
import cn.taltatra.grpc.orders.ShowAskOrdersRequest;
import cn.taltatra.grpc.orders.ShowAskOrdersResponse;
import cn.taltatra.grpc.orders.ShowExpertInfo;
import cn.taltatra.grpc.orders.ShowMemberInfo;
import cn.taltatra.grpc.orders.StartPhoneAskRequest;
import cn.taltatra.grpc.orders.StartPhoneAskResponse;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.StreamObserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import cn.taltatra.server.Store.Evaluation;
import cn.taltatra.server.Store.Member;
import cn.taltatra.server.Store.Order;

import static cn.taltatra.server.BackendServer.check;
import static cn.taltatra.server.BackendServer.required;

class OrderServices {

    static final int ORDERS_PAGE_SIZE = 20, EVALUATIONS_PAGE_SIZE = 10, EXPIRY = 2 * 86400;

    static List<ServerServiceDefinition> bind(BackendServer backend) {
        OrderServices s = new OrderServices(backend);
        return Arrays.asList(OrdersServiceGrpc.bindService(s.orders), EvaluateGrpcServiceGrpc.bindService(s.evaluate));
    }

    private final BackendServer backend;
    private final Store store;

    OrderServices(BackendServer backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    static boolean completed(Order o) {
        return o.status >= 40 || o.status == 10 || o.status == 20;
    }

    /** The order with that sid, when the member takes part in it. */
    Order order(String sid, Member m) {
        Order o = store.orders.get(required(sid, "订单号"));
        check(o != null && (o.askerSid.equals(m.sid) || o.expertSid.equals(m.sid)), "订单不存在");
        return o;
    }

    Order asked(String sid, Member m) {
        Order o = order(sid, m);
        check(o.askerSid.equals(m.sid), "只有咨询者可以操作此订单");
        return o;
    }

    Order answered(String sid, Member m) {
        Order o = order(sid, m);
        check(o.expertSid.equals(m.sid), "只有专家可以操作此订单");
        return o;
    }

    /** Moves the order to status; the side that did not act sees the change as unread. */
    void change(Order o, int status, Member actor) {
        o.status = status;
        o.unreadId = store.next();
        o.unseen.clear();
        o.unseen.add(actor.sid.equals(o.askerSid) ? o.expertSid : o.askerSid);
    }

    private static final String[] STATUS = {"1", "待接单", "2", "待付款", "3", "待咨询", "4", "咨询中", "39", "待补款",
            "40", "待评价", "41", "待评价", "42", "待评价", "50", "已完成", "10", "已取消", "20", "已拒绝"};

    static String statusMsg(int status) {
        for (int i = 0; i < STATUS.length; i += 2) {
            if (STATUS[i].equals(Integer.toString(status))) {
                return STATUS[i + 1];
            }
        }
        return "";
    }

    /** When the order expires: its valid days after it was made, or EXPIRY for an IM order, which has none. */
    static int expiry(Order o) {
        return o.created + (o.enableDate > 0 ? o.enableDate * 86400 : EXPIRY);
    }

    ShowAskOrdersInfo info(Order o, Member viewer) {
        int color = completed(o) ? 0xFF999999 : o.status == 2 || o.status == 39 ? 0xFFFF6600 : 0xFF3399FF;
        int expiry = expiry(o);
        return ShowAskOrdersInfo.newBuilder().setSid(o.sid).setType(o.type).setStatus(o.status)
                .setStatusMsg(statusMsg(o.status)).setStatusMsgRGB(color).setQuestionTitle(o.title)
                .setQuestionContent(o.content).setSuggestAnswerTime(o.suggestAnswerTime)
                .setSuggestAnswerPhone(o.suggestAnswerPhone).setEnableDate(o.enableDate)
                .setAnswerStartTime(o.answerStartTime).setAnswerEndTime(o.answerEndTime).setExpiryTime(expiry)
                .setIsExpired(o.status == 1 && Store.now() > expiry).setTotalFee(o.totalFee.toPlainString())
                .setRealPayFee(o.paidFee.toPlainString()).setCouponPayFee(o.couponFee.toPlainString())
                .setRejectReason(o.rejectReason).setOrdersType(1)
                .setOrdersStatusChangedUnreadId(o.unseen.contains(viewer.sid) ? o.unreadId : 0)
                .setOrdersCreatedTime(o.created).setOrdersPhoneCallDurationMinutes(o.callMinutes).build();
    }

    /** The other side of the order as the viewer sees it: type 1 for the expert, 0 for the asker. */
    ShowMemberInfo other(Order o, Member viewer) {
        boolean viewerAsks = o.askerSid.equals(viewer.sid);
        Member m = store.members.get(viewerAsks ? o.expertSid : o.askerSid);
        return ShowMemberInfo.newBuilder().setSid(m.sid).setName(m.name).setAvatar(backend.url(m.avatar))
                .setTitle(m.title).setCompany(m.company).setType(viewerAsks ? 1 : 0).setExpertGrades(m.expertGrades)
                .setScore(store.score(m)).setImId(m.id).setFreeConsultingTime(m.freeConsultingTime).build();
    }

    ShowExpertInfo expertInfo(Order o) {
        Member e = store.members.get(o.expertSid);
        return ShowExpertInfo.newBuilder().setExpertSid(e.sid).setName(e.name).setAvatar(backend.url(e.avatar))
                .setCompany(e.company).setTitle(e.title).setExpertGrades(e.expertGrades).setScore(store.score(e)).build();
    }

    Order newOrder(Member asker, String expertSid, int type, String title, String content) {
        Member expert = store.members.get(required(expertSid, "专家"));
        check(expert != null && expert.expert, "专家不存在");
        check(!expert.sid.equals(asker.sid), "不能向自己咨询");
        Order o = new Order();
        o.sid = Integer.toString(store.next());
        o.askerSid = asker.sid;
        o.expertSid = expert.sid;
        o.type = type;
        o.title = required(title, "问题标题");
        o.content = required(content, "问题描述");
        o.totalFee = new BigDecimal(type == 1 ? expert.phoneAskPrice : expert.imAskPrice);
        o.created = Store.now();
        store.orders.put(o.sid, o);
        change(o, 1, asker);
        return o;
    }

    void phoneDetails(Order o, String phone, String time, int enableDate) {
        o.suggestAnswerPhone = MemberServices.mobile(phone);
        o.suggestAnswerTime = required(time, "方便接听的时间");
        o.enableDate = enableDate;
    }

    /** The asker's or the expert's orders, newest first; completed or not as asked. */
    List<Order> ordersOf(Member m, Boolean asker, boolean done) {
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders.values()) {
            boolean mine = asker == null ? o.askerSid.equals(m.sid) || o.expertSid.equals(m.sid)
                    : (asker ? o.askerSid : o.expertSid).equals(m.sid);
            if (mine && completed(o) == done) {
                list.add(0, o);
            }
        }
        return list;
    }

    /** How many of the orders have a change the member has not seen. */
    static int unread(Collection<Order> list, Member m) {
        int count = 0;
        for (Order o : list) {
            count += o.unseen.contains(m.sid) ? 1 : 0;
        }
        return count;
    }

    void list(ListAskOrdersResponse.Builder b, List<Order> list, Member m, String maxSid) {
        for (Order o : list) {
            if ((maxSid == null || Integer.parseInt(o.sid) < Integer.parseInt(maxSid))
                    && b.getListAskOrdersListCount() < ORDERS_PAGE_SIZE) {
                b.addListAskOrdersList(ListAskOrdersItem.newBuilder().setShowMemberInfo(other(o, m))
                        .setShowAskOrdersInfo(info(o, m)).build());
                b.setMaxSid(b.getMaxSid().isEmpty() ? o.sid : b.getMaxSid()).setMinSid(o.sid);
            }
        }
        b.setFullsize(ORDERS_PAGE_SIZE).setUncompletedOrdersUnreadCount(unread(ordersOf(m, null, false), m))
                .setCompletedOrdersUnreadCount(unread(ordersOf(m, null, true), m));
    }

    /** Ends the consultation: the expert is credited with what the asker paid, less nothing. */
    void finish(Order o, Member actor) {
        if (o.type == 1 && o.answerStartTime > 0) {
            o.callMinutes = Math.max(1, (Store.now() - o.answerStartTime + 59) / 60);
        }
        o.answerEndTime = Store.now();
        Member expert = store.members.get(o.expertSid);
        BigDecimal income = o.paidFee.add(o.couponFee);
        expert.balance = expert.balance.add(income);
        expert.orderAmount++;
        store.bill(expert.sid, income, "咨询收入：" + o.title, "");
        change(o, 40, actor);
    }

    final OrdersServiceGrpc.OrdersService orders = new OrdersServiceGrpc.OrdersService() {
        @Override
        public void addPhoneAskOrders(AddPhoneAskRequest r, StreamObserver<AddPhoneAskResponse> ob) {
            backend.answer(ob, AddPhoneAskResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = newOrder(m, r.getExpertSid(), 1, r.getQuestionTitle(), r.getQuestionContent());
                try {
                    phoneDetails(o, r.getSuggestAnswerPhone(), r.getSuggestAnswerTime(), r.getEnableDate());
                } catch (BackendServer.Refusal refusal) {
                    store.orders.remove(o.sid);
                    throw refusal;
                }
                b.setShowExpertInfo(expertInfo(o)).setShowAskOrdersInfo(info(o, m));
            });
        }

        @Override
        public void addImAskOrders(AddImAskRequest r, StreamObserver<AddImAskResponse> ob) {
            backend.answer(ob, AddImAskResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = newOrder(m, r.getExpertSid(), 2, r.getQuestionTitle(), r.getQuestionContent());
                b.setShowExpertInfo(expertInfo(o)).setShowAskOrdersInfo(info(o, m));
            });
        }

        @Override
        public void confirmAskOrders(ConfirmAskOrdersRequest r, StreamObserver<ConfirmAskOrdersResponse> ob) {
            backend.answer(ob, ConfirmAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = answered(r.getOrdersSid(), m);
                check(o.status == 1, "订单已处理");
                check(Store.now() <= expiry(o), "订单已过期");
                o.answerStartTime = r.getAnswerStartTime() > 0 ? r.getAnswerStartTime() : Store.now();
                change(o, o.totalFee.signum() > 0 ? 2 : 3, m);
            });
        }

        @Override
        public void rejectAskOrders(RejectAskOrdersRequest r, StreamObserver<RejectAskOrdersResponse> ob) {
            backend.answer(ob, RejectAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = answered(r.getOrdersSid(), m);
                check(o.status == 1, "订单已处理");
                String listed = store.rejectReasons.get(r.getReasonId());
                check(listed != null || !r.getReasonContent().isEmpty(), "请选择拒绝原因");
                o.rejectReason = r.getReasonContent().isEmpty() ? listed : r.getReasonContent();
                change(o, 20, m);
            });
        }

        @Override
        public void editAskOrders(EditAskOrdersRequest r, StreamObserver<EditAskOrdersResponse> ob) {
            backend.answer(ob, EditAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = asked(r.getOrdersSid(), m);
                check(o.status == 1, "专家已处理，订单不能修改");
                String title = required(r.getQuestionTitle(), "问题标题");
                String content = required(r.getQuestionContent(), "问题描述");
                if (o.type == 1 && !r.getSuggestAnswerPhone().isEmpty()) {
                    phoneDetails(o, r.getSuggestAnswerPhone(), r.getSuggestAnswerTime(), r.getEnableDate());
                }
                o.title = title;
                o.content = content;
                b.setShowExpertInfo(expertInfo(o)).setShowAskOrdersInfo(info(o, m));
            });
        }

        @Override
        public void startPhoneAskOrders(StartPhoneAskRequest r, StreamObserver<StartPhoneAskResponse> ob) {
            backend.answer(ob, StartPhoneAskResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = asked(r.getOrdersSid(), m);
                check(o.type == 1 && o.status == 3, "订单当前不能开始咨询");
                check(Store.now() >= o.answerStartTime, "还没到约定的咨询时间");
                o.answerStartTime = Store.now();
                change(o, 4, m);
            });
        }

        @Override
        public void continuePhoneAskOrders(ContinuePhoneAskOrdersRequest r, StreamObserver<ContinuePhoneAskOrdersResponse> ob) {
            backend.answer(ob, ContinuePhoneAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = asked(r.getOrdersSid(), m);
                check(o.type == 1 && o.status == 4, "订单当前不能再次咨询");
                o.totalFee = o.totalFee.add(new BigDecimal(store.members.get(o.expertSid).phoneAskPrice));
                change(o, 39, m);
            });
        }

        @Override
        public void cancelAskOrders(CancelAskOrdersRequest r, StreamObserver<CancelAskOrdersResponse> ob) {
            backend.answer(ob, CancelAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = asked(r.getOrdersSid(), m);
                check(o.status == 1 || o.status == 2, "订单当前不能取消");
                change(o, 10, m);
            });
        }

        @Override
        public void doneAskOrders(DoneAskOrdersRequest r, StreamObserver<DoneAskOrdersResponse> ob) {
            backend.answer(ob, DoneAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = order(r.getOrdersSid(), m);
                check(o.status == 3 || o.status == 4, "订单当前不能结束");
                finish(o, m);
            });
        }

        /** Type 1 lists the uncompleted orders, 2 the completed; action 2 is the page after maxSid. */
        @Override
        public void listAskOrders(ListAskOrdersRequest r, StreamObserver<ListAskOrdersResponse> ob) {
            backend.answer(ob, ListAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                boolean more = r.getAction() == 2;
                check(!more || !r.getMaxSid().isEmpty(), "maxSid不能为空");
                list(b, ordersOf(m, null, r.getType() == 2), m, more ? r.getMaxSid() : null);
            });
        }

        @Override
        public void showAskOrdersInfo(ShowAskOrdersRequest r, StreamObserver<ShowAskOrdersResponse> ob) {
            backend.answer(ob, ShowAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = order(r.getOrdersSid(), m);
                b.setShowMemberInfo(other(o, m)).setShowAskOrdersInfo(info(o, m));
                if (r.getOrdersStatusChangedUnreadId() == o.unreadId) {
                    o.unseen.remove(m.sid);
                }
                Member expert = store.members.get(o.expertSid);
                b.setTips(o.type == 1 ? "专家将在约定时间拨打 " + o.suggestAnswerPhone : "专家接单后即可开始沟通")
                        .setPrepayHelp("咨询费 " + o.totalFee.toPlainString() + " 元，专家" + expert.name
                                + "确认后支付；专家拒绝时不收费");
            });
        }

        /** Role 1 lists the orders the member answers, 0 the ones the member asked. */
        @Override
        public void listUncompletedOrders(ListUncompletedOrdersRequest r, StreamObserver<ListAskOrdersResponse> ob) {
            backend.answer(ob, ListAskOrdersResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                list(b, ordersOf(m, r.getRole() != 1, false), m, null);
            });
        }

        @Override
        public void getOrdersStatusChangedUnreadRemind(OrdersStatusChangedUnreadRemindRequest r,
                                                       StreamObserver<OrdersStatusChangedUnreadRemindResponse> ob) {
            backend.answer(ob, OrdersStatusChangedUnreadRemindResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                b.setUnreadCount(unread(store.orders.values(), m));
            });
        }
    };

    OrdersBriefInfo brief(Order o) {
        return OrdersBriefInfo.newBuilder().setOrderSid(o.sid).setOrdersType(o.type).setTotalFee(o.totalFee.toPlainString())
                .setCouponFee(o.couponFee.toPlainString()).setNeedPayFee(o.paidFee.toPlainString())
                .setOrdersPhoneCallDurationMinutes(o.callMinutes).build();
    }

    Evaluation evaluation(Order o, Member reviewer, String target, int score, String description) {
        check(score >= 1 && score <= 5, "请选择评分");
        Evaluation e = new Evaluation();
        e.id = store.next();
        e.orderSid = o.sid;
        e.reviewerSid = reviewer.sid;
        e.targetSid = target;
        e.score = score;
        e.content = description;
        e.date = Store.now();
        store.evaluations.add(e);
        return e;
    }

    final EvaluateGrpcServiceGrpc.EvaluateGrpcService evaluate = new EvaluateGrpcServiceGrpc.EvaluateGrpcService() {
        @Override
        public void preAskerEvaluate(PreAskerEvaluateRequest r, StreamObserver<PreAskerEvaluateResponse> ob) {
            backend.answer(ob, PreAskerEvaluateResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = answered(r.getOrderSid(), m);
                check(o.status == 40 || o.status == 41, "订单当前不能评价");
                Member asker = store.members.get(o.askerSid);
                b.setMemberInfo(MemberBriefInfo.newBuilder().setSid(asker.sid).setName(asker.name)
                        .setAvatar(backend.url(asker.avatar)).setTitle(asker.title).setCompany(asker.company)
                        .setBrief(asker.brief).setMemberType(asker.expert ? 1 : 0).setExpertGrades(asker.expertGrades).build())
                        .setOrdersInfo(brief(o));
            });
        }

        @Override
        public void addAskerEvaluate(AddAskerEvaluateRequest r, StreamObserver<AddAskerEvaluateResponse> ob) {
            backend.answer(ob, AddAskerEvaluateResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = asked(r.getOrderSid(), m);
                check(o.status == 40 || o.status == 42, "订单当前不能评价");
                check(o.expertSid.equals(r.getExpertSid()), "专家与订单不符");
                evaluation(o, m, o.expertSid, r.getScore(), r.getDescription()).anonymous = r.getAnonymous();
                change(o, o.status == 40 ? 41 : 50, m);
            });
        }

        @Override
        public void addExpertEvaluate(AddExpertEvaluateRequest r, StreamObserver<AddExpertEvaluateResponse> ob) {
            backend.answer(ob, AddExpertEvaluateResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                Order o = answered(r.getOrderSid(), m);
                check(o.status == 40 || o.status == 41, "订单当前不能评价");
                check(o.askerSid.equals(r.getAskerSid()), "咨询者与订单不符");
                evaluation(o, m, o.askerSid, r.getScore(), r.getDescription());
                change(o, o.status == 40 ? 42 : 50, m);
            });
        }

        @Override
        public void getEvaluativeOrdersWithAsker(EvaluativeOrdersWithAskerRequest r,
                                                 StreamObserver<EvaluativeOrdersWithAskerResponse> ob) {
            backend.answer(ob, EvaluativeOrdersWithAskerResponse.newBuilder(), b -> {
                Member m = backend.user(r.getBase());
                for (Order o : ordersOf(m, true, true)) {
                    if (o.status == 40 || o.status == 42) {
                        Member e = store.members.get(o.expertSid);
                        b.addEvaluativeOrderInfo(EvaluativeOrderInfo.newBuilder().setOrderSid(o.sid).setOrderType(o.type)
                                .setTotalFee(o.totalFee.toPlainString()).setRealPayFee(o.paidFee.toPlainString())
                                .setCouponFee(o.couponFee.toPlainString()).setExpertSid(e.sid).setExpertName(e.name)
                                .setAvatar(backend.url(e.avatar)).setExpertGrades(e.expertGrades).setCompany(e.company)
                                .setTitle(e.title).setBrief(e.brief).setOrdersPhoneCallDurationMinutes(o.callMinutes).build());
                    }
                }
            });
        }

        /**
         * The expert's evaluations below preMinEvaluationId (0: from the newest), hidden if the expert chose so;
         * minEvaluationInfoId is the lowest id of them all, where the client's paging ends.
         */
        @Override
        public void getPagedEvaluations(EvaluationRequest r, StreamObserver<EvaluationResponse> ob) {
            backend.answer(ob, EvaluationResponse.newBuilder(), b -> {
                Member expert = store.members.get(required(r.getExpertSid(), "专家"));
                check(expert != null, "专家不存在");
                boolean own = backend.viewer(r.getBase()) == expert;
                List<Evaluation> list = expert.evaluationDisplay == 3 || own ? store.evaluationsOf(expert.sid)
                        : new ArrayList<Evaluation>();
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                for (Evaluation e : list) {
                    if ((r.getPreMinEvaluationId() <= 0 || e.id < r.getPreMinEvaluationId())
                            && b.getEvaluationInfoCount() < EVALUATIONS_PAGE_SIZE) {
                        Member reviewer = store.members.get(e.reviewerSid);
                        b.addEvaluationInfo(EvaluationInfo.newBuilder().setId(e.id)
                                .setReviewerName(e.anonymous ? "匿名用户" : reviewer.name)
                                .setReviewerAvatarUrl(e.anonymous ? "" : backend.url(reviewer.avatar))
                                .setContent(e.content).setDate(day.format(new Date(e.date * 1000L)))
                                .setCompany(e.anonymous ? "" : reviewer.company).setTitle(e.anonymous ? "" : reviewer.title).build());
                    }
                    if (b.getMinEvaluationInfoId() == 0 || e.id < b.getMinEvaluationInfoId()) {
                        b.setMinEvaluationInfoId(e.id);
                    }
                }
                b.setTotalCount(list.size());
            });
        }
    };
}
