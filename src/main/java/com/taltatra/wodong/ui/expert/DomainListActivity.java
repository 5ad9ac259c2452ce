/*
 * Shows hot expert categories page by page in a pull-to-refresh list. findViews installs the
 * refresh handler, builds the adapters around the shared categories list and schedules autoRefresh
 * after 50 ms. Refresh, load-more and a tap on the error text all fetch through requestPage under
 * one request id. page holds the next page number: it is advanced when a request is sent and
 * stepped back on failure or on an empty first page. onSuccess and onFailure fill categories,
 * toggle the footer and switch between the list and the error view through showState.
 */
package com.taltatra.wodong.ui.expert;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.expert.group.CategoryInfo;
import cn.taltatra.grpc.expert.group.CategoryResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.adapter.ExpertCategoryAdapter;
import com.taltatra.wodong.rpc.expert.ExpertRpcClient;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

/**
 * 热门领域专家请求列表
 * 
 *
 */
public class DomainListActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {
    private RecyclerView recyclerView;
    private TextView errorTipView;
    private PtrClassicFrameLayout ptrLayout;
    /**
     * Next page to request. It grows by one as each request is sent, so once the first request is
     * out it is 2.
     */
    private int page;
    private boolean hasMore;
    /**
     * The same list instance is handed to ExpertCategoryAdapter, so it is changed in place and
     * each change is followed by notifyDataSetChanged.
     */
    private List<CategoryInfo> categories;
    private ExpertCategoryAdapter adapter;
    private EndlessRecyclerViewAdapter endlessAdapter;

    private ExpertRpcClient expertApi = new ExpertRpcClient();

    private static final int requestId = RequestManager.generateRequestId();

    public DomainListActivity() {
        super();
        categories = new ArrayList<>();
        page = 1;
    }

    /**
     * The argument is a request id, not a page number. While that id is in flight the call does
     * nothing, so page is never advanced twice. With page at 1, page 1 is sent and page becomes 2.
     */
    private void requestPage(int step) {
        if (!RequestManager.getInstance().isRequesting(step)) {
            RequestManager.getInstance().addRequests(this, new int[]{step});
            expertApi.getHotCategories(step,page++);
        }
    }

    private void requestData() {
        requestPage(requestId);
    }

    public void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        final int itemDecorationHeight = DensityUtil.dpToPx(this, 0.5f);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, itemDecorationHeight,Color.parseColor("#E0E0E0")));
        recyclerView.setAdapter(adapter);
    }


    /**
     * true shows the list again if it was hidden. false hides the list and shows the error view,
     * keeping the previous text when info is empty.
     */
    public void showState(boolean value, String info) {
        if (value) {
            if (ptrLayout.getVisibility() == View.GONE) {
                ptrLayout.setVisibility(View.VISIBLE);
                errorTipView.setVisibility(View.GONE);
            }
        } else {
            ptrLayout.setVisibility(View.GONE);
            errorTipView.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(info)) {
                errorTipView.setText(info);
            }
        }
    }

    @Override
    protected void findViews() {
        errorTipView = (TextView) findViewById(R.id.tv_error_tip);
        errorTipView.setOnClickListener(this);
        ptrLayout = (PtrClassicFrameLayout) findViewById(R.id.listview_header);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh indicator is ended after 3.5 s even if no response has come.
                ptrLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrLayout.refreshComplete();
                    }
                }, 3500);
                // page goes back to 1 only when no request is running, so a refresh during a
                // load-more leaves paging as it was.
                if (!RequestManager.getInstance().isRequesting(requestId)) {
                    page = 1;
                    requestData();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHelper.checkContentCanBePulledDown(frame, content, header);
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.rv_expert_category);
        adapter = new ExpertCategoryAdapter(this, categories);
        endlessAdapter = new EndlessRecyclerViewAdapter(this, adapter, this,false);
        setupRecyclerView(recyclerView, endlessAdapter);
        // Starts the first load 50 ms later, through onRefreshBegin.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh();
            }
        }, 50);
    }

    @Override
    protected void initData() {
        TextView titleView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText(R.string.hot_domain);
    }

    @Override
    public void onLoadMore() {
        requestPage(requestId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_error_tip:
                // Retries with the current page value, which failure handling has already stepped
                // back.
                errorTipView.setText(R.string.loading);
                requestPage(requestId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain_list_layout);
    }

    @Override
    public void onFailure(int requestId, String error) {
        super.onFailure(requestId, error);
        ptrLayout.refreshComplete();
        // page > 1 means a request was sent, so stepping back one makes the next try ask for the
        // same page. When items are already listed, the error goes to the footer; otherwise the
        // whole screen shows the error text.
        if (requestId == this.requestId && page > 1) {
            page--;
            if (categories.size()>0){
                endlessAdapter.showError();
            }else{
                showState(false,error);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the pull header is still in its refreshing state when the screen returns, its UI is
        // told the refresh has completed.
        if (ptrLayout.isRefreshing()) {
            ptrLayout.getHeader().onUIRefreshComplete(ptrLayout);
        }
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        // The refresh indicator is stopped for every response, before the id is checked.
        ptrLayout.refreshComplete();
        if (requestId == this.requestId) {
            CategoryResponse rsp = (CategoryResponse) result;
            if (requestId == this.requestId) {
                if (rsp.getBase().getState() == 1) {
                    List<CategoryInfo> tempCategories = rsp.getCategoryInfoList();
                    if (tempCategories != null) {
                        // page 2 means the first page has just arrived
                        if (page == 2) {
                            // An empty first page steps page back to 1 and shows the no-data text,
                            // so the next request asks for page 1 again.
                            if (tempCategories.size() == 0) {
                                page--;
                                showState(false, getString(R.string.no_data));
                                return;
                            } else {
                                // A first page replaces any categories loaded before the refresh.
                                categories.clear();
                                showState(true, null);
                            }
                        }

                        categories.addAll(tempCategories);
                        // A page shorter than pageSize sets hasMore and hides the load-more
                        // footer, while a full page shows it. With pageSize 20, 8 items hide the
                        // footer and 20 keep it.
                        hasMore = tempCategories.size() < rsp.getPageSize();

                        if (hasMore) {
                            endlessAdapter.hideFooter();
                        } else {
                            endlessAdapter.showFooter();
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-success state goes to onFailure with the server's error text, which
                    // steps page back.
                    onFailure(requestId, rsp.getBase().getErrorInfo());
                    return;
                }
            }
        }
    }
}
