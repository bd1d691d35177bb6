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
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.VideoBusDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void catchPlayers() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    static void registerVideo(String path, int durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Robolectric makes no surface: tell the view's callbacks that it is there. */
    static void createSurface(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    private VideoBusDetailActivity openDetailFromList() {
        MainActivity main = TestSupport.login("20001");
        Fragment fragment = TestSupport.openLeftMenu(main, "视频监控");
        ListView list = fragment.getView().findViewById(R.id.news_list_view);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoBusDetailActivity.class.getName(), intent.getComponent().getClassName());
        registerVideo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/VID_20141001_193125.mp4", 120_000);
        VideoBusDetailActivity detail = Robolectric.buildActivity(VideoBusDetailActivity.class, intent).setup().get();
        TextView row = (TextView) list.getChildAt(0).findViewById(R.id.index_title);
        assertEquals(row.getText().toString(), ((TextView) detail.findViewById(R.id.news_title)).getText().toString());
        createSurface(detail.findViewById(R.id.mSurfaceView));
        assertTrue(TestSupport.waitFor(() -> detail.findViewById(R.id.play).isEnabled()));
        return detail;
    }

    @Test
    public void videoListRowPlaysItsVideoWithPauseSeekAndStop() {
        VideoBusDetailActivity detail = openDetailFromList();
        MediaPlayer player = players.get(players.size() - 1);
        assertEquals(View.GONE, detail.findViewById(R.id.pb).getVisibility());
        assertTrue(player.isPlaying());

        Button play = detail.findViewById(R.id.play);
        play.performClick();
        assertFalse(player.isPlaying());
        SeekBar seekBar = detail.findViewById(R.id.seekbar);
        seekBar.setProgress(25);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30_000, player.getCurrentPosition());
        play.performClick();
        assertTrue(player.isPlaying());
        play.performClick();

        // The back button of a paused player still releases it.
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void newSurfaceResumesWhereTheOldOneStopped() {
        VideoBusDetailActivity detail = openDetailFromList();
        MediaPlayer player = players.get(players.size() - 1);
        player.seekTo(30_000);
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView surface = detail.findViewById(R.id.mSurfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceDestroyed(holder);
        }
        assertFalse(player.isPlaying());
        createSurface(surface);
        SeekBar seekBar = detail.findViewById(R.id.seekbar);
        assertEquals(25, seekBar.getProgress());
        assertTrue(TestSupport.waitFor(player::isPlaying));
        assertEquals(30_000, player.getCurrentPosition());
    }
}
