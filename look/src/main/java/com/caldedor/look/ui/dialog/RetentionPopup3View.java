/*
 * A centered popup that offers a discounted VIP purchase and pays for it through Alipay when the
 * buy image is tapped. A buy tap shows a loading popup that blocks the screen, fetches the price
 * list, and orders the second entry's level with pay_type "2". The pay_form string from the order
 * is handed to PayTask.payV2 on a new thread. The SDK result comes back through mHandler, which
 * closes the popup and posts an EventBus message when resultStatus is "9000" and shows a failure
 * toast otherwise.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RetentionPopup3View extends CenterPopupView {

    private ImageView idIvClone;
    private ImageView idIvBuy;

    /**
     * Created on the first buy tap and reused on later taps; it is dismissed once the order data
     * arrives, when either request fails, and after the payment result.
     */
    LoadingPopupView loadingPopup;

    public RetentionPopup3View(Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idIvBuy = findViewById(R.id.id_iv_buy);
        idIvClone = findViewById(R.id.id_iv_clone);
        initClick();

    }

    private void initClick() {
        // Each tap passes the class name, "1" and a label to UserBiz.ig before acting; show and
        // onDestroy pass "2" instead.
        idIvClone.setOnClickListener(v -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), "1", "VIP页面优惠挽留弹窗关闭图标", "");
            dismiss();
        });
        idIvBuy.setOnClickListener(v -> {
            UserBiz.getInstance().ig(this.getClass().getSimpleName(), "1", "VIP页面优惠挽留弹窗支付点击", "");
            openPay();
        });


    }

    private void openPay() {
        // The loading popup ignores the back key and outside touches, so the user stays blocked
        // until the order request answers; when it is reused, its style is reset before it is
        // shown again.
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isLightNavigationBar(true)
                    .asLoading("正在创建订单", LoadingPopupView.Style.ProgressBar).show();

        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }


        // One DataManager serves both the price request and the order request nested in its
        // success callback.
        DataManager dataManager = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(dataManager.getPriceTxt(), new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> beanBaseBean) {
                // Relies on the price list holding at least two entries; index 1 picks the second,
                // and its level is sent as text, e.g. level 3 becomes "3".
                PriceTxtBean priceTxtBean = beanBaseBean.getData().get(1);
                HashMap<String, String> map = new HashMap<>();
                map.put("pay_type", "2");
                map.put("vip_level", ""+priceTxtBean.getLevel());
                RetrofitClient.request(dataManager.buyVip(map), new OnLoadDataListener<BaseBean<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JsonObject> jsonObjectBaseBean) {
                        JsonObject data = jsonObjectBaseBean.getData();
                        if (data != null) {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                            // payV2 blocks until the Alipay flow ends, so it runs on its own
                            // thread and hands its map to mHandler as a what=1 message rather than
                            // touching views here.
                            Runnable payRunnable = () -> {
                                String orderInfo = data.get("pay_form").getAsString();// 订单信息
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                if (result != null) {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }

                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();


                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        Toaster.show(msg);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                Toaster.show(msg);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * A Handler built without a Looper binds to the thread that constructs this popup, so
     * handleMessage runs there and may update views; only what=1 is acted on.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    // 支付返回数据
                    UserBiz.getInstance().ig(this.getClass().getSimpleName(), "1", "VIP页面优惠挽留弹窗支付宝sdk回调", GsonUtils.toJson(msg.obj));
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only a resultStatus of "9000" is treated as success; every other status
                    // gives the failure toast.
                    if (result != null && result.get("resultStatus").equals("9000")) {
                        dismiss();
                        ToastUtils.showShort("支付成功");
                        // The popup is dismissed first, then EventMessage(12, true) goes to the
                        // default EventBus for its subscribers.
                        EventBus.getDefault().post(new EventMessage(12, true));
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }

                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_retention3_3;
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true consumes the back key, so this popup stays open until the close icon or a
        // successful payment calls dismiss.
        return true;
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup content span the full screen width instead of the library's default
        // maximum.
        return DensityUtils.getScreenWidth();
    }

    @Override
    public BasePopupView show() {
        UserBiz.getInstance().ig(this.getClass().getSimpleName(), "2", "VIP页面优惠挽留弹窗显示", "");
        return super.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserBiz.getInstance().ig(this.getClass().getSimpleName(), "2", "VIP页面优惠挽留弹窗消失", "");
        handler.removeCallbacksAndMessages(null);

    }
}
