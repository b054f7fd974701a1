/*
 * Centered dialog that shows the auto-renewal text with the given price filled into the
 * srd_content string; its acknowledge button only closes it.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.caldedor.look.R;
import com.lxj.xpopup.core.CenterPopupView;

//自动续费说明
public class SRDPopupView extends CenterPopupView {
    private final String price;

    public SRDPopupView(Context context, String price) {
        super(context);
        this.price = price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_srd_content);
        // The price goes in as a format argument, so it appears exactly as the caller passed it.
        tvContent.setText(getContext().getString(R.string.srd_content, price));
        findViewById(R.id.tv_srd_know).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_srd;
    }
}
