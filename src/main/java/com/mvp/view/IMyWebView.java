package com.mvp.view;

import android.webkit.WebView;

/**
 * Receives what a web view set up by MyWebView reports.
 */
public interface IMyWebView {
    void getWebUrl(WebView webView, String weburl);

    void getWebTitle(String title);
}
