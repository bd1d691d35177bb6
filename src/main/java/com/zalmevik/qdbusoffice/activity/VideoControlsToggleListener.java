package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.ViewGroup;

/**
 * A tap toggles the controls. isPrepared here tracks whether the controls are showing, not the
 * player's prepared state.
 */
class VideoControlsToggleListener implements View.OnClickListener {
    final VideoBusDetailActivity activity;

    VideoControlsToggleListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View paramView) {
        if (this.activity.isPrepared) {
            this.activity.playButton.setVisibility(8);
            this.activity.controlLayout.setVisibility(8);
            this.activity.isPrepared = false;
        } else {
            this.activity.controlLayout.setVisibility(0);
            this.activity.playButton.setVisibility(0);
            this.activity.surfaceView.setVisibility(0);
            ViewGroup.LayoutParams localLayoutParams = this.activity.surfaceView
                    .getLayoutParams();
            // -1 is MATCH_PARENT, so the surface is stretched to fill its parent each time the
            // controls are shown.
            localLayoutParams.height = -1;
            localLayoutParams.width = -1;
            this.activity.surfaceView.setLayoutParams(localLayoutParams);
            this.activity.isPrepared = true;
        }
    }
}
