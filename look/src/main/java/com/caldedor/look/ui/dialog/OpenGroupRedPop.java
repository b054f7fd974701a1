/*
 * Red-packet unlock popup for a shared group. The claim button plays a rewarded video, and only a
 * video watched to completion triggers the server unlock for this group's id. On a successful
 * unlock the user sees a toast and non-VIP users are sent to the VIP page. The caller's unlock
 * callback then runs and the popup closes. A failed request leaves the popup open with no message.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.R;
import com.caldedor.look.bean.DramaRedBean;
import com.caldedor.look.bean.RedGroupBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.myInterface.RewardVideoManage;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 红包群广场链接分享红包开启弹窗
 */
public class OpenGroupRedPop extends CenterPopupView {

    RedGroupBean redGroupBean;
    private RewardVideoManage rewardVideoManage;

    /**
     * 解锁回调
     */
    public interface Unlockinterface {
        void unlock();
    }

    /**
     * Called after every successful unlock without a null check, so the constructor must receive a
     * non-null callback.
     */
    private Unlockinterface unlockinterface;

    public OpenGroupRedPop(@NonNull Context context, RedGroupBean redGroupBean, Unlockinterface unlock) {
        super(context);
        this.redGroupBean = redGroupBean;
        this.unlockinterface = unlock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The manager is created in onCreate before the claim button gets its listener, so showAd
        // always has an instance.
        rewardVideoManage = new RewardVideoManage(getContext(), new SimpleAdInterface() {
            @Override
            public void onAdClose(boolean isComplete, AdExperienceBean adExperienceBean) {
                super.onAdClose(isComplete, adExperienceBean);
                // A video closed early gives isComplete false and nothing is unlocked; the user
                // can tap claim again.
                if (isComplete) {
                    openBox();
                }
            }
        }, 1);
        findViewById(R.id.id_iv_lq).setOnClickListener(view -> {
            rewardVideoManage.showAd();
        });

        findViewById(R.id.id_iv_clone).setOnClickListener(view -> dismiss());


    }

    private void openBox() {
        DataManager dataManager = new DataManager(RetrofitClient.createApi());
        // redGroupBean must be non-null here, since its id is read when the request is built.
        RetrofitClient.request(dataManager.unlock_red_share(redGroupBean.getId()), new OnLoadDataListener<BaseBean<DramaRedBean>>() {
            @Override
            public void onSuccess(BaseBean<DramaRedBean> dramaRedBeanBaseBean) {
                ToastUtils.showShort("领取成功");
                if (!UserBiz.getInstance().isVip()) {
                    VipOpenActivity2.start(getContext());
                }
                unlockinterface.unlock();
                dismiss();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_group_red;
    }
}
