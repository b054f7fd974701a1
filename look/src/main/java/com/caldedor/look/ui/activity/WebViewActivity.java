package com.caldedor.look.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityWebviewBinding;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mzsyiz.basewebviewmodel.RobustWebView;
import com.mzsyiz.basewebviewmodel.WebViewCacheHolder;
import com.mzsyiz.basewebviewmodel.WebViewListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BaseView, BasePresenter<BaseView>>
        implements BaseView {

    private String url;
    private RobustWebView webView;
    private String title;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context such as an Application can start it.
     * The extra keys "url" and "webTitle" must match the ones initParams reads.
     */
    public static void start(Context context, String url, String title){
        Intent intent = new Intent(context, WebViewActivity.class);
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
        // The webTitle extra must not be null, because isEmpty is called on it directly. An empty
        // title keeps the title bar's own text.
        if (!title.isEmpty()){
            binding.mTitleView.setTitle(title);
        }
        // The view comes from the shared holder rather than being created here, so onDestroy must
        // detach it and call prepareWebView.
        webView = WebViewCacheHolder.INSTANCE.acquireWebViewInternal(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.flContent.addView(webView , layoutParams);

        webView.setWebViewListener(new WebViewListener() {
            @Override
            public void onPageFinished(RobustWebView view, String url) {

            }

            @Override
            public void onProgressChanged(RobustWebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(RobustWebView view, String title) {

            }
        });
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url){

                // With no current page yet, such as on the first load, the default handling
                // applies and no app is started.
                if(webView==null||webView.getUrl()==null) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }

                Activity topActivity= ActivityUtils.getTopActivity();
                //alipays:相关逻辑
                if (url.startsWith("alipays://platformapi/startApp?")){
                    open(topActivity, url);
                } else if(url.startsWith("alipays://")||url.startsWith("alipayqr://")||url.startsWith("intent://platformapi/startapp")) {

                    if(url.startsWith("intent://platformapi/startapp")){
                        String alipaysUrl = url.replaceFirst("intent://platformapi/startapp", "alipays://platformapi/startApp");
                        open(topActivity, alipaysUrl);
                    } else {
                        open(topActivity, url);
                    }

                }

                // 微信H5 拉起微信app
                if (url.startsWith("weixin://")) {
                    open(topActivity, url);
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

    }

    //未安装对应App时不拉起
    private static void open(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void initData() {
        webView.toLoadUrl(url,"");
    }

    @Override
    public void initEvent() {
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                // finish follows the back handling, so the left title-bar button closes the screen
                // whatever toGoBack returned.
                onBackPressed();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity-level back handling in super runs only when toGoBack returns true.
        if(webView.toGoBack()){
            super.onBackPressed();
        }
    }



    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onDestroy() {
        // The view is detached from the layout before the holder is told to prepare a view.
        binding.flContent.removeAllViews();
        super.onDestroy();
        WebViewCacheHolder.INSTANCE.prepareWebView();
    }

    @JavascriptInterface
    public void goSomePage(int flag){
        if (flag==0){
            finish();
        }
    }
}
