// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. A vertical LinearLayout around a scrolling child (from XML): pulling down at the top
// calls the header listener, pulling up at the bottom calls the footer ("load more") listener.
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AbPullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    private final AbListViewHeader headerView;
    private final AbListViewFooter footerView;
    private OnHeaderRefreshListener headerListener;
    private OnFooterLoadListener footerListener;
    private boolean pullRefreshEnable = true;
    private boolean loadMoreEnable = true;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (50 * context.getResources().getDisplayMetrics().density);
        headerView = new AbListViewHeader(context);
        footerView = new AbListViewFooter(context);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The XML children were added after the footer: move it below them.
        removeView(footerView);
        addView(footerView);
    }

    public AbListViewHeader getHeaderView() {
        return headerView;
    }

    public AbListViewFooter getFooterView() {
        return footerView;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        footerListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            headerView.setVisibility(GONE);
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        if (!enable) {
            footerView.setVisibility(GONE);
        }
    }

    public boolean isEnableLoadMore() {
        return loadMoreEnable;
    }

    /** Starts a refresh as a pull-down would: shows the header and calls the header listener. */
    public void headerRefreshing() {
        if (!pullRefreshEnable || headerListener == null) {
            return;
        }
        headerView.setVisibility(VISIBLE);
        headerListener.onHeaderRefresh(this);
    }

    /** Starts a "load more" as a pull-up would, only if load-more is enabled. */
    public void footerLoading() {
        if (!loadMoreEnable || footerListener == null) {
            return;
        }
        footerView.setVisibility(VISIBLE);
        footerListener.onFooterLoad(this);
    }

    /** Shown beside the progress bar in the header while the next pull-down refresh runs. */
    public void setLastUpdatedText(String text) {
        headerView.setLastUpdatedText(text);
    }

    public void onHeaderRefreshFinish() {
        headerView.setVisibility(GONE);
    }

    public void onFooterLoadFinish() {
        footerView.setVisibility(GONE);
    }

    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    /** Decides, from the distance moved so far, whether this is a pull this view handles. */
    private void detectDrag(float y) {
        if (dragDirection != 0 || headerView.getVisibility() == VISIBLE
                || footerView.getVisibility() == VISIBLE) {
            return;
        }
        View content = contentView();
        float dy = y - downY;
        if (dy > touchSlop && pullRefreshEnable && (content == null || !content.canScrollVertically(-1))) {
            dragDirection = 1;
        } else if (dy < -touchSlop && loadMoreEnable && (content == null || !content.canScrollVertically(1))) {
            dragDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            detectDrag(event.getY());
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                detectDrag(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (dragDirection == 1 && dy >= triggerDistance) {
                    headerRefreshing();
                } else if (dragDirection == -1 && -dy >= triggerDistance) {
                    footerLoading();
                }
                dragDirection = 0;
                break;
            default:
                dragDirection = 0;
                break;
        }
        return true;
    }
}
