/*
 * Places a VIP order on the server from the PayParamBean passed under ARG_PARAMS, then pays it
 * through WeChat or Alipay. The outcome goes to the static listener set with setOnPayListener,
 * which must be set before launch. The order response picks the route: a payment page loaded into
 * an off-screen WebView, the WeChat app SDK, or the Alipay SDK run on a worker thread. A
 * main-thread Handler runs the follow-ups: a 20 s timeout cancelled by the page's first redirect,
 * an order query 5 s after the user comes back from a payment app, and the Alipay SDK result.
 */
package com.caldedor.look.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.R;
import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.beanc.FindOrderBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.utils.PayUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PayActivity extends Activity {

    /**
     * Created in onCreate before any request; queryOrder reuses it for the order lookup.
     */
    private DataManager dataManager;
    private final String mPayContent = "vip";
    private final String mPayTag = "wap";
    private IWXAPI api;
    // 加载进度
    private ProgressDialog dialog;
    /**
     * Order number from the buyVip response, which queryOrder uses to check payment.
     */
    private String mOrderNo;
    private String mOrderPrice;
    private int mPayType; // 1：微信   2：支付宝
    private String mOrderName;
    /**
     * Set once an external payment app has been launched or a WeChat redirect followed. From then
     * on, each onResume schedules an order query.
     */
    private boolean isQuery = false;
    private WebView mWebview;
    private static final int MSG_TIMEOUT = 0;
    private static final int MSG_QUERY = 1;
    private static final int MSG_ALIPAY_RESULT = 2;
    private String ZFB_URL = "";
    public static final String TAG = "PayActivity";

    /**
     * The default constructor binds to the looper of the creating thread, which is the main thread
     * for an activity field. So the Alipay worker thread posts its result here and the UI work
     * runs on the main thread.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIMEOUT:
                    Toast.makeText(PayActivity.this, "网络连接失败，请稍候重试！", Toast.LENGTH_SHORT).show();
                    finish();
                    // finish runs first; the listener can still be called because it is static and
                    // not tied to this instance.
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayFailure();
                    }
                    break;
                case MSG_QUERY:
                    queryOrder();
                    break;
                case MSG_ALIPAY_RESULT:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only resultStatus "9000" counts as paid; a null map or any other status
                    // reports failure. The activity closes in both cases.
                    if (result != null && result.get("resultStatus").equals("9000")) {
                        payCount("success", mPayContent, mPayType + " " + mPayTag);
                        if (mOnPayListener != null) {
                            mOnPayListener.onPaySuccess();
                        }
                    } else {
                        if (mOnPayListener != null) {
                            mOnPayListener.onPayFailure();
                        }
                    }
                    finish();
                    break;
            }
        }
    };


    /**
     * Server code 200 is taken as paid and anything else as unpaid, and each outcome closes the
     * activity. A request failure also clears the static listener.
     */
    private void queryOrder() {
        RetrofitClient.request(dataManager.find_order(mOrderNo), new OnLoadDataListener<BaseBean<FindOrderBean>>() {
            @Override
            public void onSuccess(BaseBean<FindOrderBean> response) {
                if (response != null && response.getCode() == 200) {
                    if (mOnPayListener != null) {
                        mOnPayListener.onPaySuccess();
                    }
                } else {
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayFailure();
                    }
                }
                finish();
            }

            @Override
            public void onFailure(String e) {
                if (mOnPayListener != null) {
                    mOnPayListener.onPayFailure();
                }
                mOnPayListener = null;
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user cannot cancel the dialog; it stays until the Alipay result or onDestroy
        // dismisses it.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.loading));
            dialog.setCancelable(false);
            dialog.show();
        }
        dataManager = new DataManager(RetrofitClient.createApi());
        // Callers must supply this extra; without it payBean is null and getPay_type throws.
        PayParamBean payBean = (PayParamBean) getIntent().getSerializableExtra(ARG_PARAMS);
        mPayType = payBean.getPay_type();
        // Must come before the order request, since its callback loads pages into mWebview.
        initWebView();
        HashMap<String, Object> param = new HashMap<>();
        param.put("pay_type", mPayType);
        param.put("vip_level", payBean.getVip_type());
        param.put("app_pay", payBean.getApp_pay());
        Log.e("LOGTAG", "PayActivity.onCreate: " + param.toString());
        RetrofitClient.request(dataManager.buyVip(param), new OnLoadDataListener<BaseBean<JsonObject>>() {
            @Override
            public void onSuccess(BaseBean<JsonObject> response) {
                JsonObject data = response.getData();
                mOrderNo = data.get("order_no").getAsString();
                switch (mPayType) {
                    case 1: //微信
                        //1= app拉起wx支付 ,0=url跳转
                        switch (AppConfig.WX_APP_PAY) {
                            case 0:
                                // Set before loading. If the page makes no redirect within 20 s,
                                // MSG_TIMEOUT reports failure and closes.
                                mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000);
                                //返回数据
                                String url = data.get("pay_url").getAsString();
                                Map<String, String> extraHeaders = new HashMap<>();
                                extraHeaders.put("Referer", data.get("referer").getAsString());
                                // 微信支付, 通过 Referer 跳转
                                mWebview.loadUrl(url, extraHeaders);
                                break;
                            case 1:
                                api = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WX_APP_ID");
                                JsonObject asJsonObject = data.get("pay_url").getAsJsonObject();
                                PayReq request = new PayReq();
                                request.appId = asJsonObject.get("appid").getAsString();
                                request.partnerId = asJsonObject.get("partnerid").getAsString();
                                request.prepayId = asJsonObject.get("prepayid").getAsString();
                                request.nonceStr = asJsonObject.get("noncestr").getAsString();
                                request.timeStamp = asJsonObject.get("timestamp").getAsString();
                                request.packageValue = asJsonObject.get("package").getAsString();
                                request.sign = asJsonObject.get("sign").getAsString();
                                // After the request goes to WeChat, the activity closes at once
                                // and drops the static listener, so no result for this route is
                                // reported from here.
                                api.sendReq(request);
                                finish();
                                mOnPayListener = null;
                                break;
                        }
                        break;
                    case 2: //支付宝
                        //0=url
                        int call_type = data.get("call_type").getAsInt();
                        switch (call_type) {
                            case 0:
                                //返回数据
                                ZFB_URL = data.get("pay_form").getAsString();
                                mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000);
                                mWebview.loadUrl(ZFB_URL);
                                break;
                            case 1: // 1= sdk 拉起支付
                                // payV2 blocks while the Alipay flow runs, so it runs on a new
                                // thread, and the result map reaches the main thread as
                                // MSG_ALIPAY_RESULT. A null result sends nothing.
                                Runnable aliRunnable = () -> {
                                    String originStr = data.get("pay_form").getAsString();
                                    Map<String, String> aliResult = new PayTask(PayActivity.this).payV2(originStr, true);
                                    if (aliResult != null) {
                                        Message aliMsg = new Message();
                                        aliMsg.what = MSG_ALIPAY_RESULT;
                                        aliMsg.obj = aliResult;
                                        mHandler.sendMessage(aliMsg);
                                    }
                                };
                                new Thread(aliRunnable).start();
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onFailure(String e) {
                // Order creation failed: show the server message and close without calling the
                // listener.
                Toaster.show(e);
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private double mul(String d1, String d2) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * Static, so every launch shares it and the last setOnPayListener call wins. Several paths set
     * it to null after reporting.
     */
    private static PayUtils.IPayUtilCallback mOnPayListener;

    /**
     * 设置支付监听器
     */
    public static void setOnPayListener(PayUtils.IPayUtilCallback lst) {
        mOnPayListener = lst;
    }

    /**
     * Built in code and not added to any layout here; it only follows the payment page's
     * redirects, with JavaScript and DOM storage enabled for those pages.
     */
    private void initWebView() {
        mWebview = new WebView(this);
        WebSettings websetting = mWebview.getSettings();
        websetting.setJavaScriptEnabled(true);
        websetting.setDomStorageEnabled(true);
        websetting.setDefaultTextEncodingName("utf-8");
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        websetting.setAllowFileAccess(true);
        websetting.setUseWideViewPort(true);
        websetting.setLoadWithOverviewMode(true);
        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.setWebViewClient(new MyWebViewClient());
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (mHandler.hasMessages(MSG_TIMEOUT)) {
                mHandler.removeMessages(MSG_TIMEOUT);
            }

            if (mPayType == 1) {
                if (url.startsWith("weixin://")) { // 如果是微信Scheme协议
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent); // 加载微信
                } else {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", view.getUrl());
                    // 微信支付, 通过 Referer 跳转
                    mWebview.loadUrl(url, extraHeaders);
                }
                isQuery = true;
                return true;
            }
            if (!url.startsWith("http") && url.startsWith("https")) {
                return true;
            }
            startAlipay(view, url);
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first, but only queries once isQuery
        // is set, 5 s later.
        if (isQuery) {
            mHandler.sendEmptyMessageDelayed(MSG_QUERY, 5000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving again before the 5 s pass cancels the pending query, and the next onResume
        // schedules a new one.
        if (mHandler.hasMessages(MSG_QUERY)) {
            mHandler.removeMessages(MSG_QUERY);
        }
    }

    /**
     * 加载微信
     */
    private void startWX(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (url.startsWith("weixin://")) {
            intent.setData(Uri.parse(url));
        } else if (url.startsWith("intent://")) {
            String replace = url.replace("intent://", "weixin://");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(new ComponentName("com.tencent.mm",
                    "com.tencent.mm.plugin.base.stub.WXCustomSchemeEntryActivity"));
            intent.setData(Uri.parse(replace + "&scene=WXSceneSession"));
            intent.putExtra("translate_link_scene", 1);
        } else {
            mWebview.loadUrl(url);
            return;
        }

        startActivity(intent); // 加载微信
    }


    private void startAlipay(WebView view, String url) {
        if (url.startsWith("alipays://") || url.startsWith("alipayqr://")
                || url.startsWith("intent://platformapi/startapp")) {
            if (url.startsWith("intent://platformapi/startapp")) {
                url = url.replaceFirst("intent://platformapi/startapp", "alipays://platformapi/startApp");
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            isQuery = true;
        } else {
            view.loadUrl(url);
        }
    }

    @Override
    public void finish() {
        // Tears the WebView down before closing; the null check makes a repeated finish skip the
        // teardown.
        if (mWebview != null) {
            mWebview.stopLoading();
            mWebview.removeAllViews();
            mWebview.destroy();
            mWebview = null;
        }
        super.finish();
    }

    public static final String ARG_PARAMS = "arg_params";

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog window leaking when the activity goes away without an
        // Alipay result.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @JavascriptInterface
    public String zfb_url() {
        return ZFB_URL;
    }

    private void payCount(String result, String money, String way) {
    }
}
