/*
 * Drives the finished-plan query screen end to end through its date pickers and checks what the
 * result screen shows. Each test logs in, opens the 完成计划 page from the left menu and works on that
 * fragment's view. The query helper fills the year, month and day pickers from one Calendar and
 * taps 查询, which starts the result activity. Results arrive after the screen opens, so the tests
 * wait on the list adapter or the empty view before asserting. The February test moves the pickers
 * through change(), which also runs the picker's change listener so that the day picker's range is
 * recomputed.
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
import com.zalmevik.qdbusoffice.activity.FinishDisplanListActivity;

import java.util.Calendar;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FinishDisplanTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /**
     * Looks the picker up in the fragment's inflated view, so the fragment must already have
     * created it; a null getView() throws here.
     */
    private static NumberPicker picker(Fragment form, int id) {
        return form.getView().findViewById(id);
    }

    /** Sets the pickers to today plus the given days and taps 查询. */
    private static FinishDisplanListActivity query(MainActivity main, Fragment form, int days) {
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over month and year ends: on 1 January, -1 gives 31 December
        // of the year before, and all three pickers read that same Calendar.
        c.add(Calendar.DAY_OF_YEAR, days);
        picker(form, R.id.op_numberPicker_year).setValue(c.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so January is 0 and the picker needs 1.
        picker(form, R.id.op_numberPicker_month).setValue(c.get(Calendar.MONTH) + 1);
        picker(form, R.id.op_numberPicker_day).setValue(c.get(Calendar.DAY_OF_MONTH));
        form.getView().findViewById(R.id.bt_query).performClick();
        // The cast fixes which screen the query must open; a different activity fails the test
        // here with a ClassCastException.
        return (FinishDisplanListActivity) TestSupport.startNext(main);
    }

    @Test
    public void yesterdaysFinishedPlansWithTheirSums() {
        MainActivity main = TestSupport.login("10001");
        Fragment form = TestSupport.openLeftMenu(main, "完成计划");
        FinishDisplanListActivity list = query(main, form, -1);
        ListView plans = list.findViewById(R.id.lv_finish);
        // The adapter is set only once the results have arrived, so the test waits for it rather
        // than reading it straight after the screen opens.
        assertTrue(TestSupport.waitFor(() -> plans.getAdapter() != null));
        // The fixture has 8 rows but only 6 trips in the header total, so the sums are checked
        // independently of the row count.
        assertEquals(8, plans.getAdapter().getCount());
        assertEquals("总里程:118.00", ((TextView) list.findViewById(R.id.tv_finish_mile)).getText().toString());
        assertEquals("总车次数:6", ((TextView) list.findViewById(R.id.tv_finish_seq)).getText().toString());
        // Passing null as the recycled view makes the adapter build a fresh row, which works even
        // though the list was never laid out.
        View row = plans.getAdapter().getView(1, null, plans);
        assertEquals("301路", ((TextView) row.findViewById(R.id.finish_routename)).getText().toString());
        assertEquals("营运", ((TextView) row.findViewById(R.id.finish_rectype)).getText().toString());
    }

    @Test
    public void aDayWithoutPlansShowsTheEmptyView() {
        MainActivity main = TestSupport.login("10001");
        Fragment form = TestSupport.openLeftMenu(main, "完成计划");
        FinishDisplanListActivity list = query(main, form, -3);
        View empty = list.findViewById(R.id.tv_finish_empty);
        assertTrue(TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE));
    }

    @Test
    public void februaryFollowsTheChosenYear() {
        MainActivity main = TestSupport.login("10001");
        Fragment form = TestSupport.openLeftMenu(main, "完成计划");
        NumberPicker year = picker(form, R.id.op_numberPicker_year);
        NumberPicker month = picker(form, R.id.op_numberPicker_month);
        // This is the next multiple of 4 strictly above the current year. For example, 2023 gives
        // 2023 + 4 - 3 = 2024, and 2024 gives 2024 + 4 - 0 = 2028.
        int leap = year.getValue() + 4 - year.getValue() % 4;
        change(year, leap);
        change(month, 2);
        assertEquals(29, picker(form, R.id.op_numberPicker_day).getMaxValue());
        // leap + 1 is never a multiple of 4, so with February still chosen the day picker must
        // drop back to 28.
        change(year, leap + 1);
        assertEquals(28, picker(form, R.id.op_numberPicker_day).getMaxValue());
    }

    /** Sets the value as a scroll of the wheel does: the value, then the picker's change listener. */
    private static void change(NumberPicker picker, int value) {
        // The old value is read before setValue so the listener receives the real previous and new
        // values.
        int old = picker.getValue();
        picker.setValue(value);
        NumberPicker.OnValueChangeListener listener =
                ReflectionHelpers.getField(picker, "mOnValueChangeListener");
        // This calls the listener the form registered. If no listener was set, getField returns
        // null and this line throws.
        listener.onValueChange(picker, old, value);
    }
}
