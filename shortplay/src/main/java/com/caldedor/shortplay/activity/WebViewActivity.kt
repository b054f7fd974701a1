/*
 * Shows the page given by the url extra with JavaScript enabled and the title taken from webTitle.
 * Back steps through the page history before the screen closes.
 */
package com.caldedor.shortplay.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caldedor.basemodel.base.BaseActivity
import com.caldedor.shortplay.R

/**
 * 应用内网页：extras url、webTitle
 */
class WebViewActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps links that are followed inside this WebView rather than
        // handing them to another app.
        webView.webViewClient = WebViewClient()
        title = intent.getStringExtra("webTitle")
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back only leaves the activity once the WebView has no earlier page to return to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still being torn
        // down, so it is released together with the screen.
        webView.destroy()
        super.onDestroy()
    }
}
