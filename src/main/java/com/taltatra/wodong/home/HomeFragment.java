/*
 * Shows the home tab. Layout and views are set in onCreate and initViews, and lazyLoad registers
 * the fragment with RequestManager under two fixed codes before firing the index request and, for
 * a logged-in user, the unread-order request. onSuccess tells the two replies apart by code: the
 * index fills the banner, the three horizontal lists and the remind line, and the unread reply
 * switches the host's order point. onDestroy drops both codes.
 */
package com.taltatra.wodong.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.taltatra.grpc.index.IndexResponse;
import cn.taltatra.grpc.orders.OrdersStatusChangedUnreadRemindResponse;

import com.taltatra.android.request.RequestManager;
import com.taltatra.android.util.StringUtils;
import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.adapter.BannerAdapter;
import com.taltatra.wodong.adapter.HotDomainAdapter;
import com.taltatra.wodong.adapter.HotExpertsAdapter;
import com.taltatra.wodong.consult.OrdersApi;
import com.taltatra.wodong.ui.BaseFragment;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.expert.DomainListActivity;
import com.taltatra.wodong.ui.expert.RecommendExpertListActivity;

import tm.wodong.R;

/**
 * The home tab: the banners, hot domains and hot and new experts of HomeApi.loadIndex, and, for a
 * logged-in user, the orders tab's point while OrdersApi.loadStatusChangedUnreadRemind counts unread
 * order changes.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Static, so each code is generated once per process and shared by every instance of this
     * fragment.
     */
    private static final int indexRequestCode = RequestManager.generateRequestCode();
    private static final int redPointRequestCode = RequestManager.generateRequestCode();

    private final HomeApi homeApi = new HomeApi();
    private final OrdersApi ordersApi = new OrdersApi();
    private ViewPager bannerPager;
    private TextView remindText;
    private RecyclerView domainList;
    private RecyclerView hotExpertList;
    private RecyclerView newExpertList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_home;
    }

    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_tool_bar_center)).setText(R.string.home_title);
        rootView.findViewById(R.id.tv_tool_bar_left).setVisibility(View.GONE);
        bannerPager = (ViewPager) rootView.findViewById(R.id.vp_banner);
        remindText = (TextView) rootView.findViewById(R.id.tv_remind_content);
        domainList = horizontalList(rootView, R.id.rv_hot_domain);
        hotExpertList = horizontalList(rootView, R.id.rv_hot_expert);
        newExpertList = horizontalList(rootView, R.id.rv_new_expert);
        // All three headings go to this fragment's onClick, which sorts them by view id.
        rootView.findViewById(R.id.tv_more_domain).setOnClickListener(this);
        rootView.findViewById(R.id.tv_more_hot_expert).setOnClickListener(this);
        rootView.findViewById(R.id.tv_more_new_expert).setOnClickListener(this);
    }

    /** A section heading opens the section's whole list: the hot domains, or the hottest or newest experts. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more_domain) {
            startActivity(new Intent(getActivity(), DomainListActivity.class));
        } else {
            // Any view other than the domain heading lands here: the hot-experts heading passes 1,
            // and anything else, such as the new-experts heading, passes 2.
            RecommendExpertListActivity.start(getActivity(), v.getId() == R.id.tv_more_hot_expert ? 1 : 2);
        }
    }

    private RecyclerView horizontalList(View rootView, int id) {
        RecyclerView list = (RecyclerView) rootView.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        return list;
    }

    @Override
    protected void lazyLoad() {
        // The fragment is added under the code before loadIndex is called, so it is already listed
        // when the reply comes back.
        RequestManager.getInstance().addRequests(this, indexRequestCode);
        homeApi.loadIndex(indexRequestCode);
        // The unread-order request is sent only for a logged-in user; otherwise the order point is
        // left as it was.
        if (IKnowApplication.getInstance().isLoggedIn()) {
            RequestManager.getInstance().addRequests(this, redPointRequestCode);
            ordersApi.loadStatusChangedUnreadRemind(redPointRequestCode);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        super.onSuccess(requestCode, obj);
        // A reply can arrive after the fragment has left its activity; the views and resources
        // below need one, so the reply is dropped.
        if (getActivity() == null) {
            return;
        }
        if (requestCode == indexRequestCode) {
            IndexResponse response = (IndexResponse) obj;
            // A state other than 1 counts as a server error and goes to onFailure with the
            // server's text, leaving the views untouched.
            if (response.getBase().getState() != 1) {
                onFailure(requestCode, response.getBase().getErrorInfo());
                return;
            }
            // The banner is sized to the pager's current width, which is 0 if the pager has not
            // been laid out yet, and to the fixed home_banner_height.
            bannerPager.setAdapter(new BannerAdapter(getActivity(), response.getTopBannerList(),
                    bannerPager.getWidth(), getResources().getDimensionPixelSize(R.dimen.home_banner_height)));
            domainList.setAdapter(new HotDomainAdapter(getActivity(), response.getHotestDomainList()));
            // The last argument tells the two expert lists apart: 0 for the hottest and 1 for the
            // newest.
            hotExpertList.setAdapter(new HotExpertsAdapter(getActivity(), response.getHotestExpertList(), 0));
            newExpertList.setAdapter(new HotExpertsAdapter(getActivity(), response.getNewestExpertList(), 1));
            String remind = response.getRemindContent();
            remindText.setText(remind);
            // An empty remind hides the row instead of leaving a blank line.
            remindText.setVisibility(StringUtils.isEmpty(remind) ? View.GONE : View.VISIBLE);
        } else if (requestCode == redPointRequestCode && getActivity() instanceof MainActivity) {
            OrdersStatusChangedUnreadRemindResponse response = (OrdersStatusChangedUnreadRemindResponse) obj;
            ((MainActivity) getActivity()).setOrderRedPoint(response.getBase().getState() == 1 && response.getUnreadCount() > 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both codes are removed, even if the unread request was never sent because no user was
        // logged in.
        RequestManager.getInstance().removeRequests(indexRequestCode, redPointRequestCode);
    }
}
