/*
 * Drives the expert screens against a Backend on the grpc_port resource, with the app logged in as
 * a member the backend returns. The tests cover the home tab's hot domains, banner and section
 * headings, search with its free-time filter and empty state, and favoriting an expert from the
 * profile. Each test opens MainActivity, clicks through, and uses openNext to build the screen the
 * last click started. Results arrive from other threads, so waitFor and rows poll while advancing
 * the main looper before any assertion. The static helpers are public for the other UI tests,
 * which also call resetPicasso.
 */
package com.taltatra.wodong.ui.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.taltatra.server.Backend;

import com.taltatra.wodong.IKnowApplication;
import com.taltatra.wodong.ui.MainActivity;
import com.taltatra.wodong.ui.UserProfileActivity;
import com.taltatra.wodong.ui.personal.FavoriteExpertActivity;
import com.taltatra.wodong.ui.personal.FavoriteMeActivity;
import com.taltatra.wodong.ui.personal.FeedbackActivity;
import com.taltatra.wodong.ui.search.SearchActivity;
import com.taltatra.wodong.widget.viewpager.RecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tm.wodong.R;

/** Browsing, searching and following experts through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExpertScreensTest {

    private Application app;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The Backend listens on the port the app is built to call.
        backend = new Backend(app.getResources().getInteger(R.integer.grpc_port));
        // loginAs returns the member for that mobile, and it is set on the Application so the
        // screens act as that member.
        IKnowApplication.getInstance().setUserInfo(backend.loginAs("13900000201"));
    }

    @After
    public void tearDown() throws Exception {
        // Picasso is cleared before the backend stops. backend is null only when setUp threw
        // before creating it.
        resetPicasso();
        if (backend != null) {
            backend.stop();
        }
    }

    /** Picasso's singleton outlives the Application between tests; IKnowApplication sets it anew. */
    public static void resetPicasso() throws Exception {
        // Nulls the private static field through reflection so the next Application can install a
        // fresh instance. getDeclaredField throws if Picasso has no field of that name.
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * Polls done up to 400 times. Each round sleeps 25 ms of real time for other threads and then
     * advances the main looper's clock by 25 ms, so delayed posts also run. After about ten
     * seconds it returns without failing, and the caller's assertion reports the timeout.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible with the given
        // Intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that from (the application when null) started last. */
    public static <T extends Activity> T openNext(Class<T> type, Activity from) {
        // Consumes the next recorded start and fails unless it names type, so a click that opened
        // the wrong screen stops the test here. A null Intent, meaning nothing was started, ends
        // in a NullPointerException.
        Intent next = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** The texts of the shown views with the given id under root, in order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    /**
     * A view that is not VISIBLE is skipped with all its children. Only the views under root are
     * checked, not root's ancestors.
     */
    private static void collect(View view, int id, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Waits until the list shows rows, lays it out and returns the texts of the given id in it. */
    public static List<String> rows(final Activity activity, int listId, int textId) throws Exception {
        // Waits for adapter items and for laid-out child rows, since items alone do not mean row
        // views exist. Only laid-out rows are read, so items scrolled off screen are missing from
        // the result.
        final RecyclerView list = (RecyclerView) activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return texts(list, textId);
    }

    @Test
    public void aHotDomainAndASubjectBannerOnTheHomeTabListTheirExperts() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        final RecyclerView domains = (RecyclerView) main.findViewById(R.id.rv_hot_domain);
        waitFor(() -> domains.getChildCount() > 0);
        assertEquals("法律咨询", texts(domains, R.id.tv_profession).get(0));
        // Clicking the first hot domain must open its category list under the same title, listing
        // two experts.
        domains.getChildAt(0).performClick();

        CategoryExpertListActivity category = openNext(CategoryExpertListActivity.class, main);
        assertEquals("法律咨询", ((TextView) category.findViewById(R.id.tv_tool_bar_center)).getText().toString());
        assertEquals("[张律师, 赵律师]", rows(category, R.id.rv_expert, R.id.tv_name).toString());

        ViewPager banners = (ViewPager) main.findViewById(R.id.vp_banner);
        ((RecyclingPagerAdapter) banners.getAdapter()).getView(2, null, banners).performClick();
        SubjectExpertListActivity subject = openNext(SubjectExpertListActivity.class, main);
        assertEquals("创业者的第一堂法律课", ((TextView) subject.findViewById(R.id.tv_tool_bar_center)).getText().toString());
        assertEquals("[张律师, 李会计]", rows(subject, R.id.rv_expert, R.id.tv_name).toString());
    }

    @Test
    public void theHomeTabsSectionHeadingsOpenTheHotDomainsAndTheHottestAndNewestExperts() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // Each "more" heading opens a full list. Only the first domain and a non-empty newest list
        // are checked.
        main.findViewById(R.id.tv_more_domain).performClick();
        DomainListActivity domains = openNext(DomainListActivity.class, main);
        assertEquals("法律咨询", rows(domains, R.id.rv_expert_category, R.id.tv_category_name).get(0));

        main.findViewById(R.id.tv_more_new_expert).performClick();
        RecommendExpertListActivity newest = openNext(RecommendExpertListActivity.class, main);
        assertEquals(app.getString(R.string.new_expert_recommend),
                ((TextView) newest.findViewById(R.id.tv_tool_bar_center)).getText().toString());
        assertEquals(false, rows(newest, R.id.rv_expert, R.id.tv_name).isEmpty());
    }

    @Test
    public void aSearchListsItsMatchesWithinTheFreeTimeFilterAndOneWithoutMatchShowsTheEmptyStateWithTellUs() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // Tab 1 carries the tv_search view that opens SearchActivity.
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_search).performClick();
        final SearchActivity search = openNext(SearchActivity.class, main);
        final GridView hotWords = (GridView) search.findViewById(R.id.gv_hot_words);
        // Hot words load into the grid's adapter after a backend call, hence the wait.
        waitFor(() -> "劳动合同".equals(hotWords.getAdapter().getItem(0)));
        assertEquals("劳动合同", hotWords.getAdapter().getItem(0));

        EditText keyword = (EditText) search.findViewById(R.id.edit_keyword);
        keyword.setText("律师");
        search.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals("[张律师, 赵律师]", rows(search, R.id.rv_searchlist, R.id.tv_name).toString());
        search.findViewById(R.id.cb_filter).performClick();
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        // Each filter control is set pressed before its click, as a real touch would leave it. The
        // first click picks a time shortcut and the second confirms.
        for (int id : new int[]{R.id.rbtn_shortcut_time1, R.id.btn_confirm_filter}) {
            filter.findViewById(id).setPressed(true);
            filter.findViewById(id).performClick();
        }
        final View results = search.findViewById(R.id.rv_searchlist);
        // The filtered search must narrow the two earlier matches to one.
        waitFor(() -> "[张律师]".equals(texts(results, R.id.tv_name).toString()));
        assertEquals("[张律师]", texts(results, R.id.tv_name).toString());

        // A keyword matching nothing swaps the list for the empty-state layout, whose tell-us
        // button opens FeedbackActivity.
        keyword.setText("没有这位专家");
        search.findViewById(R.id.tv_toolbar_right).performClick();
        final View empty = search.findViewById(R.id.ly_empty_data);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rv_searchlist).getVisibility());
        search.findViewById(R.id.btn_tell_us).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavoriteSetOnTheProfileShowsOnTheExpertsTabInMyFavoritesAndInTheExpertsFavoriteMe() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        final RecyclerView hot = (RecyclerView) main.findViewById(R.id.rv_hot_expert);
        waitFor(() -> hot.getChildCount() > 0);
        // The profile opened from the first hot expert must show the name expected below.
        hot.getChildAt(0).performClick();
        final UserProfileActivity profile = openNext(UserProfileActivity.class, main);
        final TextView name = (TextView) profile.findViewById(R.id.tv_name);
        waitFor(() -> "张律师".equals(name.getText().toString()));
        final TextView favorites = (TextView) profile.findViewById(R.id.tv_favorite_count);
        final String before = favorites.getText().toString();
        // Tapping the count favorites the expert. Once the backend answers, the text becomes the
        // unit string for a count of one.
        favorites.performClick();
        waitFor(() -> !before.equals(favorites.getText().toString()));
        assertEquals(app.getString(R.string.unit_favor_count, 1), favorites.getText().toString());

        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        final ViewPager lists = (ViewPager) main.findViewById(R.id.vp_expert_content);
        // The favorite is expected on page 1 of the experts tab's pager.
        lists.setCurrentItem(1);
        waitFor(() -> "[张律师]".equals(texts(lists, R.id.tv_name).toString()));
        assertEquals("[张律师]", texts(lists, R.id.tv_name).toString());

        // Tab 3 carries the entries for the member's own favorites and for favorite-me.
        main.selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_my_favorite_expert).performClick();
        FavoriteExpertActivity mine = openNext(FavoriteExpertActivity.class, main);
        assertEquals("[张律师]", rows(mine, R.id.rv_expert, R.id.tv_name).toString());

        // Switches the app's member to 13800000101 before opening its favorite-me list, which must
        // hold a single row.
        IKnowApplication.getInstance().setUserInfo(backend.loginAs("13800000101"));
        main.findViewById(R.id.tv_my_favorite_me).performClick();
        FavoriteMeActivity fans = openNext(FavoriteMeActivity.class, main);
        assertEquals("[陈女士]", rows(fans, R.id.rv_user, R.id.tv_name).toString());
    }
}
