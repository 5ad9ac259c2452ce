/*
 * Lists finished orders a page at a time, with pull-to-refresh and an endless-scroll footer. Two
 * request ids, made once per instance, tell a first-page answer apart from a next-page answer.
 * Both answers land in onSuccess, which either replaces or appends the items. minSid and
 * maxVerifyOrderSid hold the paging cursor from the last non-empty answer and are sent back with
 * the next-page request. setListeners starts the first load, and onDestroy unregisters both ids.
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
import com.taltatra.wodong.bean.UnReadAmount;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;

import de.greenrobot.event.EventBus;

import tm.wodong.R;

/**
 * The finished orders of both roles, a page at a time (type 2; action 1 the first page, 2 the
 * page after the last one shown). The first page sets the history red point (20).
 */
public class HistoricalOrdersActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {
    /**
     * Separate ids let onSuccess choose between replacing the list and appending to it.
     */
    private final int firstPageRequestId = RequestManager.nextRequestId();
    private final int nextPageRequestId = RequestManager.nextRequestId();
    private final OrdersApi ordersApi = new OrdersApi();
    private OrderListAdapter adapter;
    private EndlessRecyclerViewAdapter endlessAdapter;
    private PtrClassicFrameLayout refreshLayout;
    private TextView emptyText;
    /**
     * Paging cursor for the next-page request. Both stay empty strings until the first non-empty
     * answer, matching the empty values the first-page request sends.
     */
    private String minSid = "";
    private String maxVerifyOrderSid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_orders);
    }

    @Override
    protected void findViews() {
        ((TextView) findViewById(R.id.tv_tool_bar_center)).setText(R.string.order_history);
        RecyclerView orderList = (RecyclerView) findViewById(R.id.rv_order);
        orderList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderListAdapter(this, true);
        endlessAdapter = new EndlessRecyclerViewAdapter(this, adapter, this, false);
        orderList.setAdapter(endlessAdapter);
        emptyText = (TextView) findViewById(R.id.tv_empty_data);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.listview_header);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHelper.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull asks for page one again, so the list is replaced rather than extended.
                loadFirstPage();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The first page is requested once the screen is set up; its answer fills the list and
        // sets the red point.
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Registering the id before sending the request lets its answer be delivered to this
        // activity's onSuccess.
        RequestManager.getInstance().register(this, firstPageRequestId);
        ordersApi.loadAskOrders(firstPageRequestId, 2, 1, "", "");
    }

    @Override
    public void onLoadMore() {
        RequestManager.getInstance().register(this, nextPageRequestId);
        ordersApi.loadAskOrders(nextPageRequestId, 2, 2, minSid, maxVerifyOrderSid);
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        super.onSuccess(requestCode, obj);
        // Answers for any other request code are left to the base class.
        if (requestCode != firstPageRequestId && requestCode != nextPageRequestId) {
            return;
        }
        // The pull-refresh spinner stops for either page, whatever state the answer carries.
        refreshLayout.refreshComplete();
        ListAskOrdersResponse response = (ListAskOrdersResponse) obj;
        // A state other than 1 goes to onFailure with the server's error text, and the list stays
        // as it was.
        if (response.getBase().getState() != 1) {
            onFailure(requestCode, response.getBase().getErrorInfo());
            return;
        }
        if (requestCode == firstPageRequestId) {
            adapter.replaceItems(response.getListAskOrdersListList());
            emptyText.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            // The completed-orders unread count is posted only from first-page answers.
            EventBus.getDefault().post(new UnReadAmount(20, response.getCompletedOrdersUnreadCount()));
        } else {
            adapter.appendItems(response.getListAskOrdersListList());
        }
        // An empty page keeps the previous cursor, so a later load-more asks from the same place
        // instead of sending empty values.
        if (response.getListAskOrdersListCount() > 0) {
            minSid = response.getMinSid();
            maxVerifyOrderSid = response.getMaxVerifyOrderSid();
        }
        // The footer stays only when a page holds at least fullsize items. For example, with
        // fullsize 20, a page of 20 keeps the footer for more, while a page of 7 hides it as the
        // end.
        if (response.getListAskOrdersListCount() < response.getFullsize()) {
            endlessAdapter.hideFooter();
        } else {
            endlessAdapter.showFooter();
        }
    }

    @Override
    public void onFailure(int requestCode, String errorInfo) {
        super.onFailure(requestCode, errorInfo);
        // The null check covers a failure delivered before the refresh layout was found.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(firstPageRequestId, nextPageRequestId);
    }
}
