/*
 * Shows a login consent dialog with no title, built through a view binding, with a toggle image
 * for agreement, a cancel button and a line of text linking to the user agreement and privacy
 * policy pages. onCreate inflates the binding, routes taps on the toggle and cancel views to
 * onClick and builds the link text. Tapping the toggle flips its selected state, and cancel
 * dismisses the dialog. A listener can be stored through setOnDialogClickListener.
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
import androidx.fragment.app.FragmentActivity;

import com.caldedor.basemodel.net.UrlConfig;
import com.caldedor.shortplay.R;
import com.caldedor.shortplay.activity.WebViewActivity;
import com.caldedor.shortplay.databinding.DialogWechatLoginBinding;

public class WeChatLoginDialog extends Dialog implements View.OnClickListener {


    OnDialogClickListener onDialogClickListener;

    /**
     * Assigned in onCreate and null before then, so onClick and the views rely on the dialog
     * having been created.
     */
    private DialogWechatLoginBinding binding;


    FragmentActivity activity;

    public WeChatLoginDialog(FragmentActivity activity) {
        // Applies the trade_dialog style and keeps the activity in a field.
        this(activity, R.style.trade_dialog);
        this.activity = activity;
    }

    public WeChatLoginDialog(Context context, int theme) {
        super(context, theme);
    }


    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, because a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, and its root then becomes the dialog's content view.
        binding = DialogWechatLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivPrivacySel.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        initPrivacyTv(binding.tvPrivacy);
    }

    @Override
    public void onClick(View v) {
        // Matches by view reference instead of id, because the binding already holds the exact
        // instances.
        if (v == binding.ivPrivacySel) {
            // The selected state serves as the agreement mark, and each tap inverts it, so two
            // taps return it to where it started.
            binding.ivPrivacySel.setSelected(!binding.ivPrivacySel.isSelected());
        } else if (v == binding.tvCancel) {
            this.dismiss();
        }

    }

    public void onCancelClick() {
        this.dismiss();
    }

    @Override
    public void show() {
        super.show();

    }

    private void enableSureBtn() {
    }

    /**
     * 初始化隐私协议文案
     */
    private void initPrivacyTv(TextView tv) {
        tv.setLineSpacing(8, 1);
        // LinkMovementMethod is needed for taps on the spans to reach their onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText("");
        tv.append("你已阅读并同意");
        // Here the agreement link comes before the privacy link, the reverse of the order used in
        // PrivacyDialog.
        tv.append(generateSpan("「用户协议」", UrlConfig.getchatTerms()));
        tv.append("和");
        tv.append(generateSpan("「隐私政策」", UrlConfig.getPrivacy()));
    }


    /**
     * 生成可点击的文字，点击后在应用内打开对应网页
     */
    private SpannableString generateSpan(final String name, final String url) {
        // The span runs over the full label, 0 to its length, and EXCLUSIVE_EXCLUSIVE stops
        // neighbouring appended text from joining the link.
        SpannableString spanUserAgreement = new SpannableString(name);
        spanUserAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context context = widget.getContext();
                Intent intent = new Intent(context, WebViewActivity.class);
                // The flag is needed when the widget's context is not an activity, since
                // startActivity would otherwise refuse to start a new page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                intent.putExtra("webTitle", name);
                context.startActivity(intent);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanUserAgreement;
    }

    /**
     * Both callbacks receive the dialog as a DialogInterface so the receiver can dismiss it.
     */
    public static interface OnDialogClickListener {
        void onCancelClick(DialogInterface dialog);

        void onConfirmClick(DialogInterface dialog);

    }

}
