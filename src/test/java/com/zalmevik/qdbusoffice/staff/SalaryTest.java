/*
 * Robolectric tests of the salary screen: staff 10001 logs in, opens 工资查询, picks a year and
 * searches, and the detail screen that opens is checked for this month's items and net pay, or for
 * the no-data case a year back. The server is reset after each test.
 */
package com.zalmevik.qdbusoffice.staff;

import static com.zalmevik.qdbusoffice.staff.AlertsTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;

import java.time.LocalDate;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalaryTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    /**
     * Goes from login to the detail screen; yearsBack counts back from the year the picker shows
     * first.
     */
    private static Activity query(int yearsBack) {
        MainActivity main = TestSupport.login("10001");
        Activity salary = TestSupport.openRightMenu(main, "工资查询");
        NumberPicker year = salary.findViewById(R.id.numberPicker_year);
        // yearsBack 0 keeps the shown year and 1 picks the year before it.
        pick(year, year.getValue() - yearsBack);
        salary.findViewById(R.id.search_button).performClick();
        return TestSupport.startNext(salary);
    }

    @Test
    public void thisMonthsItemsAndNetPay() {
        Activity detail = query(0);
        LocalDate today = LocalDate.now();
        // The header pads the month to two digits, so March gives "03".
        assertEquals(today.getYear() + "年" + String.format("%02d", today.getMonthValue()) + "月",
                ((TextView) detail.findViewById(R.id.salary_date)).getText().toString());
        TextView total = detail.findViewById(R.id.salary_rmb);
        // The total is filled only when the answer arrives, so the test waits for text before
        // checking it.
        assertTrue(TestSupport.waitFor(() -> total.getText().length() > 0));
        assertEquals("5388.97", total.getText().toString());
        // 11 items plus 应发金额, 扣款合计, 实发金额: one row and one divider each
        LinearLayout rows = detail.findViewById(R.id.lili);
        // 11 items and 3 totals make 14 rows, and with a divider each 28 children.
        assertEquals(28, rows.getChildCount());
        LinearLayout first = (LinearLayout) rows.getChildAt(0);
        // Labels carry five leading spaces and amounts five trailing ones.
        assertEquals("     基本工资", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("2200.00     ", ((TextView) first.getChildAt(3)).getText().toString());
    }

    @Test
    public void aMonthWithoutSalaryShowsNoData() {
        // A year back this month has no salary: a toast, no rows and an empty total.
        Activity detail = query(1);
        assertTrue(TestSupport.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((LinearLayout) detail.findViewById(R.id.lili)).getChildCount());
        assertEquals("", ((TextView) detail.findViewById(R.id.salary_rmb)).getText().toString());
    }
}
