/*
 * A bottom popup that sells an SVIP trial through Alipay, showing a description text passed in by
 * the caller. A buy tap fetches the price list, orders the level of its first entry with pay_type
 * "2", and runs PayTask.payV2 on a new thread with the returned pay_form. The click flag blocks
 * repeat taps from the start of openPay until a request fails, the order data or SDK result is
 * null, or mHandler receives the result. A "9000" resultStatus dismisses the popup and posts an
 * EventBus message.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.caldedor.look.utils.XgAppUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SRPopupView extends BottomPopupView {

    private ImageView idIvClone;
    private TextView idTvBuy;
    private TextView id_price_des;
    private String price_des;
    private TextView id_time_sr1;
    private TextView id_time_sr2;
    private TextView id_time_sr3;
    private TextView id_time_sr4;
    private int vipLevel = 1;
    private int payType = 2;
    /**
     * True while a new payment may start; the buy tap sets it to false, and each path that ends
     * the attempt sets it back, so taps in between only show a toast.
     */
    private boolean click = true;


    public SRPopupView(Context context, String price_des) {
        super(context);
        this.price_des = price_des;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idIvClone = findViewById(R.id.id_iv_clone);
        idTvBuy = findViewById(R.id.id_tv_buy);
        id_price_des = findViewById(R.id.id_price_des);
        id_time_sr1 = findViewById(R.id.id_time_sr1);
        id_time_sr2 = findViewById(R.id.id_time_sr2);
        id_time_sr3 = findViewById(R.id.id_time_sr3);
        id_time_sr4 = findViewById(R.id.id_time_sr4);

        // A null or empty description falls back to the built-in trial text.
        if (TextUtils.isEmpty(price_des)) {
            price_des = "0.01元开通1小时SVIP试用";
        }

        id_price_des.setText(price_des);
        // Each of the four time labels gets its own call to XgAppUtils.getYMD.
        id_time_sr1.setText(XgAppUtils.getYMD());
        id_time_sr2.setText(XgAppUtils.getYMD());
        id_time_sr3.setText(XgAppUtils.getYMD());
        id_time_sr4.setText(XgAppUtils.getYMD());
        initClick();
    }

    private void initClick() {
        // The listeners look the views up again by id instead of using the fields filled in
        // onCreate.
        findViewById(R.id.id_iv_clone).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.id_tv_buy).setOnClickListener(v -> {
            if (click){
                click = false;
                openPay();
            }else {
                Toaster.show("正在打开支付，请勿重复点击");
            }

        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_sr;
    }


    @Override
    protected boolean onBackPressed() {
        return true;
    }

    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    private void openPay() {
        DataManager dataManager = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(dataManager.getPriceTxt(), new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> beanBaseBean) {
                // Takes the first entry, so the price list must not be empty; its level is sent as
                // text, e.g. level 1 becomes "1".
                PriceTxtBean priceTxtBean = beanBaseBean.getData().get(0);
                HashMap<String, String> map = new HashMap<>();
                map.put("pay_type", "2");
                map.put("vip_level", ""+priceTxtBean.getLevel());
                RetrofitClient.request(dataManager.buyVip(map), new OnLoadDataListener<BaseBean<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JsonObject> jsonObjectBaseBean) {
                        JsonObject data = jsonObjectBaseBean.getData();
                        if (data != null) {
                            // No loading popup is shown here; the click flag alone stops duplicate
                            // orders while the requests and the payment run.
                            Runnable payRunnable = () -> {
                                String orderInfo = data.get("pay_form").getAsString();// 订单信息
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                if (result != null) {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                } else {
                                    // A null SDK result never reaches mHandler, so the flag is
                                    // reset here on the worker thread to allow another try.
                                    click = true;
                                }

                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        } else {
                            // Missing order data ends the attempt without a message and only
                            // re-enables the buy tap.
                            click = true;
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        click = true;
                        Toaster.show(msg);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                click = true;
                Toaster.show(msg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Bound to the constructing thread's looper; the flag is reset before the status check, so
     * after any result another tap is allowed.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    UserBiz.getInstance().ig(this.getClass().getSimpleName(), "1", "首页付费弹窗支付宝sdk回调", GsonUtils.toJson(msg.obj));
                    click = true;
                    // 支付返回数据
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Only "9000" counts as success: the popup is dismissed, a toast is shown and
                    // EventMessage(12, true) is posted on the default EventBus.
                    if (result != null && result.get("resultStatus").equals("9000")) {
                        dismiss();
                        ToastUtils.showShort("支付成功");

                        EventBus.getDefault().post(new EventMessage(12,true));
                    } else {
                        ToastUtils.showShort("支付失败");
                    }

                    break;
                default:
                    break;
            }
        }
    };
}
