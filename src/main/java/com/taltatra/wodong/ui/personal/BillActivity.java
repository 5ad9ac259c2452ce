/*
 * Shows the user's bills as a paged list with pull-to-refresh and load-more. refreshBills asks for
 * the first page with a null cursor. loadMoreBills passes lastBillSid, the sid of the last bill in
 * the previous full page. onSuccess routes replies by request id to showBills, which replaces the
 * list, or appendBills, which adds to it. Both show or hide the load-more footer by comparing the
 * page length with pageSize. onDestroy unregisters both ids.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.bill.BillProfile;
import cn.taltatra.grpc.bill.BillProfileResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.android.util.ToastUtils;
import com.taltatra.wodong.api.user.AccountApi;
import com.taltatra.wodong.adapter.BillAdapter;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;
import com.taltatra.wodong.widget.pull_refresh.PtrClassicFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrFrameLayout;
import com.taltatra.wodong.widget.pull_refresh.PtrHelper;
import com.taltatra.wodong.widget.pull_refresh.PtrHandler;

import java.util.List;

import tm.wodong.R;

public class BillActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {

    /**
     * Static, so the ids are generated once per class load and shared by every instance.
     */
    private final static int refreshRequest = RequestManager.generateId();
    private final static int loadMoreRequest = RequestManager.generateId();

    private PtrClassicFrameLayout refreshLayout;
    private RecyclerView billList;
    private TextView emptyView;
    private TextView titleView;

    private BillAdapter billAdapter;
    private EndlessRecyclerViewAdapter endlessAdapter;
    private AccountApi billService;

    /**
     * Cursor for the next page; it moves only when a page comes back full.
     */
    private String lastBillSid;
    /**
     * Starts at 10 and is replaced by the server's page size when a refresh reply carries a
     * positive one.
     */
    private int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bill);
        initBillData();
    }

    private void showBills(final List<BillProfile> profiles) {
        // An empty first page swaps the list out for the empty view; the isShown checks only
        // change visibility when the other view is showing.
        if (profiles == null || profiles.isEmpty()) {
            if (!emptyView.isShown()) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            billAdapter.setProfiles(profiles);
            // With pageSize 10, a page of 7 bills hides the footer and ends paging, while a page
            // of 10 shows the footer and sets the cursor to the tenth bill's sid.
            if (profiles.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
                lastBillSid = profiles.get(profiles.size() - 1).getBillSid();
            }
            if (!refreshLayout.isShown()) {
                emptyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void appendBills(final List<BillProfile> profiles) {
        // An empty extra page ends paging by hiding the footer, and the cursor is left unchanged.
        if (profiles == null || profiles.isEmpty()) {
            endlessAdapter.hideFooter();
        } else {
            billAdapter.appendProfiles(profiles);
            if (profiles.size() < pageSize) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
                lastBillSid = profiles.get(profiles.size() - 1).getBillSid();
            }
        }
    }

    private void initBillData() {
        billService = new AccountApi();

        showLoading();
        refreshBills();
    }

    private void refreshBills() {
        // Registration comes before the call so the reply is delivered to onSuccess or onFailure
        // here.
        RequestManager.getInstance().register(this, new int[]{refreshRequest});
        billService.getBillProfile(refreshRequest, null);
    }

    private void loadMoreBills() {
        RequestManager.getInstance().register(this, new int[]{loadMoreRequest});
        billService.getBillProfile(loadMoreRequest, lastBillSid);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // A pull starts a full refresh from the first page, whose reply replaces the list and
        // resets the cursor.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshBills();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHelper.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    protected void findViews() {
        emptyView = (TextView) findViewById(R.id.tv_empty_data);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.listview_header);
        refreshLayout.disableWhenHorizontalMove(true);

        billList = (RecyclerView) findViewById(R.id.rv_bill);
        billList.setLayoutManager(new LinearLayoutManager(this));
        billList.setHasFixedSize(true);
        billList.addItemDecoration(new DividerItemDecoration(this, 1, DensityUtil.dpToPx(this, 0.5f), getResources().getColor(R.color.divider_line)));

        billAdapter = new BillAdapter(this, null);
        // Wraps billAdapter with the load-more footer and passes this activity as the listener, so
        // reaching the footer calls onLoadMore.
        endlessAdapter = new EndlessRecyclerViewAdapter(this, billAdapter, this, false);
        billList.setAdapter(endlessAdapter);
    }

    @Override
    protected void initData() {
        titleView = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleView.setText(R.string.detail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops this activity's registration for both ids when the screen goes away.
        RequestManager.getInstance().unregister(new int[]{refreshRequest, loadMoreRequest});
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * The loading more listener.
     */
    @Override
    public void onLoadMore() {

        loadMoreBills();
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);

        // A failed refresh only stops the pull indicator and keeps the current list; a failed
        // load-more puts the footer into its error state.
        if (requestCode == refreshRequest) {
            refreshLayout.refreshComplete();
        } else if (requestCode == loadMoreRequest) {
            endlessAdapter.showError();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        super.onSuccess(requestCode, response);

        if (requestCode == refreshRequest) {
            // The indicator stops before the state check, so it stops whether or not the server
            // reports success.
            refreshLayout.refreshComplete();

            final BillProfileResponse profileResponse = (BillProfileResponse) response;

            if (profileResponse.getBase().getState() != 1) {
                ToastUtils.show(this, profileResponse.getBase().getErrorInfo());
            } else {
                // The page size is only taken from refresh replies; load-more replies keep the
                // current value.
                pageSize = profileResponse.getPageSize() > 0 ? profileResponse.getPageSize() : pageSize;
                showBills(profileResponse.getBillProfileList());
            }
        } else if (requestCode == loadMoreRequest) {

            BillProfileResponse profileResponse = (BillProfileResponse) response;
            if (profileResponse.getBase().getState() != 1) {
                ToastUtils.show(this, profileResponse.getBase().getErrorInfo());
                // A server-side failure on load-more also sets the footer error, the same as a
                // transport failure.
                endlessAdapter.showError();

            } else {
                appendBills(profileResponse.getBillProfileList());

            }
        }
    }
}
