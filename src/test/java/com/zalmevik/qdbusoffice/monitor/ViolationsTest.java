/*
 * Tests the violation query: a form fragment where the date, company, team and road are chosen,
 * and the list screen it opens with the query in its intent extras. Each spinner choice is
 * followed by idling the main looper, so the selection callback fills the next spinner before that
 * spinner is read. The list screen is also built directly to check its swipe gesture, which
 * finishes the screen only when the swipe is fast.
 */
package com.zalmevik.qdbusoffice.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.ViolationsBusActivity;
import com.zalmevik.qdbusoffice.activity.ViolationsBusFragment;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 违章查询 (manager left menu): date, company, team and road, then the violation list. */
@RunWith(RobolectricTestRunner.class)
public class ViolationsTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /**
     * Selects the first item equal to the given text and idles the main looper so the posted
     * selection callback runs. Items are compared with equals, so they must be Strings with
     * exactly that text. Fails the test if no item matches.
     */
    private static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in the spinner");
    }

    @Test
    public void dateCompanyTeamRoadGiveTheListAndTotalsToggle() {
        ViolationsBusFragment form = (ViolationsBusFragment) TestSupport.openLeftMenu(TestSupport.login("20001"), "违章查询");
        View view = form.getView();
        TextView date = (TextView) view.findViewById(R.id.change_time_text);
        // The date label starts at today in yyyy-MM-dd form, the same form LocalDate.toString()
        // gives.
        assertEquals(LocalDate.now().toString(), date.getText().toString());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        date.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, hence getMonthValue() - 1. The positive button writes
        // the picked date back to the label.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(yesterday.toString(), date.getText().toString());

        choose((Spinner) view.findViewById(R.id.spincompany), "1分公司");
        Spinner team = (Spinner) view.findViewById(R.id.spinbus);
        // Choosing 1分公司 fills the team spinner with five entries. Choosing 2路队 then fills the road
        // spinner, whose first four items are 全部线路, 9路, 8路 and 7路.
        assertEquals(5, team.getAdapter().getCount());
        choose(team, "2路队");
        Spinner road = (Spinner) view.findViewById(R.id.spinroad);
        assertEquals("全部线路,9路,8路,7路", String.join(",", (String) road.getAdapter().getItem(0),
                (String) road.getAdapter().getItem(1), (String) road.getAdapter().getItem(2), (String) road.getAdapter().getItem(3)));
        choose(road, "8路");
        view.findViewById(R.id.btnselect).performClick();

        // Unlike getNextStartedActivity, peek leaves the intent queued. Its extras carry the date,
        // team and road that were chosen.
        Intent intent = shadowOf(form.getActivity()).peekNextStartedActivity();
        assertEquals(yesterday.toString(), intent.getStringExtra("retime"));
        assertEquals("2路队", intent.getStringExtra("spinteam"));
        assertEquals("8路", intent.getStringExtra("spinroad"));
        ViolationsBusActivity list = (ViolationsBusActivity) TestSupport.startNext(form.getActivity());
        ListView rows = (ListView) list.findViewById(R.id.op_list_view);
        // The query returns three violations; the first row shows plate 鲁A354267 and its
        // description.
        assertEquals(3, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("鲁A354267", ((TextView) first.findViewById(R.id.op_jb)).getText().toString());
        assertEquals("在十字路口闯红灯", ((TextView) first.findViewById(R.id.re_cgl)).getText().toString());

        View totals = list.findViewById(R.id.ll_heji_table);
        // The totals table starts hidden, and each press of heji_btn toggles it.
        assertEquals(View.GONE, totals.getVisibility());
        list.findViewById(R.id.heji_btn).performClick();
        assertEquals(View.VISIBLE, totals.getVisibility());
        list.findViewById(R.id.heji_btn).performClick();
        assertEquals(View.GONE, totals.getVisibility());
    }

    /**
     * Builds the list screen with empty company, team and road extras and sends one straight
     * rightward swipe at y 300: down at x 100, moves at 250 and 400, up at 450, with millis
     * between events. At 20 ms that is 350 px in 60 ms; at 400 ms the same distance takes 1,200
     * ms. Returns whether the screen began finishing.
     */
    private static boolean swipe(long millis) {
        Intent intent = new Intent().putExtra("spincompany", "").putExtra("spinteam", "").putExtra("spinroad", "");
        ViolationsBusActivity list = Robolectric.buildActivity(ViolationsBusActivity.class, intent).setup().get();
        long t = SystemClock.uptimeMillis();
        float[] xs = { 100, 250, 400, 450 };
        for (int i = 0; i < xs.length; i++) {
            // The first event is ACTION_DOWN, the last is ACTION_UP and the rest are ACTION_MOVE.
            // All share down time t.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * millis, action, xs[i], 300, 0));
        }
        return list.isFinishing();
    }

    @Test
    public void onlyAFastRightSwipeClosesTheList() {
        // Only the fast swipe closes the screen, so the speed threshold lies between these two.
        assertTrue(swipe(20));
        assertFalse(swipe(400));
    }
}
