/*
 * Centered dialog asking the user to accept the membership agreement before subscribing: the
 * agreement title inside the text is a red link to its web page. Agreeing logs an event, fires the
 * listener and closes, while the close icon dismisses with no callback.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class VIPAgreement2Pop extends CenterPopupView {
    private final OnDialogClickListener dialogClickListener;

    public VIPAgreement2Pop(Context context, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.dialogClickListener = onDialogClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView idTvTxt = findViewById(R.id.id_tv_txt);
        // Without LinkMovementMethod, the ClickableSpan below would not receive taps.
        idTvTxt.setMovementMethod(LinkMovementMethod.getInstance());
        idTvTxt.setText("请阅读并同意");
        String name = "《会员服务协议》";
        SpannableString span = new SpannableString(name);
        // The span covers the whole title, so tapping any part of it opens the agreement page with
        // the title as heading.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewSActivity.start(widget.getContext(), AppConfig.URL_PRICE_TXT, name);
            }
        }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.cFD4040)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        idTvTxt.append(span);
        idTvTxt.append("（含自动续费条款）后再开通");
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Logged before the listener runs, so the agree tap is recorded whatever the caller's
            // action then does.
            UserBiz.getInstance().ig("VIPAgreement2Pop", "1", "弹窗-会员服务协议点击同意", "");
            // A null listener is allowed; the dialog then only logs and closes.
            if (dialogClickListener != null) {
                dialogClickListener.onConfirmClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_agreement2;
    }

    public interface OnDialogClickListener {
        void onConfirmClick();
    }
}
