package com.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that lays out all its rows inside a scrolling page: measured there without a
 * height bound, RecyclerView's auto-measure sizes it to every row.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
