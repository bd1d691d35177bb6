/*
 * Stand-in for the SlidingMenu library (com.jeremyfeinstein.slidingmenu.lib), which no package
 * registry serves. Written from the app's callers (BaseMenuActivity, MainActivity), not from the
 * library's source.
 *
 * An ActionBarSherlock SherlockFragmentActivity whose window content is a SlidingMenu. The
 * SlidingMenu is created in onCreate. setContentView puts the given layout or view into the
 * SlidingMenu's content pane (and makes the SlidingMenu the activity's content), setBehindContentView
 * fills the left (behind) pane, and getSlidingMenu().setSecondaryMenu fills the right pane. The
 * SlidingMenu becomes the activity's content at the first setContentView, or in onPostCreate at the
 * latest; until then findViewById also looks inside it, so ids inside the behind view and the
 * secondary menu (e.g. a fragment container) resolve right after they are set.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends SherlockFragmentActivity {

    private static final String STATE_SHOWING = "SlidingFragmentActivity.showingPane";

    private SlidingMenu mSlidingMenu;
    private boolean mAttached;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSlidingMenu = new SlidingMenu(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        attachSlidingMenu();
        if (savedInstanceState != null) {
            switch (savedInstanceState.getInt(STATE_SHOWING, SlidingMenu.PANE_CONTENT)) {
                case SlidingMenu.PANE_MENU:
                    mSlidingMenu.showMenu(false);
                    break;
                case SlidingMenu.PANE_SECONDARY_MENU:
                    mSlidingMenu.showSecondaryMenu(false);
                    break;
                default:
                    mSlidingMenu.showContent(false);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mSlidingMenu != null) {
            outState.putInt(STATE_SHOWING, mSlidingMenu.getShowingPane());
        }
    }

    /** Makes the SlidingMenu the activity's content (once). */
    private void attachSlidingMenu() {
        if (mAttached || mSlidingMenu == null) {
            return;
        }
        mAttached = true;
        super.setContentView(mSlidingMenu, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private SlidingMenu requireSlidingMenu() {
        if (mSlidingMenu == null) {
            throw new IllegalStateException("SlidingMenu is created in onCreate; call super.onCreate first");
        }
        return mSlidingMenu;
    }

    /** The SlidingMenu that holds this activity's content and menus. */
    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }

    // ----- content (above) -----

    @Override
    public void setContentView(int layoutResID) {
        SlidingMenu menu = requireSlidingMenu();
        menu.setContent(getLayoutInflater().inflate(layoutResID, menu.getContentPane(), false));
        attachSlidingMenu();
    }

    @Override
    public void setContentView(View view) {
        requireSlidingMenu().setContent(view);
        attachSlidingMenu();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        setContentView(view);
    }

    // ----- behind (left) view -----

    /** Sets the left (behind) menu from a layout resource. */
    public void setBehindContentView(int layoutResID) {
        SlidingMenu menu = requireSlidingMenu();
        setBehindContentView(getLayoutInflater().inflate(layoutResID, menu.getMenuPane(), false));
    }

    /** Sets the left (behind) menu. */
    public void setBehindContentView(View view) {
        requireSlidingMenu().setMenu(view);
    }

    public void setBehindContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        setBehindContentView(view);
    }

    /** Looks in the window, and in the SlidingMenu while it is not yet the window's content. */
    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && !mAttached && mSlidingMenu != null) {
            v = mSlidingMenu.findViewById(id);
        }
        return v;
    }

    // ----- which pane shows -----

    /** Shows the left menu if the content shows, otherwise shows the content. */
    public void toggle() {
        requireSlidingMenu().toggle();
    }

    public void showMenu() {
        requireSlidingMenu().showMenu();
    }

    public void showSecondaryMenu() {
        requireSlidingMenu().showSecondaryMenu();
    }

    public void showContent() {
        requireSlidingMenu().showContent();
    }
}
