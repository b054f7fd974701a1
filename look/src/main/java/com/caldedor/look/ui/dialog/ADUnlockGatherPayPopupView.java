/*
 * Shows a centered prompt with three choices: close, watch a rewarded video, or open the VIP page.
 * The rewarded-video manager is built in the constructor, before onCreate wires the buttons, so
 * the watch-ad click always has a manager to call. When the video closes, the result goes to the
 * caller's AdInterface and the popup dismisses itself.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldedor.look.R;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.myInterface.AdInterface;
import com.caldedor.look.myInterface.RewardVideoManage;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.lxj.xpopup.core.CenterPopupView;

public class ADUnlockGatherPayPopupView extends CenterPopupView {
    private ImageView idClone;
    private TextView idTvLookAD,idTvLookVip,idTvUnNum;
    private RewardVideoManage rewardVideoManage;
    public ADUnlockGatherPayPopupView(Context context, AdInterface adInterface) {
        super(context);
        init(context, adInterface);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idClone=findViewById(R.id.idClone);
        idTvLookAD=findViewById(R.id.idTvLookAD);
        idTvLookVip=findViewById(R.id.idTvLookVip);
        idTvUnNum=findViewById(R.id.idTvUnNum);
        idClone.setOnClickListener(view -> dismiss());
        // Starts the rewarded video. The popup stays open until the ad-close callback set up in
        // init dismisses it.
        idTvLookAD.setOnClickListener(view -> rewardVideoManage.showAd());
        idTvLookVip.setOnClickListener(view -> {
            VipOpenActivity2.start(getContext());
            dismiss();
        });
        // Concatenation turns the value into a String. If AD_UNLOCK_NUM is an int, setText then
        // shows the number instead of looking it up as a string resource id.
        idTvUnNum.setText(""+ AppConfig.AD_UNLOCK_NUM);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_ad_unlock;
    }

    private void init(Context context, AdInterface adInterface) {
        rewardVideoManage = new RewardVideoManage(context, new SimpleAdInterface() {
            @Override
            public void onVideoNetComplete(AdExperienceBean adExperienceBean) {

            }

            @Override
            public void onAdClose(boolean isComplete, AdExperienceBean adExperienceBean) {
                super.onAdClose(isComplete, adExperienceBean);
                // The result is forwarded whether or not the video was watched to the end, so the
                // caller decides what isComplete means. A null adInterface is skipped.
                if (adInterface != null) {
                    adInterface.onAdClose(isComplete, adExperienceBean);
                }
                ADUnlockGatherPayPopupView.this.dismiss();
            }
        }, 0);
    }
}
