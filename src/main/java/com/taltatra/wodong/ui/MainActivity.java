/*
 * Hosts the four main tabs, switching between them with hide and show so each fragment keeps its
 * state. Both start helpers open the screen through one intent that brings a running instance to
 * the front, and an optional tab index sent through onCreate or onNewIntent picks the tab.
 * selectTab is the single path for switching: it hides the current fragment, creates or shows the
 * target, updates the tab colours and records the index.
 */
package com.taltatra.wodong.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.taltatra.wodong.bean.FragmentTab;
import com.taltatra.wodong.home.HomeFragment;
import com.taltatra.wodong.ui.expert.TabExpertListFragment;
import com.taltatra.wodong.ui.order.TabOrderListFragment;
import com.taltatra.wodong.widget.RedPointView;

import java.util.Arrays;
import java.util.List;

import tm.wodong.R;

/**
 * The tab host: home, experts, orders and me. Each tab's fragment is made the first time the tab
 * is chosen and kept, hidden, while another tab shows.
 */
public class MainActivity extends BaseActivity {

    /**
     * Carries the tab index in the intent; when it is absent, onCreate opens tab 0.
     */
    private static final String EXTRA_TAB = "tab_index";

    private List<FragmentTab> tabs;
    private TextView[] tabViews;
    private RedPointView orderPoint;
    private int currentTab = -1;

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    public static void startAtTab(Context context, int tabIndex) {
        Intent intent = createIntent(context);
        intent.putExtra(EXTRA_TAB, tabIndex);
        context.startActivity(intent);
    }

    private static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes the screens above it,
        // so a later request arrives through onNewIntent rather than as a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires NEW_TASK on Android.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // selectTab reads tabs and tabViews, so initData and findViews must have run by this
        // point.
        selectTab(getIntent().getIntExtra(EXTRA_TAB, 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without the extra the current tab is kept, e.g. start() just brings the activity
        // forward.
        if (intent.hasExtra(EXTRA_TAB)) {
            selectTab(intent.getIntExtra(EXTRA_TAB, 0));
        }
    }

    @Override
    protected void initData() {
        // The order must match tabViews, because both are indexed by the same tab number; each key
        // also serves as the fragment's tag.
        tabs = Arrays.asList(
                new FragmentTab(getString(R.string.tab_home), "home", 0, HomeFragment.class),
                new FragmentTab(getString(R.string.tab_expert), "expert", 1, TabExpertListFragment.class),
                new FragmentTab(getString(R.string.tab_order), "order", 2, TabOrderListFragment.class),
                new FragmentTab(getString(R.string.tab_me), "me", 3, MyFragment.class));
    }

    @Override
    protected void findViews() {
        tabViews = new TextView[]{
                (TextView) findViewById(R.id.tv_tab_home),
                (TextView) findViewById(R.id.tv_tab_expert),
                (TextView) findViewById(R.id.tv_tab_order),
                (TextView) findViewById(R.id.tv_tab_me)};
        orderPoint = (RedPointView) findViewById(R.id.tip_point_order);
    }

    @Override
    protected void setListeners() {
        for (TextView tabView : tabViews) {
            // All four tabs share onClick, which finds the clicked view by identity.
            tabView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] == view) {
                selectTab(i);
            }
        }
    }

    public void selectTab(int index) {
        // Reselecting the tab already shown does nothing, so repeated clicks don't rebuild or
        // reload it.
        if (index < 0 || index >= tabs.size() || index == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentTab >= 0) {
            Fragment shown = manager.findFragmentByTag(tabs.get(currentTab).key);
            if (shown != null) {
                transaction.hide(shown);
                // Clearing the hint tells the hidden fragment that it is no longer on screen.
                shown.setUserVisibleHint(false);
            }
            tabViews[currentTab].setTextColor(getResources().getColor(R.color.main_tab_text));
        }
        FragmentTab tab = tabs.get(index);
        Fragment fragment = manager.findFragmentByTag(tab.key);
        // A tab's fragment is created and added under its tag only on first use; later the same
        // fragment is shown again.
        if (fragment == null) {
            fragment = Fragment.instantiate(this, tab.fragmentClass.getName());
            transaction.add(R.id.fl_tab_content, fragment, tab.key);
        } else {
            transaction.show(fragment);
        }
        // BaseFragment loads a tab's data once it is both created and marked visible.
        fragment.setUserVisibleHint(true);
        // commitAllowingStateLoss lets the switch go through from onNewIntent even after state was
        // saved, at the cost of losing it if the activity is restored.
        transaction.commitAllowingStateLoss();
        tabViews[index].setTextColor(getResources().getColor(R.color.main_tab_text_selected));
        // Recorded last, so the next switch hides this fragment and resets this tab's colour.
        currentTab = index;
    }

    /** The orders tab's red point, shown while the server has reminders for the user. */
    public void setOrderRedPoint(boolean visible) {
        // Called by HomeFragment once the unread-order count comes back.
        orderPoint.setPointVisible(visible);
    }
}
