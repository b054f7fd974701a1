/*
 * Builds a ProgressWebView on the application context from XgAppUtils and applies its page
 * settings. XgAppUtils.init must run before createWebView.
 */
package com.caldedor.look.ui.weight;

import android.webkit.WebSettings;

import com.caldedor.look.utils.XgAppUtils;

/**
 * 创建设置好的系统 WebView
 */
public class WebViewHelper {

    public static ProgressWebView createWebView() {
        ProgressWebView webView = new ProgressWebView(XgAppUtils.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        return webView;
    }
}
