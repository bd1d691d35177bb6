/*
 * Tests the home page, the notices list and the rules list against the test server, logging in
 * with 20001 (home is IndexPageFragment) and with 10001 (home is IndexDriverPageFragment). Lists
 * fill asynchronously, so their row counts are polled with TestSupport.waitFor. Detail screens are
 * opened by tapping rows. Read badges are checked only after the main screen pauses and resumes,
 * as it does when the user returns. Both list screens load further pages through their footers
 * until load-more turns off.
 */
package com.zalmevik.qdbusoffice.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.AlertInfoListActivity;
import com.zalmevik.qdbusoffice.activity.ArrangeListActivity;
import com.zalmevik.qdbusoffice.activity.CorporateCultureFragment;
import com.zalmevik.qdbusoffice.activity.IndexDriverPageFragment;
import com.zalmevik.qdbusoffice.activity.IndexPageFragment;
import com.zalmevik.qdbusoffice.activity.NewsDetailActivity;
import com.zalmevik.qdbusoffice.activity.NewsListFragment;
import com.zalmevik.qdbusoffice.activity.ReadyBusFragment;
import com.zalmevik.qdbusoffice.activity.RulesDetailActivity;
import com.zalmevik.qdbusoffice.activity.RulesListFragment;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeNewsRulesTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    /**
     * Expected as the top row of both notice lists and in full on their detail screens. The home
     * list shows only its first ten characters followed by "...".
     */
    private static final String NEWEST_NOTICE = "关于做好冬季行车安全工作的通知";

    /**
     * Runs after every test, including the one that stops the server.
     */
    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    private static ListView list(Fragment f, int id) {
        return (ListView) f.getView().findViewById(id);
    }

    /**
     * A list whose adapter is not set yet counts as empty, so waitFor can poll before the first
     * load arrives.
     */
    private static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Row i as the list draws it. */
    private static View row(ListView list, int i) {
        // Passing null as convertView makes the adapter inflate a new row from its current data,
        // even if the list has not laid out again.
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Fragment content(MainActivity main) {
        // Menu and more-link clicks commit fragment transactions asynchronously. Running the
        // pending ones first makes findFragmentById return the fragment just shown.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps row i; returns the detail screen it opens. */
    private static Activity open(MainActivity main, ListView list, int i) {
        list.performItemClick(row(list, i), i, i);
        return TestSupport.startNext(main);
    }

    /** The user comes back from a detail screen: the main screen pauses and resumes. */
    private static void comeBack(MainActivity main) {
        // Goes through the Instrumentation of Robolectric's ActivityThread. The looper is then
        // idled so work queued by the resume runs before any assertion.
        Instrumentation instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void managerHomeShowsNoticesAndRulesOpensDetailsAndMore() {
        MainActivity main = TestSupport.login("20001");
        Fragment home = TestSupport.openLeftMenu(main, "首页");
        assertTrue(home instanceof IndexPageFragment);
        ListView news = list(home, R.id.index_news_list);
        ListView rules = list(home, R.id.index_rules_list);
        // Both lists load asynchronously; the wait ends once each holds eight rows.
        assertTrue(TestSupport.waitFor(() -> count(news) == 8 && count(rules) == 8));
        assertEquals(NEWEST_NOTICE.substring(0, 10) + "...", text(row(news, 0), R.id.index_title));
        assertEquals("驾驶员安全操作规程", text(row(rules, 0), R.id.index_title));
        // On this home the first rule shows no new badge.
        assertEquals(View.GONE, row(rules, 0).findViewById(R.id.iv_isNew2).getVisibility());

        Activity notice = open(main, news, 0);
        assertTrue(notice instanceof NewsDetailActivity);
        assertEquals(NEWEST_NOTICE, text(notice.getWindow().getDecorView(), R.id.news_title));
        assertEquals("发布人: 安全保卫部", text(notice.getWindow().getDecorView(), R.id.txt_fabu));
        // The notice is dated today and the rule five days back. Both detail screens put two
        // spaces after the colon.
        assertEquals("发布时间:  " + LocalDate.now(), text(notice.getWindow().getDecorView(), R.id.news_datetime));
        Activity rule = open(main, rules, 0);
        assertEquals("发布人:安全保卫部", text(rule.getWindow().getDecorView(), R.id.txt_fabu22));
        assertEquals("发布时间:  " + LocalDate.now().minusDays(5),
                text(rule.getWindow().getDecorView(), R.id.rules_datetime));

        // The more link replaces the content frame, so the home is reopened from the left menu
        // before its rules more link is tapped.
        home.getView().findViewById(R.id.index_news_more).performClick();
        assertTrue(content(main) instanceof NewsListFragment);
        assertEquals("公告通知", text(main.getWindow().getDecorView(), R.id.tv_Title));
        TestSupport.openLeftMenu(main, "首页").getView().findViewById(R.id.index_rules_more).performClick();
        assertTrue(content(main) instanceof RulesListFragment);
    }

    @Test
    public void driverHomeShowsTopFiveWithBadgeRefreshesOnPullAndLinksToItsScreens() {
        MainActivity main = TestSupport.login("10001");
        Fragment home = TestSupport.openLeftMenu(main, "首页");
        assertTrue(home instanceof IndexDriverPageFragment);
        ListView news = list(home, R.id.index_news_list);
        assertTrue(TestSupport.waitFor(() -> count(news) == 5));
        // With five notices loaded, hiddenLayout is gone and the first row carries the new badge.
        assertEquals(View.GONE, home.getView().findViewById(R.id.hiddenLayout).getVisibility());
        assertEquals(View.VISIBLE, row(news, 0).findViewById(R.id.iv_isNew2).getVisibility());

        Activity detail = open(main, news, 0);
        assertEquals("发布人: 安全保卫部", text(detail.getWindow().getDecorView(), R.id.txt_fabu));
        // The refresh-time text is cleared first, so the wait below can pass only once the refresh
        // writes it again.
        TextView time = (TextView) home.getView().findViewById(R.id.newTimeText);
        time.setText("");
        ((AbPullToRefreshView) home.getView().findViewById(R.id.mPullRefreshView)).headerRefreshing();
        assertTrue(TestSupport.waitFor(() -> time.getText().toString().startsWith("上次刷新时间: ")));
        // The first notice was opened above, so after the reload it has lost its badge while the
        // second keeps one.
        assertEquals(View.GONE, row(news, 0).findViewById(R.id.iv_isNew2).getVisibility());
        assertEquals(View.VISIBLE, row(news, 1).findViewById(R.id.iv_isNew2).getVisibility());

        home.getView().findViewById(R.id.nav_alert).performClick();
        assertTrue(TestSupport.startNext(main) instanceof AlertInfoListActivity);
        home.getView().findViewById(R.id.nav_arrange).performClick();
        // The arrange link swaps the content frame instead of starting a screen, so the home is
        // reopened from the left menu before each later link.
        assertTrue(content(main) instanceof ArrangeListActivity);
        TestSupport.openLeftMenu(main, "首页").getView().findViewById(R.id.nav_readybus).performClick();
        assertTrue(content(main) instanceof ReadyBusFragment);
        TestSupport.openLeftMenu(main, "首页").getView().findViewById(R.id.nav_news).performClick();
        assertTrue(content(main) instanceof NewsListFragment);
    }

    @Test
    public void noticesListPagesToTheEndAndDetailMarksRead() {
        MainActivity main = TestSupport.login("10001");
        Fragment f = TestSupport.openLeftMenu(main, "公告通知");
        ListView news = list(f, R.id.news_list_view);
        AbPullToRefreshView pull = (AbPullToRefreshView) f.getView().findViewById(R.id.mPullRefreshView4);
        // The first page holds eight notices. footerLoading fetches the next; reaching 11 with
        // load-more turned off shows the last page has come.
        assertTrue(TestSupport.waitFor(() -> count(news) == 8));
        assertTrue(pull.isEnableLoadMore());
        pull.footerLoading();
        assertTrue(TestSupport.waitFor(() -> count(news) == 11)); // 11 notices for this driver's team
        assertFalse(pull.isEnableLoadMore());
        // This list's publisher text has a space before the colon, unlike the detail screen.
        assertEquals("发布人 :安全保卫部", text(row(news, 0), R.id.index_detail));
        assertEquals(View.VISIBLE, row(news, 0).findViewById(R.id.iv_new).getVisibility());

        Activity detail = open(main, news, 0);
        assertEquals(NEWEST_NOTICE, text(detail.getWindow().getDecorView(), R.id.news_title));
        // The badge is checked only after the pause and resume of comeBack. Row 1, never opened,
        // keeps its badge.
        comeBack(main);
        assertTrue(TestSupport.waitFor(() -> row(news, 0).findViewById(R.id.iv_new).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, row(news, 1).findViewById(R.id.iv_new).getVisibility());
    }

    @Test
    public void rulesListPagesToTheEndAndDetailMarksRead() {
        MainActivity main = TestSupport.login("10001");
        Fragment f = TestSupport.openLeftMenu(main, "规章制度");
        ListView rules = list(f, R.id.rules_list_view);
        AbPullToRefreshView pull = (AbPullToRefreshView) f.getView().findViewById(R.id.mPullRefreshView5);
        assertTrue(TestSupport.waitFor(() -> count(rules) == 8));
        pull.footerLoading();
        // The second page adds two rules to the first eight, and it is the last.
        assertTrue(TestSupport.waitFor(() -> count(rules) == 10));
        assertFalse(pull.isEnableLoadMore());
        assertEquals(View.VISIBLE, row(rules, 0).findViewById(R.id.iv_isNew).getVisibility());

        Activity detail = open(main, rules, 0);
        assertTrue(detail instanceof RulesDetailActivity);
        assertEquals("驾驶员安全操作规程", text(detail.getWindow().getDecorView(), R.id.rules_title));
        comeBack(main);
        assertTrue(TestSupport.waitFor(() -> row(rules, 0).findViewById(R.id.iv_isNew).getVisibility() == View.GONE));
    }

    @Test
    public void culturePageOpensOnceAfterTheFirstLoginThenTheHomePage() {
        MainActivity first = TestSupport.login("10001");
        assertTrue(content(first) instanceof CorporateCultureFragment);
        assertEquals("企业文化", text(first.getWindow().getDecorView(), R.id.tv_Title));
        // The second login in the same test opens on the driver home instead of the culture page.
        MainActivity second = TestSupport.login("10001");
        assertTrue(content(second) instanceof IndexDriverPageFragment);
        assertEquals("首页", text(second.getWindow().getDecorView(), R.id.tv_Title));
    }

    @Test
    public void unreachableServerToastsAndClosesTheProgressDialog() {
        MainActivity main = TestSupport.login("10001");
        // The server is stopped only after login, so the notices request is the one that fails.
        TestSupport.server().stop();
        TestSupport.openLeftMenu(main, "公告通知");
        assertTrue(TestSupport.waitFor(() -> "服务器连接异常".equals(ShadowToast.getTextOfLatestToast())));
        // getLatestDialog is the last progress dialog created; it must be closed after the
        // failure.
        assertFalse(org.robolectric.shadows.ShadowProgressDialog.getLatestDialog().isShowing());
    }
}
