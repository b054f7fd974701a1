/*
 * Shows a no-title consent dialog whose body text embeds two tappable document links, and reports
 * the cancel and confirm buttons to an optional listener. onCreate inflates the layout, wires both
 * buttons to this object's onClick, then fills the footer line and the main body. Both fillers
 * append plain strings and the clickable pieces built by generateSpan, and a tap on a piece opens
 * WebViewSActivity. Cancel always dismisses before it notifies; confirm only forwards to the
 * listener.
 */
package com.caldedor.look.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.caldedor.look.R;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.utils.XgAppUtils;

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    protected TextView titleView, contentTopView, cancelView, confirmView;
    protected NestedScrollView scrollView;

    /**
     * Delegates to the themed constructor and then keeps the activity; the two-argument
     * constructor leaves activity null.
     */
    public PrivacyDialog(FragmentActivity activity) {
        this(activity, R.style.trade_dialog);
        this.activity = activity;
    }

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    FragmentActivity activity;

    /**
     * Both callbacks receive this dialog as the DialogInterface, so the caller can act on it, for
     * example dismiss it.
     */
    public interface OnDialogClickListener {

        void onConfirmClick(DialogInterface dialog);
        void onCancelClick(DialogInterface dialog);
    }

    OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privac);
        scrollView = findViewById(R.id.scroll);
        titleView = findViewById(R.id.tv_title);
        contentTopView = findViewById(R.id.content_top);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        // Both buttons route into onClick below, which tells them apart by view id.
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        TextView textView = findViewById(R.id.tv_privacy);
        initPrivacyTv(textView);
        initContentTv(contentTopView);
    }

    /**
     * Builds the main consent body: an intro with a first point about storage permission and
     * device data, then a second point that embeds the two policy links.
     */
    private void initContentTv(TextView textView) {
        //设置lineSpace
        textView.setLineSpacing(8, 1);
        //设置超链接可以使用
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Without the LinkMovementMethod set above, the ClickableSpans would render but ignore
        // taps; clearing the text first makes a repeat call rebuild the text instead of adding to
        // it, and the appends then run in reading order.
        textView.setText("");
        textView.append("感谢您选择我们！" + " \n1、为了您浏览视频以及缓存相关文件，我们会申请外部存储和写入外部存储的权限，为了实现服务安全以及保证服务稳定，我们需要收集设备信息（" +

                "AndroidID、IMEI、MAC地址、手机序列号、设备唯一识别码、系统版本、网络类型）、日志信息以及其他必须信息");
        textView.append("\n2、我们依据最新的监管要求更新了本平台");
        // The privacy link target is read from XgAppUtils each time the text is built, while the
        // agreement link uses a fixed address.
        textView.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        textView.append("和");
        textView.append(generateSpan("《用户协议》", "https://docs.example/agreementPrivacy_1604.html"));
        textView.append("内的所有条款。特别是我们对您的个人信息的收集、储存、使用和共享等规则的条款。" +
                "\n为了保障APP稳定运行或为您提供优质的服务，我们将基于您的授权，申请必要的信息和权限。");
    }

    /**
     * Builds the short footer line with the same two links as the body, so either text can open
     * the documents.
     */
    private void initPrivacyTv(TextView textView) {
        //设置lineSpace
        textView.setLineSpacing(8, 1);
        //设置超链接可以使用
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText("");
        textView.append("阅读完整版");
        textView.append(generateSpan("《隐私政策》", XgAppUtils.getPrivacyUrl()));
        textView.append("和");
        textView.append(generateSpan("《用户协议》", "https://docs.example/agreementPrivacy_1604.html"));
    }

    /**
     * Wraps the whole label, from 0 to its length, in one ClickableSpan; a tap starts
     * WebViewSActivity with the view's context, the url and the label. EXCLUSIVE_EXCLUSIVE keeps
     * text appended right before or after the label, such as "和", out of the link.
     */
    private SpannableString generateSpan(String text, String url) {
        SpannableString tvSpan = new SpannableString(text);
        tvSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewSActivity.start(view.getContext(), url, text);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return tvSpan;
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses first and then calls the listener only if one was set; confirm does not
        // dismiss here and calls the listener directly.
        if (v.getId() == R.id.tv_cancel) {
            onCancelClick();
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClick(this);
            }
        } else if (v.getId() == R.id.tv_confirm) {
            onDialogClickListener.onConfirmClick(this);
        }
    }

    /**
     * Only dismisses; unlike a tap on the cancel button, calling it directly does not notify the
     * listener.
     */
    public void onCancelClick() {
        dismiss();
    }
}
