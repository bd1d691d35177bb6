/*
 * Tests the manager's route search and the live-positions screen it opens, against the shared test
 * server. Helpers open the search form, run a search, and flatten the result list into text, one
 * line per station followed by the plates of the buses there. Each test can then compare a whole
 * direction or sub-line as one string. The server is reset after every test.
 */
package com.zalmevik.qdbusoffice.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.GpsSelDetailActivity;
import com.zalmevik.qdbusoffice.activity.GpsSelFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 线路查询 (manager left menu) and the live bus positions it opens. */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    private static GpsSelFragment openSearch() {
        // Logs in as 20001 and opens the route-search entry from the left menu.
        MainActivity main = TestSupport.login("20001");
        return (GpsSelFragment) TestSupport.openLeftMenu(main, "线路查询");
    }

    /** Types the route and taps 查询; returns the live-positions screen it opens. */
    private static GpsSelDetailActivity search(String route) {
        GpsSelFragment fragment = openSearch();
        ((TextView) fragment.getView().findViewById(R.id.card_text)).setText(route);
        // Pressing bt_sssel searches for the typed route, and the detail activity it starts is
        // built and returned.
        fragment.getView().findViewById(R.id.bt_sssel).performClick();
        return (GpsSelDetailActivity) TestSupport.startNext(fragment.getActivity());
    }

    /** Each shown row as "station: plate plate ...". */
    private static String rows(GpsSelDetailActivity detail) {
        // Reads the adapters rather than the laid-out children, so every row is included. A
        // missing adapter counts as no rows or no buses, so an empty screen gives "". A station
        // with one bus gives a line such as "07 海尔路: 鲁B12345".
        ListView list = (ListView) detail.findViewById(R.id.zx_list_view);
        ListAdapter adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            sb.append(((TextView) row.findViewById(R.id.op_zhanming)).getText()).append(':');
            ListAdapter buses = ((ListView) row.findViewById(R.id.lvvvv)).getAdapter();
            for (int j = 0; buses != null && j < buses.getCount(); j++) {
                View bus = buses.getView(j, null, list);
                sb.append(' ').append(((TextView) bus.findViewById(R.id.re_busno)).getText());
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    private static String waitForRows(GpsSelDetailActivity detail, String firstRow) {
        // Polls until the text starts with the expected first line, then returns a fresh snapshot.
        assertTrue(TestSupport.waitFor(() -> rows(detail).startsWith(firstRow)));
        return rows(detail);
    }

    @Test
    public void typingSuggestsTheRoutesStartingWithItAndChoosingOneOpensLivePositions() {
        GpsSelFragment fragment = openSearch();
        AutoCompleteTextView box = (AutoCompleteTextView) fragment.getView().findViewById(R.id.card_text);
        box.requestFocus();
        box.setText("30");
        ListAdapter suggestions = box.getAdapter();
        // Typing 30 yields exactly one suggestion, 303, once filtering has finished.
        assertTrue(TestSupport.waitFor(() -> suggestions.getCount() == 1));
        View suggestion = suggestions.getView(0, null, new FrameLayout(fragment.getActivity()));
        assertEquals("303", ((TextView) suggestion.findViewById(R.id.name)).getText().toString());

        // The item-click listener is called directly with the suggestion view, which opens the
        // live positions of 303.
        box.getOnItemClickListener().onItemClick(null, suggestion, 0, 0);
        GpsSelDetailActivity detail = (GpsSelDetailActivity) TestSupport.startNext(fragment.getActivity());
        assertEquals("303", ((TextView) detail.findViewById(R.id.busname)).getText().toString());
        RadioGroup subLines = (RadioGroup) detail.findViewById(R.id.radioGroup);
        // 303 has two sub-lines, loaded asynchronously. The second is the 台东—麦岛 section, and the
        // zzzx panel is shown.
        assertTrue(TestSupport.waitFor(() -> subLines.getChildCount() == 2));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.zzzx).getVisibility());
        assertEquals("303路区间(台东—麦岛)", ((RadioButton) subLines.getChildAt(1)).getText().toString());
    }

    @Test
    public void upStationsWithTheirBusesThenDownTabAndRefresh() {
        GpsSelDetailActivity detail = search("301");
        // Route 301, up direction: eight stations starting at 青岛火车站, with bus 鲁B12345 at the
        // seventh station (index 6).
        String up = waitForRows(detail, "01 青岛火车站:");
        assertEquals(8, up.split("\n").length);
        assertEquals("07 海尔路: 鲁B12345", up.split("\n")[6]);

        // bt_xia switches to the down direction: eight stations starting at 李村, with 鲁B23456 at
        // the fourth.
        detail.findViewById(R.id.bt_xia).performClick();
        String down = waitForRows(detail, "01 李村:");
        assertEquals(8, down.split("\n").length);
        assertEquals("04 海云庵: 鲁B23456", down.split("\n")[3]);

        // Refresh empties the list at once, then reloads the same down direction rather than going
        // back to up.
        detail.findViewById(R.id.bt_shuaxin).performClick();
        assertEquals("", rows(detail));
        assertTrue(TestSupport.waitFor(() -> !detail.isFinishing() && rows(detail).equals(down)));
    }

    @Test
    public void choosingAnotherSubLineReplacesTheRows() {
        GpsSelDetailActivity detail = search("303");
        RadioGroup subLines = (RadioGroup) detail.findViewById(R.id.radioGroup);
        assertTrue(TestSupport.waitFor(() -> subLines.getChildCount() == 2));

        detail.findViewById(R.id.zz_button).performClick();
        // With no sub-line checked, the button only shows a prompt toast.
        assertEquals("请选择一个要查找的支线线路！", ShadowToast.getTextOfLatestToast());

        subLines.check(subLines.getChildAt(0).getId());
        detail.findViewById(R.id.zz_button).performClick();
        // First sub-line: seven stations starting at 汽车北站, with 鲁B34567 at 四方.
        String whole = waitForRows(detail, "01 汽车北站:");
        assertEquals(7, whole.split("\n").length);
        assertEquals("02 四方: 鲁B34567", whole.split("\n")[1]);

        subLines.check(subLines.getChildAt(1).getId());
        detail.findViewById(R.id.zz_button).performClick();
        // Second sub-line: four stations from 台东 to 麦岛, with no buses.
        assertEquals("01 台东:\n02 延安三路:\n03 五四广场:\n04 麦岛:\n", waitForRows(detail, "01 台东:"));
    }

    @Test
    public void unknownRouteShowsItsMessageAndALoopRouteShowsItsOneSegment() {
        search("999");
        // An unknown route only shows a toast; the screen returned by search is not used.
        assertTrue(TestSupport.waitFor(() -> "未查询到该线路的相关信息!".equals(ShadowToast.getTextOfLatestToast())));

        GpsSelDetailActivity loop = search("316");
        // Loop route 316 starts and ends at 台东 as one segment, so its down tab shows no rows.
        assertEquals("01 台东:\n02 延安三路:\n03 辽宁路:\n04 台东:\n", waitForRows(loop, "01 台东:"));
        loop.findViewById(R.id.bt_xia).performClick();
        assertEquals("", rows(loop));
    }
}
