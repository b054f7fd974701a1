/*
 * Pool of up to two prebuilt RobustWebViews kept on a stack. acquireWebViewInternal records the
 * application context, then pops a cached view and points its MutableContextWrapper at the
 * caller's context, or builds a new view if the pool is empty. prepareWebView does nothing until a
 * context has been recorded. After that it queues an idle-time task on the calling thread's
 * looper, so it must run on a looper thread.
 */
package com.mzsyiz.basewebviewmodel;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

import java.util.Stack;

/**
 * WebView 复用池：空闲时预创建 WebView，页面取用时换成页面的 Context
 */
public final class WebViewCacheHolder {
    public static final WebViewCacheHolder INSTANCE = new WebViewCacheHolder();
    private static final int CACHED_WEB_VIEW_MAX_NUM = 2;

    private final Stack<RobustWebView> webViewCacheStack = new Stack<>();
    private Context application;

    private WebViewCacheHolder() {
    }

    public RobustWebView acquireWebViewInternal(Context context) {
        application = context.getApplicationContext();
        if (webViewCacheStack.isEmpty()) {
            return new RobustWebView(new MutableContextWrapper(context));
        }
        RobustWebView webView = webViewCacheStack.pop();
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        return webView;
    }

    public void prepareWebView() {
        if (application == null || webViewCacheStack.size() >= CACHED_WEB_VIEW_MAX_NUM) {
            return;
        }
        Looper.myQueue().addIdleHandler(() -> {
            // The check is repeated because several tasks can be queued before any runs: two calls
            // made with one view cached queue two tasks, and the second sees 2 and skips.
            if (webViewCacheStack.size() < CACHED_WEB_VIEW_MAX_NUM) {
                webViewCacheStack.push(new RobustWebView(new MutableContextWrapper(application)));
            }
            // Returning false removes the idle handler after this single run.
            return false;
        });
    }
}
