/*
 * Shows a paged list of recommended experts in an activity: the hottest for list type 1 or the
 * newest for list type 2, read from the "type_list" extra that start puts in. A refresh header,
 * started 50 ms after onCreate or pulled by the user, requests page 1, and the endless adapter's
 * footer requests page pageIndex. Each request id is sent only when RequestManager does not report
 * it pending. onSuccess checks the response state and sends failures to onFailure. It then
 * replaces the list for page 1 or appends later pages, hiding the footer when a page is shorter
 * than pageSize.
 */
package com.taltatra.wodong.ui.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.expert.group.HotestExpertsResponse;
import cn.taltatra.grpc.expert.group.NewestExpertsResponse;
import cn.taltatra.grpc.expert.group.RecommendedExpertInfo;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.adapter.RecommendExpertAdapter;
import com.taltatra.wodong.rpc.expert.ExpertRpcClient;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;

import java.util.List;

import tm.wodong.R;

/**
 * 热门或最新推荐专家列表
 */
public class RecommendExpertListActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {
    /**
     * Read from the intent in onCreate; 1 selects the hottest and 2 the newest list, and the value
     * also picks the toolbar title in initData.
     */
    public int listType;
    /** 请求第一页 */
    private static final int REQUEST_FIRST_PAGE = RequestManager.nextRequestId();
    /** 请求下一页 */
    private static final int REQUEST_NEXT_PAGE = RequestManager.nextRequestId();
    private ExpertRpcClient expertApi;
    /** 当前分页下标 */
    private int pageIndex = 1;
    /** 每页最多返回的个数. */
    private int pageSize;
    private RecyclerView recyclerView;
    private RecommendExpertAdapter expertAdapter;
    /**
     * Wraps expertAdapter and owns the load-more footer, whose state showExperts, appendExperts
     * and onFailure set.
     */
    private EndlessRecyclerViewAdapter loadMoreAdapter;
    private PtrClassicFrameLayout refreshLayout;
    private TextView emptyText;

    /**
     * onCreate reads the type back from "type_list" and uses 1 when the extra is missing.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecommendExpertListActivity.class);
        intent.putExtra("type_list", type);
        context.startActivity(intent);
    }

    /**
     * 展示获取到的列表
     *
     * @param experts 列表
     */
    private void showExperts(List<RecommendedExpertInfo> experts) {
        // The adapter is cleared too, so an earlier list is not left behind and isEmpty is true
        // when a later refresh fails.
        if (experts == null || experts.isEmpty()) {
            emptyText.setText(R.string.no_data);
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            expertAdapter.clear();
        } else {
            expertAdapter.replaceItems(experts);
            // A page shorter than pageSize is the last one: with pageSize 10, a page of 4 hides
            // the footer, while a page of 10 keeps it.
            if (experts.size() < pageSize) {
                loadMoreAdapter.hideFooter();
            } else {
                loadMoreAdapter.showFooter();
            }
            // Brings the list back after an earlier empty or error state hid it.
            if (!recyclerView.isShown()) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载更多精彩时，在末尾追加列表。
     *
     * @param experts 列表
     */
    private void appendExperts(List<RecommendedExpertInfo> experts) {
        // Null ends paging; an empty non-null page is appended and hides the footer when pageSize
        // is positive.
        if (experts == null) {
            loadMoreAdapter.hideFooter();
        } else {
            expertAdapter.appendItems(experts);
            if (experts.size() < pageSize) {
                loadMoreAdapter.hideFooter();
            } else {
                loadMoreAdapter.showFooter();
            }
        }
    }

    /**
     * 请求第一页列表
     */
    private void requestFirstPage() {
        if (!RequestManager.getInstance().isPending(REQUEST_FIRST_PAGE)) {
            RequestManager.getInstance().register(this, REQUEST_FIRST_PAGE);
            if(listType == 1){
                expertApi.getHotestExperts(REQUEST_FIRST_PAGE, 1);
            }else if(listType == 2){
                expertApi.getNewestExperts(REQUEST_FIRST_PAGE, 1);
            }
        }
    }

    /**
     * Uses pageIndex, which is 2 after page 1 and grows by one with each appended page.
     */
    private void requestNextPage() {
        if (!RequestManager.getInstance().isPending(REQUEST_NEXT_PAGE)) {
            RequestManager.getInstance().register(this, REQUEST_NEXT_PAGE);
            if(listType == 1){
                expertApi.getHotestExperts(REQUEST_NEXT_PAGE, pageIndex);
            }else if(listType == 2){
                expertApi.getNewestExperts(REQUEST_NEXT_PAGE, pageIndex);
            }
        }
    }

    /**
     * findViews passes the endless wrapper here rather than the item adapter, so the footer row is
     * part of the list.
     */
    public void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this, 1,
                DensityUtil.dpToPx(this, 0.5f), 0xffe0e0e0));
        recyclerView.setAdapter(adapter);
    }

    @Override public void onLoadMore() {
        requestNextPage();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests recyclerView rather than the content view that the frame passes in.
                return PtrHelper.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                requestFirstPage();
            }
        });
    }

    @Override protected void findViews() {
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refresh_header);
        recyclerView = (RecyclerView) findViewById(R.id.rv_expert);
        // The item adapter must exist before the wrapper that takes it is built.
        expertAdapter = new RecommendExpertAdapter(this);
        loadMoreAdapter = new EndlessRecyclerViewAdapter(this, expertAdapter,
                this, false);
        setupRecyclerView(recyclerView, loadMoreAdapter);
        emptyText = (TextView) findViewById(R.id.tv_empty_data);
    }

    /**
     * For a list type other than 1 or 2, the title stays the generic recommendation string.
     */
    @Override protected void initData() {
        int tittleId = R.string.expert_recommend;
        if(listType == 1){
            tittleId = R.string.hot_expert_recommend;
        }else if(listType == 2){
            tittleId = R.string.new_expert_recommend;
        }

        TextView bar_center_tittle = (TextView)findViewById(R.id.tv_tool_bar_center);
        bar_center_tittle.setText(tittleId);
    }

    @Override public void onClick(View v) {
        super.onClick(v);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The default of 1 shows the hottest list when the extra is missing.
        listType = intent.getIntExtra("type_list", 1);
        setContentView(R.layout.activity_expert_recommend_list);
        expertApi = new ExpertRpcClient();
        // refreshLayout is dereferenced right after setContentView, so the views must be found by
        // then; the 50 ms delay runs autoRefresh after onCreate returns, and the refresh requests
        // page 1 through onRefreshBegin.
        refreshLayout.postDelayed(new Runnable() {
            @Override public void run() {
                refreshLayout.autoRefresh();
            }
        }, 50);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Removes the registrations made by requestFirstPage and requestNextPage.
        RequestManager.getInstance().unregister(REQUEST_FIRST_PAGE, REQUEST_NEXT_PAGE);
    }

    @Override public void onFailure(int requestId, String entity) {
        super.onFailure(requestId, entity);
        // A failed page 1 closes the header; it replaces the list with a retry message only when
        // no items are loaded, and otherwise the old list stays.
        if (requestId == REQUEST_FIRST_PAGE) {
            refreshLayout.refreshComplete();
            if (expertAdapter.isEmpty()) {
                emptyText.setText(R.string.load_error_try_again);
                emptyText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else if (requestId == REQUEST_NEXT_PAGE) {
            // A failed next page leaves pageIndex unchanged, so a later onLoadMore asks for the
            // same page.
            loadMoreAdapter.showError();
        }
    }

    @Override public void onSuccess(int requestId, Object data) {
        super.onSuccess(requestId, data);
        if (requestId == REQUEST_FIRST_PAGE || requestId == REQUEST_NEXT_PAGE) {
            int state;
            List<RecommendedExpertInfo> experts = null;
            if(listType == 1){
                HotestExpertsResponse response = (HotestExpertsResponse) data;
                state = response.getBase().getState();
                if (state != 1) {
                    // A non-1 state is routed into onFailure with the server's error text, so it
                    // is handled like a failed request with the same id.
                    onFailure(requestId, response.getBase().getErrorInfo());
                    return;
                }
                experts = response.getRecommendedExpertInfoList();
                pageSize = response.getPageSize();
            }else if(listType ==2 ){
                NewestExpertsResponse response = (NewestExpertsResponse) data;
                state = response.getBase().getState();
                if (state != 1) {
                    onFailure(requestId, response.getBase().getErrorInfo());
                    return;
                }
                experts = response.getRecommendedExpertInfoList();
                pageSize = response.getPageSize();
            }
            // refreshComplete runs on this branch only; a failed page 1 closes the header in
            // onFailure instead.
            if (requestId == REQUEST_FIRST_PAGE) {
                pageIndex = 2;
                showExperts(experts);
                refreshLayout.refreshComplete();
            } else {
                // For example, after page 1 pageIndex is 2, and the next successful page makes it
                // 3.
                pageIndex++;
                appendExperts(experts);
            }
        }
    }
}
