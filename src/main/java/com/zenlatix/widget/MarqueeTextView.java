/*
 * Keeps a TextView reporting itself as selected and ignores focus loss, so marquee-ellipsized text
 * keeps scrolling once it has started.
 */
package com.zenlatix.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reporting itself as selected, whatever its actual state, lets the marquee start without the
     * view ever taking focus or being selected.
     */
    @Override
    public boolean isSelected() {
        return true;
    }


    /**
     * 只在获得焦点时交给父类处理，失去焦点时不处理，使跑马灯继续滚动
     */
    @Override
    public void onWindowFocusChanged(boolean focused) {
        // A gained focus still reaches TextView, so normal focus handling runs in that case.
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }

    /**
     * 只在获得焦点时交给父类处理，失去焦点时不处理，使跑马灯继续滚动
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }
}
