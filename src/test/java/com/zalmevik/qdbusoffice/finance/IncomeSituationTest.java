/*
 * Checks the 收入情况 income pages for a manager login and the date pickers of three finance pages. A
 * month query lists one summary row per driver of the team. Tapping a row opens that driver's
 * daily receipts, titled with the driver name taken from the row's model object. A day query,
 * switched on by the day radio, opens the detail screen with paired IC卡 and 现金 receipts for each
 * bus. The February test repeats one year and month sequence on the fuel, mileage and income pages
 * and checks the day picker's maximum after each move.
 */
package com.zalmevik.qdbusoffice.finance;

import static com.zalmevik.qdbusoffice.finance.Screens.pick;
import static com.zalmevik.qdbusoffice.finance.Screens.row;
import static com.zalmevik.qdbusoffice.finance.Screens.tap;
import static com.zalmevik.qdbusoffice.finance.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.IncomeSituationDetailActivity;
import com.zalmevik.qdbusoffice.activity.IncomeSituationListActivity;
import com.zalmevik.qdbusoffice.model.Query_DssticketreceiptSUM;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomeSituationTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    @Test
    public void monthListsTheDriversSummariesAndARowOpensThatDriversDays() {
        MainActivity main = TestSupport.login("20001");
        View page = TestSupport.openLeftMenu(main, "收入情况").getView();
        // The default query is for the current month, so every summary row must carry today's
        // yyyy-MM.
        page.findViewById(R.id.btn_income_search).performClick();

        IncomeSituationListActivity summaries = (IncomeSituationListActivity) TestSupport.startNext(main);
        ListView list = summaries.findViewById(R.id.income_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        String month = YearMonth.now().toString();
        // 所有: every driver of the manager's team who drove this month
        assertTrue(list.getAdapter().getCount() > 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row's name must be one of the three fixture drivers, matched as a
            // regular-expression alternation against the whole text.
            assertTrue(text(row(list, i), R.id.ys_Busname).matches("张建国|李明|王丽"));
            assertEquals(month, text(row(list, i), R.id.ys_operateDate));
            assertTrue(text(row(list, i), R.id.ys_ictotalIncome).startsWith("IC收入:"));
        }

        // The model behind row 0 is read before the tap, so its driver name and ID can be compared
        // with the detail screen afterwards.
        Query_DssticketreceiptSUM first = (Query_DssticketreceiptSUM) list.getAdapter().getItem(0);
        tap(list, 0);
        IncomeSituationDetailActivity days = (IncomeSituationDetailActivity) TestSupport.startNext(summaries);
        assertEquals(first.getDrivername(), text(days.getWindow().getDecorView(), R.id.tv_income_detail_title));
        ListView dayList = days.findViewById(R.id.income_detail_list_view);
        assertTrue(TestSupport.waitFor(() -> dayList.getAdapter() != null));
        for (int i = 0; i < dayList.getAdapter().getCount(); i++) {
            assertEquals(first.getDriverID(), text(row(dayList, i), R.id.onedayincome_driverid));
            assertTrue(text(row(dayList, i), R.id.onedayincome_date).startsWith(month));
        }
    }

    @Test
    public void dayQueryListsThatDaysReceipts() {
        MainActivity main = TestSupport.login("20001");
        View page = TestSupport.openLeftMenu(main, "收入情况").getView();
        // The day picker stays hidden in month mode and appears only after the day radio is
        // checked, as the next two assertions confirm.
        assertEquals(View.GONE, page.findViewById(R.id.income_numberPicker_day).getVisibility());
        ((RadioButton) page.findViewById(R.id.radio_income_day)).setChecked(true);
        assertEquals(View.VISIBLE, page.findViewById(R.id.income_numberPicker_day).getVisibility());
        page.findViewById(R.id.btn_income_search).performClick();

        IncomeSituationDetailActivity day = (IncomeSituationDetailActivity) TestSupport.startNext(main);
        LocalDate today = LocalDate.now();
        // The title uses unpadded date parts; for example, 5 March 2024 gives 详情(2024-3-5).
        String shown = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        assertEquals("详情(" + shown + ")", text(day.getWindow().getDecorView(), R.id.tv_income_detail_title));
        ListView list = day.findViewById(R.id.income_detail_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        // an IC卡 and a 现金 receipt per bus
        assertTrue(list.getAdapter().getCount() > 0 && list.getAdapter().getCount() % 2 == 0);
        assertEquals("IC卡", text(row(list, 0), R.id.income_leixing));
        assertEquals("现金", text(row(list, 1), R.id.income_leixing));
        assertEquals(text(row(list, 0), R.id.income_busname), text(row(list, 1), R.id.income_busname));
    }

    /** February gets 29 days in a leap year and 28 otherwise, whichever picker moved last (income, fuel, mileage). */
    @Test
    public void februaryFollowsThePickedYear() {
        // The loop steps back from the current year to the nearest leap year using Year.isLeap,
        // which applies the full Gregorian rule; for example, 2025 gives 2024.
        int leap = Year.now().getValue();
        while (!Year.isLeap(leap)) {
            leap--;
        }
        // Fuel and mileage are opened from a driver login and income from a manager login, so two
        // MainActivity instances are alive together.
        MainActivity driver = TestSupport.login("10001");
        MainActivity manager = TestSupport.login("20001");
        String[] titles = {"油耗查询", "里程查询", "收入情况"};
        // Each row holds the year, month and day picker IDs for the page at the same index in
        // titles. The fuel and mileage pages share year and month IDs but use different day-picker
        // IDs.
        int[][] pickers = {
            {R.id.op_numberPicker_year, R.id.op_numberPicker_month, R.id.op_numberPicker_day3},
            {R.id.op_numberPicker_year, R.id.op_numberPicker_month, R.id.op_numberPicker_day4},
            {R.id.income_numberPicker_year, R.id.income_numberPicker_month, R.id.income_numberPicker_day},
        };
        for (int s = 0; s < titles.length; s++) {
            // s < 2 sends the first two titles, fuel and mileage, to the driver login and the
            // third, income, to the manager login.
            View page = TestSupport.openLeftMenu(s < 2 ? driver : manager, titles[s]).getView();
            NumberPicker year = page.findViewById(pickers[s][0]);
            NumberPicker month = page.findViewById(pickers[s][1]);
            NumberPicker day = page.findViewById(pickers[s][2]);
            // The year is set before the month, so February is first shown for a common year and
            // must give 28.
            pick(year, leap - 1);
            pick(month, 2);
            assertEquals(titles[s], 28, day.getMaxValue());
            // Changing only the year while February is selected must still recompute the range to
            // 29, so the year picker's change alone is tested.
            pick(year, leap);
            assertEquals(titles[s], 29, day.getMaxValue());
            // Moving to January gives 31, then returning to February restores 29, so the range
            // follows the month in both directions.
            pick(month, 1);
            assertEquals(titles[s], 31, day.getMaxValue());
            pick(month, 2);
            assertEquals(titles[s], 29, day.getMaxValue());
        }
    }
}
