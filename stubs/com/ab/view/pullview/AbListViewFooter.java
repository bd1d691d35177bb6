// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. The footer AbPullToRefreshView shows while a pull-up "load more" runs.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class AbListViewFooter extends LinearLayout {

    private final ProgressBar progressBar;

    public AbListViewFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar);
        setVisibility(GONE);
    }

    public void setFooterProgressBarDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }
}
