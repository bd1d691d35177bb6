/*
 * Checks the 配车排班 page, which fills its list as soon as it is opened, with no button to tap. The
 * first test expects exactly one row for the logged-in driver, dated tomorrow. The second test
 * swaps the application's driver number before opening the page and expects the no-data text and
 * no adapter. tomorrow() builds the expected date string in the same zero-padded form the row
 * shows.
 */
package com.zalmevik.qdbusoffice.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadyBusTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /**
     * The date is formatted as zero-padded yyyy-MM-dd; for example, 5 March 2024 becomes
     * 2024-03-05. Adding to DAY_OF_YEAR rolls over month and year ends.
     */
    private static String tomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void showsTomorrowsArrangement() {
        MainActivity main = TestSupport.login("10001");
        Fragment ready = TestSupport.openLeftMenu(main, "配车排班");
        ListView list = ready.getView().findViewById(R.id.h_list_view);
        // The page starts its query while opening, so the test waits for the adapter instead of
        // clicking anything.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("车辆: 鲁B12345", ((TextView) row.findViewById(R.id.tv_Busname)).getText().toString());
        assertEquals("日期: " + tomorrow(), ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void noArrangementShowsTheEmptyText() {
        MainActivity main = TestSupport.login("10001");
        // an employee number with no arrangement tomorrow
        ((MyApplication) main.getApplication()).driverName = "9999";
        // driverName is changed before the menu opens because the page reads it when it queries on
        // opening; a later change would not affect this load.
        Fragment ready = TestSupport.openLeftMenu(main, "配车排班");
        View empty = ready.getView().findViewById(R.id.txt_nodatadf);
        assertTrue(TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        // With no rows the page shows only the empty text and never sets an adapter, so getAdapter
        // stays null.
        assertEquals(null, ((ListView) ready.getView().findViewById(R.id.h_list_view)).getAdapter());
    }
}
