/*
 * Replacement for the utility library's PhoneUtils (com.blankj.utilcode.utils); the served
 * releases have moved to another package.
 */
package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {
    public static void dial(Context context, String phoneNumber) {
        start(context, Intent.ACTION_DIAL, phoneNumber);
    }

    public static void call(Context context, String phoneNumber) {
        start(context, Intent.ACTION_CALL, phoneNumber);
    }

    private static void start(Context context, String action, String phoneNumber) {
        context.startActivity(new Intent(action, Uri.parse("tel:" + phoneNumber)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
