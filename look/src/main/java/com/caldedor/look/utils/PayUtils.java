/*
 * Starts a VIP purchase by opening PayActivity with a PayParamBean and passes that screen's result
 * to the callback set here. The relay is registered through PayActivity.setOnPayListener just
 * before launch, and every pay call registers its own relay. The callback may be null or set after
 * pay, because the relay reads it only when the result arrives.
 */
package com.caldedor.look.utils;

import android.app.Activity;
import android.content.Intent;

import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.ui.activity.PayActivity;

//会员支付 payType 1 微信 2 支付宝
public class PayUtils {
    private final Activity activity;
    private IPayUtilCallback iPayUtilCallback;

    public PayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setIPayUtilCallback(IPayUtilCallback iPayUtilCallback) {
        this.iPayUtilCallback = iPayUtilCallback;
    }

    public void pay(int vipLevel, int payType) {
        PayActivity.setOnPayListener(new IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                // Reads the field at result time, so a callback set after pay still receives the
                // result.
                if (iPayUtilCallback != null) iPayUtilCallback.onPaySuccess();
            }

            @Override
            public void onPayFailure() {
                if (iPayUtilCallback != null) iPayUtilCallback.onPayFailure();
            }
        });
        Intent intent = new Intent(activity, PayActivity.class);
        // The third constructor argument is AppConfig.WX_APP_PAY when payType is 1, and 1 for any
        // other payType.
        intent.putExtra(PayActivity.ARG_PARAMS, new PayParamBean(payType, vipLevel, payType == 1 ? AppConfig.WX_APP_PAY : 1));
        activity.startActivity(intent);
    }

    public interface IPayUtilCallback {
        void onPaySuccess();

        void onPayFailure();
    }
}
