/*
 * Lists the user's coupons in a paged RecyclerView and opens the usage rules in a web view.
 * onCreate loads the first page with cursor 0 under one request id. The footer of
 * EndlessRecyclerViewAdapter calls onLoadMore, which asks for the next page from the stored cursor
 * under a second id. onSuccess tells the two ids apart: a first page replaces the adapter's items
 * and a later page is appended. Both update totalCount from the reported full size, which decides
 * whether the footer stays. After a successful first page, the sticky PaidQuota is reset to zero
 * and its old value is taken off the sticky FreeQuota and BonusQuota, marking the coupons as seen.
 */
package com.taltatra.wodong.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.account.CouponItem;
import cn.taltatra.grpc.account.CouponListResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.DensityUtil;
import com.taltatra.wodong.api.user.AccountApi;
import com.taltatra.wodong.adapter.CouponAdapter;
import com.taltatra.wodong.quota.BonusQuota;
import com.taltatra.wodong.quota.FreeQuota;
import com.taltatra.wodong.quota.PaidQuota;
import com.taltatra.wodong.ui.BaseActivity;
import com.taltatra.wodong.ui.WebViewActivity;
import com.taltatra.wodong.widget.DividerItemDecoration;
import com.taltatra.wodong.widget.loadmore.EndlessRecyclerViewAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

import tm.wodong.R;

public class MyCouponActivity extends BaseActivity implements EndlessRecyclerViewAdapter.OnLoadMoreListener {
    private TextView titleText, rightButton;
    private RecyclerView couponRecyclerView;
    private CouponAdapter couponAdapter;
    private EndlessRecyclerViewAdapter endlessAdapter;
    private TextView emptyText;
    private AccountApi requester;
    /**
     * Full size reported by the last successful response; showCoupons and appendCoupons compare
     * each page's size against it.
     */
    private int totalCount;
    private final int couponRequestId = RequestManager.nextId();
    private final int refreshRequestId = RequestManager.nextId();//上拉加载更多
    /**
     * Id of the last coupon on the latest page that showed the footer; loadNextPage sends it as
     * the cursor.
     */
    private int nextCursorId;

    private void showCoupons(List<CouponItem> couponList) {
        if (couponList == null || couponList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            couponAdapter.replaceItems(couponList);
            // With a full size of 20 and a page of 10 items, 10 < 20 hides the footer; a page of
            // 20 or more shows it and stores the last item's id as the cursor.
            if (couponList.size() < totalCount) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
                nextCursorId = couponList.get(couponList.size() - 1).getId();
            }
            couponRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void appendCoupons(List<CouponItem> couponList) {
        if (couponList == null) {
            // A null page ends paging. An empty non-null list is passed on to appendItems.
            endlessAdapter.hideFooter();
        } else {
            couponAdapter.appendItems(couponList);
            // Same size test as in showCoupons, made against the page just appended, not against
            // the number of items now in the adapter.
            if (couponList.size() < totalCount) {
                endlessAdapter.hideFooter();
            } else {
                endlessAdapter.showFooter();
                nextCursorId = couponList.get(couponList.size() - 1).getId();
            }
        }
    }

    /**
     * Resets the cursor and sends cursor 0 under the first-page id, so the response replaces the
     * list rather than extending it.
     */
    private void loadFirstPage() {
        showLoading();
        nextCursorId = 0;
        RequestManager.getInstance().addCallback(this, new int[]{couponRequestId});
        requester.couponList(couponRequestId, 0);
    }

    private void loadNextPage() {
        // The callback is registered again for each page, under the id that onSuccess routes to
        // appendCoupons.
        RequestManager.getInstance().addCallback(this, new int[]{refreshRequestId});
        requester.couponList(refreshRequestId, nextCursorId);
    }

    @Override
    protected void setListeners() {
        // rightButton is assigned in initData, so initData must have run before this.
        super.setListeners();
        rightButton.setOnClickListener(this);
    }

    @Override
    protected void findViews() {
        emptyText = (TextView) findViewById(R.id.tv_empty_data);

        couponRecyclerView = (RecyclerView) findViewById(R.id.rv_coupon);
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponRecyclerView.setHasFixedSize(true);
        // Starts with no items and is filled by showCoupons; EndlessRecyclerViewAdapter wraps it
        // to add the load-more footer and calls onLoadMore on this activity.
        couponAdapter = new CouponAdapter(this, null);
        endlessAdapter = new EndlessRecyclerViewAdapter(this, couponAdapter, this, false);
        couponRecyclerView.setAdapter(endlessAdapter);
        couponRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL,
                DensityUtil.dpToPx(this, 15.0F),
                0));
    }

    @Override
    protected void initData() {
        titleText = (TextView) findViewById(R.id.tv_tool_bar_center);
        titleText.setText(R.string.coupon);
        rightButton = (TextView) findViewById(R.id.tv_tool_bar_right);
        rightButton.setText(R.string.use_rule);
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_tool_bar_right:
                WebViewActivity.launch(this, "http://www.app-host.example/app/coupon.htm", getString(R.string.use_rule));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // requester must exist before loadFirstPage, which uses it.
        requester = new AccountApi();
        loadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callbacks for both page ids, registered by loadFirstPage and loadNextPage.
        RequestManager.getInstance().removeCallbacks(new int[]{couponRequestId, refreshRequestId});
    }

    @Override
    public void onFailure(int requestId, String errorMsg) {
        super.onFailure(requestId, errorMsg);
        // A failed later page shows the footer's error state and keeps the list; a failed first
        // page shows the empty text.
        if (requestId == refreshRequestId) {
            endlessAdapter.showError();
        } else if (requestId == couponRequestId)
            emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        super.onSuccess(requestId, result);
        if (requestId == couponRequestId) {
            CouponListResponse response = (CouponListResponse) result;
            // Any state other than 1 goes to onFailure with the same id, so a server error takes
            // the same path as a failed request.
            if (response.getBase().getState() != 1) {
                onFailure(couponRequestId, response.getBase().getErrorInfo());
            } else {
                totalCount = response.getFullsize();
                showCoupons(response.getCouponItemsList());

                //标记看过
                PaidQuota paidQuota = EventBus.getDefault().getStickyEvent(PaidQuota.class);
                if (paidQuota != null && paidQuota.isPositive()) {
                    EventBus.getDefault().postSticky(new PaidQuota(0));

                    FreeQuota freeQuota = EventBus.getDefault().getStickyEvent(FreeQuota.class);
                    if (freeQuota != null && freeQuota.isPositive()) {
                        // With a paid value of 3 and a positive free quota, add(-3) is applied and
                        // the changed object is posted again as sticky; a quota that is absent or
                        // not positive is left alone.
                        freeQuota.add(-paidQuota.getValue());
                        EventBus.getDefault().postSticky(freeQuota);
                    }
                    BonusQuota bonusQuota = EventBus.getDefault().getStickyEvent(BonusQuota.class);
                    if (bonusQuota != null && bonusQuota.isPositive()) {
                        bonusQuota.add(-paidQuota.getValue());
                        EventBus.getDefault().postSticky(bonusQuota);
                    }
                }
            }
        } else if (requestId == refreshRequestId) {
            // Later pages leave the quotas untouched; only a successful first page marks coupons
            // as seen.
            CouponListResponse response = (CouponListResponse) result;
            if (response.getBase().getState() != 1) {
                onFailure(refreshRequestId, response.getBase().getErrorInfo());
            } else {
                totalCount = response.getFullsize();
                appendCoupons(response.getCouponItemsList());
            }
        }
    }
}
