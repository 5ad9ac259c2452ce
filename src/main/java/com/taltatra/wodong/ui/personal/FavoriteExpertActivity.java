/*
 * Shows the signed-in user's favourite experts as a paged list with pull-to-refresh and load-more.
 * A first-page request replaces the list and resets the page counter, and each load-more request
 * appends the next page. Both answers come back through onSuccess and onFailure, which tell them
 * apart by request id. A footer stays visible only while the last page received was full. Login
 * and user-change events from ActionDispatcher either clear the list at once or mark it to reload
 * in onResume. Both the dispatcher codes and the request ids are registered while the screen lives
 * and unregistered in onDestroy.
 */
package com.taltatra.wodong.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.taltatra.grpc.favorites.asker.AskerFavoriteExpertsResponse;
import cn.taltatra.grpc.favorites.asker.FavoriteExpertInfo;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.adapter.FavoriteExpertListAdapter;
import com.taltatra.wodong.event.ActionDispatcher;
import com.taltatra.wodong.rpc.expert.ExpertRpcClient;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.search.SearchActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;

import java.util.List;

import tm.wodong.R;

public class FavoriteExpertActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener, ActionDispatcher.DataListener {

    private RecyclerView expertRecyclerView;
    private FavoriteExpertListAdapter expertAdapter;
    private ExpertRpcClient favoriteService;
    private PtrClassicFrameLayout refreshLayout;
    private EndlessRecyclerViewAdapter endlessAdapter;
    private Button searchButton;
    private TextView titleTextView;
    // 提供一个控件来显示空信息
    private LinearLayout emptyDataLayout;
    /**
     * Each instance gets two ids of its own, one per page kind, so a single onSuccess can route
     * first-page and next-page answers differently.
     */
    private final int firstPageRequestId = RequestManager.generateId();
    private final int nextPageRequestId = RequestManager.generateId();
    /**
     * Page number sent by the next load-more request; page 1 is always requested by loadFirstPage.
     */
    private int nextPage = 1;
    /**
     * Page size reported by the server, compared with the size of each received page to decide
     * whether more pages may follow.
     */
    private int pageSize;
    /**
     * Static, so each code is generated once per class load and every instance registers the same
     * pair.
     */
    public static final int loginCode = ActionDispatcher.generateCode();
    public static final int userChangedCode = ActionDispatcher.generateCode();
    /**
     * Set by a login event and consumed by the next onResume, so the reload waits until the screen
     * is visible again.
     */
    private boolean needRefresh;

    @Override
    protected void setListeners() {
        super.setListeners();
        // A pull gesture reissues the first-page request; the gesture is allowed only when the
        // content cannot scroll further up.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadFirstPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View footer) {
                return PtrHelper.checkContentCanBePulledDown(frame, content, footer);
            }
        });
        searchButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        expertRecyclerView = (RecyclerView) findViewById(R.id.rv_expert);
        expertRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        expertRecyclerView.setHasFixedSize(true);
        // Divider of 0.5 dp converted to pixels for this display, drawn in a light grey ARGB
        // colour.
        expertRecyclerView.addItemDecoration(
                new DividerItemDecoration(this, 1, DensityUtil.dpToPx(this, 0.5f),
                        0xffe0e0e0));
        emptyDataLayout = (LinearLayout) findViewById(R.id.ly_empty_data);
        searchButton = (Button) findViewById(R.id.btn_to_search);
        // Starts with no data; showExperts fills it after the first response.
        expertAdapter = new FavoriteExpertListAdapter(this, null);
        // Wraps the list adapter to add the load-more footer, with this activity as the listener
        // that receives onLoadMore.
        endlessAdapter = new EndlessRecyclerViewAdapter(this, expertAdapter, this, false);
        expertRecyclerView.setAdapter(endlessAdapter);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.listview_header);
        refreshLayout.disableWhenHorizontalMove(true);
    }

    @Override
    protected void initData() {
        titleTextView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleTextView.setText(R.string.personal_favor_expert);
    }

    /***************************************************************************************************
     * life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_expertlist);
        initFavoriteData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both event registrations and both request ids so no callback reaches this
        // destroyed activity.
        ActionDispatcher.getInstance().unregister(new int[]{userChangedCode, loginCode});
        RequestManager.getInstance().unregister(new int[]{firstPageRequestId, nextPageRequestId});
    }

    /***************************************************************************************************
     * request callback
     */

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        // Ends the refresh animation on every success, including next-page answers, where it is
        // harmless when no refresh is running.
        refreshLayout.refreshComplete();
        if (requestId == firstPageRequestId) {
            AskerFavoriteExpertsResponse response = (AskerFavoriteExpertsResponse) result;
            // A response whose state is not 1 is treated as a failure and handed to onFailure with
            // the server's error text.
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
                return;
            }
            // Page 1 has just arrived, so the next load-more asks for page 2.
            nextPage = 2;
            pageSize = response.getPageSize();
            showExperts(response.getFavoriteExpertInfoList());
        } else if (requestId == nextPageRequestId) {
            AskerFavoriteExpertsResponse response = (AskerFavoriteExpertsResponse) result;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
                return;
            }
            // After page 2 arrives this becomes 3, and so on, moving forward only on success so a
            // failed page is asked for again.
            nextPage++;
            pageSize = response.getPageSize();
            appendExperts(response.getFavoriteExpertInfoList());
        }
    }

    @Override
    public void onFailure(int requestId, String message) {
        super.onFailure(requestId, message);
        // A failed first page only stops the refresh spinner, keeping whatever list was shown; a
        // failed next page switches the footer to its error state.
        if (requestId == firstPageRequestId) {
            refreshLayout.refreshComplete();
        } else if (requestId == nextPageRequestId) {
            endlessAdapter.showError();
        }
    }

    /***************************************************************************************************
     * function
     */

    /**
     * 显示第一页关注的专家
     */
    private void showExperts(List<FavoriteExpertInfo> expertList) {
        if (expertList != null && !expertList.isEmpty()) {
            expertAdapter.replaceFavorites(expertList);
            // For example, with pageSize 20, a page of 15 hides the footer because no more pages
            // are expected, while a page of 20 keeps it for another load.
            if (expertList.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
            // The list container may have been hidden by an earlier empty result, so a non-empty
            // page brings it back and hides the empty view.
            if (!refreshLayout.isShown()) {
                refreshLayout.setVisibility(View.VISIBLE);
                emptyDataLayout.setVisibility(View.GONE);
            }
        } else {
            // 没有关注的专家
            emptyDataLayout.setVisibility(View.VISIBLE);
            // A null or empty first page, or a user change, hides the list and shows the empty
            // layout instead.
            refreshLayout.setVisibility(View.GONE);
        }
    }

    private void appendExperts(List<FavoriteExpertInfo> expertList) {
        // A null page ends paging; an empty list still goes through appendFavorites and, being
        // shorter than pageSize, hides the footer.
        if (expertList == null) {
            endlessAdapter.hideFooter();
        } else {
            expertAdapter.appendFavorites(expertList);
            if (expertList.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
        }
    }

    private void initFavoriteData() {
        // Registers for login and user-change events before the first request, then shows the
        // loading state while page 1 is fetched.
        ActionDispatcher.getInstance().register(this, new int[]{userChangedCode, loginCode});
        favoriteService = new ExpertRpcClient();
        showLoading();
        loadFirstPage();
    }

    private void loadFirstPage() {
        // The id is registered before the call so that the answer has a receiver.
        RequestManager.getInstance().register(this, new int[]{firstPageRequestId});
        favoriteService.getFavoriteExperts(firstPageRequestId, 1);
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    private void loadNextPage() {
        RequestManager.getInstance().register(this, new int[]{nextPageRequestId});
        // Uses the current nextPage, which is advanced only in onSuccess.
        favoriteService.getFavoriteExperts(nextPageRequestId, nextPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_to_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    @Override
    public void onEvent(int actionId, Object extra) {
        // A user change clears the screen to its empty state immediately; a login only sets the
        // flag so the reload happens in onResume.
        if (actionId == userChangedCode) {
            showExperts(null);
        } else if (actionId == loginCode) {
            needRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so each login triggers a single reload.
        if (needRefresh) {
            needRefresh = false;
            // With the empty layout showing, the refresh layout is GONE, so page 1 is requested
            // directly; otherwise the refresh gesture is started after 100 ms and its
            // onRefreshBegin issues the same request.
            if (emptyDataLayout.getVisibility() == View.VISIBLE) {
                loadFirstPage();
            } else {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                }, 100);
            }
        }
    }

}
