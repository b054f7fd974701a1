/*
 * Centered VIP trial popup with a banner carousel, a countdown to the end of today, a price label
 * and a purchase button. onCreate wires the views, starts the countdown handler and restores the
 * stored sel_price flag, then initEvent sets what the close and purchase buttons do. Paying goes
 * through openPay, which fetches the price list, creates an order, runs PayTask on a worker thread
 * and passes the result to mHandler. The sel_price key in KVUtils is shared state read and written
 * by several handlers, and back presses are swallowed, so the popup closes only through dismiss.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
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

import androidx.viewpager2.widget.CompositePageTransformer;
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

public class VIPTrialPopView extends CenterPopupView {

    private ImageView ivClose;
    private ViewPager2 vpTrial;
    private CircleIndicator3 indicator;
    private LinearLayout llVip;

    private boolean click = true;

    private TextView idTvPriceVip;
    private LinearLayout llDeal;
    private ImageView idIvSelTxt;
    private TextView idTvYyd;
    private LinearLayout idLLGXXY;
    /**
     * Epoch milliseconds of 23:59:59 today, set by getLastTime in onCreate; while it is 0 the
     * countdown handler does nothing.
     */
    private long endTime = 0;

    /**
     * True until the close button is pressed once; the first press may open a retention popup
     * instead of closing, and any later press dismisses.
     */
    private boolean back_flag = true;

    /**
     * The list must be non-empty before onCreate: its size sets the offscreen limit, the indicator
     * dot count and the modulo that maps pages to dots.
     */
    public VIPTrialPopView(Context context, List<BannerBean> list) {
        super(context);
        this.list = list;
    }

    /**
     * Countdown ticker on the creating thread's looper: each message recomputes the time left to
     * endTime, writes it into the three time views and reposts itself, so it runs until endTime
     * passes or onDismiss clears its queue.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (endTime != 0) {
                // Remaining milliseconds; once this is 0 or less no message is reposted and the
                // labels keep their last values.
                long time = endTime - System.currentTimeMillis();
                if (time > 0) {
                    long seconds = time / 1000;
                    long h = seconds / 3600;
                    // seconds % 3600 keeps the seconds within the current hour, which are then
                    // split into minutes and seconds; e.g. 5,025 s left gives h=1, remainder
                    // 1,425, m=23, s=45.
                    long m = seconds % 3600;
                    long s = m % 60;
                    m = m / 60;
                    String mStr = "" + m;
                    // Zero-pads to two digits so 7 shows as 07.
                    if (m < 10) {
                        mStr = "0" + m;
                    }
                    String sStr = "" + s;
                    if (s < 10) {
                        sStr = "0" + s;
                    }
                    StringBuilder sb = new StringBuilder();
                    long ms = time % 3600 % 99;
                    if (ms < 10) {
                        sb.append("0" + ms);
                    } else if (ms < 100) {
                        sb.append("" + ms);
                    } else {
                        sb.append("" + ms);
                    }

                    TextView tvH = findViewById(R.id.id_tv_time_h);
                    TextView tvM = findViewById(R.id.id_tv_time_m);
                    TextView tvS = findViewById(R.id.id_tv_time_s);
                    tvH.setText("" + mStr);
                    tvM.setText("" + sStr);
                    tvS.setText("" + sb);

                    // A 100 ms delay refreshes the labels ten times per second; onDismiss removes
                    // any pending message.
                    handler.sendEmptyMessageDelayed(1, 100);
                }
            }
            // Returning false lets Handler fall through to its own handleMessage, which is empty
            // here.
            return false;
        }
    });


    /**
     * Banner items, handed to MainVIPTrialAdapter and also used for the dot count.
     */
    private final List<BannerBean> list;



    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the first tick is posted below, otherwise the handler sees endTime 0 and
        // never starts.
        getLastTime();
        UserBiz.getInstance().ig(getClass().getSimpleName(),"1","首页付费弹窗出现","");
        ivClose = findViewById(R.id.iv_close);
        vpTrial = findViewById(R.id.vp_trial);
        indicator = findViewById(R.id.indicator);
        llVip = findViewById(R.id.ll_vip);
        idTvPriceVip = findViewById(R.id.id_tv_price_vip);
        llDeal = findViewById(R.id.id_ll_deal);
        idTvYyd = findViewById(R.id.id_tv_yyd);
        idIvSelTxt = findViewById(R.id.id_iv_sel_txt);
        idLLGXXY = findViewById(R.id.id_ll_gxxy);
        // Makes the hosting dialog ignore cancel requests; onBackPressed also consumes back.
        dialog.setCancelable(false);
        // Keeps one page per banner alive off screen.
        vpTrial.setOffscreenPageLimit(list.size());
        MainVIPTrialAdapter mainVIPTrialAdapter = new MainVIPTrialAdapter(getContext(), list);
        vpTrial.setAdapter(mainVIPTrialAdapter);
        // position % list.size() maps this large index to a dot, e.g. with 4 banners page 6000
        // maps to dot 0; ViewPager2 clamps the jump to the adapter's last item.
        vpTrial.setCurrentItem(6000);
        vpTrial.setPageTransformer(new MarginPageTransformer(20));
        // 设置你想要的效果的Transformer, 然后添加到CompositePageTransformer
        // 比如我做一个缩放item的效果Transformer

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer((page, position) -> {
            // Height scales from 1.0 on the centred page down to 0.85 one page away; e.g. position
            // -0.5 gives 0.925 and position 2 gives 0.7.
            page.setScaleY(0.85f + (1 - Math.abs(position)) * 0.15f);
        });
        vpTrial.setPageTransformer(compositePageTransformer);
        // One dot per banner, starting on dot 0.
        indicator.createIndicators(list.size(), 0);
        vpTrial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Called many times during a scroll; position is the page at the left edge, so the
                // selected dot follows it modulo the banner count.
                indicator.animatePageSelected(position % list.size());

            }

        });

        // Starts the countdown; each tick reposts itself.
        handler.sendEmptyMessage(1);
        ScaleAnimation scaleAnimNoStopSmaller = AnimationUtils.scaleAnimNoStopSmaller(450);
        llVip.setAnimation(scaleAnimNoStopSmaller);
        llVip.startAnimation(llVip.getAnimation());
        AppConfigBean appConfigBean = UserBiz.getInstance().getAppInit();
        // getAppInit may return null; then the label keeps its layout text until the branch below
        // sets one.
        if (appConfigBean != null) {
            idTvPriceVip.setText(appConfigBean.getK_price() + "元");
        }
        // Overwrites the label set just above: with getPriceType() true it shows the config price
        // plus trial text, or a fixed 0.1 text when config is null, and shows the renewal row;
        // otherwise a plain open-membership label with the row hidden.
        if (XgAppUtils.getPriceType()) {
            if (appConfigBean != null) {
                idTvPriceVip.setText(appConfigBean.getK_price() + "元试用超级会员");
            } else {
                idTvPriceVip.setText("0.1试用超级会员");
            }
            llDeal.setVisibility(View.VISIBLE);
        } else {
            idTvPriceVip.setText("开通会员");
            llDeal.setVisibility(View.GONE);
        }
        initContentTv(idTvYyd);
        // sel_price is stored in KVUtils, so the image reflects the value left by earlier popups
        // too, not only this one.
        boolean sel_price = KVUtils.get().getBoolean("sel_price", false);
        if (sel_price) {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act);
        } else {
            idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
        }
        // Listeners are attached last, after every view field above is assigned.
        initEvent();
    }

    private void initEvent() {
        ivClose.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗关闭按钮点击", "");
            // First press: with getPriceType() true it opens RetentionPopup2View and leaves this
            // popup showing, otherwise it dismisses; back_flag is cleared in both cases, so every
            // later press dismisses.
            if (back_flag) {
                back_flag = false;
                if (XgAppUtils.getPriceType()) {
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                            .asCustom(new RetentionPopup2View(getContext(), "0.1", "0.1开通1小时SVIP试用", "剧集弹窗")).show();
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
        // Flips the stored flag and the image together, reading the current value from KVUtils
        // instead of a field.
        idIvSelTxt.setOnClickListener(v -> {
            boolean sel_price = KVUtils.get().getBoolean("sel_price", false);
            if (sel_price) {
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
                KVUtils.get().putBoolean("sel_price", false);
            } else {
                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_act);
                KVUtils.get().putBoolean("sel_price", true);
            }
        });

        // With sel_price true the agreement row shakes and VIPAgreementPop asks for consent;
        // confirming clears sel_price and then behaves like the getPriceType()-true path below,
        // without checking getPriceType().
        llVip.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗付费按钮点击", "");
            if (KVUtils.get().getBoolean("sel_price", false)) {
                // Scales 0.8 to 1.0 over 500 ms while swinging ±3 degrees.
                startShakeByView(idLLGXXY, 0.8f, 1.0f, 3, 500);
                new XPopup.Builder(getContext()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new VIPAgreementPop(getContext(), new VIPAgreementPop.OnDialogClickListener() {
                            @Override
                            public void onConfirmClick() {
                                idIvSelTxt.setImageResource(R.mipmap.ic_vip_txt_no);
                                KVUtils.get().putBoolean("sel_price", false);
                                // IS_POP_AGREEMENT equal to 1 shows SRPopupView with the
                                // configured button text instead of calling openPay; this needs
                                // getAppInit() to be non-null here.
                                if (AppConfig.IS_POP_AGREEMENT == 1) {
                                    AppConfigBean appConfigBean = UserBiz.getInstance().getAppInit();
                                    new XPopup.Builder(getContext())
                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                            .asCustom(new SRPopupView(getContext(), appConfigBean.getPay_button_text())).show();
                                } else {
                                    openPay();
                                }
                            }
                        })).show();
            } else {
                if (XgAppUtils.getPriceType()) {
                    if (AppConfig.IS_POP_AGREEMENT == 1) {
                        AppConfigBean appConfigBean = UserBiz.getInstance().getAppInit();
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .asCustom(new SRPopupView(getContext(), appConfigBean.getPay_button_text())).show();
                    } else {
                        openPay();
                    }
                } else {
                    // Without the trial price type, purchase goes through VipOpenActivity2 and
                    // this popup closes.
                    VipOpenActivity2.start(getContext());
                    dismiss();
                }
            }
        });

    }

    /**
     * Plays a scale and a wobble together: the scale goes from fromScale to toScale around the
     * view's top-left corner over duration ms, while the rotation swings between -shakeDegrees and
     * +shakeDegrees about the centre, each swing duration/10 ms; with 500 ms that is 11 swings of
     * 50 ms, 550 ms in all.
     */
    private void startShakeByView(View shakeView, float fromScale, float toScale,
                                  float shakeDegrees, long duration) {
        Animation scaleAnimation = new ScaleAnimation(fromScale, toScale, fromScale, toScale);
        Animation rotateAnimation = new RotateAnimation(-shakeDegrees, shakeDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        rotateAnimation.setDuration(duration / 10);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(10);
        // false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
        shakeView.startAnimation(animationSet);
    }

    /**
     * Builds the renewal notice: a grey clickable price line, then plain text and two link spans
     * to agreement pages; clearing the text first stops repeated calls from appending twice.
     */
    private void initContentTv(TextView mTvContent) {
        mTvContent.setLineSpacing(8, 1);
        mTvContent.setTextColor(getContext().getColor(R.color.cC3C3C3));
        //注意！！必须设置这个，否则点击不生效
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText("");
        // The line shows VIP_POP_PRICE2, while the popup opened by tapping it is given
        // VIP_POP_PRICE1.
        mTvContent.append(generateSpan2("到期自动续费¥" + AppConfig.VIP_POP_PRICE2 + ",可随时取消\n"));
        mTvContent.append("购买及同意");
        mTvContent.append(generateSpan("《支付协议》", "https://h5.provider.example/duanju_vip_pr2.html"));
        mTvContent.append("和");
        mTvContent.append(generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));
    }

    /**
     * Both the click span and the grey colour span cover the whole string; the click opens
     * SRDPopupView with AppConfig.VIP_POP_PRICE1.
     */
    private SpannableString generateSpan2(String str) {
        final int grey = getContext().getColor(R.color.cB5B5B5);// 动态获取资源文件
        ForegroundColorSpan span = new ForegroundColorSpan(grey);

        SpannableString spanStr = new SpannableString(str);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Context context = widget.getContext();
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .asCustom(new SRDPopupView(context, AppConfig.VIP_POP_PRICE1)).show();
            }
        }, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Same pattern as generateSpan2, but the click opens WebViewActivity with url and uses str as
     * the page title.
     */
    private SpannableString generateSpan(String str, final String url) {
        final int blue = getContext().getColor(R.color.tt);// 动态获取资源文件
        ForegroundColorSpan span = new ForegroundColorSpan(blue);

        SpannableString spanStr = new SpannableString(str);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(widget.getContext(), url, str);
            }
        }, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span, 0, str.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Created on the first openPay and reused afterwards; dismissed when a request fails, when an
     * order comes back and when the payment result arrives.
     */
    LoadingPopupView loadingPopup;

    /**
     * Chains two requests: getPriceTxt, whose first item's level becomes vip_level, then buyVip
     * with pay_type 2; the returned pay_form string goes to PayTask.payV2 on a new thread, whose
     * result is posted to mHandler.
     */
    private void openPay() {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(false) //点击返回键和导航栏时，是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(false) //是否在点击外部时销毁弹窗，默认为true，背景能点穿的弹窗建议设为false
                    .isLightNavigationBar(true)
                    .asLoading("正在创建订单", LoadingPopupView.Style.ProgressBar)
                    .show();
        } else {
            loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
            loadingPopup.show();
        }
        DataManager dataManager = new DataManager(RetrofitClient.createApi());
        //获取支持价格
        RetrofitClient.request(dataManager.getPriceTxt(), new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> t) {
                // Takes element 0, so the price list must hold at least one item.
                PriceTxtBean priceTxtBean = t.getData().get(0);
                //购买会员
                HashMap<String, String> params = new HashMap<>();
                params.put("pay_type", "2");
                params.put("vip_level", ""+priceTxtBean.getLevel());
                RetrofitClient.request(dataManager.buyVip(params), new OnLoadDataListener<BaseBean<JsonObject>>() {
                    @Override
                    public void onSuccess(BaseBean<JsonObject> t) {

                        // A null data payload leaves the loading popup showing and starts no
                        // payment.
                        if (t.getData() != null) {
                            if (loadingPopup != null)
                                loadingPopup.dismiss();
                            JsonObject obj = t.getData();
                            // payV2 blocks until the payment screen returns, which is why it runs
                            // off the calling thread and replies through mHandler.
                            Runnable payRunnable = () -> {
                                // 支付订单信息
                                String pay_form = obj.get("pay_form").getAsString();

                                // 构造 PayTask 对象
                                PayTask alipay = new PayTask(getActivity());
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(pay_form, true);
                                // A null result posts nothing, so no toast appears and the loading
                                // popup state is left as it is.
                                if (result != null) {
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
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
                    public void onFailure(String errorMessage) {
                        if (loadingPopup != null)
                            loadingPopup.dismiss();
                        Toaster.show(errorMessage);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }

            @Override
            public void onFailure(String errorMessage) {
                // This failure shows no message, unlike the buyVip failure, which toasts the
                // error.
                if (loadingPopup != null)
                    loadingPopup.dismiss();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * The what code for payment results; it matches the countdown's code 1, but the two go to
     * different handlers.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Handler() binds to the looper of the thread that creates this view, so the result is handled
     * there and not on the pay thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗支付宝sdk回调",GsonUtils.toJson(msg.obj));

                    click = true;
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;/**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    if (result != null && result.get("resultStatus").equals("9000")) {
                        /**
                         *判断resultStatus 为9000则代表支付成功，具体状态码代表含义可参考接口文档
                         */
                        dismiss();
                        ToastUtils.showShort("支付成功");
                        // Posted after dismiss; EventBus subscribers receive an EventMessage with
                        // code 12 and true.
                        EventBus.getDefault().post(new EventMessage<>(12, true));
                    } else {
                        /**
                         * 判断 resultStatus 为非"9000"则代表可能支付失败
                         * "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认,最终交易是否成功以服务端异步通知为准
                         * 其它值就可以判断为支付失败,包含用户主动取消支付,或者系统返回的错误
                         */
                        ToastUtils.showShort("支付失败");
                    }
                    // Runs for both success and failure.
                    if (loadingPopup != null)
                        loadingPopup.dismiss();
                    break;
                }
            }
        }
    };

    @Override
    protected int getMaxWidth() {
        // Caps the popup width at the full screen width.
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_trial_main2;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "首页付费弹窗消失", "");
        // Stops the ticker, which would otherwise keep reposting every 100 ms after the popup is
        // gone, until endTime passes.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sets endTime to 23:59:59 today in the default time zone; the millisecond field keeps its
     * current value, e.g. a call at 10:15:30.250 gives 23:59:59.250.
     */
    private void getLastTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endTime = calendar.getTimeInMillis();
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true consumes back so the popup stays; only dismiss calls close it.
        return true;
    }
}
