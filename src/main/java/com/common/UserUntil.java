/*
 * Reads and writes the login token and the "guidemy" value through the shared preferences
 * singleton. Logging out stores an empty token, which isLogin then reads as logged out.
 */
package com.common;

import android.content.Context;

/**
 * The logged-in user: the token the backend gave, stored under "token".
 */
public class UserUntil {
    public static String getToken(Context context) {
        return LSharePreference.getInstance(context).getString("token");
    }

    public static boolean isLogin(Context context) {
        // An unset token reads back as "", so a never-stored token and a cleared one both count as
        // logged out.
        return !getToken(context).equals("");
    }

    /** Forgets the login. */
    public static void OutLogin(Context context) {
        LSharePreference.getInstance(context).setString("token", "");
    }

    public static String getGuideMy(Context context) {
        return LSharePreference.getInstance(context).getString("guidemy");
    }

    public static void setGuideMy(Context context, String value) {
        LSharePreference.getInstance(context).setString("guidemy", value);
    }
}
