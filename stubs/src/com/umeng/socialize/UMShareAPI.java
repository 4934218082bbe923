/*
 * Stand-in for the share service SDK (com.umeng.socialize.UMShareAPI). Sharing goes through the
 * system share sheet here, so no share result ever comes back to it.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
