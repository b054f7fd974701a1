/*
 * Shows a centered VIP trial popup that the dialog itself won't cancel, with a paged banner, a
 * pulsing pay button, agreement text with tappable links and a countdown to the end of the current
 * day. onCreate wires the views, starts the countdown handler and sets the button text from the
 * app config and price type, then initEvent attaches the close, checkbox and pay listeners. The
 * pay path goes through an agreement popup, another pay popup or a separate activity, or it calls
 * openPay. openPay requests a price list, creates an order and runs the Alipay PayTask on a worker
 * thread. The SDK result returns through mHandler, which closes the popup and posts an event on
 * success, while onDismiss stops the countdown.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.caldedor.look.ui.adapter.MainVIPTrialAdapter;
import com.caldedor.look.utils.AnimationUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator3;

import org.greenrobot.eventbus.EventBus;

public class VIPTrialPopView3 extends CenterPopupView {

    /**
     * Banner items shown by the pager; its size also sets the pager's offscreen page limit, so it
     * must hold at least one item because ViewPager2 rejects a limit of 0.
     */
    private final List<BannerBean> list;
    private ViewPager2 vpTrial;
    private ImageView ivClose;
    private TextView llVip;
    private boolean click = true;
    /**
     * Created lazily on the first openPay and reused later; it shows while the price list and
     * order are requested, and is dismissed on order success, order failure or when the payment
     * result arrives.
     */
    LoadingPopupView loadingPopup;
    private ImageView idIvSelTxt;
    private TextView idTvYyd;
    private LinearLayout idLLGXXY;
    public VIPTrialPopView3(Context context, List<BannerBean> list) {
        super(context);
        this.list = list;
    }

    /**
     * Epoch milliseconds of today's 23:59:59, set by getLastTime before the countdown starts;
     * while it is 0 the countdown handler does nothing.
     */
    private long endTime = 0;
    private CircleIndicator3 indicator;
    /**
     * True until the first close tap; with the price type on, that first tap opens a retention
     * popup instead of closing, and the next tap dismisses.
     */
    private boolean back_flag = true;
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_trial_main3;
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup grow to the full screen width rather than the popup library's default
        // limit.
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗出现", "");

        ivClose = findViewById(R.id.iv_close);
        vpTrial = findViewById(R.id.vp_trial);
        llVip = findViewById(R.id.ll_vip);
        idTvYyd = findViewById(R.id.id_tv_yyd);
        idIvSelTxt = findViewById(R.id.id_iv_sel_txt);



        // Blocks cancelation of the underlying dialog, so closing goes through the listeners set
        // in initEvent.
        dialog.setCancelable(false);
        vpTrial.setOffscreenPageLimit(list.size());
        MainVIPTrialAdapter mainVIPTrialAdapter = new MainVIPTrialAdapter(getContext(), list);
        vpTrial.setAdapter(mainVIPTrialAdapter);
        // Starts the pager at index 6000 rather than 0; which banner that index maps to is decided
        // by MainVIPTrialAdapter.
        vpTrial.setCurrentItem(6000);
        // Leaves a 120 px gap between neighbouring pages as they slide.
        vpTrial.setPageTransformer(new MarginPageTransformer(120));
        vpTrial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // endTime must be set before the first message, or the handler sees 0 and never schedules
        // a tick.
        getLastTime();
        // Runs the first countdown tick at once; each tick then re-posts itself every 100 ms.
        handler.sendEmptyMessage(1);

        ScaleAnimation pulseAnimation = AnimationUtils.scaleAnimNoStopSmaller(450);
        llVip.setAnimation(pulseAnimation);
        llVip.startAnimation(llVip.getAnimation());


        AppConfigBean appInit = UserBiz.getInstance().getAppInit();
        if (appInit != null) {
            llVip.setText(appInit.getK_price() + "元");
        }

        // Both branches set the button text, so the price-only text set just above is replaced;
        // with no app config the trial label falls back to the built-in 0.1 price.
        if (XgAppUtils.getPriceType()) {
            if (appInit != null) {
                llVip.setText(appInit.getK_price() + "元试用超级会员");
            } else {
                llVip.setText("0.1试用超级会员");
            }
        } else {
            llVip.setText("开通会员");
        }
        initContentTv(idTvYyd);


        // The checkbox image mirrors the persisted sel_price flag, which outlives this popup since
        // it lives in KVUtils storage.
        if (KVUtils.get().getBoolean("sel_price", false)) {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act);
        } else {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
        }

        initEvent();
    }

    private void initEvent() {
        // With the price type on, the first tap opens RetentionPopup2View and leaves this popup
        // open; with it off, the first tap dismisses, and so does any later tap. Each case logs a
        // separate event.
        ivClose.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗关闭按钮点击", "");
            if (back_flag) {
                back_flag = false;
                if (XgAppUtils.getPriceType()) {
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .asCustom(new RetentionPopup2View(getContext(), "0.1","0.1开通1小时SVIP试用","剧集弹窗"))
                            .show();
                    UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗击关闭按钮-弹窗触发", "");


                } else {
                    UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗点击关闭按钮-一次退出", "");
                    dismiss();
                }
            } else {
                UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗点击关闭按钮-二次退出", "");
                dismiss();
            }

        });
        // Toggles the persisted sel_price flag and its image together; the pay button reads the
        // same flag.
        idIvSelTxt.setOnClickListener(v -> {
            if (KVUtils.get().getBoolean("sel_price", false)) {
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
                KVUtils.get().putBoolean("sel_price", false);
            } else {
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act);
                KVUtils.get().putBoolean("sel_price", true);
            }
        });
        // When sel_price is set, the agreement popup must be confirmed first; confirming clears
        // the flag and then takes the same IS_POP_AGREEMENT branch the unchecked path takes
        // directly.
        llVip.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗付费按钮点击", "");

            if (KVUtils.get().getBoolean("sel_price", false)) {
                new XPopup.Builder(getContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new VIPAgreementPop(getContext(), new VIPAgreementPop.OnDialogClickListener() {
                            @Override
                            public void onConfirmClick() {
                                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
                                KVUtils.get().putBoolean("sel_price", false);

                                // With IS_POP_AGREEMENT equal to 1, payment is handed to
                                // SRPopupView labelled with the configured pay button text;
                                // otherwise openPay creates the order here.
                                if (AppConfig.IS_POP_AGREEMENT == 1) {
                                    //打开弹窗支付
                                    AppConfigBean appInit = UserBiz.getInstance().getAppInit();
                                    new XPopup.Builder(getContext())
                                            .isDestroyOnDismiss(true)
                                            .asCustom(new SRPopupView(getContext(), appInit.getPay_button_text()))
                                            .show();
                                } else {
                                    openPay();
                                }
                            }


                        }))
                        .show();

                // Returns so the direct pay branch below does not also run while the agreement
                // popup is open.
                return;
            }



            // Without the price type, payment moves to VipOpenActivity2 and this popup closes.
            if (XgAppUtils.getPriceType()) {
                if (AppConfig.IS_POP_AGREEMENT == 1) {
                    //打开弹窗支付
                    AppConfigBean appInit = UserBiz.getInstance().getAppInit();
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(new SRPopupView(getContext(), appInit.getPay_button_text()))
                            .show();
                } else {
                    openPay();
                }
            } else {
                VipOpenActivity2.start(getContext());
                dismiss();
            }
        });
    }

    /**
     * Plays a scale and a shake together: the scale runs once over duration while the rotation
     * swings between -shakeDegrees and +shakeDegrees about the view center. With duration 1000,
     * each swing takes 100 ms and a repeat count of 10 in reverse mode gives 11 runs, 1100 ms in
     * all, so the shake outlasts the scale slightly.
     */
    private void startShakeByView(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        Animation scaleAnimation = new ScaleAnimation(scaleSmall, scaleLarge, scaleSmall, scaleLarge);
        scaleAnimation.setDuration(duration);
        RotateAnimation rotateAnimation = new RotateAnimation(-shakeDegrees, shakeDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration / 10);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(10);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
        view.startAnimation(animationSet);
    }

    private void initContentTv(TextView tvYYD) {
        tvYYD.setLineSpacing(8, 1);
        tvYYD.setTextColor(getContext().getColor(R.color.cC3C3C3));
        // LinkMovementMethod is what routes taps to the ClickableSpans appended below; without it
        // the links would not react.
        tvYYD.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears the text first so repeated calls don't stack the appended pieces.
        tvYYD.setText("");

        // The renewal line shows VIP_POP_PRICE2, while tapping it opens SRDPopupView with
        // VIP_POP_PRICE1.
        tvYYD.append(generateSpan2("到期自动续费¥" + AppConfig.VIP_POP_PRICE2 + ",可随时取消\n"));
        tvYYD.append("购买及同意");
        tvYYD.append(generateSpan("《支付协议》", "https://agreements.example/duanju_vip_pr2.html"));
        tvYYD.append("和");
        tvYYD.append(generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));
    }


    private SpannableString generateSpan2(String etText) {
        // Makes the whole string one clickable span tinted with cB5B5B5; the popup is built from
        // the tapped widget's context.
        ForegroundColorSpan actSpan = new ForegroundColorSpan(this.getContext().getColor(R.color.cB5B5B5));
        SpannableString styledText = new SpannableString(etText);
        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Context context = widget.getContext();
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SRDPopupView(context, AppConfig.VIP_POP_PRICE1))
                        .show();
            }
        }, 0, etText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(actSpan, 0, etText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    private SpannableString generateSpan(String etText, String url) {
        // Same pattern as generateSpan2, but a tap opens WebViewActivity with the given url and
        // passes the link text along with it.
        ForegroundColorSpan actSpan = new ForegroundColorSpan(this.getContext().getColor(R.color.tt));
        SpannableString styledText = new SpannableString(etText);
        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(widget.getContext(), url, etText);
            }
        }, 0, etText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(actSpan, 0, etText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    /**
     * Countdown ticker on the thread that created the popup. Each message, while endTime is set
     * and still ahead, computes the remaining time and re-posts itself 100 ms later; once the end
     * passes, nothing is posted and the display keeps its last values.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (endTime != 0) {
                long differenceTime = endTime - System.currentTimeMillis();
                if (differenceTime > 0) {
                    //  继续倒计时
                    long hourToSec = 3600;
                    long minToSec = 60;

                    //毫秒转为秒,向下取整
                    long differenceTimeByS = differenceTime / 1000;
                    long min = (differenceTimeByS % hourToSec) / minToSec;
                    long sec = (differenceTimeByS % hourToSec) % minToSec;


                    String min_s = min + "";
                    if (min < 10) {
                        min_s = 0 + "" + min;
                    }
                    String s = sec + "";
                    if (sec < 10) {
                        s = 0 + "" + sec;
                    }

                    StringBuilder timeStr = new StringBuilder();
                    // The third field is (differenceTime % 3600) % 99 on the millisecond value, so
                    // it lies between 0 and 98 and always shows two digits; for 3,725,400 ms,
                    // 3,725,400 % 3600 = 3000 and 3000 % 99 = 30, shown as "30".
                    long ms = (differenceTime % hourToSec) % 99;
                    if (ms < 10) {
                        timeStr.append(0 + "" + ms);
                    } else if (ms < 100) {
                        timeStr.append("" + ms);
                    } else {
                        timeStr.append("" + ms);
                    }


                    // The views are looked up on every tick; the first receives the minutes, the
                    // second the seconds and the third the two-digit value above.
                    TextView idTvTimeH = findViewById(R.id.id_tv_time_h);
                    TextView idTvTimeM = findViewById(R.id.id_tv_time_m);
                    TextView idTvTimeS = findViewById(R.id.id_tv_time_s);
                    idTvTimeH.setText("" + min_s);
                    idTvTimeM.setText("" + s);
                    idTvTimeS.setText("" + timeStr);


                    // 100 ms ticks make the third field change visibly between whole seconds.
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
            return false;
        }
    });

    @Override
    protected void onDismiss() {
        super.onDismiss();
        UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗消失", "");
        // Drops any pending tick so the countdown stops touching the views after dismissal; the
        // null token removes every message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true reports the back key as handled by this popup.
        return true;
    }

    private void getLastTime() {
        // Calendar.getInstance starts from the current time in the default zone; only hour, minute
        // and second are overwritten, so endTime keeps today's date and the current millisecond
        // value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endTime = calendar.getTimeInMillis();
    }

    private void openPay() {
        // The loading popup is built once and re-shown on later calls with its style reset.
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isLightNavigationBar(true)
                    .asLoading("正在创建订单", LoadingPopupView.Style.ProgressBar)
                    .show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
        // Two chained requests: first the price list, whose first entry's level becomes vip_level,
        // then buyVip with pay_type "2".
        DataManager dm = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(dm.getPriceTxt(), new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> data) {
                List<PriceTxtBean> priceTxtBeans = data.getData();
                PriceTxtBean priceTxtBean = priceTxtBeans.get(0);

                HashMap<String, String> param = new HashMap<>();
                param.put("pay_type", "2");
                param.put("vip_level", ""+priceTxtBean.getLevel());

                RetrofitClient.request(dm.buyVip(param), new OnLoadDataListener<BaseBean<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JsonObject> data) {
                        JsonObject obj = data.getData();
                        // A null data object leaves the loading popup showing and starts no
                        // payment.
                        if (obj != null) {
                            if (loadingPopup != null)
                                loadingPopup.dismiss();
                            // payV2 blocks until the Alipay flow finishes, so it runs on a new
                            // thread; the result map is posted to mHandler as what = 1 rather than
                            // touching views from that thread.
                            Runnable payRunnable = () -> {
                                // pay_form from the order response is passed unchanged to payV2 as
                                // the order string.
                                String orderInfo = obj.get("pay_form").getAsString();
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                if (result != null) {
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(String message) {
                        if (loadingPopup != null)
                            loadingPopup.dismiss();
                        Toaster.show(message);
                    }
                });

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Receives the payment result on the thread that built the popup, so dismissing, toasting and
     * posting the event run there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    // Logs the raw SDK result as JSON before checking it.
                    UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗支付宝sdk回调", GsonUtils.toJson(msg.obj));
                    click = true;
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    //支付返回码9000：代表支付成功
                    if (result != null && result.get("resultStatus").equals("9000")) {
                        dismiss();
                        ToastUtils.showShort("支付成功");
                        // On success, posts EventMessage code 12 with true on the default EventBus
                        // for subscribers elsewhere.
                        EventBus.getDefault().post(new EventMessage<>(12, true));
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    // The loading popup is closed whether the payment succeeded or failed.
                    if (loadingPopup != null)
                        loadingPopup.dismiss();
                    break;
                }
            }
        }
    };
}
