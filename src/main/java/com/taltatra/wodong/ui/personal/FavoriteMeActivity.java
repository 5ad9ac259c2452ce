/*
 * Shows the askers who marked the current user as a favourite, as a paged list with
 * pull-to-refresh and load-more. Opening the screen starts an automatic refresh after a short
 * delay, and that refresh fetches page 1 through the refresh handler. First-page answers replace
 * the list and load-more answers append to it. Both kinds of request are skipped while one with
 * the same id is still pending.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.favorites.asker.InterestedAskerInfo;
import cn.taltatra.grpc.favorites.asker.InterestedAskersResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.adapter.FavoriteMeListAdapter;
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

public class FavoriteMeActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {

    private RecyclerView recyclerView;
    private FavoriteMeListAdapter askerAdapter;
    private ExpertRpcClient favoriteService;
    private PtrClassicFrameLayout refreshLayout;
    private EndlessRecyclerViewAdapter endlessAdapter;

    /**
     * Each instance of this screen has its own two ids. Its onDestroy unregisters only those
     * ids.
     */
    private final int firstPageRequestId = RequestManager.generateId();
    private final int nextPageRequestId = RequestManager.generateId();
    /**
     * Page number for the next load-more, reset to 2 after each first-page answer and increased
     * after each next-page answer.
     */
    private int nextPage = 1;
    private int pageSize;
    //提供一个控件来显示空信息
    private TextView emptyDataText;

    /**
     * With pageSize 20, a first page of 20 askers keeps the load-more footer and a page of 8 hides
     * it.
     */
    private void showAskers(List<InterestedAskerInfo> askerList) {
        if (askerList != null && !askerList.isEmpty()) {
            askerAdapter.replaceItems(askerList);
            if (askerList.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
            if (!refreshLayout.isShown()) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty first page hides the whole list container.
            refreshLayout.setVisibility(View.GONE);
        }
    }

    private void appendAskers(List<InterestedAskerInfo> askerList) {
        // A null page ends paging; an empty one is appended and, being shorter than pageSize, also
        // hides the footer.
        if (askerList == null) {
            endlessAdapter.hideFooter();
        } else {
            askerAdapter.appendItems(askerList);
            if (askerList.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
            }
        }
    }

    private void loadFirstPage() {
        // The pending check keeps a second pull or auto-refresh from sending a duplicate page-1
        // request while one is in flight.
        if (!RequestManager.getInstance().isPending(firstPageRequestId)) {
            RequestManager.getInstance().register(this, new int[]{firstPageRequestId});
            favoriteService.getInterestedAskers(firstPageRequestId, 1);
        }
    }

    private void loadNextPage() {
        // Load-more can fire repeatedly while scrolling; the pending check allows only one
        // next-page request at a time.
        if (!RequestManager.getInstance().isPending(nextPageRequestId)) {
            RequestManager.getInstance().register(this, new int[]{nextPageRequestId});
            favoriteService.getInterestedAskers(nextPageRequestId, nextPage);
        }

    }

    /***************************************************************************************************
     * layout
     */

    @Override
    protected void setListeners() {
        super.setListeners();
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadFirstPage();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull check is made against the recycler view itself rather than the content
                // view passed in.
                return PtrHelper.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
    }

    @Override
    protected void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_user);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(this, 1, DensityUtil.dpToPx(this, 0.5f),
                        0xffe0e0e0));
        emptyDataText = (TextView) findViewById(R.id.tv_empty_data);
        // The list adapter is wrapped by the endless adapter, which adds the footer and calls
        // onLoadMore on this activity.
        askerAdapter = new FavoriteMeListAdapter(this);
        endlessAdapter = new EndlessRecyclerViewAdapter(this, askerAdapter, this, false);
        recyclerView.setAdapter(endlessAdapter);
        refreshLayout = ((PtrClassicFrameLayout) findViewById(R.id.listview_header));
        refreshLayout.disableWhenHorizontalMove(true);
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_tool_bar_center)).setText(R.string.personal_favor_me);
    }

    /***************************************************************************************************
     * life cycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_me);
        favoriteService = new ExpertRpcClient();
        // refreshLayout is read right after setContentView, so findViews must have assigned it by
        // then; the refresh starts 200 ms later and runs loadFirstPage through the handler.
        if (!refreshLayout.isRefreshing()) {
            // 延时触发自动刷新
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The null check guards the delayed run in case the field is empty when it
                    // fires.
                    if (null != refreshLayout) {
                        refreshLayout.autoRefresh();
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().unregister(new int[]{firstPageRequestId, nextPageRequestId});
    }

    /***************************************************************************************************
     * request callback
     */

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        refreshLayout.refreshComplete();
        // Both page kinds share one response type and one state check; a state other than 1 is
        // sent to onFailure.
        if (requestId == firstPageRequestId || requestId == nextPageRequestId) {
            InterestedAskersResponse response = (InterestedAskersResponse) result;
            if (response.getBase().getState() != 1) {
                onFailure(requestId, response.getBase().getErrorInfo());
                return;
            }
            // pageSize is refreshed from every successful answer before the page is shown, so the
            // footer decision uses the latest value.
            pageSize = response.getPageSize();
            if (requestId == firstPageRequestId) {
                // A first page restarts the count at 2; a next page moves it on by one, for
                // example from 3 to 4.
                nextPage = 2;
                showAskers(response.getInterestedAskerInfoList());
            } else {
                nextPage++;
                appendAskers(response.getInterestedAskerInfoList());
            }
        }
    }

    @Override
    public void onFailure(int requestId, String message) {
        super.onFailure(requestId, message);
        // A failed first page just stops the spinner; a failed next page puts the footer into its
        // error state.
        if (requestId == firstPageRequestId) {
            refreshLayout.refreshComplete();
        } else if (requestId == nextPageRequestId) {
            endlessAdapter.showError();
        }
    }

    /***************************************************************************************************
     * function
     */

    @Override
    public void onLoadMore() {
        loadNextPage();
    }
}
