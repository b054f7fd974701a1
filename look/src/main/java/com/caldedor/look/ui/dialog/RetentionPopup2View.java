/*
 * Centered VIP purchase popup. It counts down to the end of the current day, animates its buy text
 * and image, and starts a purchase when the button is tapped. onCreate sets endTime through
 * getLastTime and sends the first tick to handler. That handler redraws the three time fields and
 * reposts itself every 100 ms until the time runs out or onDestroy clears its queue. A buy tap may
 * first show VIPAgreement2Pop; openPay then chains a price lookup, an order request and PayUtils,
 * and on payment success it posts EventMessage 12 and dismisses. Shows, taps and destruction are
 * reported through UserBiz.sendUserData.
 */
package com.caldedor.look.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.utils.AnimationUtils;
import com.caldedor.look.utils.PayUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class RetentionPopup2View extends CenterPopupView {
    private ImageView idIvClose, idIvBtn;
    private TextView idTvH, idTvM, idTvS, idTvBtn;


    /**
     * Handles message 1 carrying a Map result. The raw result is reported first. A resultStatus of
     * "9000" dismisses the popup, shows a success toast and posts EventMessage 12 with true; any
     * other status, or a null map, shows a failure toast. The loading popup is closed in both
     * cases.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//支付宝返回值
                UserBiz.getInstance().sendUserData(getClass().getSimpleName(), "1", "VIP页面挽留弹窗支付宝sdk回调", GsonUtils.toJson(msg.obj));
                Map<String, String> result = (Map<String, String>) msg.obj;
                if (result != null && result.get("resultStatus").equals("9000")) {
                    dismiss();
                    ToastUtils.showShort("支付成功");
                    EventBus.getDefault().post(new EventMessage<>(12, true));
                } else {
                    ToastUtils.showShort("支付失败");
                }
                if (loadingPopup != null) loadingPopup.dismiss();
            }
        }
    };

    public RetentionPopup2View(@NonNull Context context, String price, String priceName, String flag) {
        super(context);
        this.price = price;
        this.priceName = priceName;
        this.flag = flag;
    }

    /**
     * Set by the constructor; flag is sent as the extra field of the pay-button report.
     */
    String price = "";
    String priceName = "";
    String flag = "";

    @Override
    protected void onCreate() {
        super.onCreate();
        idIvClose = findViewById(R.id.id_iv_close);
        idIvBtn = findViewById(R.id.id_iv_btn);
        idTvH = findViewById(R.id.id_tv_h);
        idTvM = findViewById(R.id.id_tv_m);
        idTvS = findViewById(R.id.id_tv_s);
        idTvBtn = findViewById(R.id.id_tv_btn);
        // getLastTime must run before the first tick, since the tick handler ignores messages
        // while endTime is 0.
        getLastTime();
        AppConfigBean appConfig = UserBiz.getInstance().getAppInit();
        // The button text is set only when the app config is present; otherwise the button keeps
        // the text it already had.
        if (appConfig != null)
            idTvBtn.setText(appConfig.getK_price() + "元立即解锁");
        handler.sendEmptyMessage(1);

        ScaleAnimation animation = AnimationUtils.scaleAnimNoStopSmaller(450);
        idTvBtn.setAnimation(animation);

        // Pulses idIvBtn between 90% and 100% of its size around its centre, 450 ms each way,
        // reversing forever.
        ScaleAnimation animationn = new ScaleAnimation(0.9f, 1.00f, 0.9f, 1.00f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationn.setDuration(450);//设置动画持续时间

        animationn.setRepeatMode(Animation.REVERSE);

        animationn.setRepeatCount(Animation.INFINITE);
        idIvBtn.setAnimation(animationn);

        AlphaAnimation alpha = new AlphaAnimation(0.1f, 1f);
        alpha.setDuration(450);
        alpha.setRepeatMode(Animation.REVERSE);
        alpha.setRepeatCount(Animation.INFINITE); // 无限重复
        //组合动画
        AnimationSet set = new AnimationSet(true);

        // The set joins that scale with a fade between 0.1 and full opacity on the same 450 ms
        // reversing cycle; AnimationSet(true) makes both share one interpolator.
        set.addAnimation(animationn);

        set.addAnimation(alpha);

        // This replaces the single scale animation set on idIvBtn a few lines above, so the image
        // runs the combined scale and fade.
        idIvBtn.setAnimation(set);

        initClick();
    }

    private void initClick() {
        idIvClose.setOnClickListener(view -> {
            UserBiz.getInstance().sendUserData(getClass().getSimpleName(), "1", "VIP页面挽留弹窗右上角关闭", "");

            dismiss();
        });

        idTvBtn.setOnClickListener(view -> {
            UserBiz.getInstance().sendUserData(getClass().getSimpleName(), "1", "VIP页面挽留弹窗支付按钮点击", flag);
            // When the stored "sel_price" flag is true, VIPAgreement2Pop is shown first, and its
            // confirm writes the flag as true and calls openPay; when the flag is false or absent,
            // openPay runs at once.
            if (KVUtils.get().getBoolean("sel_price", false)) {
                new XPopup.Builder(getContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new VIPAgreement2Pop(getContext(), new VIPAgreement2Pop.OnDialogClickListener() {
                            @Override
                            public void onConfirmClick() {
                                KVUtils.get().putBoolean("sel_price", true);
                                openPay();


                            }
                        }))
                        .show();
            } else {
                openPay();
            }


        });
    }


    /**
     * Created by the first openPay call and reused afterwards; the payment result paths dismiss
     * it.
     */
    LoadingPopupView loadingPopup;

    /**
     * Opens the loading popup, then chains two requests: getPriceTxt, whose first entry supplies
     * the VIP level, and buyVip with pay_type "2" and that level. Only after buyVip succeeds does
     * PayUtils start the payment for the same level with type 2.
     */
    private void openPay() {
        if (loadingPopup == null)
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isLightNavigationBar(true)
                    .asLoading("正在创建订单", LoadingPopupView.Style.ProgressBar)//加载进度条动画
                    .show();
        else {
            // Reusing the popup needs its style reset and show called again, because the first
            // call both built and showed it.
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
        DataManager manager = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(manager.getPriceTxt(), new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> data) {
                // Only the first item of the price list is used; its level is both the order's
                // vip_level and the level passed to PayUtils.
                PriceTxtBean priceTxtBean = data.getData().get(0);
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("pay_type", "2");
                maps.put("vip_level", priceTxtBean.getLevel());
                RetrofitClient.request(manager.buyVip(maps), new OnLoadDataListener<BaseBean<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JsonObject> data) {
                        PayUtils payUtils = new PayUtils(getActivity());
                        payUtils.pay(priceTxtBean.getLevel(), 2);
                        // On success the callback shows a toast, posts EventMessage 12 with true
                        // and dismisses this popup; on failure it shows a toast and closes the
                        // loading popup.
                        payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
                            @Override
                            public void onPaySuccess() {
                                Toaster.show("支付成功");
                                EventBus.getDefault().post(new EventMessage<>(12, true));
                                dismiss();

                            }

                            @Override
                            public void onPayFailure() {
                                Toaster.show("支付失败");
                                if (loadingPopup != null) loadingPopup.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed order request closes the loading popup and shows the server
                        // message as a toast.
                        if (loadingPopup != null) loadingPopup.dismiss();
                        Toaster.show(msg);
                    }
                });

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }


    /**
     * Reports the display event before delegating, so it is sent on every show call, including
     * repeat shows of the same instance.
     */
    @Override
    public BasePopupView show() {
        UserBiz.getInstance().sendUserData(getClass().getSimpleName(), "2", "VIP页面挽留弹窗显示", "");

        return super.show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_retention4;
    }

    /**
     * Returning true consumes the back key, so back cannot close this popup.
     */
    @Override
    protected boolean onBackPressed() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserBiz.getInstance().sendUserData(getClass().getSimpleName(), "2", "VIP页面挽留弹窗消失", "");

        // handler reposts itself every 100 ms, so clearing its queue here ends the countdown loop
        // once the popup is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * End of the countdown in epoch milliseconds; 0 means not set, and the tick handler then does
     * nothing.
     */
    private long endTime = 0;
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Each tick recomputes from the wall clock, so late ticks cause no drift. Example with
            // 3,725,400 ms left: seconds is 3725 and hTime is 125, so m is 2 and s is 5, shown as
            // "02" and "05".
            if (msg.what == 1 && endTime != 0) {
                long time = endTime - System.currentTimeMillis();
                if (time > 0) {
                    long seconds = time / 1000L;
                    long h = seconds / 3600L;
                    long hTime = seconds % 3600L;
                    long m = hTime / 60;
                    long s = hTime % 60;
                    // idTvH receives the minutes within the hour and idTvM the seconds, each
                    // zero-padded to two digits.
                    String h_s = m + "";
                    if (m < 10) {
                        h_s = "0" + m;
                    }
                    String m_s = s + "";

                    if (s < 10) {
                        m_s = "0" + s;
                    }

                    StringBuilder txt = new StringBuilder();


                    //高位毫秒
                    long hTime2 = time % 3600L;

                    // The third field is the remaining milliseconds taken mod 3600 and then mod
                    // 99, so it stays between 0 and 98. With 3,725,400 ms left that gives 3000,
                    // then 30, shown as "30"; single digits get a leading zero.
                    long ms = hTime2 % 99L;
                    if (ms < 10) {
                        txt.append("0" + ms);
                    } else if (ms < 100) {
                        txt.append(ms + "");
                    } else {
                        txt.append(ms + "");
                    }

                    idTvH.setText(h_s + "");
                    //高位秒

                    idTvM.setText(m_s + "");
                    idTvS.setText(txt + "");

                    // Re-arms itself only while time remains; once the end has passed, no further
                    // message is sent and the fields keep their last values.
                    handler.sendEmptyMessageDelayed(1, 100);

                }
            }
            return false;
        }
    });


    /**
     * Sets endTime to 23:59:59 today in the device's time zone, keeping the current millisecond
     * field because it is not reset; after that moment the first tick finds no time left and
     * stops.
     */
    private void getLastTime() {

        Calendar tommorowDate = Calendar.getInstance();
        // 设置为当天 23:59:59
        tommorowDate.set(Calendar.HOUR_OF_DAY, 23);


        tommorowDate.set(Calendar.MINUTE, 59);

        tommorowDate.set(Calendar.SECOND, 59);
        //时间转时间戳
        endTime = tommorowDate.getTimeInMillis();

    }
}
