/*
 * Covers the launch path from the welcome screen to login and the main screen under Robolectric.
 * startApp builds the welcome activity and waits for one of its two outcomes, a started activity
 * or a dialog, and next reads and consumes the started intent's class. The tests steer the welcome
 * screen's edition check through the shared test server: the default edition, a raised edition, a
 * stopped server, a separate HTML error page, or a download that fails. Later tests log in as a
 * driver or a manager and check menus, the application's user fields, the sliding menu and logout,
 * while resetServer undoes server changes after each test.
 */
package com.zalmevik.qdbusoffice.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrobex.login.LoginActivity;
import com.cyrobex.login.WelcomeActivity;
import com.cyrobex.main.MainActivity;
import com.cyrobex.main.MenuInfo;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.NewsListFragment;
import com.zalmevik.qdbusoffice.app.MyApplication;

import android.widget.AbsListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    /**
     * Returns whether or not the wait succeeded. Each caller checks the outcome itself, since the
     * result is either an update dialog or the login screen.
     */
    private static WelcomeActivity startApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return welcome;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, unlike
     * peekNextStartedActivity, so a second call would see the following intent or null.
     */
    private static String next(WelcomeActivity welcome) {
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void upToDateStartOpensLogin() throws Exception {
        // Called only for its side effect, so the server is in place before the welcome screen's
        // first request.
        TestSupport.server();
        WelcomeActivity welcome = startApp();
        assertEquals(LoginActivity.class.getName(), next(welcome));
        // the launcher leaves the back stack once it has handed on
        assertTrue((welcome.getPackageManager().getActivityInfo(welcome.getComponentName(), 0).flags
                & ActivityInfo.FLAG_NO_HISTORY) != 0);
    }

    @Test
    public void newerEditionOffersUpdateAndLaterOpensLogin() {
        TestSupport.server().setEditionNum(9.0);
        WelcomeActivity welcome = startApp();
        // The edition check found 9.0 newer, so a dialog asks whether to download, and no activity
        // starts while it is open.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到新版本,是否下载更新", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        // The negative button declines the update; only then does the welcome screen go on to
        // login.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(welcome));
    }

    @Test
    public void unreachableServerToastsAndOpensLogin() {
        // With the server stopped, the welcome screen toasts a network error and still opens login
        // rather than stopping there.
        TestSupport.server().stop();
        WelcomeActivity welcome = startApp();
        assertEquals("网络异常,请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(welcome));
    }

    @Test
    public void htmlAnswerLeadsOnAtStartAndFailsTheLogin() throws Exception {
        // serveErrorPage answers with an HTML page instead of data. It is stopped in the finally
        // block with no delay, so it does not outlive a failed assertion.
        HttpServer page = TestSupport.serveErrorPage();
        try {
            WelcomeActivity welcome = startApp();
            // The HTML reply gives a toast different from the network error one, yet login still
            // follows.
            assertEquals("服务器获取数据异常", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), next(welcome));
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.login_card)).setText("10001");
            ((EditText) login.findViewById(R.id.login_password)).setText("123456");
            login.findViewById(R.id.login_button).performClick();
            // Login then fails with a toast whose reason after the comma is empty, and no activity
            // starts.
            assertTrue(TestSupport.waitFor(() -> "登录失败,".equals(ShadowToast.getTextOfLatestToast())));
            assertNull(shadowOf(login).peekNextStartedActivity());
        } finally {
            page.stop(0);
        }
    }

    @Test
    public void failedUpdateDownloadLeadsOnToLogin() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestSupport.server().setEditionNum(9.0);
        WelcomeActivity welcome = startApp();
        // The server is stopped after the update dialog is shown but before it is accepted, so the
        // download request fails.
        TestSupport.server().stop();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A failed download falls back to login with the network error toast.
        assertTrue(TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        assertEquals("网络异常,请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(welcome));
    }

    /**
     * Finds the fragment placed in the given menu container, then its list_menu list, and reads
     * each entry's name through the adapter. The result thus follows the adapter's order and
     * count.
     */
    private static String[] menuTitles(MainActivity main, int menuId) {
        AbsListView list = (AbsListView) main.getSupportFragmentManager().findFragmentById(menuId)
                .getView().findViewById(R.id.list_menu);
        String[] titles = new String[list.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((MenuInfo) list.getAdapter().getItem(i)).getName();
        }
        return titles;
    }

    @Test
    public void driverAndManagerGetTheirOwnMenus() {
        MainActivity driver = TestSupport.login("10001");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // After a driver login the application holds values from the reply: driverName 1001 and
        // cardId 10001.
        assertEquals("1001", app.driverName);
        assertEquals("10001", app.cardId);
        // The driver's left menu has one entry per item of the menu string array.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.menu).length,
                menuTitles(driver, R.id.left_menu).length);
        assertEquals("张建国", ((TextView) driver.findViewById(R.id.txt_loginname)).getText().toString());
        assertFalse(driver.getActionBar().isShowing());

        // A second login in the same test switches to the manager card. stationName, the right
        // menu's first entry and the manager_menu array then show the manager's menus.
        MainActivity manager = TestSupport.login("20001");
        assertEquals("manager", app.stationName);
        assertEquals("实时统计", menuTitles(manager, R.id.right_menu)[0]);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.manager_menu).length,
                menuTitles(manager, R.id.left_menu).length);
    }

    @Test
    public void wrongPasswordShowsTheReasonAndEmptyCardIsRefused() {
        TestSupport.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText card = (EditText) login.findViewById(R.id.login_card);
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        // With a password but no card, the button refuses before any request, so the toast is
        // checked at once without waiting.
        login.findViewById(R.id.login_button).performClick();
        assertEquals("请输入卡号和密码", ShadowToast.getTextOfLatestToast());

        card.setText("10001");
        login.findViewById(R.id.login_button).performClick();
        // The startsWith wait passes on any failure toast, and the exact text is then checked for
        // the wrong-password reason.
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("登录失败")));
        assertEquals("登录失败,密码错误", ShadowToast.getTextOfLatestToast());
        // the right password with a '#' typed after it is still a wrong one
        ((EditText) login.findViewById(R.id.login_password)).setText("123456#");
        // Clearing the toasts first matters: the expected text equals the previous toast, so
        // without the reset the wait would pass before the new reply arrives.
        ShadowToast.reset();
        login.findViewById(R.id.login_button).performClick();
        assertTrue(TestSupport.waitFor(() -> "登录失败,密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void menuButtonsSwitchPanesAndLogoutClearsLogin() {
        MainActivity main = TestSupport.login("10001");
        // openLeftMenu returns the fragment shown for the named entry, and the title bar follows
        // the chosen entry.
        assertTrue(TestSupport.openLeftMenu(main, "公告通知") instanceof NewsListFragment);
        assertEquals("公告通知", ((TextView) main.findViewById(R.id.tv_Title)).getText().toString());
        // The left button opens the sliding menu and back closes it; the more button opens the
        // secondary menu.
        main.findViewById(R.id.leftMenu).performClick();
        assertTrue(main.getSlidingMenu().isMenuShowing());
        main.onBackPressed();
        assertFalse(main.getSlidingMenu().isMenuShowing());
        main.findViewById(R.id.moreBtn).performClick();
        assertTrue(main.getSlidingMenu().isSecondaryMenuShowing());

        // A single back key press does not exit but toasts a prompt to press again.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());

        // Logging out clears the user and driverName, starts login and finishes the main screen.
        main.findViewById(R.id.exit_account).performClick();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNull(app.user);
        assertEquals("", app.driverName);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
