package com.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.mvp.view.IShare;

/**
 * Shares a page through the system share sheet.
 */
public class SharePresenter {
    private final Context context;

    public SharePresenter(Context context, IShare view) {
        this.context = context;
    }

    /**
     * Opens the share sheet with the title, text and url. The image and the industry-circle flag
     * are not used by the sheet; every caller passes false for the flag.
     */
    public void initShare(String title, String text, String url, String image, boolean industryCircle) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.isEmpty() ? url : text + "\n" + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}
