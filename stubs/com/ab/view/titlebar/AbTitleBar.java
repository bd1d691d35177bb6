// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. A horizontal bar: logo (acts as Back), a divider image, the title text.
package com.ab.view.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AbTitleBar extends LinearLayout {

    private final ImageView logoView;
    private final ImageView logoLineView;
    private final TextView titleTextView;

    public AbTitleBar(Context context) {
        this(context, null);
    }

    public AbTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        logoView = new ImageView(context);
        logoView.setVisibility(GONE);
        logoView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(logoView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        logoLineView = new ImageView(context);
        logoLineView.setVisibility(GONE);
        addView(logoLineView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextSize(20);
        titleTextView.setSingleLine(true);
        addView(titleTextView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitleText(String text) {
        titleTextView.setText(text);
    }

    /** Shows the logo image; a click on it finishes the hosting activity. */
    public void setLogo(int resId) {
        logoView.setImageResource(resId);
        logoView.setVisibility(VISIBLE);
    }

    /** The divider image between logo and title. */
    public void setLogoLine(int resId) {
        logoLineView.setImageResource(resId);
        logoLineView.setVisibility(VISIBLE);
    }

    /** A drawable or color resource. */
    public void setTitleBarBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setTitleTextMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) titleTextView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        titleTextView.setLayoutParams(lp);
    }
}
