/*
 * A WebView with its own thin horizontal progress bar, full width and 6 px high, added as a child
 * at the top-left. The WebChromeClient set in the constructor copies page progress into the bar
 * and hides it at 100.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 系统 WebView，顶部带加载进度条
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The ClipDrawable is clipped from the start edge, so the solid color fills only the
        // reached share of the bar; at progress 40 the left 40 percent is colored.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#FD4040")), Gravity.START, ClipDrawable.HORIZONTAL));
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
        addView(progressBar);
        // Setting another WebChromeClient later replaces this one, and the bar then stops
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Shown again whenever progress is below 100, so a new page load brings the bar
                // back.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
