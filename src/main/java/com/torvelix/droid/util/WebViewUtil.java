/*
 * Applies a fixed set of WebView settings, with JavaScript turned on or off by the caller. DOM
 * storage, a wide viewport with overview mode so that pages fit the screen width, file access and
 * automatic image loading are all turned on. The client loads every followed link in the same
 * view.
 */
package com.torvelix.droid.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtil {

    /**
     * 常用 WebView 设置, 链接在当前 WebView 中打开
     *
     * @param javaScript 是否启用 JavaScript
     */
    public static void initWebView(WebView webView, boolean javaScript) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
