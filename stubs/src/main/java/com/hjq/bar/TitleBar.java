// Stand-in for TitleBar 10.x (com.hjq.bar): a bar with left (back) and title views built in code.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * dp));
        // The back arrow is a text glyph here, while the library shows an icon drawable.
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 22, dp);
        leftView.setText("‹");
        leftView.setContentDescription("返回");
        titleView = addText(Gravity.CENTER, 17, dp);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        // like the library: an activity's own label (not the app name) is the default title
        if (context instanceof Activity) {
            CharSequence label = ((Activity) context).getTitle();
            if (!TextUtils.isEmpty(label) && !label.toString().equals(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())))) {
                titleView.setText(label);
            }
        }
    }

    private TextView addText(int gravity, int sp, float dp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (15 * dp), 0, (int) (15 * dp), 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }
}
