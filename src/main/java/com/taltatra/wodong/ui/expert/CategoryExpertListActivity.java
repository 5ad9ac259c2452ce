/*
 * Lists the experts of one category page by page, with pull-to-refresh and load-more. onCreate
 * reads categoryId and categoryName, inflates the layout and triggers an automatic refresh 50 ms
 * later. The refresh handler requests page 1, and the endless adapter's load-more callback
 * requests page nextPage; both go through ExpertRpcClient under two fixed ids registered with
 * RequestManager. Results return in onSuccess and onFailure, which replace or append adapter
 * items, advance nextPage and toggle the footer and the error view. onDestroy cancels both ids.
 */
package com.taltatra.wodong.ui.expert;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.expert.group.CategoryExpertInfo;
import cn.taltatra.grpc.expert.group.CategoryExpertsResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.adapter.ExpertListByCategoryAdapter;
import com.taltatra.wodong.rpc.expert.ExpertRpcClient;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import tm.wodong.R;

/**
 * 热门领域专家请求列表
 * 
 *
 */
public class CategoryExpertListActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {
    /**
     * Generated once when the class loads and shared by every instance. onSuccess and onFailure
     * tell the two request kinds apart by these ids.
     */
    private static final int firstPageRequestId = RequestManager.generateRequestId();
    private static final int nextPageRequestId = RequestManager.generateRequestId();
    private RecyclerView recyclerView;
    private TextView errorTipView;
    private PtrClassicFrameLayout ptrLayout;
    /**
     * Page to ask for on load-more. It is 1 until the first page arrives, then 2, and it grows by
     * one after each appended page.
     */
    private int nextPage;
    /**
     * Page size reported by the last successful response; a page shorter than this is treated as
     * the last one.
     */
    private int pageSize;
    private ExpertListByCategoryAdapter adapter;
    private EndlessRecyclerViewAdapter endlessAdapter;
    private int categoryId;
    private String categoryName;

    private ExpertRpcClient expertApi = new ExpertRpcClient();


    public static void start(Activity activity, String categoryName, int categoryId){
        Intent intent = new Intent(activity, CategoryExpertListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        activity.startActivity(intent);
    }

    public CategoryExpertListActivity() {
        super();
        nextPage=1;
    }

    /**
     * Replaces all items with the first page. A null or empty page clears the adapter and shows
     * the no-data text instead of the list. With pageSize 20, a first page of 20 items keeps the
     * load-more footer, while 12 items hide it.
     */
    private void showResults(List<CategoryExpertInfo> results){

        if (results == null || results.isEmpty()) {
            errorTipView.setText(R.string.no_data);
            errorTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.clear();
            return;
        }else{
            adapter.replaceItems(results);
            if (results.size()<pageSize){
                endlessAdapter.hideFooter();
            }else{
                endlessAdapter.showFooter();
            }
            // Brings the list back after an earlier no-data or error state had hidden it.
            if(!recyclerView.isShown()){
                recyclerView.setVisibility(View.VISIBLE);
                errorTipView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null page ends paging by hiding the footer. When pageSize is positive, an empty page hides
     * it as well, because 0 is below pageSize.
     */
    private void appendResults(List<CategoryExpertInfo> results){
        if (results == null){
            endlessAdapter.hideFooter();
        }else{
            adapter.appendItems(results);
            if (results.size()<pageSize){
                endlessAdapter.hideFooter();
            }else{
                endlessAdapter.showFooter();
            }
        }
    }


    public void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // A 0.5 dp divider, converted to pixels for the current screen density.
        final int itemDecorationHeight = DensityUtil.dpToPx(this, 0.5f);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, itemDecorationHeight, Color.parseColor("#E0E0E0")));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestFirstPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The list itself, not the content view passed in, decides whether it can be
                // pulled down.
                return PtrHelper.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
    }

    @Override
    protected void findViews() {

        errorTipView = (TextView) findViewById(R.id.tv_error_tip);
        recyclerView = (RecyclerView) findViewById(R.id.rv_expert);
        adapter =new ExpertListByCategoryAdapter(this);
        endlessAdapter = new EndlessRecyclerViewAdapter(this, adapter, this,false);
        setupRecyclerView(recyclerView, endlessAdapter);
        ptrLayout = (PtrClassicFrameLayout) findViewById(R.id.listview_header);
    }

    @Override
    protected void initData() {
        TextView titleView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText(categoryName);
    }

    @Override
    public void onLoadMore() {
        requestNextPage();
    }

    /**
     * The isRequesting guard ignores a refresh while an earlier first-page request is still
     * running. Page 1 is asked for directly, not through nextPage.
     */
    public void requestFirstPage() {
        if (!RequestManager.getInstance().isRequesting(firstPageRequestId)) {
            RequestManager.getInstance().addRequests(this, new int[]{firstPageRequestId});
            expertApi.getExpertsByCategory(firstPageRequestId,categoryId,1);
        }
    }

    public void requestNextPage() {
        if (!RequestManager.getInstance().isRequesting(nextPageRequestId)) {
            RequestManager.getInstance().addRequests(this, new int[]{nextPageRequestId});
            // nextPage is not advanced here. onSuccess advances it only once the page has arrived,
            // so a failed load-more retries the same page.
            expertApi.getExpertsByCategory(nextPageRequestId,this.categoryId,nextPage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getIntent().getIntExtra("categoryId",-1);
        categoryName = getIntent().getStringExtra("categoryName");
        // -1 is the default returned when the extra is missing.
        if (categoryId == -1){
            ToastUtils.show(this, "缺少参数categoryId");
            finish();
        }
        setContentView(R.layout.activity_expert_list_layout);
        MobclickAgent.onEvent(this, "event_domain",categoryName);
        // autoRefresh runs 50 ms later from the view's message queue and starts the first request
        // through onRefreshBegin.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh();
            }
        }, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelRequests(new int[]{firstPageRequestId, nextPageRequestId});
    }

    @Override
    public void onFailure(int requestId, String error) {
        super.onFailure(requestId, error);
        // A failed refresh keeps any items already shown, and swaps the list for the retry text
        // only when there are none.
        if (requestId == firstPageRequestId){
            ptrLayout.refreshComplete();
            if (adapter.isEmpty()){
                errorTipView.setText(R.string.load_error_try_again);
                errorTipView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }else if(requestId == nextPageRequestId){
            // A failed load-more shows an error in the footer and leaves nextPage unchanged, so
            // the retry asks for the same page.
            endlessAdapter.showError();
        }
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        if (requestId == firstPageRequestId || requestId==nextPageRequestId){
            CategoryExpertsResponse rsp = (CategoryExpertsResponse) result;
            // State 1 is the only success state. Any other state goes to onFailure with the
            // server's error text, which also ends the refresh.
            if (rsp.getBase().getState()==1){
                this.pageSize = rsp.getPageSize();
                if (requestId == firstPageRequestId){
                    // After page 1, the next load-more must ask for page 2, whatever nextPage was
                    // before the refresh.
                    this.nextPage =2;
                    showResults(rsp.getCategoryExpertInfoList());
                }else{
                    this.nextPage++;
                    appendResults(rsp.getCategoryExpertInfoList());
                }
            }else{
                onFailure(requestId, rsp.getBase().getErrorInfo());
                return;
            }
        }

        // Reached for every successful response, including ids this screen did not issue, to stop
        // the refresh indicator.
        ptrLayout.refreshComplete();
    }

}
