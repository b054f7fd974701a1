/*
 * Shows a page in a fresh ProgressWebView from WebViewHelper, and takes over every link the page
 * follows. Payment and messaging scheme links go to external apps. Ordinary links are reloaded in
 * the same view with a Referer header set to the page that was showing. The view is made in
 * initView, loaded in initData, given its client in initEvent, and destroyed in onDestroy.
 */
package com.caldedor.look.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityWebviewBinding;
import com.caldedor.look.ui.weight.ProgressWebView;
import com.caldedor.look.ui.weight.WebViewHelper;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class WebViewSActivity extends BaseActivity<ActivityWebviewBinding, BaseView, BasePresenter<BaseView>>
        implements BaseView {
    private int type = 0;
    private String url;
    private String title;
    private ProgressWebView mWebView;

    public static void start(Context context, String url, String title){
        Intent intent = new Intent(context, WebViewSActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("webTitle", title);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initParams() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("webTitle");
    }

    @Override
    public void initView() {
        mImmersionBar.titleBar(binding.mTitleView).init();
        // The webTitle extra must be non-null here, because isEmpty is called on it without a
        // check.
        if (!title.isEmpty()){
            binding.mTitleView.setTitle(title);
        }
        mWebView = WebViewHelper.createWebView();
        // A view that already has a parent cannot be added again, so any former parent is emptied
        // first.
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeAllViews();
        }
        binding.flContent.addView(mWebView);

    }

    @Override
    protected void onDestroy() {
        // Detaches the view before the activity and the view itself are torn down.
        binding.flContent.removeAllViews();
        super.onDestroy();
        mWebView.destroy();
    }

    @Override
    public void initData() {
         mWebView.loadUrl(url);// 打开WebView


    }

    /**
     * Attached only in initEvent, so mWebView must already exist by then. Every path through
     * shouldOverrideUrlLoading returns true, so the view never loads a link on its own.
     */
    private WebViewClient client = new WebViewClient() {

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String origin_url) {

            String url = origin_url;

            Log.e("TAG", "shouldOverrideUrlLoading: " + url);
            // For URLs containing that host, back handling runs first and the URL is then loaded
            // in the view that raised the callback.
            if (url.contains("www.baidu.com")) {
                onBackPressed();
                webView.loadUrl(url);
                return true;
            }
            if (url.startsWith("alipays://")||url.startsWith("alipayqr://")||url.startsWith("intent://platformapi/startapp")) {

                if(url.startsWith("intent://platformapi/startapp")){
                    url = url.replaceFirst("intent://platformapi/startapp", "alipays://platformapi/startApp");
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;

            }

            // 微信H5 拉起微信app
            if (url.startsWith("weixin://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                // The screen closes after the hand-off even when no app was found to start.
                finish();
            } else {
                Map<String, String> extraHeaders = new HashMap<>();
                // The current page becomes the Referer. For example, following a link from page A
                // to page B loads B with Referer set to A.
                extraHeaders.put("Referer", webView.getUrl());
                mWebView.loadUrl(url, extraHeaders);

            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

    };

    @Override
    public void initEvent() {
        mWebView.setWebViewClient(client);
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }
}
