/*
 * Tests the bus-status feedback screen against the shared test server. One test submits a feedback
 * from an empty list; the other adds a camera photo to the picture grid. Both reach the screen
 * through the app's menus after logging in, and both wait for its asynchronous loads with the
 * shared poll helper. The server and BitmapUtils' static photo state are shared, so they are reset
 * after each test.
 */
package com.zalmevik.qdbusoffice.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.BitmapUtils;
import com.zalmevik.qdbusoffice.activity.BusStatusActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 车况反馈 (right menu, driver home): submit a feedback and see it listed; take a photo into the grid. */
@RunWith(RobolectricTestRunner.class)
public class BusStatusFeedbackTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @After
    public void reset() {
        TestSupport.server().reset();
        // Clears the static photo lists and counter, so photo counts in the next test start fresh.
        BitmapUtils.bitmaps.clear();
        BitmapUtils.paths.clear();
        BitmapUtils.loadCount = 0;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyListShowsItsMessageThenASubmittedFeedbackIsListed() {
        BusStatusActivity screen = (BusStatusActivity) TestSupport.openRightMenu(TestSupport.login("10002"), "车况反馈");
        // The list starts empty, and the screen reports that with a toast rather than a row.
        assertTrue(TestSupport.waitFor(() -> "暂无已提交的意见反馈！！！".equals(ShadowToast.getTextOfLatestToast())));
        LinearLayout list = (LinearLayout) screen.findViewById(R.id.feedbackinfos);
        assertEquals(0, list.getChildCount());

        ((Spinner) screen.findViewById(R.id.busStatus_spinner)).setSelection(1);
        // Selection 1 is the type the row later shows as 投诉. Idling lets the posted selection
        // callback run before the feedback is submitted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.edittext_textchange_layout_txtInput)).setText("鲁B23456后门关不严");
        screen.findViewById(R.id.search_button).performClick();
        assertTrue(TestSupport.waitFor(() -> list.getChildCount() == 1));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        View row = list.getChildAt(0);
        assertEquals("鲁B23456后门关不严", text(row, R.id.Content));
        assertEquals("投诉", text(row, R.id.Type));
        // A new feedback has no answer yet, so its answer text is empty.
        assertEquals("", text(row, R.id.AnsContent));
    }

    @Test
    public void aPhotoTakenIsAddedToTheGrid() throws Exception {
        // opened from the driver home's link
        Fragment home = TestSupport.openLeftMenu(TestSupport.login("10001"), "首页");
        home.getView().findViewById(R.id.nav_busstatus).performClick();
        BusStatusActivity screen = (BusStatusActivity) TestSupport.startNext(home.getActivity());
        GridView grid = (GridView) screen.findViewById(R.id.noScrollgridview);
        // Before any photo the grid holds one entry, and tapping position 0 starts the camera.
        assertEquals(1, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs, so the test writes a 64x48 JPEG itself to the file named in
        // EXTRA_OUTPUT. The result carries null data, so the screen has to take the photo from
        // that file.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);

        assertTrue(TestSupport.waitFor(() -> grid.getAdapter().getCount() == 2));
        // One photo path is recorded, and the grid has grown from one entry to two.
        assertEquals(1, BitmapUtils.paths.size());
    }
}
