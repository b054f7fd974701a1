/*
 * Sets up a com.tencent.smtt.sdk WebView with JavaScript, DOM storage, the wide viewport and
 * overview mode turned on. It forwards the page-finished, progress and title callbacks to a single
 * optional WebViewListener, passing this view rather than the callback's own view argument.
 * toLoadUrl writes a cookie for the URL before loading, and toGoBack walks back through the
 * history.
 */
package com.mzsyiz.basewebviewmodel;

import android.content.Context;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView：统一的设置，页面进度、标题、加载完成回调给 WebViewListener
 */
public class RobustWebView extends WebView {
    private WebViewListener webViewListener;

    public RobustWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The listener field is read at each callback, so a listener set or replaced after
                // construction still gets events; while it is null, events are dropped.
                if (webViewListener != null) {
                    webViewListener.onPageFinished(RobustWebView.this, url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webViewListener != null) {
                    webViewListener.onProgressChanged(RobustWebView.this, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webViewListener != null) {
                    webViewListener.onReceivedTitle(RobustWebView.this, title);
                }
            }
        });
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /**
     * 加载地址，cookie 不为空时先写入该地址的 cookie
     */
    public void toLoadUrl(String url, String cookie) {
        // A null or empty cookie skips the CookieManager write, and the URL still loads.
        if (cookie != null && !cookie.isEmpty()) {
            CookieManager.getInstance().setCookie(url, cookie);
        }
        loadUrl(url);
    }

    /**
     * 能后退就后退并返回 false，已到第一页返回 true（由页面关闭）
     */
    public boolean toGoBack() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
