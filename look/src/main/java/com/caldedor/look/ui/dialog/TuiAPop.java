/*
 * A full-screen promotional popup whose fromType picks both the animated background and the page
 * it opens. With fromType 0 it shows t_day and opens the first activity URL; any other value shows
 * t_random_red and opens the second URL, which differs only in adslotId. Tapping the background
 * opens the page in WebViewActivity and then dismisses the popup; the close icon only dismisses.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldedor.look.R;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class TuiAPop extends FullScreenPopupView {

    private int fromType;

    public TuiAPop(Context context,int fromType) {
        super(context);
        this.fromType = fromType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tuia;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_bg = findViewById(R.id.iv_bg);
        if (fromType == 0){
            // asGif makes Glide decode the drawable resource as an animated GIF rather than as a
            // still bitmap.
            Glide.with(getContext()).asGif().load(R.drawable.t_day).into(iv_bg);
        }else {
            Glide.with(getContext()).asGif().load(R.drawable.t_random_red).into(iv_bg);
        }

        iv_bg.setOnClickListener(v -> {
            if (fromType == 0){
                WebViewActivity.start(getContext(), "https://engine.tuibear.com/index/activity?appKey=YOUR_APP_KEY&adslotId=456246&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__","");
            }else {
                WebViewActivity.start(getContext(), "https://engine.tuibear.com/index/activity?appKey=YOUR_APP_KEY&adslotId=456247&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__","");
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

    }

}
