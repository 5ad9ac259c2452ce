/*
 * Hosts two ExpertListFragment pages in a ViewPager with sliding tabs: list type 1 under "已咨询" and
 * list type 2 under "想咨询". setupViewPager builds both fragments, fixes their list type, wraps them
 * in TabItem entries and hands them to TabPagerAdapter. initViews then binds SlidingTabLayout to
 * the pager, so the adapter must be set first. The tab colorizer and the adapter read the same
 * tabs list by position.
 */
package com.taltatra.wodong.ui.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.taltatra.wodong.ui.BaseFragment;
import com.taltatra.wodong.ui.search.SearchActivity;
import com.taltatra.wodong.widget.SlidingTabLayout;

import java.util.Arrays;
import java.util.List;

import tm.wodong.R;

/**
 * 已咨询与想咨询专家的分页标签页
 */
public class TabExpertListFragment extends BaseFragment {
    private ViewPager viewPager;
    private List<TabItem> tabs;
    private SlidingTabLayout slidingTabs;
    /**
     * setupViewPager runs first, because setViewPager below needs the pager and its adapter, and
     * the colorizer reads tabs by position.
     */
    @Override public void initViews(View rootView) {
        setupViewPager(rootView);
        slidingTabs = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tabs);
        slidingTabs.setCustomTabView(R.layout.sliding_tab_view, R.id.tv_sliding_tab);
        slidingTabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override public int getIndicatorColor(int position) {
                return tabs.get(position).getIndicatorColor();
            }
        });
        slidingTabs.setViewPager(viewPager);
    }

    private void setupViewPager(View rootView) {
        // Each fragment's list type is set before the pager can build its views, as
        // ExpertListFragment.initViews requires.
        ExpertListFragment myConsultExpertFragment = new ExpertListFragment();
        myConsultExpertFragment.setListType(1);
        ExpertListFragment myFavoriteExpertFragment = new ExpertListFragment();
        myFavoriteExpertFragment.setListType(2);
        int indicatorColor = getResources().getColor(R.color.BC_3);
        int textColor = getResources().getColor(R.color.C2);
        // Arrays.asList returns a fixed-size list, so tabs cannot be added or removed later; both
        // tabs share one indicator color and one text color.
        tabs = Arrays.asList(
                new TabItem("已咨询", myConsultExpertFragment, indicatorColor, textColor),
                new TabItem("想咨询", myFavoriteExpertFragment, indicatorColor, textColor));
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_expert_content);
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getActivity(), tabs));
    }

    @Override protected void setupViews(View contentView) {
        super.setupViews(contentView);
        contentView.findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_search:
                intent = new Intent(getActivity(),SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_tab_expert_list;
    }

    /**
     * 专家列表分页标签
     */
    private static final class TabPagerAdapter extends FragmentPagerAdapter {
        private List<TabItem> items;
        private Context context;

        public TabPagerAdapter(FragmentManager fragmentManager, Context context, List<TabItem> items) {
            super(fragmentManager);
            this.items = items;
            this.context = context;
        }

        @Override public int getCount() {
            return items.size();
        }

        /**
         * Returns the prebuilt instances; FragmentPagerAdapter calls getItem only when no fragment
         * for that position is already in the manager.
         */
        @Override public Fragment getItem(int position) {
            return items.get(position).getFragment();
        }

        @Override public CharSequence getPageTitle(int position) {
            return items.get(position).getTitle();
        }
    }

    /**
     * Immutable holder that pairs a tab's title and colors with its page fragment.
     */
    public static class TabItem {
        private final CharSequence title;
        private final int indicatorColor;
        private final int textColor;
        private final Fragment fragment;

        public TabItem(CharSequence title, Fragment fragment, int indicatorColor, int textColor) {
            this.title = title;
            this.fragment = fragment;
            this.indicatorColor = indicatorColor;
            this.textColor = textColor;
        }

        public CharSequence getTitle() {
            return title;
        }

        public int getIndicatorColor() {
            return indicatorColor;
        }

        public Fragment getFragment() {
            return fragment;
        }
    }
}
