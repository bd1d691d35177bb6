/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no package
 * registry serves. Written from the app's callers (BaseMenuActivity, MainActivity), not from the
 * library's source.
 *
 * A FrameLayout holding three panes: the content ("above"), the left menu ("behind", set with
 * setMenu) and the right menu ("secondary", set with setSecondaryMenu). Exactly one pane is visible
 * at a time (the others are GONE but stay in the view tree, so ids inside them can be found and
 * fragments can be put into them). showMenu / showSecondaryMenu / showContent / toggle switch the
 * visible pane; there is no dragging or animation. Visual settings (mode, touch mode, shadow,
 * offset, fade) are kept and can be read back, but are not drawn.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** Mode: only the left (behind) menu. */
    public static final int LEFT = 0;
    /** Mode: the behind menu is on the right. */
    public static final int RIGHT = 1;
    /** Mode: the behind menu on the left and the secondary menu on the right. */
    public static final int LEFT_RIGHT = 2;

    /** Touch mode: sliding starts from the edge margin only. */
    public static final int TOUCHMODE_MARGIN = 0;
    /** Touch mode: sliding starts anywhere on the screen. */
    public static final int TOUCHMODE_FULLSCREEN = 1;
    /** Touch mode: no sliding by touch. */
    public static final int TOUCHMODE_NONE = 2;

    /** Which pane shows: see {@link #getShowingPane()}. */
    public static final int PANE_CONTENT = 0;
    public static final int PANE_MENU = 1;
    public static final int PANE_SECONDARY_MENU = 2;

    private final FrameLayout mMenuPane;
    private final FrameLayout mSecondaryMenuPane;
    private final FrameLayout mContentPane;

    private View mContent;
    private View mMenu;
    private View mSecondaryMenu;

    private int mShowing = PANE_CONTENT;

    private int mMode = LEFT;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mTouchModeBehind = TOUCHMODE_MARGIN;
    private int mShadowWidth;
    private Drawable mShadowDrawable;
    private Drawable mSecondaryShadowDrawable;
    private int mBehindOffset;
    private float mFadeDegree = 0.33f;
    private boolean mFadeEnabled = true;
    private boolean mSlidingEnabled = true;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMenuPane = new FrameLayout(context);
        mSecondaryMenuPane = new FrameLayout(context);
        mContentPane = new FrameLayout(context);
        // the content is added last, so it lies above the two menus
        addView(mMenuPane, matchParent());
        addView(mSecondaryMenuPane, matchParent());
        addView(mContentPane, matchParent());
        applyShowing();
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private View inflate(int layoutRes, ViewGroup pane) {
        return LayoutInflater.from(getContext()).inflate(layoutRes, pane, false);
    }

    private static void putInto(FrameLayout pane, View view) {
        pane.removeAllViews();
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = matchParent();
        }
        pane.addView(view, lp);
    }

    // ----- the three panes -----

    /** Sets the content ("above") view from a layout resource. */
    public void setContent(int layoutRes) {
        setContent(inflate(layoutRes, mContentPane));
    }

    /** Sets the content ("above") view. */
    public void setContent(View view) {
        mContent = view;
        putInto(mContentPane, view);
        showContent();
    }

    public View getContent() {
        return mContent;
    }

    /** Sets the left ("behind") menu from a layout resource. */
    public void setMenu(int layoutRes) {
        setMenu(inflate(layoutRes, mMenuPane));
    }

    /** Sets the left ("behind") menu. */
    public void setMenu(View view) {
        mMenu = view;
        putInto(mMenuPane, view);
    }

    public View getMenu() {
        return mMenu;
    }

    /** Sets the right ("secondary") menu from a layout resource. */
    public void setSecondaryMenu(int layoutRes) {
        setSecondaryMenu(inflate(layoutRes, mSecondaryMenuPane));
    }

    /** Sets the right ("secondary") menu. */
    public void setSecondaryMenu(View view) {
        mSecondaryMenu = view;
        putInto(mSecondaryMenuPane, view);
    }

    public View getSecondaryMenu() {
        return mSecondaryMenu;
    }

    /** The frame that holds the content view. */
    public FrameLayout getContentPane() {
        return mContentPane;
    }

    /** The frame that holds the left (behind) menu. */
    public FrameLayout getMenuPane() {
        return mMenuPane;
    }

    /** The frame that holds the right (secondary) menu. */
    public FrameLayout getSecondaryMenuPane() {
        return mSecondaryMenuPane;
    }

    // ----- which pane shows -----

    public void showMenu() {
        showMenu(true);
    }

    /** Shows the left (behind) menu; {@code animate} is ignored. */
    public void showMenu(boolean animate) {
        setShowing(PANE_MENU);
    }

    public void showSecondaryMenu() {
        showSecondaryMenu(true);
    }

    /** Shows the right (secondary) menu; {@code animate} is ignored. */
    public void showSecondaryMenu(boolean animate) {
        setShowing(PANE_SECONDARY_MENU);
    }

    public void showContent() {
        showContent(true);
    }

    /** Shows the content; {@code animate} is ignored. */
    public void showContent(boolean animate) {
        setShowing(PANE_CONTENT);
    }

    /** Shows the left menu if the content shows, otherwise shows the content. */
    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        if (isMenuShowing()) {
            showContent(animate);
        } else {
            showMenu(animate);
        }
    }

    /** True when the left or the right menu shows. */
    public boolean isMenuShowing() {
        return mShowing != PANE_CONTENT;
    }

    /** True when the right (secondary) menu shows. */
    public boolean isSecondaryMenuShowing() {
        return mShowing == PANE_SECONDARY_MENU;
    }

    /** {@link #PANE_CONTENT}, {@link #PANE_MENU} or {@link #PANE_SECONDARY_MENU}. */
    public int getShowingPane() {
        return mShowing;
    }

    private void setShowing(int pane) {
        mShowing = pane;
        applyShowing();
    }

    private void applyShowing() {
        mContentPane.setVisibility(mShowing == PANE_CONTENT ? View.VISIBLE : View.GONE);
        mMenuPane.setVisibility(mShowing == PANE_MENU ? View.VISIBLE : View.GONE);
        mSecondaryMenuPane.setVisibility(mShowing == PANE_SECONDARY_MENU ? View.VISIBLE : View.GONE);
    }

    // ----- settings (kept, not drawn) -----

    /** {@link #LEFT}, {@link #RIGHT} or {@link #LEFT_RIGHT}. */
    public void setMode(int mode) {
        if (mode != LEFT && mode != RIGHT && mode != LEFT_RIGHT) {
            throw new IllegalStateException("SlidingMenu mode must be LEFT, RIGHT, or LEFT_RIGHT");
        }
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    /** {@link #TOUCHMODE_MARGIN}, {@link #TOUCHMODE_FULLSCREEN} or {@link #TOUCHMODE_NONE}. */
    public void setTouchModeAbove(int touchMode) {
        checkTouchMode(touchMode);
        mTouchModeAbove = touchMode;
    }

    public int getTouchModeAbove() {
        return mTouchModeAbove;
    }

    public void setTouchModeBehind(int touchMode) {
        checkTouchMode(touchMode);
        mTouchModeBehind = touchMode;
    }

    public int getTouchModeBehind() {
        return mTouchModeBehind;
    }

    private static void checkTouchMode(int touchMode) {
        if (touchMode != TOUCHMODE_MARGIN && touchMode != TOUCHMODE_FULLSCREEN && touchMode != TOUCHMODE_NONE) {
            throw new IllegalStateException("TouchMode must be set to either "
                    + "TOUCHMODE_FULLSCREEN or TOUCHMODE_MARGIN or TOUCHMODE_NONE.");
        }
    }

    public void setShadowWidthRes(int dimenRes) {
        setShadowWidth(getResources().getDimensionPixelSize(dimenRes));
    }

    public void setShadowWidth(int pixels) {
        mShadowWidth = pixels;
    }

    public int getShadowWidth() {
        return mShadowWidth;
    }

    public void setShadowDrawable(int drawableRes) {
        setShadowDrawable(getContext().getDrawable(drawableRes));
    }

    public void setShadowDrawable(Drawable drawable) {
        mShadowDrawable = drawable;
    }

    public Drawable getShadowDrawable() {
        return mShadowDrawable;
    }

    public void setSecondaryShadowDrawable(int drawableRes) {
        setSecondaryShadowDrawable(getContext().getDrawable(drawableRes));
    }

    public void setSecondaryShadowDrawable(Drawable drawable) {
        mSecondaryShadowDrawable = drawable;
    }

    public Drawable getSecondaryShadowDrawable() {
        return mSecondaryShadowDrawable;
    }

    /** How much of the content stays visible when a menu is open, from a dimension resource. */
    public void setBehindOffsetRes(int dimenRes) {
        setBehindOffset(getResources().getDimensionPixelSize(dimenRes));
    }

    public void setBehindOffset(int pixels) {
        mBehindOffset = pixels;
    }

    public int getBehindOffset() {
        return mBehindOffset;
    }

    /** Fade of the menu while it slides, from 0 to 1. */
    public void setFadeDegree(float degree) {
        if (degree > 1.0f || degree < 0.0f) {
            throw new IllegalStateException("The BehindFadeDegree must be between 0.0f and 1.0f");
        }
        mFadeDegree = degree;
    }

    public float getFadeDegree() {
        return mFadeDegree;
    }

    public void setFadeEnabled(boolean enabled) {
        mFadeEnabled = enabled;
    }

    public boolean isFadeEnabled() {
        return mFadeEnabled;
    }

    public void setSlidingEnabled(boolean enabled) {
        mSlidingEnabled = enabled;
    }

    public boolean isSlidingEnabled() {
        return mSlidingEnabled;
    }
}
