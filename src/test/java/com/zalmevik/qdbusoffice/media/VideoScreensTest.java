/*
 * Drives the app's three video screens through Robolectric: the detail player opened from a list
 * row, the local player with its popup controls and chooser, and the streaming monitor screen. A
 * create listener collects each MediaPlayer the screens make into a per-test list, and tests take
 * its last entry as the screen's player. A path's duration has to be registered with the shadow
 * player before a screen opens that path. Robolectric creates no surface, so the surface callbacks
 * are fired by hand before playback can start. Asynchronous steps are settled by idling the main
 * looper or by polling with the shared wait helper.
 */
package com.zalmevik.qdbusoffice.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.BusMonitoringActivity;
import com.zalmevik.qdbusoffice.activity.VideoBusDetailActivity;
import com.zalmevik.qdbusoffice.activity.VideoChooseActivity;
import com.zalmevik.qdbusoffice.activity.VideoPlayerActivity;
import com.zalmevik.qdbusoffice.activity.VideoView;
import com.zalmevik.qdbusoffice.view.FullScreenVideoView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    /**
     * Filled by the create listener in creation order. JUnit builds a new test instance for each
     * test method, so the list starts empty every time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void catchPlayers() {
        // Registered before each test body runs, so players created while the screens are being
        // set up are caught too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Gives the shadow player a duration for the path, with a preparation delay of zero so prepare
     * completes at once. Call it before a screen opens that path.
     */
    static void registerVideo(String path, int durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Robolectric makes no surface: tell the view's callbacks that it is there. */
    static void createSurface(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // The callbacks are copied before iterating, so a callback that adds or removes a callback
        // during surfaceCreated does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * Logs in as 20001, opens the left-menu video list, checks that it has two rows and taps the
     * first. It then builds the detail screen from the captured intent, checks that its title
     * matches the row's title, creates the surface, and returns once playback is ready.
     */
    private VideoBusDetailActivity openDetailFromList() {
        MainActivity main = TestSupport.login("20001");
        Fragment fragment = TestSupport.openLeftMenu(main, "视频监控");
        ListView list = fragment.getView().findViewById(R.id.news_list_view);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoBusDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Registered as a 120,000 ms clip before the detail screen is built. That length sets the
        // seek numbers in the tests.
        registerVideo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/VID_20141001_193125.mp4", 120_000);
        VideoBusDetailActivity detail = Robolectric.buildActivity(VideoBusDetailActivity.class, intent).setup().get();
        TextView row = (TextView) list.getChildAt(0).findViewById(R.id.index_title);
        assertEquals(row.getText().toString(), ((TextView) detail.findViewById(R.id.news_title)).getText().toString());
        createSurface(detail.findViewById(R.id.mSurfaceView));
        // The play button stays disabled until the player has prepared on the new surface, so
        // callers get a screen that is ready to play.
        assertTrue(TestSupport.waitFor(() -> detail.findViewById(R.id.play).isEnabled()));
        return detail;
    }

    @Test
    public void videoListRowPlaysItsVideoWithPauseSeekAndStop() {
        VideoBusDetailActivity detail = openDetailFromList();
        // The last player created belongs to the detail screen that was just built.
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(View.GONE, detail.findViewById(R.id.pb).getVisibility());
        assertTrue(player.isPlaying());

        Button play = detail.findViewById(R.id.play);
        play.performClick();
        assertFalse(player.isPlaying());
        SeekBar seekBar = detail.findViewById(R.id.seekbar);
        // The bar works in percent: 25% of the 120,000 ms clip is 30,000 ms.
        seekBar.setProgress(25);
        // The seek is driven through the listener's onStopTrackingTouch, called by hand because no
        // real touch happens.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Idling lets the work posted to the main looper finish before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30_000, player.getCurrentPosition());
        play.performClick();
        assertTrue(player.isPlaying());
        // Pauses again, so the back button below is pressed on a paused player.
        play.performClick();

        // The back button of a paused player still releases it.
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
        // END is the state after release(), so leaving the screen freed the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void newSurfaceResumesWhereTheOldOneStopped() {
        VideoBusDetailActivity detail = openDetailFromList();
        MediaPlayer player = players.get(players.size() - 1);
        // Puts the player at 30,000 ms, the point the bar shows as 25.
        player.seekTo(30_000);
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView surface = detail.findViewById(R.id.mSurfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Destroys the surface the same way createSurface creates it, and the player must pause in
        // response.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceDestroyed(holder);
        }
        assertFalse(player.isPlaying());
        createSurface(surface);
        SeekBar seekBar = detail.findViewById(R.id.seekbar);
        // The bar already shows the saved position (30,000 of 120,000 ms, that is 25) before
        // playback restarts.
        assertEquals(25, seekBar.getProgress());
        assertTrue(TestSupport.waitFor(player::isPlaying));
        // Playback resumes from the saved position rather than from zero.
        assertEquals(30_000, player.getCurrentPosition());
    }

    /** The player's controls are in a popup window: its content view. */
    private static View controls(VideoPlayerActivity player) throws Exception {
        // Reads the private controlPopup field by reflection, so renaming that field breaks these
        // tests.
        Field field = VideoPlayerActivity.class.getDeclaredField("controlPopup");
        field.setAccessible(true);
        return ((PopupWindow) field.get(player)).getContentView();
    }

    /**
     * Polls until the video plays and the duration label shows the given text, so both the switch
     * of video and the label update are done. Durations read as hours, minutes and seconds: 65,000
     * ms gives 00:01:05.
     */
    private static boolean playing(View controls, VideoView video, String duration) {
        return TestSupport.waitFor(() -> video.isPlaying()
                && duration.equals(((TextView) controls.findViewById(R.id.duration)).getText().toString()));
    }

    @Test
    public void localPlayerPlaysThePhonesVideosAndTheChosenOne() throws Exception {
        // The screen's video list is static, so it is cleared before the screen is opened.
        VideoPlayerActivity.videoList.clear();
        FakeMediaProvider.install();
        String dir = Environment.getExternalStorageDirectory() + "/Movies/";
        FakeMediaProvider.addVideo("a.mp4", dir + "a.mp4");
        FakeMediaProvider.addVideo("b.mp4", dir + "b.mp4");
        // a.mp4 lasts 3 s and b.mp4 lasts 65 s, so the duration label tells which one is playing.
        registerVideo(dir + "a.mp4", 3_000);
        registerVideo(dir + "b.mp4", 65_000);
        VideoPlayerActivity player = (VideoPlayerActivity) TestSupport.openRightMenu(TestSupport.login("20001"), "本地视频");
        VideoView video = player.findViewById(R.id.vv);
        createSurface(video);
        View controls = controls(player);

        // As the checks show, button4 steps forward through the videos (a, then b) and button2
        // steps back to a.
        controls.findViewById(R.id.button4).performClick();
        assertTrue(playing(controls, video, "00:00:03"));
        controls.findViewById(R.id.button4).performClick();
        assertTrue(playing(controls, video, "00:01:05"));
        controls.findViewById(R.id.button2).performClick();
        assertTrue(playing(controls, video, "00:00:03"));

        controls.findViewById(R.id.button1).performClick();
        // button1 starts the chooser for a result. The test builds the chooser from the captured
        // intent and delivers its result back by hand.
        ShadowActivity.IntentForResult chooser = shadowOf(player).getNextStartedActivityForResult();
        VideoChooseActivity choose = Robolectric.buildActivity(VideoChooseActivity.class, chooser.intent).setup().get();
        ListView list = choose.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the 65 s video, as the 00:01:05 label shows afterwards.
        shadowOf(list).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        shadowOf(player).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertTrue(playing(controls, video, "00:01:05"));

        // a video that cannot be opened stops with the player's message
        ShadowMediaPlayer.addException(DataSource.toDataSource(dir + "broken.mp4"), new IOException("unreadable"));
        // The chooser's result carries the path in the CHOOSE_URL extra, so a hand-made intent can
        // request any path.
        shadowOf(player).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("CHOOSE_URL", dir + "broken.mp4"));
        assertEquals("您所播的视频格式不正确，播放已停止。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void busMonitoringStreamPlaysSeeksAndHidesItsControls() throws Exception {
        BusMonitoringActivity monitor = (BusMonitoringActivity) TestSupport.openRightMenu(TestSupport.login("20001"), "视频监控");
        FullScreenVideoView video = monitor.findViewById(R.id.videoview);
        // The screen hands the stream URL to its video view, and the shadow records it.
        String url = shadowOf(video).getVideoPath();
        assertEquals("http://203.0.113.20/o2o/aaa.mp4", url);
        // The video view's own player reads the stream (the stand-in server's 3 s aaa.mp4); here a
        // shadow player of the same length stands for it.
        registerVideo(url, 3_000);
        MediaPlayer stream = new MediaPlayer();
        stream.setDataSource(url);
        stream.prepare();
        // The duration is copied to the shadow video view and its onPrepared listener is invoked
        // by hand. This starts playback and fills total_time as minutes and seconds: 3,000 ms
        // gives 00:03.
        shadowOf(video).setDuration(stream.getDuration());
        shadowOf(video).getOnPreparedListener().onPrepared(stream);
        assertTrue(video.isPlaying());
        assertEquals("00:03", ((TextView) monitor.findViewById(R.id.total_time)).getText().toString());

        SeekBar seekBar = monitor.findViewById(R.id.seekbar);
        // A user change to 50 seeks to 50% of 3,000 ms, which is 1,500 ms. play_time shows 00:01
        // because the half second is dropped.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 50, true);
        assertEquals(1_500, video.getCurrentPosition());
        assertEquals("00:01", ((TextView) monitor.findViewById(R.id.play_time)).getText().toString());

        View top = monitor.findViewById(R.id.top_layout);
        // The top bar is still shown after 4 s of main-looper time and is hidden, with the bottom
        // bar, by 6 s. The hide delay therefore lies between the two.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, top.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, monitor.findViewById(R.id.bottom_layout).getVisibility());
    }
}
