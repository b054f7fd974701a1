/*
 * Shows a privacy consent dialog with no title, whose text holds two tappable links that open the
 * privacy policy and user agreement pages in WebViewActivity. onCreate inflates the layout, routes
 * the confirm and cancel taps to this class and fills two text views with plain text mixed with
 * link spans from generateSpan. Taps reach onClick, which dismisses on cancel and passes both
 * choices on to the listener set through setOnDialogClickListener, and that listener gets this
 * dialog so it can close it.
 */
package com.caldedor.shortplay.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.caldedor.basemodel.net.UrlConfig;
import com.caldedor.shortplay.R;
import com.caldedor.shortplay.activity.WebViewActivity;

public class PrivacyDialog extends Dialog implements View.OnClickListener {


    OnDialogClickListener onDialogClickListener;


    protected NestedScrollView scrollView;
    protected TextView titleView;
    protected TextView contentTopView;
    protected TextView confirmView;
    protected TextView cancelView;
    FragmentActivity activity;

    public PrivacyDialog(FragmentActivity activity) {
        // Applies the trade_dialog style and keeps the activity in a field.
        this(activity, R.style.trade_dialog);
        this.activity = activity;
    }

    public PrivacyDialog(Context context, int theme) {
        super(context, theme);
    }


    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content has
        // been set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privac);

        scrollView = findViewById(R.id.scroll);
        titleView = findViewById(R.id.tv_title);
        contentTopView = findViewById(R.id.content_top);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        // Both buttons share this dialog's onClick, which tells them apart by view id.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        // The short link line and the longer body text are built separately but link to the same
        // two pages.
        initPrivacyTv(findViewById(R.id.tv_privacy));

        initContentTv(contentTopView);
    }


    private void initContentTv(TextView tv) {
        tv.setLineSpacing(8, 1);
        // LinkMovementMethod turns taps on ClickableSpan ranges into onClick calls, and without it
        // the links would display but not react.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Clearing first means the appends build the whole text from nothing instead of adding to
        // the layout's text.
        tv.setText("");

        tv.append("感谢您选择我们！ \n1、为了您浏览视频以及缓存相关文件，我们会申请外部存储和写入外部存储的权限，为了实现服务安全以及保证服务稳定，我们需要收集设备信息（AndroidID、IMEI、MAC地址、手机序列号、设备唯一识别码、系统版本、网络类型）、日志信息以及其他必须信息");
        tv.append("\n2、我们依据最新的监管要求更新了本平台");
        // The link URLs are read from UrlConfig each time the text is built, that is once per
        // onCreate.
        tv.append(generateSpan("《隐私政策》", UrlConfig.getPrivacy()));
        tv.append("和");
        tv.append(generateSpan("《用户协议》", UrlConfig.getchatTerms()));

        tv.append("内的所有条款。特别是我们对您的个人信息的收集、储存、使用和共享等规则的条款。\n为了保障APP稳定运行或为您提供优质的服务，我们将基于您的授权，申请必要的信息和权限。");
    }
    private void initPrivacyTv(TextView tv) {
        tv.setLineSpacing(8, 1);
        // Same setup as the body text, so these links are tappable too.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText("");
        tv.append("阅读完整版");
        tv.append(generateSpan("《隐私政策》", UrlConfig.getPrivacy()));
        tv.append("和");
        tv.append(generateSpan("《用户协议》", UrlConfig.getchatTerms()));

    }
    /**
     * 生成可点击的文字，点击后在应用内打开对应网页
     */
    private SpannableString generateSpan(final String name, final String url) {
        // The span covers the whole label, from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps
        // text appended beside it out of the link.
        SpannableString spanUserAgreement = new SpannableString(name);
        spanUserAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context context = widget.getContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                // The flag lets startActivity work even when the widget's context is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                // The label itself, brackets included, is passed as the page title.
                intent.putExtra("webTitle",name);
                context.startActivity(intent);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanUserAgreement;
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_cancel) {
            // Cancel dismisses first and then notifies the listener if one is set.
            onCancelClick();
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClick(this);
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirm does not dismiss here, so closing the dialog is left to the listener.
            onDialogClickListener.onConfirmClick(this);
        }
    }

    public void onCancelClick() {
        this.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Callbacks receive the dialog as a DialogInterface so they can dismiss it.
     */
    public static interface OnDialogClickListener {
        void onCancelClick(DialogInterface dialog);

        void onConfirmClick(DialogInterface dialog);

    }

}
