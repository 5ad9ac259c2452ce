/*
 * Shows the order lists under a toolbar with search and history buttons. Experts get two pages,
 * expert orders and quizzer orders, with a TabHost and ViewPager kept in step; everyone else gets
 * only the quizzer list under a plain title. onCreate decides the mode, initViews builds the tabs
 * and pages and registers for EventBus, and onResume rebuilds the pages through tryLazyLoad when
 * the expert status changes. Unread-count events update the history red point and the two tab red
 * points.
 */
package com.taltatra.wodong.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.bean.UnReadAmount;
import com.taltatra.wodong.chat.ConversationRegistry;
import com.taltatra.wodong.ui.BaseFragment;
import com.taltatra.wodong.ui.search.SearchActivity;
import com.taltatra.wodong.widget.RedPointView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import tm.wodong.R;

public class TabOrderListFragment extends BaseFragment {
    private TabHost tabHost;

    /**
     * Pairs a page title with its fragment; the pager adapter reads both by position.
     */
    public static class TabItem {
        private final String title;
        private final Fragment fragment;

        public TabItem(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public String getTitle() {
            return title;
        }

        public Fragment getFragment() {
            return fragment;
        }

    }

    private TextView titleView;
    private ViewPager contentPager;
    /**
     * One red point per tab, filled by createTabView, with tabTitles.length (2) entries.
     */
    private RedPointView[] tipPoints;
    private int[] tabTitles = {R.string.tab_order_expert, R.string.tab_order_quizzer};
    private boolean expertMode;
    private List<TabItem> tabItems;
    private RedPointView historyTip;
    /**
     * Running total behind the history red point, changed only by type 20 and 21 events.
     */
    private int unreadCount;

    private View createTabView(int index) {
        View tab = LayoutInflater.from(getActivity())
                .inflate(R.layout.tab_order_list, null);
        TextView titleView = (TextView) tab.findViewById(R.id.tv_tab);
        titleView.setText(tabTitles[index]);
        // Stores the tab's red point at the same index, so tipPoints must be allocated before this
        // is called, as setupTabs does.
        tipPoints[index] = (RedPointView) tab.findViewById(R.id.tip_point);

        return tab;
    }

    private void tryLazyLoad() {
        // On the first call the list is empty, so nothing is removed. On a later call from
        // onResume, the old child fragments are removed and the transaction is run at once:
        // FragmentPagerAdapter looks up existing fragments by a tag built from the pager id and
        // position, so fragments left attached would be reused instead of the new list.
        if (tabItems != null) {
            FragmentTransaction transaction =
                    getChildFragmentManager().beginTransaction();
            for (TabItem item : tabItems) {
                transaction.remove(item.getFragment());
            }
            transaction.commitAllowingStateLoss();
            getChildFragmentManager().executePendingTransactions();
            tabItems.clear();
        }
        // Page order follows the list: in expert mode position 0 is the expert list (type 1) and
        // position 1 the quizzer list (type 0); otherwise the quizzer list is the only page.
        if (expertMode) {
            OrderListFragment expertList = new OrderListFragment();
            expertList.setOrderType(1);
            tabItems.add(new TabItem(getString(R.string.tab_order_expert), expertList));
        }
        OrderListFragment cooperateList = new OrderListFragment();
        cooperateList.setOrderType(0);
        tabItems.add(new TabItem(getString(R.string.tab_order_quizzer), cooperateList));
        contentPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getActivity(), tabItems));

        // Tab red points start from the counts kept in ConversationRegistry, my conversations on
        // tab 0 and the others on tab 1.
        if (expertMode) {
            // 重置tab下的红点
            tabHost.setCurrentTab(0);
            tabHost.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            tipPoints[0].setCount(ConversationRegistry.countUnread(ConversationRegistry.myConversations));
            tipPoints[1].setCount(ConversationRegistry.countUnread(ConversationRegistry.otherConversations));
        } else {
            tabHost.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    private void setupTabs() {
        tabHost.setup();
        tabHost.getTabWidget().setDividerDrawable(null);
        // Sized by tabTitles so createTabView can fill each index.
        tipPoints = new RedPointView[tabTitles.length];
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab's tag is its index as text, which onTabChanged turns back into a pager
            // position; for example, tag "1" selects page 1.
            tabHost.addTab(tabHost.newTabSpec("" + i)
                    .setIndicator(createTabView(i))
                    .setContent(R.id.tab_content));
            // The first tab gets the left background and every later tab the right one.
            if (i == 0) {
                tabHost.getTabWidget().getChildTabViewAt(i)
                        .setBackgroundResource(R.drawable.selector_bg_order_tab_left);
            } else {
                tabHost.getTabWidget().getChildTabViewAt(i)
                        .setBackgroundResource(R.drawable.selector_bg_order_tab_right);
            }
        }
        // Tab changes move the pager and page swipes move the tab, so either control keeps the
        // other in step.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                contentPager.setCurrentItem(Integer.valueOf(tabId));
            }
        });
        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabHost.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initViews(View layout) {
        contentPager = (ViewPager) layout.findViewById(R.id.vp_content);
        // setupTabs uses tabHost, and tryLazyLoad uses titleView, so setupViews must already have
        // found them; tabItems is created before tryLazyLoad adds to it.
        setupTabs();
        tabItems = new ArrayList<TabItem>();
        tryLazyLoad();

        // Pairs with unregister in onDestroy; events arrive in onEventMainThread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setupViews(View layout) {
        super.setupViews(layout);
        titleView = (TextView) layout.findViewById(R.id.tv_toolbar_title);
        tabHost = (TabHost) layout.findViewById(R.id.tab_order_list);
        historyTip = (RedPointView) layout.findViewById(R.id.tip_point_history);
        layout.findViewById(R.id.tv_toolbar_left).setOnClickListener(this);
        layout.findViewById(R.id.tv_toolbar_right).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_toolbar_left:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_toolbar_right:
                startActivity(new Intent(getActivity(), HistoricalOrdersActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_tab_order_list;
        IKnowApplication app = IKnowApplication.getInstance();
        // Expert mode needs a logged-in user whose info says expert; onResume repeats this test.
        expertMode = app.isLoggedIn() && app.getUserInfo().isExpert();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private static final class TabPagerAdapter extends FragmentPagerAdapter {
        private List<TabItem> items;
        private Context context;

        public TabPagerAdapter(FragmentManager fm, Context context, List<TabItem> items) {
            super(fm);
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int index) {
            return items.get(index).getFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).getTitle();
        }
    }

    public void onEventMainThread(UnReadAmount unReadAmount) {
        // 21 adds to and 20 sets the history count; 31 and 32 update the two tab points
        int type = unReadAmount.getType();
        // Example: with a count of 2, a type 21 event of 3 gives 5 and shows the point; a type 20
        // event of 0 then sets it to 0 and hides it.
        if (type == 21) {
            unreadCount += unReadAmount.getAmount();
            historyTip.setPointVisible(unreadCount > 0);
        } else if (type == 20) {
            unreadCount = unReadAmount.getAmount();
            historyTip.setPointVisible(unreadCount > 0);
        } else if (type == 31) {
            // Tab points are touched only while the tabs are visible, as in expert mode, and once
            // both points exist.
            if (tabHost != null && tabHost.getVisibility() == View.VISIBLE
                    && tipPoints != null && tipPoints.length == 2) {
                tipPoints[0].setCount(unReadAmount.getAmount());
            }
        } else if (type == 32) {
            if (tabHost != null && tabHost.getVisibility() == View.VISIBLE
                    && tipPoints != null && tipPoints.length == 2) {
                tipPoints[1].setCount(unReadAmount.getAmount());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IKnowApplication app = IKnowApplication.getInstance();
        boolean expertNow = app.isLoggedIn() && app.getUserInfo().isExpert();
        // Pages are rebuilt only when the status differs from the last check, for example after
        // logging in as an expert.
        if (expertMode != expertNow) {
            expertMode = expertNow;
            tryLazyLoad();
        }
    }
}
