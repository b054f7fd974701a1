/*
 * Shows a VIP purchase screen. initData asks VipOpenPresenter for price plans, and getPriceTxt
 * fills VIPListAdapter and copies the default plan into the selection fields (vipLevel, price,
 * priceName, is_withhold, price_type). Item clicks overwrite the same fields, selPay turns payType
 * and is_withhold into the visible pay rows and check icons, and the buy button hands vipLevel and
 * payType to PayUtils through openPay. A sel_price flag stored in KVUtils drives the agreement
 * icon and decides whether an agreement popup comes before payment. Back presses go through
 * event_back, which can show one retention popup before closing, and a Handler counts down to the
 * end of the current day.
 */
package com.caldedor.look.ui.activity.vipopen;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityVipOpen3Binding;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.adapter.VIPListAdapter;
import com.caldedor.look.ui.dialog.RetentionPopup2View;
import com.caldedor.look.ui.dialog.RetentionPopup3View;
import com.caldedor.look.ui.dialog.SRDPopupView;
import com.caldedor.look.ui.dialog.SRPopupView;
import com.caldedor.look.ui.dialog.VIPAgreementPop;
import com.caldedor.look.utils.PayUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

public class VipOpenActivity extends BaseActivity<ActivityVipOpen3Binding, IVipOpenView, VipOpenPresenter> implements IVipOpenView, CancelAdapt {
    
    /**
     * Selected plan level sent to PayUtils.pay; stays 1 until getPriceTxt finds a default plan or
     * an item is clicked.
     */
    private int vipLevel = 1;
    private String price = "0.01";
    private String priceName = "1小时SVIP试用";
    /**
     * Pay channel: 1 is set by the idLlWx row and 2 by the idLlAlipay row; selPay and openPay both
     * branch on it.
     */
    private int payType = 2;
    private VIPListAdapter vipListAdapter;
    private final List<PriceTxtBean> priceTxtBeanList = new ArrayList<>();

    /**
     * True until the first back press of a non-VIP user has shown a retention popup, so the second
     * press closes the screen.
     */
    private boolean back_flag = true;

    private String kPayText = "";

    /**
     * 1 when the selected plan has is_withhold set; it forces payType 2, hides the idLlWx row and
     * can route openPay to SRPopupView.
     */
    private int is_withhold = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, VipOpenActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initParams() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_open3;
    }

    @Override
    public void initEvent() {
        // Flips the stored sel_price flag; the icon is chosen from the old value, so a new value
        // of true shows ic_vip_txt_act, matching what initView shows on entry.
        binding.idIvSelTxt.setOnClickListener(view -> {

            boolean sel_price = KVUtils.get().getBoolean("sel_price", false);

            KVUtils.get().putBoolean("sel_price", !sel_price);

            binding.idIvSelTxt.setImageResource(sel_price ? R.mipmap.ic_vip_txt_no : R.mipmap.ic_vip_txt_act);

        });

        binding.idIvBack.setOnClickListener(view -> event_back());

        // When the stored flag is true, the buy button first shakes idLlOpenXy and shows
        // VIPAgreementPop; confirming stores false, refreshes the icon and pays. When it is false,
        // payment starts at once.
        binding.idLlBuyVip.setOnClickListener(view -> {

            //判断是否选中协议
            boolean isSel = KVUtils.get().getBoolean("sel_price", false);
            if (isSel) {
                startShakeByView(binding.idLlOpenXy, 0.8f, 1.0f, 3, 500);
                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new VIPAgreementPop(this, new VIPAgreementPop.OnDialogClickListener() {
                            @Override
                            public void onConfirmClick() {
                                KVUtils.get().putBoolean("sel_price", false);

                                boolean sel_price_ = KVUtils.get().getBoolean("sel_price", false);

                                binding.idIvSelTxt.setImageResource(sel_price_ ? R.mipmap.ic_vip_txt_act : R.mipmap.ic_vip_txt_no);
                                openPay();
                            }
                        }))
                        .show();
            } else {
                openPay();
            }
        });

        binding.idLlWx.setOnClickListener(view -> {
            payType = 1;
            selPay();
        });
        binding.idLlAlipay.setOnClickListener(view -> {
            payType = 2;
            selPay();
        });

        // Needs vipListAdapter, which is only created in initView, so this listener relies on
        // initView having run first.
        vipListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // price_type keeps the clicked index; event_back later compares it with 1 to pick
            // which retention popup to show.
            price_type = position;
            vipListAdapter.setCurrentPosition(position);
            vipListAdapter.notifyDataSetChanged();
            PriceTxtBean priceTxtBean = adapter.getItem(position);
            vipLevel = priceTxtBean.getLevel();
            price = priceTxtBean.getPrice();
            priceName = priceTxtBean.getName();
            is_withhold = priceTxtBean.getIs_withhold();
            // Plans with is_withhold 1 can only use payType 2, so the channel is reset here before
            // selPay redraws the rows.
            if (is_withhold == 1) {
                payType = 2;
            } else {
                payType = 1;
            }
            selPay();
            binding.idTvPriceTxt.setText(priceTxtBean.getPay_button_text());
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面切换套餐点击", "position:" + position);
        });
    }

    /**
     * 展示抖动动画
     */
    private void startShakeByView(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long shakeDuration) {
        // With the values used by the buy button (0.8f, 1.0f, 3, 500) the view grows from 80% to
        // full size over 500 ms. At the same time it rocks between -3 and +3 degrees about its
        // centre in 50 ms passes, reversed and repeated 10 times, which is 11 passes in all.
        Animation scale = new ScaleAnimation(scaleSmall, scaleLarge, scaleSmall, scaleLarge);
        Animation rotateAnimation = new RotateAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(shakeDuration);
        rotateAnimation.setDuration(shakeDuration / 10);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(10);
        // false lets each animation keep its own interpolator rather than sharing one from the
        // set.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(scale);
        set.addAnimation(rotateAnimation);
        view.startAnimation(set);
    }

    @Override
    public void initView() {
        // Defaults to payType 2 before any plan is loaded; getPriceTxt may change it again once
        // the default plan is known.
        payType = 2;
        vipListAdapter = new VIPListAdapter();
        binding.idVipList.setAdapter(vipListAdapter);


        // Ten empty placeholder rows give the auto-scrolling background list something to scroll;
        // the rows carry no data, so onBindViewHolder binds nothing.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add("");
        }
        binding.idRvBg.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, RecyclerView.ViewHolder> stringViewHolderBaseQuickAdapter = new BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lauch, parent, false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {

            }
        };


        binding.idRvBg.setAdapter(stringViewHolderBaseQuickAdapter);
        // Scrolling is started before the items are set, so the list begins moving as soon as the
        // ten rows arrive.
        binding.idRvBg.startAutoScrolling();

        stringViewHolderBaseQuickAdapter.setItems(items);

        //获取默认的选中状态
        boolean sel_price = KVUtils.get().getBoolean("sel_price", false);
        binding.idIvSelTxt.setImageResource(sel_price ? R.mipmap.ic_vip_txt_act : R.mipmap.ic_vip_txt_no);

        // endTime must be set before the first message, otherwise the handler sees 0 and never
        // reschedules itself.
        getLastTime();
        handler.sendEmptyMessage(1);

    }

    /**
     * Builds the agreement text: the plan's k_pay_text as a span that opens SRDPopupView, then two
     * agreement links that open WebViewSActivity. setText("") first clears the text so repeated
     * calls do not stack copies.
     */
    private void initContentTv(TextView contentTv, String kPayText) {
        boolean api = XgAppUtils.getChannel().equals("1801");
        contentTv.setLineSpacing(8, 1.0f);
        contentTv.setTextColor(getColor(R.color.cB5B5B5));
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText("");

        contentTv.append(generateSpan2(kPayText));
        contentTv.setTextSize(10);
        contentTv.append("\n购买即同意");
        contentTv.append(generateSpan("《会员服务协议》", "https://h5.app.example/duanju_vip_pr2.html"));
        contentTv.append("和");
        contentTv.append(generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));
    }

    /**
     * 初始化微信支付的协议
     */
    private void initWxContentTv(TextView contentTv) {
        contentTv.setLineSpacing(8, 1.0f);
        contentTv.setTextColor(getColor(R.color.cB5B5B5));
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText("");


        contentTv.setTextSize(12);

        contentTv.append("购买即同意");
        contentTv.append(generateSpan("《会员服务协议》", "https://h5.app.example/duanju_vip_pr2.html"));
    }

    /**
     * Makes the whole message clickable; a tap passes url and the message text to
     * WebViewSActivity.start, and the text is recoloured to cB5B5B5.
     */
    private SpannableString generateSpan(String message, String url) {
        ForegroundColorSpan span1 = new ForegroundColorSpan(getColor(R.color.cB5B5B5));
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewSActivity.start(view.getContext(), url, message);
            }
        }, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(span1, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The click handler reads the price field at tap time, so SRDPopupView shows whatever plan is
     * selected then, not the plan selected when the span was built.
     */
    private SpannableString generateSpan2(String message) {
        ForegroundColorSpan span1 = new ForegroundColorSpan(getColor(R.color.cB5B5B5));
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Context context = view.getContext();
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SRDPopupView(context, price))
                        .show();

            }
        }, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(span1, 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void initData() {
        // Both requests go out together; only the price-plan answer changes the screen, because
        // getRankDramaListSuccess does nothing.
        mPresenter.getPriceTxt();
        mPresenter.getRankDramaList();
    }

    /**
     * The check icon follows payType (1 shows idIvWx, otherwise idIvAlipay). Row visibility
     * follows is_withhold: 1 shows only idLlAlipay, any other value shows both rows.
     */
    private void selPay() {
        if (payType == 1) {
            binding.idIvAlipay.setVisibility(View.INVISIBLE);
            binding.idIvWx.setVisibility(View.VISIBLE);
        } else {
            binding.idIvAlipay.setVisibility(View.VISIBLE);
            binding.idIvWx.setVisibility(View.INVISIBLE);
        }

        if (is_withhold == 1) {
            binding.idLlAlipay.setVisibility(View.VISIBLE);
            binding.idLlWx.setVisibility(View.GONE);
        } else {
            binding.idLlAlipay.setVisibility(View.VISIBLE);
            binding.idLlWx.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void getRankDramaListSuccess(List<BannerBean> contents) {
    }

    /**
     * An empty list leaves the previous plans and selection untouched and only runs the
     * XgAppUtils.getPriceType check at the end.
     */
    @Override
    public void getPriceTxt(List<PriceTxtBean> contents) {
        LogUtils.e("" + GsonUtils.toJson(contents));
        if (contents.size() > 0) {
            priceTxtBeanList.clear();
            priceTxtBeanList.addAll(contents);

            // The adapter receives the screen's own list instance, which the next call clears and
            // refills.
            vipListAdapter.submitList(priceTxtBeanList);


            if (priceTxtBeanList.size() > 0) {
                for (int i = 0; i < priceTxtBeanList.size(); i++) {
                    PriceTxtBean priceTxtBean = priceTxtBeanList.get(i);
                    // Every plan with is_default 1 is applied in list order, so if several are
                    // marked the last one wins. priceName here takes pay_button_text, while an
                    // item click takes getName.
                    if (priceTxtBean.getIs_default() == 1) {
                        price_type = i;
                        vipLevel = priceTxtBean.getLevel();
                        price = priceTxtBean.getPrice();
                        priceName = priceTxtBean.getPay_button_text();
                        is_withhold = priceTxtBean.getIs_withhold();
                        binding.idTvPriceTxt.setText(priceTxtBean.getPay_button_text());
                        // An empty pay_button_text would leave the buy button blank, so a fixed
                        // label replaces it.
                        if (priceTxtBean.getPay_button_text().isEmpty()) {
                            binding.idTvPriceTxt.setText("开通会员");
                        }
                        kPayText = priceTxtBean.getK_pay_text();
                        initContentTv(binding.idTvPTxt, kPayText);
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

        // When getPriceType is false the rows and list are redrawn once more, so this also runs
        // even when no default plan matched.
        if (!XgAppUtils.getPriceType()) {
            selPay();
            vipListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        event_back();
    }

    /**
     * If getPriceType is false, or the user is VIP, the screen closes at once. Otherwise the first
     * press shows RetentionPopup3View when price_type is 1 and RetentionPopup2View for any other
     * index, and the second press closes.
     */
    private void event_back() {
        //判断套餐类型
        if (!XgAppUtils.getPriceType()) {
            finish();
        } else {
            if (UserBiz.getInstance().isVip()) {
                UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-vip用户关闭页面", "");
                finish();
            } else {
                if (back_flag) {
                    back_flag = false;

                    if (XgAppUtils.getPriceType()) {
                        if (price_type == 1) {
                            new XPopup.Builder(this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new RetentionPopup3View(this))
                                    .show();
                            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-弹窗触发", "");
                        } else {
                            new XPopup.Builder(this)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new RetentionPopup2View(this, "0.1", "0.1元开通1小时SVIP试用", "支付页面"))
                                    .show();
                            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-弹窗触发", "");
                        }
                    } else {
                        UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-一次退出", "");
                        finish();
                    }


                } else {
                    UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-二次退出", "");
                    finish();
                }
            }
        }
    }

    private void openPay() {
        // The SRPopupView path applies only to a withholding plan paid with payType 2 while
        // AppConfig.IS_POP_AGREEMENT is 1. It starts no payment itself and shows the
        // pay_button_text from the app init config.
        if (is_withhold == 1 && payType == 2) {
            if (AppConfig.IS_POP_AGREEMENT == 1) {
                AppConfigBean appInit = UserBiz.getInstance().getAppInit();
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SRPopupView(this, appInit.getPay_button_text()))
                        .show();
            } else {
                PayUtils payUtils = new PayUtils(this);
                // On success the screen posts EventMessage code 12 with true over EventBus and
                // closes; on failure it only shows a toast and stays open.
                payUtils.pay(vipLevel, payType);
                payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
                    @Override
                    public void onPaySuccess() {
                        showToast("支付成功");
                        EventBus.getDefault().post(new EventMessage<>(12, true));
                        finish();

                    }

                    @Override
                    public void onPayFailure() {
                        showToast("支付失败");
                    }
                });

                // Logged as JSON, e.g. payType 2 and vipLevel 1 give {"pay_type":2,"vip_level":1}.
                Map<String, Integer> map = new HashMap<>();
                map.put("pay_type", payType);
                map.put("vip_level", vipLevel);

                UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "Vip页面拉起支付", "" + GsonUtils.toJson(map));
            }
        } else {
            PayUtils payUtils = new PayUtils(this);
            payUtils.pay(vipLevel, payType);
            payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
                @Override
                public void onPaySuccess() {
                    showToast("支付成功");
                    EventBus.getDefault().post(new EventMessage<>(12, true));
                    finish();
                }

                @Override
                public void onPayFailure() {
                    showToast("支付失败");
                }
            });

            Map<String, Integer> map = new HashMap<>();
            map.put("pay_type", payType);
            map.put("vip_level", vipLevel);

            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "Vip页面拉起支付", "" + GsonUtils.toJson(map));
        }
    }

    @Override
    protected VipOpenPresenter createPresenter() {
        return new VipOpenPresenter();
    }

    /**
     * Index of the selected plan in the list, set by getPriceTxt and item clicks; 0 until then.
     */
    private int price_type = 0;
    /**
     * End of the current day in epoch milliseconds; 0 means unset and stops the countdown.
     */
    private long endTime = 0L;
    /**
     * Moves the current time to 23:59:59 of the same day. The millisecond field is kept from now,
     * so endTime lands within one second after 23:59:59.
     */
    private void getLastTime(){
// 创建一个Calendar对象
        Calendar calendar = Calendar.getInstance();
//      获取当前日期的23点59分59秒的时间戳
        calendar.set(Calendar.HOUR_OF_DAY, 23); // 小时设为23
        calendar.set(Calendar.MINUTE, 59);     // 分钟设为59
        calendar.set(Calendar.SECOND, 59);     // 秒设为59
        endTime = calendar.getTimeInMillis();
    }

    /**
     * Handles message 1 by working out the time left until endTime and, while it is still
     * positive, posting message 1 again after 100 ms. Once the time runs out, the loop ends on its
     * own.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (endTime != 0L) {
                    long currentTime = System.currentTimeMillis();
                    long remainingTime = endTime - currentTime;
                    // 检查是否已经过了23点59分59秒
                    if (remainingTime > 0) {
                        // 计算剩余时间的时分秒
                        long hours = remainingTime / (1000 * 60 * 60);
                        long minutes = (remainingTime % (1000 * 60 * 60)) / (1000 * 60);
                        long seconds = (remainingTime % (1000 * 60)) / 1000;
                        long mill = remainingTime % 3600 % 99;
                        //处理毫秒的长度
                        int isMill = 1;
                        if (mill < 10) {
                            isMill = -1;
                        } else if (mill == 10) {
                            isMill = 0;
                        }

                        handler.sendEmptyMessageDelayed(1, 100);
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });



}
