package com.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import io.rong.imkit.RongIM;

/**
 * Shared helpers of the screens.
 */
public class CommonUntil {
    /** Taps closer together than this are taken as one. */
    private static final long DOUBLE_TAP_MS = 500;
    private static long lastClick;

    /**
     * True for a tap within the double-tap interval of the last accepted one: that tap is dropped.
     */
    public static boolean onClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < DOUBLE_TAP_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sizes the list to all its rows and dividers, so it shows whole inside a scrolling page, and
     * returns that height.
     */
    public static int setListViewHeightBasedOnChildren1(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        height += listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
        return height;
    }

    public static void StartActivity(Context context, Class<?> className) {
        context.startActivity(new Intent(context, className));
    }

    public static void StartActivity(Context context, Class<?> className, Bundle bundle) {
        context.startActivity(new Intent(context, className).putExtras(bundle));
    }

    public static void Toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a private chat with the user or company id.
     */
    public static void ToRongYun(Context context, String id, String title) {
        RongIM.getInstance().startPrivateChat(context, id, title);
    }
}
