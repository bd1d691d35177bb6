/*
 * Tests the alert query pages reached from the main screen's left menu under Robolectric. A query
 * by bus number opens a per-type summary, and a summary row opens the single alerts. The home page
 * link opens a summary without a bus number, and input checks refuse an empty number and fit the
 * day picker to the picked year and month. The static helpers are package-private, so the other
 * staff tests reuse text and row.
 */
package com.zalmevik.qdbusoffice.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.AlertDetailActivity;
import com.zalmevik.qdbusoffice.activity.AlertInfoListActivity;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns its row views. */
    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new view on each call rather than reuse
        // one.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void busAndDayListAlertSumsAndARowOpensItsDetails() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "报警查询").getView();
        ((EditText) page.findViewById(R.id.card_text)).setText("30101");
        page.findViewById(R.id.bt_query).performClick();

        // The query opens a separate summary activity, whose list gets its adapter only after the
        // reply arrives, hence the wait.
        AlertInfoListActivity sums = (AlertInfoListActivity) TestSupport.startNext(main);
        ListView list = sums.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        // today: two speeding alerts and one hard braking for bus 鲁B12345
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("鲁B12345", text(row(list, 0), R.id.tv_routeName));
        assertEquals("急刹车1次", text(row(list, 0), R.id.tv_alertType));
        assertEquals("超速报警2次", text(row(list, 1), R.id.tv_alertType));

        // Clicking the speeding row (position 1, id 1) opens its details, listing its two alerts,
        // each with the same speed limit.
        list.performItemClick(row(list, 1), 1, 1);
        AlertDetailActivity details = (AlertDetailActivity) TestSupport.startNext(sums);
        ListView detailList = details.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> detailList.getAdapter() != null));
        assertEquals(2, detailList.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("超速报警", text(row(detailList, i), R.id.tv_alertType));
            assertEquals("60km/h", text(row(detailList, i), R.id.tv_standValue));
        }
    }

    @Test
    public void homeAlertLinkWithNoSavedBusListsTodaysAlertsOfEveryBus() {
        MainActivity main = TestSupport.login("10001");
        // The home page's alert link opens the summary without any saved bus number, and rows
        // still come back.
        TestSupport.openLeftMenu(main, "首页").getView().findViewById(R.id.nav_alert).performClick();
        ListView list = TestSupport.startNext(main).findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        assertEquals("鲁B12345", text(row(list, 0), R.id.tv_routeName));
    }

    @Test
    public void emptyBusNumberIsRefusedAndFebruaryFollowsThePickedYear() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "报警查询").getView();
        ((EditText) page.findViewById(R.id.card_text)).setText("");
        // An empty bus number is refused with a toast, and nothing is started.
        page.findViewById(R.id.bt_query).performClick();
        assertEquals("请输入车号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        NumberPicker year = page.findViewById(R.id.op_numberPicker_year);
        NumberPicker month = page.findViewById(R.id.op_numberPicker_month);
        NumberPicker day = page.findViewById(R.id.op_numberPicker_day);
        // The year picker starts on the current year.
        int now = year.getValue();
        // a year of the other kind than this one (leap or not): February follows the picked year
        int other = leap(now) ? now + 1 : now + 4 - now % 4;
        // For example, 2025 gives other = 2025 + 4 - 1 = 2028, a leap year, and 2024 gives 2025,
        // which is not.
        pick(year, other);
        pick(month, 2);
        // February's last day follows the picked year, and picking the year back restores it.
        assertEquals(leap(other) ? 29 : 28, day.getMaxValue());
        pick(year, now);
        assertEquals(leap(now) ? 29 : 28, day.getMaxValue());
        // The day picker still holds 1 after these changes.
        assertEquals(1, day.getValue());
    }

    /**
     * Gregorian rule: 1900 is not a leap year, 2000 is.
     */
    static boolean leap(int y) {
        return y % 4 == 0 && (y % 100 != 0 || y % 400 == 0);
    }

    /** Sets the picker's value the way a user's scroll does: through setValueInternal(value, notify). */
    static void pick(NumberPicker picker, int value) {
        try {
            java.lang.reflect.Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            m.setAccessible(true);
            // Passing notify as true runs the picker's value-change listener, which is what lets
            // the day picker react.
            m.invoke(picker, value, true);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test rather than leaving the value unchanged.
            throw new AssertionError(e);
        }
    }
}
