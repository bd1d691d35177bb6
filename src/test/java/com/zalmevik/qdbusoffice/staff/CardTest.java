/*
 * Robolectric tests that log in with a staff number through TestSupport, open a screen by its menu
 * title and check what the card subsidy tabs, riding records, worker balance detail and balance
 * date picker show from the test server's answers. The tab, query and cell helpers are used in
 * that order: tab selects a pager page and waits for its first load, query types a 20-day range
 * ending today and waits for the rows, and cell reads one text of one row. The server is reset
 * after every test.
 */
package com.zalmevik.qdbusoffice.staff;

import static com.zalmevik.qdbusoffice.staff.AlertsTest.row;
import static com.zalmevik.qdbusoffice.staff.AlertsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.sliding.AbSlidingTabView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.SubsidyActivity;
import com.zalmevik.qdbusoffice.activity.WorkerBalanceActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The card screens: card subsidy tabs, riding records, worker balance. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    /**
     * Computed once when the class is loaded, so the ranges typed into the screens and the
     * timestamps expected back are built from the same date.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @After
    public void resetServer() {
        // Runs after every test, so each test starts from the server's reset state.
        TestSupport.server().reset();
    }

    /** Shows the tab and waits for the load it starts when first shown. */
    private static View tab(Activity subsidy, int position) {
        // The pager sits inside the sliding tab view; selecting a page is what starts that tab's
        // first load.
        ViewPager pager = ((AbSlidingTabView) subsidy.findViewById(R.id.mAbSlidingTabView)).getViewPager();
        pager.setCurrentItem(position);
        // Passes once some dialog has been shown and is no longer showing, taken here as the
        // load's progress dialog having closed; a false result from waitFor fails the test.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        // FragmentPagerAdapter tags each page's fragment as "android:switcher:<pager
        // id>:<position>", so this finds the fragment of the selected page.
        Fragment f = ((SubsidyActivity) subsidy).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return f.getView();
    }

    /** Sets the range (the end date last: its change runs the query) and waits for that many rows. */
    private static LinearLayout query(View tab, int startId, int endId, int rows) {
        LinearLayout list = tab.findViewById(R.id.lili2);
        ((TextView) tab.findViewById(startId)).setText(TODAY.minusDays(20).toString());
        ((TextView) tab.findViewById(endId)).setText(TODAY.toString());
        // Each record takes two children of the list, so 23 records means 46 children.
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 2 * rows));
        return list;
    }

    private static String cell(LinearLayout list, int row, int cell) {
        // The record's own row is the child at the even index 2 * row; the tests read cell 1 for
        // the time and place and cell 3 for the amount.
        return ((TextView) ((LinearLayout) list.getChildAt(2 * row)).getChildAt(cell)).getText().toString();
    }

    @Test
    public void subsidyHeaderAndEachTabListsItsRecords() {
        Activity subsidy = TestSupport.openRightMenu(TestSupport.login("10001"), "卡片补贴");
        assertEquals("10001", text(subsidy.getWindow().getDecorView(), R.id.subsidy_wno_content));
        assertEquals("张建国", text(subsidy.getWindow().getDecorView(), R.id.subsidy_name_content));
        assertEquals("驾驶员", text(subsidy.getWindow().getDecorView(), R.id.subsidy_status_content));

        // the first tab loads this month by itself
        View consume = tab(subsidy, 0);
        // Rows are already there before any range is typed.
        assertTrue(((LinearLayout) consume.findViewById(R.id.lili2)).getChildCount() > 0);
        // Over the last 20 days card 10001 has 23 consumption records; the first cell 1 joins time
        // and place with a newline.
        LinearLayout rows = query(consume, R.id.txt_xiaofeistart_time, R.id.txt_xiaofeiend_time, 23);
        assertEquals(TODAY + " 06:45:33\n四方车队职工餐厅", cell(rows, 0, 1));
        assertEquals("6.00", cell(rows, 0, 3));

        // The recharge tab lists 2 records over the same range and the subsidy tab below lists 1.
        rows = query(tab(subsidy, 1), R.id.txt_chongzhistart_time, R.id.txt_chongzhiend_time, 2);
        assertEquals(TODAY + " 07:58:40\n总公司食堂", cell(rows, 0, 1));
        assertEquals("50.00", cell(rows, 0, 3));

        rows = query(tab(subsidy, 2), R.id.txt_butiestart_time, R.id.txt_butieend_time, 1);
        assertEquals("260.00", cell(rows, 0, 3));
    }

    @Test
    public void subsidyRangeOver31DaysIsRefused() {
        Activity subsidy = TestSupport.openRightMenu(TestSupport.login("10001"), "卡片补贴");
        View recharge = tab(subsidy, 1);
        LinearLayout list = recharge.findViewById(R.id.lili2);
        // Taken before the range is set, to prove below that the list was left as it was.
        int before = list.getChildCount();
        ((TextView) recharge.findViewById(R.id.txt_chongzhistart_time)).setText(TODAY.minusDays(32).toString());
        ((TextView) recharge.findViewById(R.id.txt_chongzhiend_time)).setText(TODAY.toString());
        // 32 days back to today exceeds the 31-day limit, so the end-date change only shows this
        // toast.
        assertEquals("查询的天数不能超过31天！", ShadowToast.getTextOfLatestToast());
        // no new query: no progress dialog, the rows stay
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, list.getChildCount());
    }

    @Test
    public void ridingRecordsOfTheEmployeesCard() {
        Activity riding = TestSupport.openRightMenu(TestSupport.login("10001"), "乘车记录");
        ListView list = riding.findViewById(R.id.list_view);
        // The adapter is set only when the answer arrives, so the test waits for it before
        // counting.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(text(row(list, 0), R.id.tv_routeName).startsWith("线路名称:"));
        assertTrue(text(row(list, 0), R.id.tv_RemainMoney).startsWith("余额:"));
    }

    @Test
    public void noRidingRecords() {
        Activity riding = TestSupport.openRightMenu(TestSupport.login("10003"), "乘车记录");
        // Staff number 10003 has no riding records: a toast is shown and the list keeps no
        // adapter.
        assertTrue(TestSupport.waitFor(() -> "暂无乘车记录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, ((ListView) riding.findViewById(R.id.list_view)).getAdapter());
    }

    @Test
    public void workerBalanceShowsTheCardsMovementsInTheRange() {
        Activity balance = TestSupport.openRightMenu(TestSupport.login("20001"), "余额查询");
        ((EditText) balance.findViewById(R.id.card_text)).setText("10001");
        ((TextView) balance.findViewById(R.id.start_time_text)).setText(TODAY.minusDays(20).toString());
        ((TextView) balance.findViewById(R.id.end_time_text)).setText(TODAY.toString());
        balance.findViewById(R.id.search_button).performClick();
        Activity detail = TestSupport.startNext(balance);
        ListView list = detail.findViewById(R.id.list_view);
        // 26 rows equal the 23 consumption, 2 recharge and 1 subsidy records the card tabs list
        // for card 10001 over the same 20 days.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getCount() == 26));
        View first = row(list, 0);
        assertEquals(TODAY + " 07:58:40", text(first, R.id.tv_ActTime));
        // Recharges carry a plus sign and spending a minus sign.
        assertEquals("+50.00", text(first, R.id.tv_Money));
        View second = row(list, 1);
        assertEquals("-6.00", text(second, R.id.tv_Money));
        // the month's meal subsidy is listed too
        boolean subsidy = false;
        // Scans every row, since the subsidy row's position is not fixed by the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            subsidy |= "+260.00".equals(text(row(list, i), R.id.tv_Money))
                    && text(row(list, i), R.id.tv_CanteenName).startsWith("补贴");
        }
        assertTrue(subsidy);
        // The no-data text stays hidden while rows are listed.
        assertEquals(View.GONE, detail.findViewById(R.id.txt_nodata).getVisibility());
    }

    @Test
    public void aDatePickedAfterTheScreenTurnsIsShown() {
        ActivityController<WorkerBalanceActivity> balance = Robolectric.buildActivity(WorkerBalanceActivity.class).setup();
        // Opens the start date picker; idling the main looper runs the work the click posted.
        balance.get().findViewById(R.id.start_time_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroys and rebuilds the activity as a screen turn does; the picker is then found as
        // the latest dialog.
        balance.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 with day 5 gives 2026-01-05 in the rebuilt
        // activity's field.
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-01-05", ((TextView) balance.get().findViewById(R.id.start_time_text)).getText().toString());
    }
}
