package com.common;

import android.content.Context;
import android.os.Bundle;

import com.activity.ActivityCompany;

/**
 * Starts screens that several places open.
 */
public class GoToActivity {
    /**
     * Opens the company page; the bundle carries the company id under "id".
     */
    public static void gotoCompany(Context context, Bundle bundle) {
        CommonUntil.StartActivity(context, ActivityCompany.class, bundle);
    }
}
