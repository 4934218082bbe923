/*
 * Sets an activity's status bar to the app's primary colour.
 */
package com.common;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import org.obvaren.stcyz.R;

/**
 * Colours the status bar like the app's bars.
 */
public class StatusBarCompat2 {
    public static void setStatusBarColor(Activity activity) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bar.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }
}
