package com.custom;

import android.util.Log;

/**
 * The app's log lines.
 */
public class Loger {
    public static void e(String msg) {
        Log.e("stcyz", msg);
    }
}
