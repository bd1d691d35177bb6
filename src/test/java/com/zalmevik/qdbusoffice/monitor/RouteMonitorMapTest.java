/*
 * Walks the manager's real-time monitoring screens: the route list, then the map of route 303 with
 * its station and bus markers. Markers are looked up by title and clicked to check the info-window
 * popups. The direction button, the refresh button and the 30 s auto refresh each redraw the
 * markers. The test detects a redraw because the marker objects shown before are gone afterwards.
 */
package com.zalmevik.qdbusoffice.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.CurrentMapActivity;
import com.zalmevik.qdbusoffice.activity.CurrentMonitorActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 实时监控 (manager right menu): the routes, then the map of one route. */
@RunWith(RobolectricTestRunner.class)
public class RouteMonitorMapTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    private static String popupText(BaiduMap map, int id) {
        // Reads from the view of the map's current info window, so it reflects the marker clicked
        // last.
        return ((TextView) map.getInfoWindow().getView().findViewById(id)).getText().toString();
    }

    /**
     * Returns the first marker with that title, and fails the test if none has it.
     */
    private static Marker marker(BaiduMap map, String title) {
        for (Marker m : map.getMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    @Test
    public void routeListOpensTheMapWithStationsBusesPopupsDirectionAndRefresh() {
        MainActivity main = TestSupport.login("20001");
        CurrentMonitorActivity monitor = (CurrentMonitorActivity) TestSupport.openRightMenu(main, "实时监控");
        ListView routes = (ListView) monitor.findViewById(R.id.route_list_view);
        assertEquals(9, routes.getAdapter().getCount());
        View first = routes.getAdapter().getView(0, null, routes);
        assertEquals("303", ((TextView) first.findViewById(R.id.tv_routeName)).getText().toString());

        routes.performItemClick(first, 0, 0);
        CurrentMapActivity map = (CurrentMapActivity) TestSupport.startNext(monitor);
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        List<Marker> markers = baiduMap.getMarkers();
        // 35 station markers plus the 2 bus markers, 鲁B8888 and 鲁B9999. Stations are numbered 0 to
        // 34, so in reverse the first is 303_34站.
        assertEquals(35 + 2, markers.size());
        // up direction: the stations in reverse order
        assertEquals("303_34站", markers.get(0).getTitle());
        // own location
        assertTrue(TestSupport.waitFor(() -> baiduMap.getLocationData() != null));
        // Read once the location has arrived; the 1e-9 delta demands exactly 36.07.
        assertEquals(36.07, baiduMap.getLocationData().latitude, 1e-9);

        // A bus marker shows the driver's name and the plate, while a station marker shows only
        // its title in the name field.
        baiduMap.performMarkerClick(marker(baiduMap, "鲁B8888"));
        assertEquals("司机姓名:李磊", popupText(baiduMap, R.id.pupup_text_name));
        assertEquals("车牌:鲁B8888", popupText(baiduMap, R.id.pupup_text_card));
        baiduMap.performMarkerClick(marker(baiduMap, "303_5站"));
        assertEquals("303_5站", popupText(baiduMap, R.id.pupup_text_name));
        baiduMap.performMarkerClick(marker(baiduMap, "鲁B9999"));
        assertEquals("司机姓名:王刚", popupText(baiduMap, R.id.pupup_text_name));

        // Switching direction puts 303_0站 first and keeps all 37 markers.
        map.findViewById(R.id.direction_button).performClick();
        assertEquals("303_0站", baiduMap.getMarkers().get(0).getTitle());
        assertEquals(37, baiduMap.getMarkers().size());

        TextView time = (TextView) map.findViewById(R.id.refresh_time_text);
        // Clearing the label first shows that the refresh writes a new time: the 刷新时间: prefix
        // followed by yyyy-MM-dd HH:mm:ss.
        time.setText("");
        Marker before = baiduMap.getMarkers().get(0);
        map.findViewById(R.id.refresh_button).performClick();
        assertTrue(time.getText().toString().matches("刷新时间:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // The old first marker is gone, so the refresh drew new markers, and the order chosen by
        // the direction button is kept.
        assertFalse(baiduMap.getMarkers().contains(before));
        assertEquals("303_0站", baiduMap.getMarkers().get(0).getTitle());

        // the auto refresh redraws the map every 30 s
        Marker shown = baiduMap.getMarkers().get(0);
        // Advancing the main looper by 30 s fires the timer. New markers replace the shown ones,
        // and the map is not left empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(baiduMap.getMarkers().contains(shown));
        assertNotEquals(0, baiduMap.getMarkers().size());
    }
}
