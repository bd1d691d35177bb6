/*
 * Checks the 油耗查询 fuel page in its month mode and its day mode. A month query stores the typed bus
 * number on the application, opens a per-bus total list, and a row tap opens that bus's days.
 * Switching the same page's radio to day mode and querying again opens the detail screen directly,
 * with today's single record. An empty month is reached by moving the year picker to its minimum,
 * which should produce the no-data view and no adapter. List rows are read and tapped through the
 * Screens helpers.
 */
package com.zalmevik.qdbusoffice.finance;

import static com.zalmevik.qdbusoffice.finance.Screens.pick;
import static com.zalmevik.qdbusoffice.finance.Screens.row;
import static com.zalmevik.qdbusoffice.finance.Screens.tap;
import static com.zalmevik.qdbusoffice.finance.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.FuelConsumeDetailActivity;
import com.zalmevik.qdbusoffice.activity.FuelConsumeListActivity;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.time.LocalDate;
import java.time.YearMonth;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuelConsumeTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    @Test
    public void monthTotalsOpenTheBusDaysAndADayQueryShowsThatDay() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "油耗查询").getView();
        ((EditText) page.findViewById(R.id.et_busNo)).setText("30101");
        // Clicking the search button stores the entered bus number on the application before the
        // next activity opens, as the following assertion checks.
        page.findViewById(R.id.seamaterial_button).performClick();
        assertEquals("30101", ((MyApplication) main.getApplication()).getBusNumber());

        FuelConsumeListActivity totals = (FuelConsumeListActivity) TestSupport.startNext(main);
        // YearMonth.toString gives a zero-padded yyyy-MM, for example 2024-03. The month title and
        // each day's date are matched against it.
        String month = YearMonth.now().toString();
        assertEquals("统计(" + month + "月份)", text(totals.getWindow().getDecorView(), R.id.tv_Titletj));
        ListView list = totals.findViewById(R.id.gm_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("鲁B12345", text(row(list, 0), R.id.tv_Busname));
        assertTrue(text(row(list, 0), R.id.tv_Fuel).startsWith("柴油 "));

        // Tapping the first total opens that bus's day list, started from the totals activity.
        tap(list, 0);
        FuelConsumeDetailActivity days = (FuelConsumeDetailActivity) TestSupport.startNext(totals);
        assertEquals("鲁B12345", text(days.getWindow().getDecorView(), R.id.tv_title));
        ListView dayList = days.findViewById(R.id.gm_detail_list_view);
        assertTrue(TestSupport.waitFor(() -> dayList.getAdapter() != null));
        assertTrue(dayList.getAdapter().getCount() > 0);
        for (int i = 0; i < dayList.getAdapter().getCount(); i++) {
            // Each day must fall within the queried month, which is checked by its date starting
            // with the padded month string.
            assertTrue(text(row(dayList, i), R.id.fcd_time).startsWith(month));
            assertEquals("柴油", text(row(dayList, i), R.id.fcd_type));
        }

        // 按日查询: the bus's record of today
        ((RadioButton) page.findViewById(R.id.radio_day)).setChecked(true);
        // The earlier page view is still attached to main, so its radio button and search button
        // can be reused here after the other activities were opened.
        page.findViewById(R.id.seamaterial_button).performClick();
        FuelConsumeDetailActivity day = (FuelConsumeDetailActivity) TestSupport.startNext(main);
        assertEquals("详情", text(day.getWindow().getDecorView(), R.id.tv_title));
        ListView one = day.findViewById(R.id.gm_detail_list_view);
        assertTrue(TestSupport.waitFor(() -> one.getAdapter() != null));
        LocalDate today = LocalDate.now();
        // The day record shows an unpadded date; for example, 5 March 2024 becomes 2024-3-5,
        // unlike the padded month string used above.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), text(row(one, 0), R.id.fcd_ritime));
        assertEquals("鲁B12345", text(row(one, 0), R.id.fcd_ribusname));
        assertEquals("0#柴油", text(row(one, 0), R.id.fcd_ritype));
    }

    @Test
    public void aMonthWithoutRecordsShowsTheEmptyState() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "油耗查询").getView();
        NumberPicker year = page.findViewById(R.id.op_numberPicker_year);
        // The picker's minimum year is expected to have no fuel records in the fixture, which
        // produces the empty state.
        pick(year, year.getMinValue());
        page.findViewById(R.id.seamaterial_button).performClick();

        FuelConsumeListActivity totals = (FuelConsumeListActivity) TestSupport.startNext(main);
        View empty = totals.findViewById(R.id.txt_nodata);
        assertTrue(TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        // With no records the screen shows only the no-data text and sets no adapter.
        assertNull(((ListView) totals.findViewById(R.id.gm_list_view)).getAdapter());
    }
}
