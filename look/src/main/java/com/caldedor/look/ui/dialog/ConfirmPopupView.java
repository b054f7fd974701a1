/*
 * Centered confirm dialog whose body is a fixed consent sentence ending in a tappable agreement
 * title, which opens the agreement url in a web page. Cancel only dismisses. Confirm notifies the
 * listener given to the constructor, then dismisses when the popup's autoDismiss setting allows.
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
import com.caldedor.look.ui.activity.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Description: 确认弹窗
 */

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    TextView tv_content, tv_cancel, tv_confirm;
    OnConfirmListener confirmListener;
    public ConfirmPopupView(@NonNull Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    public boolean isHideCancel = false;

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // LinkMovementMethod is what lets the ClickableSpan in the content text receive taps;
        // without it the title would be colored but inert.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        initContentTv(tv_content);
    }

    private void initContentTv(TextView tv) {
        tv.setLineSpacing(8, 1);
        tv.setTextColor(getContext().getColor(R.color.cC3C3C3));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText("为了更好的保护您的合法权益,请您阅读并同意以下协议");
        // The span is appended after setText, so only the agreement title is clickable and
        // colored, not the lead sentence.
        tv.append( generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));
    }
    private SpannableString generateSpan(final String name, final String url) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.c0687EE));
        SpannableString spanString = new SpannableString( name);
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(widget.getContext(), url, name);
            }
        };
        // Both spans run from 0 to the title's length. EXCLUSIVE_EXCLUSIVE keeps any text added
        // later at either edge outside the link.
        spanString.setSpan(cs, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            dismiss();
        } else if (v == tv_confirm) {
            // The listener runs before any dismissal. When autoDismiss is false the dialog stays
            // open and the caller must dismiss it.
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        }

    }

    @Override
    protected int getMaxHeight() {
        if (popupInfo == null) return 0;
        // A maxHeight of 0 means unset and falls back to 80% of the app height, truncated to int:
        // 2000 px gives 1600 px. Before popupInfo exists the limit is 0.
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.8) : popupInfo.maxHeight;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_confirm;
    }
}
