/*
 * Shows the experts of one subject in an activity, paging through showSubjectExpertList with the
 * subject id passed to start. onCreate closes the activity when no valid subject id arrived.
 * Otherwise a refresh header, started after 50 ms or pulled by the user, requests page 1, and the
 * endless adapter's footer requests page pageIndex. Each request id is sent only when
 * RequestManager does not report it pending. onSuccess closes the header, routes a non-1 state to
 * onFailure, and then replaces or appends items; showEmptyState swaps the list for a message when
 * page 1 is empty, or when it fails with nothing loaded.
 */
package com.taltatra.wodong.ui.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.subject.v1.ShowSubjectExpertListResponse;
import cn.taltatra.grpc.subject.v1.SubjectExpertInfo;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.adapter.SubjectExpertAdapter;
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
 * 专题下的专家列表
 */
public class SubjectExpertListActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {
    /** 请求第一页 */
    private static final int REQUEST_FIRST_PAGE = RequestManager.nextRequestId();
    /** 请求下一页 */
    private static final int REQUEST_NEXT_PAGE = RequestManager.nextRequestId();
    /**
     * Created with the instance, so it exists before onCreate runs.
     */
    private ExpertRpcClient expertApi = new ExpertRpcClient();
    /** 当前分页下标 */
    private int pageIndex = 1;
    /** 每页最多返回的个数. */
    private int pageSize = 10;
    private RecyclerView recyclerView;
    private SubjectExpertAdapter expertAdapter;
    private EndlessRecyclerViewAdapter loadMoreAdapter;
    private PtrClassicFrameLayout refreshLayout;
    private TextView emptyText;
    /**
     * Set from the "subject_id" extra; a negative value, including the -1 default for a missing
     * extra, ends the activity in onCreate.
     */
    private int subjectId;
    private String title;

    public static void start(Context context, String title, int subjectId) {
        // A null context returns without starting anything.
        if (context == null) return;

        Intent intent = new Intent(context, SubjectExpertListActivity.class);
        intent.putExtra("page_title", title);
        intent.putExtra("subject_id", subjectId);
        context.startActivity(intent);
    }

    /**
     * 展示获取到的列表
     *
     * @param experts 列表
     */
    private void showExperts(List<SubjectExpertInfo> experts) {
        if (experts == null || experts.isEmpty()) {
            // Clearing the adapter makes isEmpty true, so a later failed refresh shows the retry
            // message instead of keeping an old list.
            showEmptyState(true, getString(R.string.no_data));
            expertAdapter.clear();
        } else {
            expertAdapter.replaceItems(experts);
            // With pageSize 10, a page of 6 hides the footer, while a full page of 10 shows it for
            // another load.
            if (experts.size() < pageSize) {
                loadMoreAdapter.hideFooter();
            } else {
                loadMoreAdapter.showFooter();
            }
            if (!recyclerView.isShown()) {
                showEmptyState(false, null);
            }
        }
    }

    /**
     * Toggles the message and the list in opposite directions; calling it with false and null also
     * clears the text while hiding it.
     */
    private void showEmptyState(boolean showEmptyView, String tip) {
        emptyText.setText(tip);
        emptyText.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showEmptyView ? View.GONE : View.VISIBLE);
    }

    /**
     * 加载更多精彩时，在末尾追加列表。
     *
     * @param experts 列表
     */
    private void appendExperts(List<SubjectExpertInfo> experts) {
        // Null ends paging; a non-null page, even an empty one, is appended, and the footer
        // follows the size rule.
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
            expertApi.showSubjectExpertList(REQUEST_FIRST_PAGE, subjectId, 1);
        }
    }

    private void requestNextPage() {
        if (!RequestManager.getInstance().isPending(REQUEST_NEXT_PAGE)) {
            RequestManager.getInstance().register(this, REQUEST_NEXT_PAGE);
            // pageIndex is 2 after the first page and rises by one with each appended page.
            expertApi.showSubjectExpertList(REQUEST_NEXT_PAGE, subjectId, pageIndex);
        }
    }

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
                // Checks recyclerView, not the content view that the frame passes in.
                return PtrHelper.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                requestFirstPage();
            }
        });
    }

    @Override protected void findViews() {
        emptyText = (TextView) findViewById(R.id.tv_error_tip);
        // The message view is clickable, but onClick here only forwards to the base class.
        emptyText.setOnClickListener(this);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.listview_header);
        recyclerView = (RecyclerView) findViewById(R.id.rv_expert);
        expertAdapter = new SubjectExpertAdapter(this, null);
        loadMoreAdapter = new EndlessRecyclerViewAdapter(this, expertAdapter,
                this, false);
        setupRecyclerView(recyclerView, loadMoreAdapter);
    }

    @Override protected void initData() {
        ((TextView)findViewById(R.id.tv_tool_bar_center)).setText(title);
    }

    @Override public void onClick(View v) {
        super.onClick(v);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subjectId = getIntent().getIntExtra("subject_id", -1);
        // Returns before setContentView, so no views are set up and no request is made for an
        // invalid id.
        if (subjectId < 0) {
            finish();
        } else {
            title = getIntent().getStringExtra("page_title");
            setContentView(R.layout.activity_subject_expert_list);
            // The delayed autoRefresh starts the page-1 request through onRefreshBegin once
            // onCreate has returned.
            refreshLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 50);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(REQUEST_FIRST_PAGE, REQUEST_NEXT_PAGE);
    }

    @Override public void onFailure(int requestId, String errorMsg) {
        super.onFailure(requestId, errorMsg);
        if (requestId == REQUEST_FIRST_PAGE) {
            refreshLayout.refreshComplete();
            // Only an empty list is replaced by the retry message; loaded items stay visible after
            // a failed refresh.
            if (expertAdapter.isEmpty()) {
                showEmptyState(true, getString(R.string.load_error_try_again));
            }
        } else if (requestId == REQUEST_NEXT_PAGE) {
            loadMoreAdapter.showError();
        }
    }

    @Override public void onSuccess(int requestId, Object data) {
        super.onSuccess(requestId, data);
        // Closed for every response, and a non-1 state closes it again when it falls through to
        // onFailure.
        refreshLayout.refreshComplete();
        if (requestId == REQUEST_FIRST_PAGE || requestId == REQUEST_NEXT_PAGE) {
            ShowSubjectExpertListResponse response = (ShowSubjectExpertListResponse) data;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
            } else {
                // The server's pageSize replaces the default of 10 before the footer check.
                pageSize = response.getPageSize();
                if (requestId == REQUEST_FIRST_PAGE) {
                    pageIndex = 2;
                    showExperts(response.getSubjectExpertInfosList());
                } else {
                    pageIndex++;
                    appendExperts(response.getSubjectExpertInfosList());
                }
            }
        }
    }

    @Override public void cacheData(int requestId, Object data) {
        // 不做数据持久化缓存
    }
}
