package com.mvp.presenter;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mvp.view.IMyWebView;

/**
 * Sets a web view up to show pages inside the app, reports their titles, and hands the url to
 * the view to load.
 */
public class MyWebView {
    private final WebView webView;
    private final IMyWebView view;

    public MyWebView(Context context, WebView webView, IMyWebView view) {
        this.webView = webView;
        this.view = view;
    }

    public void initView(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                view.getWebTitle(title);
            }
        });
        view.getWebUrl(webView, url);
    }
}
