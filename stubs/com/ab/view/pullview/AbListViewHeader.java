// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. The header AbPullToRefreshView shows while a pull-down refresh runs.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AbListViewHeader extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView lastUpdatedView;

    public AbListViewHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar);
        lastUpdatedView = new TextView(context);
        addView(lastUpdatedView);
        setVisibility(GONE);
    }

    public void setLastUpdatedText(CharSequence text) {
        lastUpdatedView.setText(text);
    }

    public void setHeaderProgressBarDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }
}
