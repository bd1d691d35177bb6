/*
 * Tap handler on the video screen that hides or shows the play button and control bar, with
 * activity.isPrepared serving as the shown flag.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.ViewGroup;

class VideoControlsToggleListener implements View.OnClickListener {
    final VideoBusDetailActivity activity;

    VideoControlsToggleListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Here isPrepared means the controls are visible; VideoStartPlaybackListener hides them
        // and sets it false when playback starts, so the first tap shows them.
        if (this.activity.isPrepared) {
            this.activity.playButton.setVisibility(View.GONE);
            this.activity.controlLayout.setVisibility(View.GONE);
            this.activity.isPrepared = false;
        } else {
            this.activity.controlLayout.setVisibility(View.VISIBLE);
            this.activity.playButton.setVisibility(View.VISIBLE);
            // Only the show branch touches surfaceView; hiding the controls leaves the surface as
            // it is.
            this.activity.surfaceView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = this.activity.surfaceView
                    .getLayoutParams();
            // The surface is stretched to fill its parent each time the controls are shown.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.activity.surfaceView.setLayoutParams(layoutParams);
            this.activity.isPrepared = true;
        }
    }
}
