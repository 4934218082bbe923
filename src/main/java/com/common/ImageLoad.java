/*
 * Hands image URLs to Glide, which fetches each one and sets it into the view. Callers use either
 * the shared instance's displayImage or the static glideLoader; both end in the same load.
 */
package com.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images from their URLs into views (Glide).
 */
public class ImageLoad {
    private static final ImageLoad INSTANCE = new ImageLoad();

    public static ImageLoad getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, ImageView imageView, String url) {
        glideLoader(context, imageView, url);
    }

    public static void glideLoader(Context context, ImageView imageView, String url) {
        // Glide.with ties the load to the given context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }
}
