/*
 * Opens the manager's monitor-feedback list, checks its first row, then taps it and checks the
 * detail screen. The row shows a shortened title and the detail shows the full text. The detail's
 * two images arrive asynchronously, so the test polls until both hold the server's picture.
 */
package com.zalmevik.qdbusoffice.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.MonitorFeedbackDetailActivity;
import com.zalmevik.qdbusoffice.activity.MonitorFeedbackFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 监控反馈 (manager left menu): the list, then a row's detail with its two pictures from the server. */
@RunWith(RobolectricTestRunner.class)
public class MonitorFeedbackTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /** True when the image view shows the server's 160x120 picture (not the loading or failure icon). */
    private static boolean loaded(View view) {
        Drawable d = ((ImageView) view).getDrawable();
        // Any drawable that is not a bitmap, or a bitmap of another width, counts as not loaded.
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 160;
    }

    @Test
    public void aRowOpensItsDetailWithTheImagesLoaded() {
        MonitorFeedbackFragment fragment = (MonitorFeedbackFragment) TestSupport.openLeftMenu(
                TestSupport.login("20001"), "监控反馈");
        ListView list = (ListView) fragment.getView().findViewById(R.id.mon_list_view);
        // The server returns six feedbacks. The first row cuts its text short and appends dots,
        // while the detail below shows it whole.
        assertEquals(6, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("今天反馈的内......", ((TextView) first.findViewById(R.id.mon_tvname)).getText().toString());
        assertEquals("2014-12-12", ((TextView) first.findViewById(R.id.mon_time)).getText().toString());

        list.performItemClick(first, 0, 0);
        MonitorFeedbackDetailActivity detail = (MonitorFeedbackDetailActivity) TestSupport.startNext(fragment.getActivity());
        assertEquals("今天反馈的内容主要是关于车辆闯红灯的事情", ((TextView) detail.findViewById(R.id.mon_fknr)).getText().toString());
        LinearLayout images = (LinearLayout) detail.findViewById(R.id.imglin);
        assertEquals(2, images.getChildCount());
        // Both image views are polled together because their pictures load after the screen has
        // opened.
        assertTrue(TestSupport.waitFor(() -> loaded(images.getChildAt(0)) && loaded(images.getChildAt(1))));
    }
}
