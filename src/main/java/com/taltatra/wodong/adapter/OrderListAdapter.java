package com.taltatra.wodong.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.taltatra.grpc.evaluate.EvaluativeOrderInfo;
import cn.taltatra.grpc.evaluate.EvaluativeOrdersWithAskerResponse;
import cn.taltatra.grpc.evaluate.MemberBriefInfo;
import cn.taltatra.grpc.evaluate.OrdersBriefInfo;
import cn.taltatra.grpc.evaluate.PreAskerEvaluateResponse;
import cn.taltatra.grpc.orders.ConfirmAskOrdersResponse;
import cn.taltatra.grpc.orders.ContinuePhoneAskOrdersResponse;
import cn.taltatra.grpc.orders.ListAskOrdersItem;
import cn.taltatra.grpc.orders.ShowAskOrdersInfo;
import cn.taltatra.grpc.orders.ShowMemberInfo;
import cn.taltatra.grpc.orders.StartPhoneAskResponse;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageBuilder;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.android.widget.CDialog;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.consult.EvaluateApi;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.bean.OrderBean;
import com.taltatra.wodong.bean.UnReadAmount;
import com.taltatra.wodong.chat.ConversationRegistry;
import com.taltatra.wodong.chat.ImClient;
import com.taltatra.wodong.chat.ImOrderUtils;
import com.taltatra.wodong.ui.im.ImChatActivity;
import com.taltatra.wodong.ui.order.EvaluateOrderActivity;
import com.taltatra.wodong.ui.order.OrderExpertActivity;
import com.taltatra.wodong.ui.pay.PrePayInfoActivity;
import com.taltatra.wodong.utils.DateTimeUtil;
import com.taltatra.wodong.utils.ImageLoader;
import com.taltatra.wodong.widget.LoadingDialog;
import com.taltatra.wodong.widget.RedPointView;
import com.taltatra.wodong.widget.TipDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

import tm.wodong.R;

/**
 * Binds order rows for both the user's own orders and the other list, and handles the row's action
 * buttons. The mine flag switches between a role label and unread message dots. Click handlers
 * cast context to Activity, so the adapter must be built with an Activity.
 */
public class OrderListAdapter extends BaseRecyclerViewAdapter<ListAskOrdersItem> implements ResponseCallback {

    private OrdersApi consultRequester = new OrdersApi();
    private EvaluateApi answerRequester = new EvaluateApi();
    /**
     * Ids are allocated once when the class loads, so every instance shares them. onSuccess tells
     * responses apart by comparing against these fields.
     */
    private static final int requestTypeStartPhone = RequestManager.nextRequestType();
    private static final int requestTypeConfirmOrder = RequestManager.nextRequestType();
    private static final int requestTypeContinuePhone = RequestManager.nextRequestType();
    private static final int requestTypeEvaluate = RequestManager.nextRequestType();
    private static final int requestTypeEvaluateWithAsker = RequestManager.nextRequestType();

    private int avatarSize;
    private TipDialog tipDialog;
    private LoadingDialog loadingDialog;

    // 为 true 时显示订单角色标签，且不显示未读消息数
    private boolean mine;

    /**
     * avatarSize is read once in pixels and passed as both width and height for every avatar load.
     */
    public OrderListAdapter(Context context, boolean mine) {
        super(context);
        this.mine = mine;
        avatarSize = context.getResources().getDimensionPixelSize(R.dimen.order_item_avatar_size);
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            ListAskOrdersItem item = items.get(position);
            // A null entry leaves the holder untouched and binds nothing.
            if (item == null) {
                return;
            }

            ShowAskOrdersInfo ordersInfo = item.getShowAskOrdersInfo();
            ShowMemberInfo memberInfo = item.getShowMemberInfo();

            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            orderHolder.nameText.setText(memberInfo.getName());
            orderHolder.subjectText.setText(ordersInfo.getQuestionTitle());
            // Type 1 is a phone order; any other type shows the IM icon.
            orderHolder.orderTypeIcon.setImageResource(ordersInfo.getType() == 1
                    ? R.mipmap.ic_consult_type_phone : R.mipmap.ic_consult_type_im);
            // 订单时间
            long orderTime = ordersInfo.getAnswerStartTime();
            String date = DateTimeUtil.formatTime(orderTime, "MM月dd日 HH:mm");
            orderHolder.dateText.setText(date);
            // 订单状态
            orderHolder.statusText.setText(ordersInfo.getStatusMsg());
            orderHolder.statusText.setTextColor(ordersInfo.getStatusMsgRGB());

            // 订单状态变更未读数据，是否已读
            orderHolder.orderStatusDot.setPointVisible(ordersInfo.getOrdersStatusChangedUnreadId() != 0);

            // 头像
            ImageLoader.loadImageWithPlaceholder(context, memberInfo.getAvatar(),
                    orderHolder.avatarView, R.drawable.placeholder_small_image, avatarSize, avatarSize);
            // 免费咨询标识
            orderHolder.freeTimeIcon.setVisibility(memberInfo.getFreeConsultingTime() > 0
                    && ordersInfo.getType() == 1 ? View.VISIBLE : View.GONE);


            // 角色
            if (mine) {
                // Type 0 means the current user answers this order. This is the same test used for
                // isAnswerer below.
                orderHolder.roleText.setText(memberInfo.getType() == 0
                        ? R.string.order_relationship_other_consult
                        : R.string.order_relationship_i_consult);
                orderHolder.roleText.setVisibility(View.VISIBLE);
            } else {
                orderHolder.roleText.setVisibility(View.GONE);
            }

            // 操作按钮
            boolean isAnswerer = memberInfo.getType() == 0;
            // Buttons are bound before the unread block because that block decides which dot to
            // fill from the visibility set here.
            boolean operateBarVisible = bindOperateButtons(ordersInfo, isAnswerer,
                    orderHolder.operateButton, orderHolder.sendMsgButton);

            if (!mine) {
                // 未读点：订单对应会话中的未读消息条数
                orderHolder.messageOneDot.clear();
                orderHolder.messageTwoDot.clear();
                // Orders the user answers are looked up in myConversations, the rest in
                // otherConversations. Both are keyed by order sid.
                Conversation conversation = isAnswerer ?
                        ConversationRegistry.myConversations.get(ordersInfo.getSid()) :
                        ConversationRegistry.otherConversations.get(ordersInfo.getSid());
                // operateButton's tag is the action id stored by setOperateButton. 17 is the IM
                // chat action, the only one that gets messageTwoDot.
                if (conversation != null) {
                    // 发消息按钮的未读数
                    if (orderHolder.sendMsgButton.getVisibility() == View.VISIBLE) {
                        orderHolder.messageOneDot.setCount(conversation.unreadMessageCount());
                    } else if (orderHolder.operateButton.getVisibility() == View.VISIBLE
                            && ((Integer)orderHolder.operateButton.getTag()) == 17) {
                        // 立即沟通（IM）按钮的未读数
                        orderHolder.messageTwoDot.setCount(conversation.unreadMessageCount());
                    }
                }
            }

            // The whole bar is hidden when neither button ended up visible.
            orderHolder.operateBar.setVisibility(operateBarVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 绑定操作按钮
     */
    private boolean bindOperateButtons(ShowAskOrdersInfo ordersInfo, boolean isAnswerer,
                                       TextView operateButton, TextView sendMsgButton) {
        // Every branch sets operateButton's visibility, and a shown button also gets its text and
        // action-id tag. The result tells the caller whether the bar is needed.
        int status = ordersInfo.getStatus();
        int ordersType = ordersInfo.getType();

        switch (status) {
            case 1: {
                if (isAnswerer) { // 我回答的 -> 待抢单
                    setOperateButton(operateButton, R.string.order_operate_accept,
                            ordersType == 1 ? 20 : 7); // 接单、IM 抢单
                } else { // 我咨询的 -> 已提交
                    setOperateButton(operateButton, R.string.order_operate_modify,
                            ordersType == 1 ? 3 : 14); // 修改订单、IM 修改订单
                }
                sendMsgButton.setVisibility(View.GONE);
                break;
            }
            case 2: { // 待付款
                sendMsgButton.setVisibility(View.GONE);
                if (isAnswerer) { // 我回答的 -> 待付款
                    operateButton.setVisibility(View.GONE);
                } else { // 我咨询的 -> 待付款
                    setOperateButton(operateButton, R.string.order_operate_pay, 11); // 去付款
                }
                break;
            }
            case 3: {
                if (ordersType == 1) { // 电话
                    if (isAnswerer) { // 我回答的
                        operateButton.setVisibility(View.GONE);
                    } else { // 我咨询的 -> 咨询时间已到才可开始
                        // Converted to seconds because answer start time is compared in seconds
                        // here.
                        long currentTime = System.currentTimeMillis() / 1000;
                        // This is checked only at bind time. A row bound before the start time
                        // keeps the button hidden until it is bound again.
                        if (currentTime >= ordersInfo.getAnswerStartTime()) {
                            setOperateButton(operateButton, R.string.order_operate_consult, 4); // 开始咨询
                        } else {
                            operateButton.setVisibility(View.GONE);
                        }
                    }
                } else { // IM
                    int stringRes = isAnswerer ? R.string.order_operate_answer
                            : R.string.order_operate_consult;
                    setOperateButton(operateButton, stringRes, 17); // 立即回答、立即沟通

                    sendMsgButton.setVisibility(View.GONE);
                }
                break;
            }
            case 39: { // 待补款
                sendMsgButton.setVisibility(View.GONE);
                if (isAnswerer) { // 我回答的 -> 待补款
                    operateButton.setVisibility(View.GONE);
                } else { // 我咨询的 -> 待补款
                    setOperateButton(operateButton, R.string.order_operate_pay_surplus, 23); // 去补款
                }
                break;
            }
            case 4: {
                sendMsgButton.setVisibility(View.GONE);
                if (isAnswerer) { // 我回答的 -> 订单进行中
                    if (ordersType == 2) { // IM
                        setOperateButton(operateButton, R.string.order_operate_continue_answer, 17); // 继续回答
                    } else {
                        operateButton.setVisibility(View.GONE);
                    }
                } else { // 我咨询的 -> 订单进行中
                    int stringRes = ordersType == 1
                                ? R.string.order_operate_continue_consult
                                : R.string.order_operate_continue_consult;
                    // 16 requests another phone call, 17 opens the IM chat.
                    int actionId = ordersType == 1 ? 16 : 17; // 再次咨询、继续咨询
                    setOperateButton(operateButton, stringRes, actionId);
                }
                break;
            }
            case 40: { // 待评价
                setOperateButton(operateButton, R.string.order_operate_evaluate, isAnswerer ? 19 : 18); // 请求评价、评价订单
                sendMsgButton.setVisibility(View.GONE);
                break;
            }
            case 41: {
                sendMsgButton.setVisibility(View.GONE);
                if (isAnswerer) { // 我回答的 -> 等待评价
                    setOperateButton(operateButton, R.string.order_operate_evaluate, 19); // 请求评价
                } else {
                    operateButton.setVisibility(View.GONE);
                }
                break;
            }
            case 42: {
                sendMsgButton.setVisibility(View.GONE);
                if (isAnswerer) {
                    operateButton.setVisibility(View.GONE);
                } else {
                    setOperateButton(operateButton, R.string.order_operate_evaluate, 18); // 评价订单
                }
                break;
            }
            case 20: { // 拒绝接单
                sendMsgButton.setVisibility(View.GONE);
                if (isAnswerer) { // 我回答的 -> 拒绝接单
                    operateButton.setVisibility(View.GONE);
                } else { // 我咨询的 -> 拒绝接单
                    setOperateButton(operateButton, R.string.order_operate_reject_reason, 21); // 拒绝原因
                }
                break;
            }
            // Any status not listed hides both buttons, so the bar collapses.
            default: {
                sendMsgButton.setVisibility(View.GONE);
                operateButton.setVisibility(View.GONE);
                break;
            }
        }

        // True if at least one button is visible.
        return operateButton.getVisibility() == View.VISIBLE
                || sendMsgButton.getVisibility() == View.VISIBLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(inflater.inflate(R.layout.item_list_order, parent, false));
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        ImageView freeTimeIcon;
        TextView nameText;
        TextView subjectText;
        ImageView orderTypeIcon;
        TextView dateText;
        TextView statusText;
        TextView roleText;
        TextView operateButton;
        TextView sendMsgButton;
        RedPointView messageOneDot;
        RedPointView messageTwoDot;
        RedPointView orderStatusDot;
        ViewGroup operateBar;

        public OrderViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            freeTimeIcon = (ImageView) itemView.findViewById(R.id.iv_free_time);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            subjectText = (TextView) itemView.findViewById(R.id.tv_subject);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            statusText = (TextView) itemView.findViewById(R.id.tv_order_status);
            messageOneDot = (RedPointView) itemView.findViewById(R.id.point_msg_one);
            messageTwoDot = (RedPointView) itemView.findViewById(R.id.point_msg_two);
            orderStatusDot = (RedPointView) itemView.findViewById(R.id.point_order_status);
            sendMsgButton = (TextView) itemView.findViewById(R.id.tv_send_msg);
            operateButton = (TextView) itemView.findViewById(R.id.tv_operate);
            orderTypeIcon = (ImageView) itemView.findViewById(R.id.iv_order_type);
            roleText = (TextView) itemView.findViewById(R.id.tv_order_role);
            operateBar = (ViewGroup) itemView.findViewById(R.id.ly_operate_bar);

            operateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is unboxed to int, so this relies on setOperateButton having set it
                    // before the button became clickable.
                    handleOrderAction((int) v.getTag(), getLayoutPosition());
                }
            });

            sendMsgButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleOrderAction((int) v.getTag(), getLayoutPosition());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the order detail for the row, then clears its status-change dot.
                    int position = getLayoutPosition();
                    ShowAskOrdersInfo ordersInfo = items.get(position).getShowAskOrdersInfo();
                    OrderExpertActivity.start((Activity) context, ordersInfo.getSid(),
                            ordersInfo.getOrdersType(), ordersInfo.getOrdersStatusChangedUnreadId());
                    // 标记已读
                    markStatusRead(position);
                }
            });
        }
    }

    // 处理订单操作
    private void handleOrderAction(int actionId, int position) {
        // position comes from getLayoutPosition at click time, so it reflects the list as
        // currently laid out.
        ListAskOrdersItem item = items.get(position);
        ShowAskOrdersInfo ordersInfo = item.getShowAskOrdersInfo();
        ShowMemberInfo memberInfo = item.getShowMemberInfo();

        // An action id with no case does nothing.
        switch (actionId) {
            case 3: // 修改订单
            case 14: { // IM 修改订单
                Activity activity = (Activity) context;
                OrderExpertActivity.start(activity, ordersInfo.getSid(), ordersInfo.getOrdersType(),
                        ordersInfo.getOrdersStatusChangedUnreadId(), 2);
                markStatusRead(position);
                break;
            }

            case 7: // 接单
            case 20: { // IM 抢单
                Activity activity = (Activity) context;
                OrderExpertActivity.start(activity, ordersInfo.getSid(), ordersInfo.getOrdersType(),
                        ordersInfo.getOrdersStatusChangedUnreadId());
                markStatusRead(position);
                break;
            }

            case 4: { // 开始咨询
                confirmStartConsult(requestTypeStartPhone, ordersInfo.getSid());
                break;
            }

            case 11: { // 去支付
                PrePayInfoActivity.launch((Activity) context, ordersInfo.getSid());
                break;
            }

            case 16: { // 再次咨询
                confirmContinueConsult(requestTypeContinuePhone, ordersInfo.getSid());
                break;
            }
            case 17:
            case 25: { // 立即回答、继续回答、立即咨询、继续咨询
                // 对方
                int memberType = memberInfo.getType();
                long imId = memberInfo.getImId();
                String name = memberInfo.getName();
                String avatar = memberInfo.getAvatar();
                // 订单编号
                String orderSid = ordersInfo.getSid();
                // 专家编号
                String expertSid = memberType == 1 ? memberInfo.getSid()
                            : IKnowApplication.getInstance().getSid();
                // expertSid is the other member's sid when their type is 1, otherwise the current
                // user's own sid.
                startImChat(imId, name, avatar, orderSid, expertSid);
                break;
            }
            case 18: { // 评价订单
                requestEvaluate(requestTypeEvaluate);
                break;
            }
            case 19: { // 请求评价
                requestPhoneAsk(requestTypeEvaluateWithAsker, ordersInfo.getSid());
                break;
            }
            case 21: { // 拒绝原因
                showTipDialog(ordersInfo.getRejectReason(), true, null);
                break;
            }
            case 23: { // 去补款
                PrePayInfoActivity.launchForContinue((Activity) context, ordersInfo.getSid());
                break;
            }
        }
    }

    /**
     * Clears an order's status-change unread mark, both locally and in the shared unread count.
     */
    private void markStatusRead(int position) {
        ListAskOrdersItem item = items.get(position);
        ShowAskOrdersInfo ordersInfo = item.getShowAskOrdersInfo();
        // Only a nonzero id is cleared, so repeated taps on the same row lower the count once.
        if (ordersInfo.getOrdersStatusChangedUnreadId() != 0) {
            // The info and item objects are rebuilt through toBuilder because they are replaced,
            // not mutated in place. The list then holds the new item.
            ordersInfo = ordersInfo.toBuilder().setOrdersStatusChangedUnreadId(0).build();
            item = item.toBuilder().setShowAskOrdersInfo(ordersInfo).build();
            items.set(position, item);
            // Rebinding the row hides orderStatusDot, because the id is now 0.
            notifyItemChanged(position);

            // 对应未读条数 -1
            EventBus.getDefault().post(new UnReadAmount(mine ? 21 : 11, -1));
        }
    }

    /*
     * 发起会话，打开聊天界面
     */
    public void startImChat(long imId, final String name, final String avatar,
                            final String orderSid, final String expertSid) {
        // Loading is shown before the asynchronous call. It is hidden in both the success and the
        // exception callbacks; progress callbacks do nothing.
        showLoading();

        // The text message is the other member's name plus a fixed suffix. It is built here and
        // passed into createConversation.
        final Message message = IMEngine.getIMService(MessageBuilder.class)
                .buildTextMessage(name + "发起聊天");

        ImClient.getInstance().createConversation(new Callback() {
            @Override
            public void onProgress(Object o, int i) {
                onConversationProgress((Conversation) o, i);
            }

            @Override
            public void onSuccess(Object o) {
                onConversationReady((Conversation) o);
            }

            @Override
            public void onException(String s, String s1) {
                hideLoading();
                ToastUtils.show(IKnowApplication.getInstance(), "创建会话失败-" + s1);
            }

            private void onConversationReady(Conversation conversation) {
                // 隐藏加载对话框
                hideLoading();
                // 更新订单信息
                ImOrderUtils.updateOrderInfo(conversation, orderSid, expertSid, false);
                // 启动聊天界面
                ImChatActivity.startWithOrder(context, conversation, name, avatar, orderSid);
            }

            private void onConversationProgress(Conversation conversation, int i) {
            }

        }, null, null, message, 1, imId);
    }

    /*
     * 显示提示对话框
     */
    private void showTipDialog(String message, boolean singleButton, CDialog.OnDialogButtonListener listener) {
        // One dialog is created lazily and reused for every tip, so the message and button mode
        // are set again on each call.
        if (tipDialog == null) {
            tipDialog = new TipDialog(context, R.style.DialogTheme);
        }
        tipDialog.setMessage(message);

        if (singleButton) {
            tipDialog.setSingleButtonText(context.getString(R.string.i_saw));
        } else {
            tipDialog.setSingleButton(false);
            tipDialog.setListener(listener);
        }

        tipDialog.show();
    }

    /*
     * 开始咨询确认框
     */
    private void confirmStartConsult(final int requestType, final String sid) {
        String message = context.getString(R.string.tip_confirm_start_consult);
        // In this dialog the negative button sends the start request; the positive button only
        // dismisses.
        showTipDialog(message, false, new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                tipDialog.dismiss();
                requestStartConsult(requestType, sid);
            }
        });
    }

    /*
     * 开始咨询网络请求
     */
    private void requestStartConsult(int requestType, String sid) {
        // Nothing is sent while RequestManager reports a request of this type in flight, so
        // repeated confirms do not stack requests.
        if (!RequestManager.getInstance().isRequesting(requestType)) {
            showLoading();
            // The adapter is registered as the callback for this type before the request is sent.
            RequestManager.getInstance().register(this, new int[]{requestType});
            consultRequester.startPhoneAsk(requestType, sid);
        }
    }

    /*
     * 再次咨询确认框
     */
    private void confirmContinueConsult(final int requestType, final String sid) {
        String message = context.getString(R.string.tip_confirm_continue_consult);
        // As with start consult, the negative button sends the request and the positive one only
        // dismisses.
        showTipDialog(message, false, new CDialog.OnDialogButtonListener() {
            @Override
            public void onPositiveClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                tipDialog.dismiss();
                requestContinueConsult(requestType, sid);
            }
        });
    }

    /*
     * 再次咨询网络请求
     */
    private void requestContinueConsult(int requestType, String sid) {
        if (!RequestManager.getInstance().isRequesting(requestType)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{requestType});
            consultRequester.continuePhoneAsk(requestType, sid);
        }
    }

    // 请求评价
    private void requestPhoneAsk(int requestType, String sid) {
        if (!RequestManager.getInstance().isRequesting(requestType)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{requestType});
            answerRequester.loadPreAskerEvaluate(requestType, sid);
        }
    }

    // 评价订单
    private void requestEvaluate(int requestType) {
        if (!RequestManager.getInstance().isRequesting(requestType)) {
            showLoading();
            RequestManager.getInstance().register(this, new int[]{requestType});
            answerRequester.loadEvaluativeOrders(requestType);
        }
    }

    /**
     * After this call the button shows stringId and carries actionId as its tag. The click
     * listeners read that tag back.
     */
    private void setOperateButton(TextView button, int stringId, int actionId) {
        button.setText(stringId);
        button.setTag(actionId);
        // isShown also checks ancestor visibility, so this can call setVisibility on a button that
        // is already VISIBLE inside a hidden bar. The call has no further effect.
        if (!button.isShown()) {
            button.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading() {
        // The show and dismiss calls are guarded, so both helpers can be called repeatedly without
        // error.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /*
     * 按订单编号找到对应条目后交由 refreshItem 处理
     */
    public void removeBySid(String sid) {
        if (!TextUtils.isEmpty(sid) || mine) {
            // Only the first row with a matching sid is passed on; the scan stops there.
            for (int position = 0; position < items.size(); position++) {
                if (sid.equals(items.get(position).getShowAskOrdersInfo().getSid())) {
                    refreshItem(position);
                    return;
                }
            }
        }
    }

    /*
     * 置顶指定订单
     */
    public void moveToTop(String sid) {
        if (TextUtils.isEmpty(sid) && !mine) {
            return;
        }

        for (int position = 0; position < items.size(); position++) {
            if (sid.equals(items.get(position).getShowAskOrdersInfo().getSid())) {
                // A row that is already first, or no matching row, leaves the list unchanged.
                if (position != 0) {
                    ListAskOrdersItem item = items.get(position);
                    items.remove(item);
                    items.add(0, item);
                    // A full refresh is used because every row between 0 and the old position
                    // shifts down by one.
                    notifyDataSetChanged();
                }
                return;
            }
        }
    }

    @Override
    public void cacheData(int i, Object o) {

    }

    @Override
    public void onSuccess(int requestType, Object response) {
        // A response counts as success only when base state is 1. Any other state routes base
        // error info to onFailure, which shows it as a toast.
        if (requestType == requestTypeConfirmOrder) {
            ConfirmAskOrdersResponse orderResponse = (ConfirmAskOrdersResponse) response;
            if (orderResponse.getBase().getState() == 1) {
                ToastUtils.show(context, "接单成功");
            } else {
                onFailure(requestType, orderResponse.getBase().getErrorInfo());
            }
        } else if (requestType == requestTypeStartPhone) {
            StartPhoneAskResponse phoneResponse = (StartPhoneAskResponse) response;
            if (phoneResponse.getBase().getState() == 1) {
                ToastUtils.show(context, "请您耐心等待电话回拨...");
            } else {
                onFailure(requestType, phoneResponse.getBase().getErrorInfo());
            }
        } else if (requestType == requestTypeContinuePhone) {
            ContinuePhoneAskOrdersResponse phoneResponse = (ContinuePhoneAskOrdersResponse) response;
            if (phoneResponse.getBase().getState() == 1) {
                ToastUtils.show(context, "请您耐心等待电话回拨...");
            } else {
                onFailure(requestType, phoneResponse.getBase().getErrorInfo());
            }
        } else if (requestType == requestTypeEvaluate) {
            EvaluativeOrdersWithAskerResponse askerResponse = (EvaluativeOrdersWithAskerResponse) response;
            if (askerResponse.getBase().getState() == 1) {
                List<EvaluativeOrderInfo> evaluateOrders = askerResponse.getEvaluativeOrderInfoList();
                // A null or empty list shows a toast instead of opening the evaluation screen.
                if (evaluateOrders != null && evaluateOrders.size() > 0) {
                    EvaluateOrderActivity.start(context, OrderBean.fromEvaluativeOrders(evaluateOrders));
                } else {
                    ToastUtils.show(context, "暂无需要评价的订单");
                }
            } else {
                onFailure(requestType, askerResponse.getBase().getErrorInfo());
            }
        } else if (requestType == requestTypeEvaluateWithAsker) {
            PreAskerEvaluateResponse askerResponse = (PreAskerEvaluateResponse) response;
            if (askerResponse.getBase().getState() == 1) {
                OrdersBriefInfo ordersInfo = askerResponse.getOrdersInfo();
                MemberBriefInfo briefInfo = askerResponse.getMemberInfo();
                EvaluateOrderActivity.start(context, OrderBean.fromBriefInfo(ordersInfo, briefInfo));
            } else {
                onFailure(requestType, askerResponse.getBase().getErrorInfo());
            }
        }

        // Runs after any branch, including after onFailure has already hidden the dialog. In that
        // case the isShowing check makes it do nothing.
        hideLoading();
    }

    @Override
    public void onFailure(int i, String errorMessage) {
        // Hides loading first so the error toast is not shown under a spinning dialog.
        hideLoading();
        ToastUtils.show(context, errorMessage);
    }

}
