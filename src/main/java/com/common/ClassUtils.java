/*
 * Reads one entry of the list and tests href_model first: "product" opens the product detail
 * screen with data_id as "id", and "company" hands data_id to GoToActivity.gotoCompany. Any other
 * entry with a non-empty href opens it in ActivityWeb under "url".
 */
package com.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.activity.ActivityProductDetail;
import com.activity.ActivityWeb;

import java.util.ArrayList;
import java.util.Map;

/**
 * Opens a tapped carousel or section entry by its href_model: a product, a company, else its
 * href as a web page.
 */
public class ClassUtils {
    public static void setImageClick(Context context, ArrayList<Map<String, String>> list, int position) {
        // position has to be a valid index into list.
        Map<String, String> entry = list.get(position);
        Bundle bundle = new Bundle();
        // Calling equals on the constant keeps a missing href_model from throwing; it simply
        // matches neither model.
        if ("product".equals(entry.get("href_model"))) {
            bundle.putString("id", entry.get("data_id"));
            CommonUntil.StartActivity(context, ActivityProductDetail.class, bundle);
        } else if ("company".equals(entry.get("href_model"))) {
            bundle.putString("id", entry.get("data_id"));
            GoToActivity.gotoCompany(context, bundle);
        } else if (!TextUtils.isEmpty(entry.get("href"))) {
            bundle.putString("url", entry.get("href"));
            CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
        }
    }
}
