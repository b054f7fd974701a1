/*
 * Shows a pay popup that loads price tiers from the server into a horizontal list, lets the user
 * pick a tier and a pay option, and starts payment through PayUtils. onCreate wires the views,
 * requests the tiers, fills the agreement text and starts a Handler countdown to the end of the
 * current day. The selection state (tier index, level, price, renewal flag, pay type) lives in
 * fields. handleSel and the price callback write these fields, and selPay and openPay read them.
 * selPay must run after is_withhold is set, because it may override payType.
 */
package com.caldedor.look.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.adapter.VIPListAdapter2;
import com.caldedor.look.utils.AnimationUtils;
import com.caldedor.look.utils.PayUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UnlockGatherPayPopupView extends BasePopupView {
    private boolean click = true;
    private ImageView idClone;
    private RecyclerView idRV;
    private VIPListAdapter2 vipListAdapter;
    private LinearLayout idAliSel;
    private ImageView idIvAlipay;
    private LinearLayout idAliWX;
    private ImageView idIvWx;
    private ImageView idTvPriceSel;
    private TextView idTvPrice, idTvBtn;
    /**
     * Tier label. handleSel replaces it with the tier name, and the default-tier loop replaces it
     * with the pay button text.
     */
    private String priceName = "1小时SVIP试用";
    /**
     * Pay option. 1 highlights the icon in the idAliWX row and 2 the icon in the idAliSel row.
     * selPay forces 2 whenever is_withhold is 1.
     */
    private int payType = 2;
    private int is_withhold = 0;//是否开启连续包月0：不开启、1：开启
    private TextView tvMinutes;
    private TextView tvSecond;
    private TextView tvMillisecond;
    /**
     * Countdown target in epoch milliseconds. While it is 0, the handler ignores tick messages.
     */
    private long endTime = 0;
    private final List<PriceTxtBean> priceTxtBeanList = new ArrayList<>();
    /**
     * Adapter index of the chosen tier, kept in step with vipLevel, price and is_withhold.
     */
    private int price_type = 0;//选中的档次
    private int vipLevel = 1;//1为默认选中的档次
    private String price = "";//价格
    private String kPayText = "";

    public UnlockGatherPayPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idClone = findViewById(R.id.idClone);
        idRV = findViewById(R.id.idRV);
        idAliSel = findViewById(R.id.idAliSel);
        idIvAlipay = findViewById(R.id.id_iv_alipay);
        idAliWX = findViewById(R.id.idAliWX);
        idIvWx = findViewById(R.id.id_iv_wx);
        idTvBtn = findViewById(R.id.idTvBtn);
        idTvPriceSel = findViewById(R.id.idTvPriceSel);
        idTvPrice = findViewById(R.id.idTvPrice);
        tvMinutes = findViewById(R.id.tv_minutes);
        tvSecond = findViewById(R.id.tv_second);
        tvMillisecond = findViewById(R.id.tv_millisecond);
        //设置数据
        vipListAdapter = new VIPListAdapter2();
        idRV.setAdapter(vipListAdapter);
        idRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        idRV.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 4.5dp on both sides of each card, so two neighbouring cards sit 9dp apart.
                outRect.set(DensityUtils.dp2px(4.5f), 0, DensityUtils.dp2px(4.5f), 0);
            }
        });
        // Tapping a card reselects its tier through handleSel, which also refreshes the pay option
        // rows and the agreement text.
        vipListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            handleSel(i);
            //上报用户行为数据
            UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "vip页面切换套餐点击", "position:" + i);
        });

        idClone.setOnClickListener(v -> dismiss());
        idAliSel.setOnClickListener(v -> {
            payType = 2;
            selPay();
        });
        idAliWX.setOnClickListener(v -> {
            payType = 1;
            selPay();
        });
        idTvPriceSel.setOnClickListener(v -> {
            // The stored flag is flipped, and the icon is picked from the old value: a stored true
            // shows ic_vip_privacy_ser, and a stored false shows ic_vip_privacy_sel.
            boolean priceSel = KVUtils.get().getBoolean("sel_price", false);
            KVUtils.get().putBoolean("sel_price", !priceSel);
            idTvPriceSel.setImageResource(priceSel ? R.drawable.ic_vip_privacy_sel : R.drawable.ic_vip_privacy_ser);
        });
        idTvBtn.setOnClickListener(v -> {
            // With the flag set, payment waits for the VIPAgreement2Pop callback. That callback
            // clears the flag, restores the ic_vip_privacy_sel icon and then calls openPay.
            // Without the flag, payment starts at once.
            if (KVUtils.get().getBoolean("sel_price", false)) {
                new XPopup.Builder(getContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new VIPAgreement2Pop(getContext(), () -> {
                            //取消勾选
                            KVUtils.get().putBoolean("sel_price", false);
                            idTvPriceSel.setImageResource(R.drawable.ic_vip_privacy_sel);
                            openPay();
                        })).show();
            } else {
                openPay();
            }

        });

        // Price tiers arrive through a callback. Failures are ignored, so the popup keeps its
        // initial text and default field values.
        DataManager mDataManager = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(
                mDataManager.getPriceTxt()
                , new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PriceTxtBean>> listBaseBean) {
                        if (listBaseBean != null) {
                            List<PriceTxtBean> data = listBaseBean.getData();
                            LogUtils.e("" + GsonUtils.toJson(data));
                            if (data.size() > 0) {
                                // The list is replaced, not appended to, and handleSel(0) selects
                                // the first tier before any default is applied.
                                priceTxtBeanList.clear();
                                priceTxtBeanList.addAll(data);
                                vipListAdapter.submitList(priceTxtBeanList);
                                //刷新
                                handleSel(0);
                                if (priceTxtBeanList.size() > 0) {
                                    for (int i = 0; i < priceTxtBeanList.size(); i++) {
                                        PriceTxtBean priceTxtBean = priceTxtBeanList.get(i);
                                        // A tier with is_default 1 overrides the fields set by
                                        // handleSel(0) but does not move the adapter's highlighted
                                        // position. With several defaults, the last one wins. Its
                                        // renewal flag also sets payType: 1 gives 2 and anything
                                        // else gives 1, and selPay then redraws the icons.
                                        if (priceTxtBean.getIs_default() == 1) {
                                            price_type = i;
                                            vipLevel = priceTxtBean.getLevel();
                                            price = priceTxtBean.getPrice();
                                            priceName = priceTxtBean.getPay_button_text();
                                            is_withhold = priceTxtBean.getIs_withhold();
                                            idTvBtn.setText(priceTxtBean.getPay_button_text());
                                            if (priceTxtBean.getPay_button_text().isEmpty()) idTvBtn.setText("开通会员");
                                            kPayText = priceTxtBean.getK_pay_text();
                                            if (is_withhold == 1) {
                                                payType = 2;
                                            } else {
                                                payType = 1;
                                            }
                                            selPay();
                                        }
                                    }
                                }
                            }
                            // When XgAppUtils.getPriceType() is false, the pay rows and the list
                            // are redrawn once more from the final field values.
                            if (!XgAppUtils.getPriceType()) {
                                selPay();
                                vipListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
        initWxContentTv(idTvPrice);
        getLastTime();
        //开始轮询
        handler.sendEmptyMessage(1);
        //开始动画
        ScaleAnimation scaleAnimation = AnimationUtils.scaleAnimNoStopSmaller(200);
        idTvBtn.setAnimation(scaleAnimation);
        idTvBtn.startAnimation(idTvBtn.getAnimation());

    }

    /**
     * 切换档次
     *
     * @param index
     */
    private void handleSel(int index) {
        // Marks the card at index as current and redraws the list before reading the item back. If
        // getItem gives null, the highlight still moves but the stored selection stays as it was.
        // is_withhold is stored before selPay so that a renewing tier forces payType 2.
        vipListAdapter.setCurrentPosition(index);
        vipListAdapter.notifyDataSetChanged();
        PriceTxtBean priceTxtBean = vipListAdapter.getItem(index);
        if (priceTxtBean == null) return;
        vipLevel = priceTxtBean.getLevel();
        price = priceTxtBean.getPrice();
        priceName = priceTxtBean.getName();
        price_type = index;
        is_withhold = priceTxtBean.getIs_withhold();
        selPay();
        idTvBtn.setText(priceTxtBean.getPay_button_text());
        initContentTv(idTvPrice, priceTxtBean);
    }

    /**
     * Rebuilds the agreement text from scratch: the tier's k_pay_text and a line break when
     * present, then the fixed prefix, the clickable agreement span and the renewal note.
     * setText("") comes first because everything after it is appended.
     */
    private void initContentTv(TextView tv, PriceTxtBean priceTxtBean) {
        tv.setLineSpacing(8, 1);
        // LinkMovementMethod is what lets the ClickableSpan inside the text receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText("");
        if (!TextUtils.isEmpty(priceTxtBean.getK_pay_text())) {
            tv.append(priceTxtBean.getK_pay_text());
            tv.append("\n");
        }
        tv.append("购买即同意");
        tv.append(generateSpan("《会员服务协议》", AppConfig.URL_PRICE_TXT));
        tv.append("含自动续费条款");
    }

    /**
     * 调起支付
     */
    private void openPay() {
        // The popup's context must be an Activity, or this cast throws ClassCastException.
        PayUtils payUtils = new PayUtils((Activity) getContext());
        payUtils.pay(vipLevel, payType);
        payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                click = true;
                Toaster.show("支付成功");
                // On success, an EventMessage with code 12 and true is posted on the default
                // EventBus before the popup closes.
                EventBus.getDefault().post(new EventMessage<>(12, true));
                dismiss();
            }

            @Override
            public void onPayFailure() {
                click = true;
                Toaster.show("支付失败");
            }
        });
        //上报用户行为数据
        Map<String, Object> dataMap = new HashMap<>();
        // The chosen pay_type and vip_level are reported to UserBiz as JSON.
        dataMap.put("pay_type", payType);
        dataMap.put("vip_level", vipLevel);
        UserBiz.getInstance().sendUserData("VipOpenActivity", "1", "挽留弹窗拉起支付", "" + GsonUtils.toJson(dataMap));
    }

    /**
     * 选中支付方式
     */
    private void selPay() {
        // The first branch highlights the icon that matches payType. The second branch then
        // applies the renewal rule. For is_withhold 1 it overwrites those icons, sets payType to 2
        // and hides the idAliWX row; otherwise it shows both rows. Example: payType 1 with
        // is_withhold 1 ends with payType 2 and only idAliSel visible.
        if (payType == 1) {
            idIvWx.setImageResource(R.drawable.ic_vip_privacy_sel);
            idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_ser);
        } else {
            idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser);
            idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel);
        }
        if (is_withhold == 1) {
            idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser);
            idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel);
            payType = 2;
            idAliSel.setVisibility(View.VISIBLE);
            idAliWX.setVisibility(View.GONE);
        } else {
            idAliSel.setVisibility(View.VISIBLE);
            idAliWX.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 微信云控的价格
     *
     * @param idTvPrice
     */
    private void initWxContentTv(TextView idTvPrice) {
        // Fills the price text, before any tier is chosen, with a fixed renewal line and the
        // agreement link. The first handleSel call replaces this text through initContentTv. The
        // colour and the 12sp size set here are not reset there, so they stay after the text is
        // replaced.
        idTvPrice.setLineSpacing(8, 1);
        idTvPrice.setTextColor(getContext().getColor(R.color.c706461));
        idTvPrice.setMovementMethod(LinkMovementMethod.getInstance());
        idTvPrice.setText("使用到期后自动续费 49元/周，可随时取消");
        idTvPrice.setTextSize(12);
        idTvPrice.append("购买即同意 ");
        SpannableString spannableString = generateSpan("《会员服务协议》", "https://agreement.example/duanju_vip_pr2.html");
        idTvPrice.append(spannableString);
        idTvPrice.append("含自动续费条款");
    }

    /**
     * Wraps str in a span that opens WebViewSActivity with url and str when tapped, plus a colour
     * span. Both spans cover the whole string and are exclusive at both ends, so text appended
     * next to it is neither linked nor coloured.
     */
    private SpannableString generateSpan(String str, String url) {
        ForegroundColorSpan greySpan = new ForegroundColorSpan(getContext().getColor(R.color.cBFB1B1));
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewSActivity.start(widget.getContext(), url, str);
            }
        };
        spannableString.setSpan(clickableSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(greySpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Tick loop for the countdown. Each message 1 redraws the minute, second and fast-changing
     * two-digit fields and reposts itself after 100 ms, until the remaining time is no longer
     * positive.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (endTime == 0) return false;
                long currentTimeMillis = System.currentTimeMillis();
                long residualTime = endTime - currentTimeMillis;
                if (residualTime > 0) {
                    // Remaining milliseconds are cut to whole seconds and then split. Hours are
                    // taken off but not displayed, so the minute field shows only the minutes
                    // within the current hour. Example: 7,507,400 ms left gives 7507 s, which
                    // splits into hour 2, minute 5 and second 7, shown as 05 and 07.
                    residualTime = residualTime / 1000;
                    long hour = residualTime / 3600;
                    residualTime = residualTime % 3600;
                    long minute = residualTime / 60;
                    residualTime = residualTime % 60;
                    String minuteStr = "" + minute;
                    if (minute < 10) {
                        minuteStr = "0" + minute;
                    }
                    String secondStr = "" + residualTime;
                    if (residualTime < 10) {
                        secondStr = "0" + residualTime;
                    }
                    StringBuilder millisecondStr = new StringBuilder();
                    // The third field comes from the full remaining milliseconds taken modulo 3600
                    // and then modulo 99, so it stays between 0 and 98. Values below 10 get a
                    // leading zero. Example: 7,507,400 ms gives 1400 after the first step and 14
                    // after the second.
                    long millisecond = endTime - currentTimeMillis;
                    millisecond = (millisecond % 3600);
                    millisecond = millisecond % 99;
                    if (millisecond < 10) {
                        millisecondStr.append("0" + millisecond);
                    } else if (millisecond < 100) {
                        millisecondStr.append(millisecond + "");
                    } else {
                        millisecondStr.append(millisecond + "");
                    }
                    tvMinutes.setText(minuteStr + "");
                    tvSecond.setText(secondStr + "");
                    tvMillisecond.setText(millisecondStr + "");
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
            return false;
        }
    });

    /**
     * Sets endTime to 23:59:59 of the current day in the default time zone. The millisecond field
     * keeps the value it had at the call, so the target lies within that last second.
     */
    private void getLastTime() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.HOUR_OF_DAY, 23);
        mCalendar.set(Calendar.MINUTE, 59);
        mCalendar.set(Calendar.SECOND, 59);
        endTime = mCalendar.getTimeInMillis();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_unlock;
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.pop_pay_unlock;
    }
}
