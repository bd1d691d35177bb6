/*
 * Tests the publish screen's photo flow. The add cell opens a popup offering camera or album,
 * picked paths land in BitmapUtils.paths, and after the screen restarts the grid shows them plus
 * the add cell. Album picks go through TestPicActivity's buckets, fed by FakeMediaProvider, then
 * ImageGridActivity, with the total capped at eight. PhotoActivity deletes the shown photo, and a
 * feedback image opens a preview that toggles full screen. BitmapUtils, ImageSaver and
 * ImageBucketManager keep static state, so the @Before method empties it and reinstalls the fake
 * media store before each test. Native graphics mode makes the JPEGs real, decodable files.
 */
package com.zalmevik.qdbusoffice.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.BitmapUtils;
import com.zalmevik.qdbusoffice.activity.MonitorFeedbackDetailActivity;
import com.zalmevik.qdbusoffice.activity.ImageBucketManager;
import com.zalmevik.qdbusoffice.activity.ImageGridActivity;
import com.zalmevik.qdbusoffice.activity.ImageItem;
import com.zalmevik.qdbusoffice.activity.ImageSaver;
import com.zalmevik.qdbusoffice.activity.PhotoActivity;
import com.zalmevik.qdbusoffice.activity.PublishedActivity;
import com.zalmevik.qdbusoffice.activity.SelectImageActivity;
import com.zalmevik.qdbusoffice.activity.TestPicActivity;
import com.zalmevik.qdbusoffice.util.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScreensTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    /**
     * The camera folder on external storage, created in each test so jpeg() can write into it.
     */
    private File dcim;

    @Before
    public void emptySelectionAndAlbum() throws Exception {
        BitmapUtils.bitmaps = new ArrayList<>();
        BitmapUtils.paths = new ArrayList<>();
        BitmapUtils.loadCount = 0;
        BitmapUtils.enabled = true;
        ImageSaver.clear();
        // Nulls the private static instance field through reflection, so no singleton from an
        // earlier test is reused.
        Field instance = ImageBucketManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        FakeMediaProvider.install();
        dcim = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dcim.mkdirs();
    }

    /** A small real JPEG. */
    static String jpeg(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // The red channel comes from the file name's hash so files differ. The & 0xff keeps it
        // within 0..255 even for a negative hash, e.g. -1 & 0xff = 255.
        bitmap.eraseColor(Color.rgb(file.getName().hashCode() & 0xff, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static PublishedActivity openPublish() {
        return (PublishedActivity) TestSupport.openRightMenu(TestSupport.login("10001"), "发布");
    }

    private static boolean gridHolds(GridView grid, int photos) {
        // The photos plus the add cell.
        return TestSupport.waitFor(() -> grid.getAdapter().getCount() == photos + 1);
    }

    /** Back on the publish screen: Android restarts it, which reloads the grid. */
    private static void backTo(Activity activity) {
        new Instrumentation().callActivityOnRestart(activity);
    }

    private static View tapAddCell(GridView grid) {
        // The add cell is the last position, count - 1, which is position 0 on an empty grid. Its
        // popup is read back as the application's latest popup window.
        int add = grid.getAdapter().getCount() - 1;
        shadowOf(grid).performItemClick(add);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void cameraAndAlbumPhotosJoinThePublishGrid() throws Exception {
        // All three images go in bucket "Camera", so the album shows a single bucket.
        for (int i = 1; i <= 3; i++) {
            FakeMediaProvider.addImage(i, "Camera", jpeg(new File(dcim, "IMG_" + i + ".jpg")));
        }
        PublishedActivity publish = openPublish();
        GridView grid = publish.findViewById(R.id.noScrollgridview);
        assertTrue(gridHolds(grid, 0));

        tapAddCell(grid).findViewById(R.id.item_popupwindows_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture intent names the output file. The test writes a JPEG there, as a camera
        // would, before delivering RESULT_OK.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(output.getPath()));
        shadowOf(publish).receiveResult(camera.intent, Activity.RESULT_OK, null);
        backTo(publish);
        assertTrue(gridHolds(grid, 1));

        tapAddCell(grid).findViewById(R.id.item_popupwindows_Photo).performClick();
        TestPicActivity album = (TestPicActivity) TestSupport.startNext(publish);
        GridView buckets = album.findViewById(R.id.gridview);
        assertEquals(1, buckets.getAdapter().getCount());
        shadowOf(buckets).performItemClick(0);
        ImageGridActivity pick = (ImageGridActivity) TestSupport.startNext(album);
        GridView images = pick.findViewById(R.id.image_grid_view);
        // Idling lets the grid lay out its cells, since getChildAt sees only laid-out children.
        shadowOf(Looper.getMainLooper()).idle();
        // The first and third images are picked, so the done button counts two.
        images.getChildAt(0).findViewById(R.id.image).performClick();
        images.getChildAt(2).findViewById(R.id.image).performClick();
        Button done = pick.findViewById(R.id.image_grid_done);
        assertEquals("完成(2)", done.getText().toString());
        done.performClick();
        assertTrue(pick.isFinishing());
        backTo(publish);
        // One camera photo plus two album picks makes three grid photos and three bitmaps.
        assertTrue(gridHolds(grid, 3));
        assertEquals(3, BitmapUtils.bitmaps.size());
    }

    @Test
    public void cameraPhotoThatWasNeverWrittenIsDropped() {
        PublishedActivity publish = openPublish();
        GridView grid = publish.findViewById(R.id.noScrollgridview);
        tapAddCell(grid).findViewById(R.id.item_popupwindows_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(publish).getNextStartedActivityForResult();
        // The path is added as soon as the result arrives, though no file was written. The restart
        // then drops it.
        shadowOf(publish).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(1, BitmapUtils.paths.size());
        backTo(publish);
        assertTrue(TestSupport.waitFor(() -> BitmapUtils.paths.isEmpty()));
        assertTrue(gridHolds(grid, 0));
    }

    @Test
    public void albumRefusesPicksPastEightPhotos() throws Exception {
        // Seven photos are already chosen, so the first pick makes eight. The second is refused
        // with a toast, and the done button still counts one.
        BitmapUtils.paths.addAll(Arrays.asList("1", "2", "3", "4", "5", "6", "7"));
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            ImageItem item = new ImageItem();
            item.imagePath = jpeg(new File(dcim, "IMG_" + i + ".jpg"));
            items.add(item);
        }
        // Starts ImageGridActivity directly with an "imagelist" extra of ImageItems, skipping the
        // album screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGridActivity.class).putExtra("imagelist", items);
        ImageGridActivity pick = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
        GridView images = pick.findViewById(R.id.image_grid_view);
        shadowOf(Looper.getMainLooper()).idle();
        images.getChildAt(0).findViewById(R.id.image).performClick();
        images.getChildAt(1).findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最多选择8张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(1)", ((Button) pick.findViewById(R.id.image_grid_done)).getText().toString());
    }

    @Test
    public void deletingTheShownPhotoKeepsTheOthers() throws Exception {
        String[] photos = new String[3];
        for (int i = 0; i < 3; i++) {
            photos[i] = jpeg(new File(dcim, "p" + i + ".jpg"));
            BitmapUtils.paths.add(photos[i]);
        }
        PublishedActivity publish = openPublish();
        GridView grid = publish.findViewById(R.id.noScrollgridview);
        assertTrue(gridHolds(grid, 3));

        // Opens the pager at position 1, deletes that photo and confirms. This removes the middle
        // path and the file ImageSaver saved for it, named after the photo with a .JPEG suffix.
        shadowOf(grid).performItemClick(1);
        PhotoActivity pager = (PhotoActivity) TestSupport.startNext(publish);
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.viewpager)).getCurrentItem());
        pager.findViewById(R.id.photo_bt_del).performClick();
        pager.findViewById(R.id.photo_bt_enter).performClick();
        assertTrue(pager.isFinishing());
        assertEquals(Arrays.asList(photos[0], photos[2]), BitmapUtils.paths);
        assertFalse(new File(ImageSaver.directory + "p1.JPEG").exists());
        assertTrue(new File(ImageSaver.directory + "p2.JPEG").exists());
        backTo(publish);
        assertTrue(gridHolds(grid, 2));
    }

    @Test
    public void feedbackImageOpensThePreviewWhichTogglesFullScreen() {
        TestSupport.server();
        Activity feedback = Robolectric.buildActivity(MonitorFeedbackDetailActivity.class).setup().get();
        ((ViewGroup) feedback.findViewById(R.id.imglin)).getChildAt(0).performClick();
        SelectImageActivity preview = (SelectImageActivity) TestSupport.startNext(feedback);
        Gallery gallery = preview.findViewById(R.id.gallery);
        // The gallery holds two images. The wait ends once the shown bitmap is 160 pixels wide.
        assertEquals(2, gallery.getAdapter().getCount());
        TouchImageView image = preview.findViewById(R.id.imageswitcher);
        assertTrue(TestSupport.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 160));

        // The first tap hides the gallery and title bar and sets FLAG_FULLSCREEN; the second
        // restores the gallery and clears the flag.
        image.performClick();
        assertEquals(View.GONE, gallery.getVisibility());
        assertEquals(View.GONE, preview.getTitleBar().getVisibility());
        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        image.performClick();
        assertEquals(View.VISIBLE, gallery.getVisibility());
        assertTrue((preview.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
    }
}
