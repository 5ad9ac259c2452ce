/*
 * Shows one role's open orders in a pull-to-refresh list; orderType comes from setOrderType. Every
 * fragment whose views are built joins a static list, and one shared dispatcher listener reloads
 * all of them when unreadRequestId fires; onDestroy takes the fragment out again. Each answer
 * replaces the items and posts two counts: completed orders unread, and unread messages for this
 * tab. IM status updates arriving over EventBus redraw the rows and post the message count again.
 */
package com.taltatra.wodong.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.orders.ListAskOrdersResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.wodong.adapter.OrderListAdapter;
import com.taltatra.wodong.bean.IMStatusUpdate;
import com.taltatra.wodong.bean.UnReadAmount;
import com.taltatra.wodong.chat.ConversationRegistry;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.ui.BaseFragment;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tm.wodong.R;

/**
 * The uncompleted orders of one role: orderType 1 lists the orders the user answers, 0 the ones
 * the user asked. Dispatching unreadRequestId reloads every shown list; the answer also sets the
 * history red point (20) and the tab's unread message count (31 or 32).
 */
public class OrderListFragment extends BaseFragment {
    /**
     * Event id made once for the class; dispatching it reloads every list currently in shownLists.
     */
    public static final int unreadRequestId = ActionDispatcher.newEventId();
    /** The dispatcher keeps one listener per event, so one listener reloads every list shown. */
    private static final List<OrderListFragment> shownLists = new CopyOnWriteArrayList<>();
    /**
     * Being static, the same listener object is registered from each fragment's initViews. It
     * walks a copy-on-write list, so fragments can join or leave while the loop runs without a
     * ConcurrentModificationException.
     */
    private static final ActionDispatcher.DataListener reloadListener = new ActionDispatcher.DataListener() {
        @Override
        public void onEvent(int eventId, Object data) {
            for (OrderListFragment list : shownLists) {
                list.loadOrders();
            }
        }
    };
    /**
     * One id per fragment instance, so each fragment handles only the answer to its own request.
     */
    private final int listRequestId = RequestManager.nextRequestId();
    private final OrdersApi ordersApi = new OrdersApi();
    /**
     * 1 selects the orders the user answers; any other value, including the default 0 when
     * setOrderType is never called, selects the orders the user asked.
     */
    private int orderType;
    private OrderListAdapter adapter;
    private PtrClassicFrameLayout refreshLayout;
    private TextView emptyText;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_order_list;
    }

    @Override
    public void initViews(View rootView) {
        RecyclerView orderList = (RecyclerView) rootView.findViewById(R.id.rv_order);
        orderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderListAdapter(getActivity(), false);
        orderList.setAdapter(adapter);
        emptyText = (TextView) rootView.findViewById(R.id.tv_empty_data);
        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.listview_header);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHelper.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadOrders();
            }
        });
        // Joining the static list here ties reloads to fragments whose views exist. Registering
        // the shared listener repeats the same pairing for each fragment.
        shownLists.add(this);
        ActionDispatcher.getInstance().register(reloadListener, unreadRequestId);
        // Registers this fragment for onEventMainThread, so IM status changes reach it on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first request waits for lazyLoad rather than view creation.
        loadOrders();
    }

    private void loadOrders() {
        RequestManager.getInstance().register(this, listRequestId);
        ordersApi.loadUncompletedOrders(listRequestId, orderType);
    }

    private void postUnreadMessages() {
        // Type 1 counts unread messages in myConversations and posts the count as 31; every other
        // type counts otherConversations and posts it as 32.
        EventBus.getDefault().post(orderType == 1
                ? new UnReadAmount(31, ConversationRegistry.countUnread(ConversationRegistry.myConversations))
                : new UnReadAmount(32, ConversationRegistry.countUnread(ConversationRegistry.otherConversations)));
    }

    public void onEventMainThread(IMStatusUpdate update) {
        // Only conversation state changed, so the rows are redrawn without a new request.
        adapter.notifyDataSetChanged();
        postUnreadMessages();
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        super.onSuccess(requestCode, obj);
        if (requestCode != listRequestId) {
            return;
        }
        refreshLayout.refreshComplete();
        ListAskOrdersResponse response = (ListAskOrdersResponse) obj;
        // A state other than 1 goes to onFailure with the server's error text, and the shown items
        // stay.
        if (response.getBase().getState() != 1) {
            onFailure(requestCode, response.getBase().getErrorInfo());
            return;
        }
        // Open orders come whole in one answer, so each answer replaces the list rather than
        // extending it.
        adapter.replaceItems(response.getListAskOrdersListList());
        emptyText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        // This uses the same red point id, 20, as the history screen, so an answer on either
        // screen updates it.
        EventBus.getDefault().post(new UnReadAmount(20, response.getCompletedOrdersUnreadCount()));
        postUnreadMessages();
    }

    @Override
    public void onFailure(int requestCode, String errorInfo) {
        super.onFailure(requestCode, errorInfo);
        // The null check covers a failure delivered before initViews found the layout.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(listRequestId);
        // Leaving the static list stops reloadListener from reloading this fragment after it is
        // destroyed.
        shownLists.remove(this);
        EventBus.getDefault().unregister(this);
    }
}
