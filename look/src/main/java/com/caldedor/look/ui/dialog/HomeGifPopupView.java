/*
 * Centered popup that plays an animated GIF from resources. When the image is tapped, it opens the
 * fixed url field in WebViewActivity with a blank title and closes itself.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldedor.look.R;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class HomeGifPopupView extends CenterPopupView {

    public HomeGifPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.id_iv_gif); // 获取ImageView实例
        // Glide is bound to the host activity, so the GIF load follows that activity's lifecycle.
        Glide.with(getActivity())
                .asGif()
                .load(R.drawable.gif_video_dialog)
                .into(imageView);
        imageView.setOnClickListener(v->{
            WebViewActivity.start(getContext(),url," "); // 直接跳转即可
            // Dismissing after the start call leaves the web page on top with the popup already
            // closed.
            dismiss();
        });

    }

    String url = "https://engine.tuibear.com/index/activity?appKey=YOUR_APP_KEY&adslotId=456245&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__";
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home_gif;
    }
}
