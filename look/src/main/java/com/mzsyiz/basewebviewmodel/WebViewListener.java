/*
 * Callbacks that RobustWebView forwards: page finished, load progress and received title.
 */
package com.mzsyiz.basewebviewmodel;

public interface WebViewListener {
    void onPageFinished(RobustWebView view, String url);

    void onProgressChanged(RobustWebView view, int newProgress);

    void onReceivedTitle(RobustWebView view, String title);
}
