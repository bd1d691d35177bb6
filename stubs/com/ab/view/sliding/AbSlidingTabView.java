// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. A row of tab titles over a support ViewPager of fragments (paged by the host
// FragmentActivity's support FragmentManager); a click on a title shows its page.
package com.ab.view.sliding;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingTabView extends LinearLayout {

    private final LinearLayout tabLayout;
    private final ViewPager viewPager;
    private final List<String> titles = new ArrayList<String>();
    private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<TextView> tabViews = new ArrayList<TextView>();
    private FragmentPagerAdapter adapter;

    private int tabTextColor = Color.BLACK;
    private int tabSelectColor = Color.BLUE;
    private int tabBackgroundResId;
    private int[] tabPadding = {0, 0, 0, 0};

    public AbSlidingTabView(Context context) {
        this(context, null);
    }

    public AbSlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(context);
        // FragmentPagerAdapter puts the pages into the container with this id.
        viewPager.setId(View.generateViewId());
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Adds one tab per title, paired by position with the fragments. */
    public void addItemViews(List<String> tabTitles, List<Fragment> tabFragments) {
        if (tabTitles.size() != tabFragments.size()) {
            throw new IllegalArgumentException("titles and fragments differ in number");
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            addTab(tabTitles.get(i), tabFragments.get(i));
        }
        if (adapter == null) {
            adapter = new FragmentPagerAdapter(hostActivity().getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            };
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateTabs();
    }

    private void addTab(String title, Fragment fragment) {
        final int index = titles.size();
        titles.add(title);
        fragments.add(fragment);
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        if (tabBackgroundResId != 0) {
            tab.setBackgroundResource(tabBackgroundResId);
        }
        tab.setPadding(tabPadding[0], tabPadding[1], tabPadding[2], tabPadding[3]);
        tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
        tabViews.add(tab);
        tabLayout.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    private FragmentActivity hostActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("AbSlidingTabView needs a support FragmentActivity as its context");
    }

    private void updateTabs() {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = tabViews.get(i);
            tab.setTextColor(i == current ? tabSelectColor : tabTextColor);
            tab.setSelected(i == current);
        }
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
        updateTabs();
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
        updateTabs();
    }

    /** Background drawable of each tab title (its selected state follows the current page). */
    public void setTabBackgroundResource(int resId) {
        tabBackgroundResId = resId;
        for (TextView tab : tabViews) {
            tab.setBackgroundResource(resId);
        }
    }

    /** Background of the whole row of titles. */
    public void setTabLayoutBackgroundResource(int resId) {
        tabLayout.setBackgroundResource(resId);
    }

    public void setTabPadding(int left, int top, int right, int bottom) {
        tabPadding = new int[] {left, top, right, bottom};
        for (TextView tab : tabViews) {
            tab.setPadding(left, top, right, bottom);
        }
    }
}
