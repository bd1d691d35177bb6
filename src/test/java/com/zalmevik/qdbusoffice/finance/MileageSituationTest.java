/*
 * Checks the 里程查询 mileage page in month and day mode, and that the 安全里程 page opens. For a driver
 * login, a month query lists only that driver's own summary. Tapping that summary opens the
 * driver's days within the month. Checking the day radio on the same page and querying again opens
 * the detail screen with today's single record.
 */
package com.zalmevik.qdbusoffice.finance;

import static com.zalmevik.qdbusoffice.finance.Screens.allText;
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
import com.zalmevik.qdbusoffice.activity.MileageSituationDetailActivity;
import com.zalmevik.qdbusoffice.activity.MileageSituationListActivity;

import java.time.LocalDate;
import java.time.YearMonth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MileageSituationTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    @Test
    public void monthListRowOpensTheDriversDaysAndADayQueryShowsThatDay() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "里程查询").getView();
        // The default query is for the current month in the driver's own scope, so one row is
        // expected.
        page.findViewById(R.id.seamaterial_button).performClick();

        MileageSituationListActivity drivers = (MileageSituationListActivity) TestSupport.startNext(main);
        ListView list = drivers.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        String month = YearMonth.now().toString();
        // 个人: the driver's own month
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("张建国", text(row(list, 0), R.id.busName));
        // Billdate holds the month as padded yyyy-MM, matched against YearMonth.toString.
        assertEquals(month, text(row(list, 0), R.id.Billdate));
        assertTrue(text(row(list, 0), R.id.Totalsum).startsWith("里程(公里):"));

        tap(list, 0);
        // The day list is started from the month list activity, and each day's Rundate must start
        // with that month.
        MileageSituationDetailActivity days = (MileageSituationDetailActivity) TestSupport.startNext(drivers);
        ListView dayList = days.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> dayList.getAdapter() != null));
        for (int i = 0; i < dayList.getAdapter().getCount(); i++) {
            assertEquals("张建国", text(row(dayList, i), R.id.busName));
            assertTrue(text(row(dayList, i), R.id.Rundate).startsWith(month));
        }

        ((RadioButton) page.findViewById(R.id.radio_day)).setChecked(true);
        // The page view taken before is still attached to main, so checking its day radio and
        // querying again starts a detail screen from main.
        page.findViewById(R.id.seamaterial_button).performClick();
        MileageSituationDetailActivity day = (MileageSituationDetailActivity) TestSupport.startNext(main);
        ListView one = day.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> one.getAdapter() != null));
        assertEquals(1, one.getAdapter().getCount());
        // Unlike the fuel and income day titles, this row's date is the padded ISO form from
        // LocalDate.toString, for example 2024-03-05.
        assertEquals(LocalDate.now().toString(), text(row(one, 0), R.id.Rundate));
        // The Memos field of the single record is expected to hold 301.
        assertEquals("301", text(row(one, 0), R.id.Memos));
    }

    @Test
    public void safeMileageOpens() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "安全里程").getView();
        // The page's combined text, as Screens.allText renders it, must be exactly the title and
        // the no-data message, each followed by a newline.
        assertEquals("安全里程\n暂无安全里程数据\n", allText(page));
    }
}
