/*
 * Replacement for the pull-to-refresh library's layout (com.cjj), which no registry serves: a
 * FrameLayout around one scrolling child. Pulling down with the child at its top starts a refresh;
 * pulling up with the child at its end starts a load-more while load-more is on. Neither starts
 * again until it is finished.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MaterialRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private MaterialRefreshListener listener;
    private boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null
                && !refreshing && !loadingMore) {
            int pull = pull(event.getY() - downY);
            if (pull > 0) {
                refreshing = true;
                listener.onRefresh(this);
            } else if (pull < 0) {
                loadingMore = true;
                listener.onRefreshLoadMore(this);
            }
        }
        return true;
    }

    /** 1 for a pull down at the child's top, -1 for a pull up at its end with load-more on, else 0. */
    private int pull(float dy) {
        View child = getChildAt(0);
        if (dy > touchSlop && !child.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && loadMore && !child.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
