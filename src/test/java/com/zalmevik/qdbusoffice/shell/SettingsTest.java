/*
 * Drives the settings screens through the real activities under Robolectric. Each test logs in
 * through TestSupport, taps a button on the main or settings screen, takes the activity that tap
 * started, and checks its texts, toasts and dialogs. Replies come from the shared test server,
 * whose edition number and password some tests change; resetServer puts it back after each test.
 * Waits on background work go through TestSupport.waitFor, whose boolean result is asserted
 * wherever the outcome matters.
 */
package com.zalmevik.qdbusoffice.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrobex.login.LoginActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.EditPasswordActivity;
import com.zalmevik.qdbusoffice.activity.PersonalFileActivity;
import com.zalmevik.qdbusoffice.activity.SystemSettingActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    /**
     * Runs after every test because tests here raise the served edition or change the password.
     * Without the reset, the next test would meet the changed server.
     */
    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Shared entry for the settings tests: logs in as card 10001, taps the main screen's settings
     * entry and casts the activity that tap started, so the cast fails if the tap opened anything
     * else.
     */
    private static SystemSettingActivity openSettings() {
        MainActivity main = TestSupport.login("10001");
        main.findViewById(R.id.sys_setting).performClick();
        return (SystemSettingActivity) TestSupport.startNext(main);
    }

    @Test
    public void personalFileShowsTheLoggedInEmployee() {
        MainActivity main = TestSupport.login("10001");
        main.findViewById(R.id.personal_file).performClick();
        PersonalFileActivity file = (PersonalFileActivity) TestSupport.startNext(main);
        assertEquals("员工档案", text(file, R.id.tv_title));
        // Besides its own title view, the profile screen has no platform action bar.
        assertNull(file.getActionBar());
        assertEquals("10001", text(file, R.id.person_gonghao));
        assertEquals("张建国", text(file, R.id.person_name));
        assertEquals("驾驶员", text(file, R.id.person_gangwei));
        assertEquals("男", text(file, R.id.person_sex));
        assertEquals("四方车队", text(file, R.id.person_zz));
    }

    /**
     * True once the most recent dialog carries the update title. The null check covers the time
     * before any dialog has appeared, and the title check keeps an older, differently titled
     * dialog from counting.
     */
    private static boolean updateOffered() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && "软件更新".equals(String.valueOf(shadowOf(dialog).getTitle()));
    }

    @Test
    public void manualUpdateCheckDownloadsAndCancelStaysInSettings() {
        // External storage is marked mounted so the download has somewhere to write; the file is
        // then looked for under the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SystemSettingActivity settings = openSettings();
        settings.findViewById(R.id.update_version).performClick();
        // With the server's default edition, the first check finds nothing newer and only toasts.
        assertTrue(TestSupport.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        // Raising the served edition to 9.0 makes the next check offer an update.
        TestSupport.server().setEditionNum(9.0);
        settings.findViewById(R.id.update_version).performClick();
        assertTrue(TestSupport.waitFor(SettingsTest::updateOffered));
        // The positive button accepts the update and starts the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File apk = new File(Environment.getExternalStorageDirectory(), "qdbusoffice");
        // Passes once the folder holds exactly one file and the download dialog has closed,
        // meaning the download has run to its end.
        assertTrue(TestSupport.waitFor(() -> apk.listFiles() != null && apk.listFiles().length == 1
                && !ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        assertTrue(apk.listFiles()[0].length() > 0);
        // the served file is not this app's signed package: nothing is installed
        assertNull(shadowOf(settings).peekNextStartedActivity());

        settings.findViewById(R.id.update_version).performClick();
        // By now the latest dialog is the closed download dialog, whose title differs. This wait
        // therefore only passes when a fresh update dialog appears.
        assertTrue(TestSupport.waitFor(SettingsTest::updateOffered));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the update makes the download dialog the latest one, and its negative button
        // cancels the download.
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        download.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The condition never holds, so the result is ignored. The wait only lets time pass, so
        // that anything the cancelled download would still do happens before the check below.
        TestSupport.waitFor(() -> false);
        assertNull(shadowOf(settings).peekNextStartedActivity());
    }

    @Test
    public void changePasswordChecksTheOldOneAndLoginTakesTheNewOne() {
        SystemSettingActivity settings = openSettings();
        settings.findViewById(R.id.edit_password).performClick();
        assertEquals("系统设置", text(settings, R.id.tv_title));
        EditPasswordActivity edit = (EditPasswordActivity) TestSupport.startNext(settings);
        assertEquals("修改密码", text(edit, R.id.tv_title));
        EditText old = (EditText) edit.findViewById(R.id.old_password);
        EditText fresh = (EditText) edit.findViewById(R.id.new_password);
        EditText confirm = (EditText) edit.findViewById(R.id.confirm_password);

        // The new-password field drops '#' as it is typed and toasts the rule: 'ab#' is kept as
        // 'ab', and 'a#b1' as 'ab1'.
        fresh.setText("ab#");
        assertEquals(edit.getString(R.string.error_pwd_expr), ShadowToast.getTextOfLatestToast());
        assertEquals("ab", fresh.getText().toString());
        fresh.setText("a#b1");
        assertEquals("ab1", fresh.getText().toString());

        // A wrong old password reaches the server and is rejected, so the toast starts with the
        // failure text.
        old.setText("999999");
        fresh.setText("abc123");
        confirm.setText("abc123");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("密码修改失败")));

        // With the right old password the change succeeds, and the server keeps abc123 until
        // resetServer runs.
        old.setText("123456");
        fresh.setText("abc123");
        confirm.setText("abc123");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(TestSupport.waitFor(() -> "密码修改成功!".equals(ShadowToast.getTextOfLatestToast())));

        // A fresh login screen is built directly rather than through TestSupport.login so the
        // password can be typed. The old password is now refused, and the new one opens the next
        // activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_card)).setText("10001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        assertTrue(TestSupport.waitFor(() -> "登录失败,密码错误".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) login.findViewById(R.id.login_password)).setText("abc123");
        login.findViewById(R.id.login_button).performClick();
        assertTrue(TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
    }

    @Test
    public void clearingTheImageCacheShowsZero() throws Exception {
        // A 2,048,000-byte file is put in the image loader's disk cache before the settings screen
        // opens, since the size label already reads 2.0MB right after opening.
        File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "cached");
        Files.write(cached.toPath(), new byte[2048000]);
        SystemSettingActivity settings = openSettings();
        assertEquals("当前缓存:2.0MB", text(settings, R.id.tv_huancun));
        // Clearing rewrites the label at once, with no wait, to 0.0MB.
        settings.findViewById(R.id.clearhc).performClick();
        assertEquals("当前缓存:0.0MB", text(settings, R.id.tv_huancun));
    }
}
