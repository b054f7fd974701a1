// Stand-in for XPopup 2.10's LoadingPopupView: a progress spinner with an optional title, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner, ProgressBar
    }

    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }

    /**
     * The style argument is ignored in this stub, which always shows a ProgressBar, while XPopup's
     * setStyle switches between its spinner and progress-bar views.
     */
    public LoadingPopupView setStyle(Style style) {
        return this;
    }

    @Override
    protected View initPopupContent() {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (20 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CF000000"));
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setPadding(0, (int) (12 * dp), 0, 0);
        box.addView(tvTitle);
        setTitle(title);
        return addInnerContent(box, Gravity.CENTER);
    }
}
