/*
 * Shows an unlock popup for one episode set, with the cover and title taken from a map. It has a
 * button that plays a rewarded video and a button that opens VipOpenActivity2. The rewarded video
 * runs through a RewardVideoManage built in init. When the ad closes, the caller's AdInterface is
 * told first and then the popup dismisses itself. Showing, dismissing, ad taps and close taps are
 * each reported through UserBiz, and the close button follows a two-step rule kept in back_flag.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ck.basemodel.utils.GlideUtil;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.myInterface.AdInterface;
import com.caldedor.look.myInterface.RewardVideoManage;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.caldedor.look.utils.AnimationUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UnlockGatherPopupView extends BasePopupView {
    private ImageView idIvJujiContent;
    private TextView idTvJujiNum;
    private TextView idTvJujiTitle;
    private TextView idTvGoVip;
    private ImageView idIvJujiAd;
    private Handler mHandler;
    private RewardVideoManage rewardVideoManage;
    private TextView time1;
    private TextView time2;
    private TextView time3;
    /**
     * Holds the episode data, and onCreate reads cover_image and title from it. The two-argument
     * constructor leaves it as an empty HashMap, so both lookups give null and the title shows
     * 《null》.
     */
    private Map<String, Object> map = new HashMap<>();
    private long endTime = 0;
    private Timer timer = null;
    private TimerTask task = null;
    String price = "";
    String priceName = "";
    private ImageView ivClose;
    /**
     * True until the first close tap. Any tap after that dismisses the popup.
     */
    private boolean back_flag = true;

    public UnlockGatherPopupView(@NonNull Context context, AdInterface adInterface) {
        super(context);
        this.init(context, adInterface);
    }

    /**
     * price and priceName are used only when the close button opens RetentionPopup2View.
     */
    public UnlockGatherPopupView(@NonNull Context context, String price, String priceName, Map<String, Object> map, AdInterface adInterface) {
        super(context);
        this.map = map;
        this.price = price;
        this.priceName = priceName;
        this.init(context, adInterface);
    }

    View llReward;

    /**
     * Builds the ad manager in the constructor, before onCreate, so the ad button can call showAd
     * on it.
     */
    private void init(Context context, AdInterface adInterface) {
        rewardVideoManage = new RewardVideoManage(context, new SimpleAdInterface() {
            @Override
            public void onAdClose(boolean isSend, AdExperienceBean adExperienceBean) {
                super.onAdClose(isSend, adExperienceBean);
                //回调调用方
                if (adInterface != null) adInterface.onAdClose(isSend, adExperienceBean);
                //隐藏自己
                UnlockGatherPopupView.this.dismiss();
            }

            @Override
            public void onVideoNetComplete(AdExperienceBean adExperienceBean) {
            }
        }, 0);
    }

    private boolean click = true;

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.iv_close);
        idTvGoVip = findViewById(R.id.id_tv_go_vip);
        idIvJujiContent = findViewById(R.id.id_iv_juji_content);
        idTvJujiNum = findViewById(R.id.id_tv_juji_num);
        idTvJujiTitle = findViewById(R.id.id_tv_juji_title);
        idIvJujiAd = findViewById(R.id.id_iv_juji_ad);


        ivClose.setOnClickListener(v -> {
            if (back_flag) {//第一次退出
                back_flag = false;
                // On the first tap with XgAppUtils.getPriceType() true, a RetentionPopup2View
                // opens on top while this popup stays showing. With it false, the popup closes at
                // once.
                if (XgAppUtils.getPriceType()) {
                    //打开保留
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                            .asCustom(new RetentionPopup2View(getContext(), price, priceName, "剧集弹窗"))
                            .show();
                    //上报用户行为数据
                    UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "剧集弹窗点击关闭按钮-弹窗触发", "");
                } else {
                    //上报用户行为数据
                    UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "剧集弹窗点击关闭按钮-一次退出", "");
                    dismiss();
                }
            } else {
                //上报用户行为数据
                UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "剧集弹窗点击关闭按钮-二次退出", "");
                dismiss();
            }
        });
        idIvJujiAd.setOnClickListener(v -> {
            //看视频
            rewardVideoManage.showAd();
            //上报用户行为数据
            UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "观看激励视频", "" + GsonUtils.toJson(map));
        });
        idTvGoVip.setOnClickListener(view -> {
            VipOpenActivity2.start(getContext());
        });
        idIvJujiAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //看视频
                rewardVideoManage.showAd();
                //上报用户行为数据
                UserBiz.getInstance().sendUserData(UnlockGatherPopupView.this.getClass().getSimpleName(), "1", "观看激励视频", "" + GsonUtils.toJson(map));
            }
        });
        GlideUtil.loadCircular(getContext(), (String) map.get("cover_image"), idIvJujiContent, 10);
        // The number of episodes unlocked by one ad comes from AppConfig.AD_UNLOCK_NUM.
        idTvJujiNum.setText(AppConfig.AD_UNLOCK_NUM + "");
        idTvJujiTitle.setText("《" + map.get("title") + "》");

        //开始动画
        ScaleAnimation scaleAnimation = AnimationUtils.scaleAnimNoStopSmaller(450);
        idIvJujiAd.setAnimation(scaleAnimation);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        //上报用户行为数据
        UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "剧集弹窗消失", "" + GsonUtils.toJson(map));
        // Messages and callbacks queued on handler are dropped when the popup closes.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public BasePopupView show() {
        //上报用户行为数据
        UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "剧集弹窗显示", "" + GsonUtils.toJson(map));
        return super.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_unlock2;
    }

    @Override

    protected int getInnerLayoutId() {
        return R.layout.pop_unlock2;
    }


}
