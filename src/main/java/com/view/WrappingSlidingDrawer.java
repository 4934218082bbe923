/*
 * Measures a vertical drawer from its children rather than its parent: the handle is measured
 * first, then the content is capped at the height left after the handle, and the drawer's height
 * is their sum.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * A vertical SlidingDrawer as tall as its handle and content, not as its parent.
 */
public class WrappingSlidingDrawer extends SlidingDrawer {
    public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View handle = getHandle();
        View content = getContent();
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);
        // AT_MOST lets shorter content keep its own height; for example, a height of 500 and a
        // handle of 60 allow at most 440.
        content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height - handle.getMeasuredHeight(), MeasureSpec.AT_MOST));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), handle.getMeasuredHeight() + content.getMeasuredHeight());
    }
}
