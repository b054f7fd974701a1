/*
 * Shows a VIP purchase screen with a price-plan list, a pay-method choice, a countdown to the next
 * full hour and a pager of banner items, and starts payment for the selected plan. initData asks
 * the presenter for the rank list and the price list, and the presenter hands the results back
 * through getRankDramaListSuccess and getPriceTxt. Selecting a plan, by default or by tapping,
 * copies its level, price, withhold flag and button text into shared fields that selPay and
 * openPay then read. The handler loop starts in initView and only stops in onDestroy, and the back
 * handling depends on back_flag to allow one retention popup.
 */
package com.caldedor.look.ui.activity.vipopen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityVipOpenNew2Binding;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.adapter.VIPListAdapter2;
import com.caldedor.look.ui.adapter.VIPTrialLoopAdapter;
import com.caldedor.look.ui.dialog.RetentionPopup2View;
import com.caldedor.look.ui.dialog.VIPAgreement2Pop;
import com.caldedor.look.utils.PayUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipOpenActivity2 extends BaseActivity<ActivityVipOpenNew2Binding, IVipOpenView, VipOpenPresenter> implements IVipOpenView {

    /**
     * Level, price and name of the plan in effect; these defaults hold until a plan is selected
     * from the price list.
     */
    private int vipLevel = 1;
    private String price = "0.01";
    private String priceName = "1小时SVIP试用";
    /**
     * Selected pay method: 1 goes with the idLlWx row and 2 with the idLlAlipay row; selPay forces
     * 2 whenever the plan has is_withhold set to 1.
     */
    private int payType = 2;

    private VIPListAdapter2 vipListAdapter;
    private final List<PriceTxtBean> priceTxtBeanList = new ArrayList<>();

    /**
     * Stays true until the first back press by a non-VIP user when XgAppUtils.getPriceType() is
     * true; that press shows the retention popup and the next one closes the page.
     */
    private boolean back_flag = true;
    private String kPayText = "";

    /**
     * Copied from the selected plan; a value of 1 restricts payment to payType 2 and shows llMs.
     */
    private int is_withhold = 0;
    /**
     * Index of the selected plan in the list.
     */
    private int price_type = 0;


    public static void start(Context context) {
        Intent intent = new Intent(context, VipOpenActivity2.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_open_new2;
    }

    @Override
    protected VipOpenPresenter createPresenter() {
        return new VipOpenPresenter();
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        payType = 2;
        vipListAdapter = new VIPListAdapter2();
        binding.idVipList.setAdapter(vipListAdapter);
        binding.idVipList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(DensityUtils.dp2px(4.5f), 0, DensityUtils.dp2px(4.5f), 0);
            }
        });
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }

        // Restores the saved "sel_price" flag so the checkbox matches what was stored on an
        // earlier visit.
        boolean isSel = KVUtils.get().getBoolean("sel_price", false);
        binding.idVipCheck.setSelected(isSel);
        // Starts the countdown loop; each handled message schedules the next one.
        handler.sendEmptyMessage(1);

    }

    @Override
    public void initData() {
        mPresenter.getRankDramaList();
        mPresenter.getPriceTxt();

    }

    // 每100ms刷新一次距离下一个整点的倒计时
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final Calendar nowCalendar = Calendar.getInstance();
            Calendar nextHourCalendar = (Calendar) nowCalendar.clone();
            // Adding one hour and then zeroing minutes, seconds and milliseconds gives the start
            // of the next hour, which is also correct across midnight because Calendar rolls the
            // date.
            nextHourCalendar.add(Calendar.HOUR_OF_DAY, 1);
            nextHourCalendar.set(Calendar.MINUTE, 0);
            nextHourCalendar.set(Calendar.SECOND, 0);
            nextHourCalendar.set(Calendar.MILLISECOND, 0);
            long timeDifference = nextHourCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();
            long minutes = timeDifference / (1000 * 60);
            long seconds = (timeDifference % (1000 * 60)) / 1000;
            long milliseconds = (timeDifference % 1000) / 10;
            if (minutes < 10) {
                binding.tvMinutes.setText("0" + minutes);
            } else {
                binding.tvMinutes.setText(String.valueOf(minutes));
            }
            if (seconds < 10) {
                binding.tvSecond.setText("0" + seconds);
            } else {
                binding.tvSecond.setText(String.valueOf(seconds));
            }
            if (milliseconds < 10) {
                binding.tvMillisecond.setText("0" + milliseconds);
            } else {
                binding.tvMillisecond.setText(String.valueOf(milliseconds));
            }
            // Re-posts itself every 100 ms; the loop stops only when onDestroy clears the
            // handler's messages.
            handler.sendEmptyMessageDelayed(1, 100);
        }
    };

    /**
     * Plays a scale and a wobble together. Scaling goes from scaleSmall to scaleLarge over the
     * whole duration around the view's top-left corner, the default pivot. Rotation swings between
     * -shakeDegrees and +shakeDegrees about the centre. For 500 ms each swing lasts 50 ms and runs
     * 11 times (one pass plus 10 reversed repeats), about 550 ms in total.
     */
    private void startShakeByView(View shakeView, float scaleSmall, float scaleLarge, float shakeDegrees,
                                  long duration) {
        ScaleAnimation scaleAnim = new ScaleAnimation(scaleSmall, scaleLarge, scaleSmall, scaleLarge);
        RotateAnimation rotateAnim = new RotateAnimation(-shakeDegrees, shakeDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


        scaleAnim.setDuration(duration);
        rotateAnim.setDuration(duration / 10);
        rotateAnim.setRepeatMode(Animation.REVERSE);
        rotateAnim.setRepeatCount(10);

        // false lets each animation keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(rotateAnim);
        shakeView.startAnimation(animationSet);
    }


    @Override
    public void initEvent() {
        binding.idVipCheck.setOnClickListener(v -> {
            // Flips the stored "sel_price" flag on each tap.
            boolean isSel = KVUtils.get().getBoolean("sel_price", false);
            KVUtils.get().putBoolean("sel_price", !isSel);
            binding.idVipCheck.setSelected(true);
        });
        binding.idIvBack.setOnClickListener(v -> event_back());
        // Pay button: when "sel_price" is stored as true, it shakes the agreement row and asks for
        // confirmation in VIPAgreement2Pop before paying; otherwise it pays at once.
        binding.idTvPriceTxt.setOnClickListener(v -> {
            if (KVUtils.get().getBoolean("sel_price", false)) {
                startShakeByView(binding.idLlOpenXy, 0.8f, 1f, 3f, 500L);

                new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new VIPAgreement2Pop(this, new VIPAgreement2Pop.OnDialogClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // Confirming stores the flag as true before openPay runs.
                                KVUtils.get().putBoolean("sel_price", true);
                                binding.idVipCheck.setChecked(true);
                                openPay();
                            }
                        }))
                        .show();
            } else {
                openPay();
            }
        });

        binding.idLlWx.setOnClickListener(v -> {
            payType = 1;
            selPay();
        });
        binding.idLlAlipay.setOnClickListener(v -> {
            payType = 2;
            selPay();
        });

        // Tapping a plan applies it through handleSel and reports the tapped index.
        vipListAdapter.setOnItemClickListener((adapter, view, position) -> {
            handleSel(position);
            UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "vip页面切换套餐点击",
                    "position:" + position);
        });

    }


    /**
     * Marks the row as current and redraws the list, then copies the plan's fields into the shared
     * selection state. selPay runs after is_withhold is updated so the pay-method rows match the
     * new plan. A null item still moves the highlight but leaves the previous selection and texts
     * unchanged.
     */
    private void handleSel(int position) {
        vipListAdapter.setCurrentPosition(position);
        vipListAdapter.notifyDataSetChanged();
        PriceTxtBean priceTxtBean = vipListAdapter.getItem(position);
        if (priceTxtBean == null) return;
        vipLevel = priceTxtBean.getLevel();
        price = priceTxtBean.getPrice();
        priceName = priceTxtBean.getName();
        price_type = position;
        is_withhold = priceTxtBean.getIs_withhold();
        selPay();
        binding.idTvPriceTxt.setText(priceTxtBean.getPay_button_text());
        initContentTv(binding.idVipTvTxt, priceTxtBean);
    }

    /**
     * Rebuilds the note under the price list: the plan's k_pay_text on its own line when present,
     * then the agreement sentence with a tappable link.
     */
    private void initContentTv(TextView tvContent, PriceTxtBean priceTxtBean) {
        tvContent.setLineSpacing(8f, 1f);// 额外行距8，行距倍数1.0
        // LinkMovementMethod is what lets taps reach the ClickableSpan added by generateSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Clearing first keeps repeated plan changes from stacking appended text.
        tvContent.setText("");
        if (!TextUtils.isEmpty(priceTxtBean.getK_pay_text())) {
            tvContent.append(priceTxtBean.getK_pay_text());
            tvContent.append("\n");
        }

        tvContent.append("购买即同意");
        tvContent.append(generateSpan("《会员服务协议》", "https://h5.example/vip_agreement.html"));
        tvContent.append("含自动续费条款");

    }

    /**
     * Wraps the whole of content in a grey colour span and a click span; tapping opens
     * WebViewSActivity with the given url and content.
     */
    private SpannableString generateSpan(String content, String url) {
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getColor(R.color.cB5B5B5));
        SpannableString mNewSpannableString = new SpannableString(content);
        ClickableSpan txtSpan = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                //  跳协议
                WebViewSActivity.start(widget.getContext(), url, content);
            }
        };
        mNewSpannableString.setSpan(txtSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置点击
        mNewSpannableString.setSpan(blueSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置颜色
        return mNewSpannableString;
    }

    /**
     * Updates the two pay-method icons from payType, then applies the plan's withhold rule. With
     * is_withhold == 1 it selects the idLlAlipay icon, sets payType to 2 and hides the idLlWx row
     * with INVISIBLE, which keeps its space in the layout.
     */
    private void selPay() {
        if (payType == 1) {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_sel);
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_ser);
        } else {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser);
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel);
        }

        if (is_withhold == 1) {
            binding.idIvWx.setImageResource(R.drawable.ic_vip_privacy_ser);
            binding.idIvAlipay.setImageResource(R.drawable.ic_vip_privacy_sel);
            payType = 2;
            binding.idLlAlipay.setVisibility(View.VISIBLE);
            binding.idLlWx.setVisibility(View.INVISIBLE);
            binding.llMs.setVisibility(View.VISIBLE);
        } else {
            binding.idLlAlipay.setVisibility(View.VISIBLE);
            binding.idLlWx.setVisibility(View.VISIBLE);
            binding.llMs.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFailure(String res) {
        showToast(res);
    }

    @Override
    public void getPriceTxt(List<PriceTxtBean> priceTxtBeans) {

        // An empty list leaves the current list and selection untouched.
        if (priceTxtBeans.size() > 0) {
            priceTxtBeanList.clear();
            priceTxtBeanList.addAll(priceTxtBeans);
            // The adapter gets the activity's own list instance, which is cleared and refilled on
            // each response.
            vipListAdapter.submitList(priceTxtBeanList);

            // Applies the first plan flagged is_default == 1 through handleSel, which also moves
            // the highlight.
            for (int i = 0; i < priceTxtBeans.size(); i++) {
                if (priceTxtBeans.get(i).getIs_default() == 1) {
                    handleSel(i);
                    break;
                }
            }

            if (priceTxtBeanList.size() > 0) {
                // Runs over every default-flagged plan, so when several are flagged the last one
                // sets these fields. Its payType comes from is_withhold (2 when withheld, else 1),
                // and selPay then refreshes the icons.
                for (int i = 0; i < priceTxtBeanList.size(); i++) {
                    PriceTxtBean priceTxtBean = priceTxtBeanList.get(i);
                    if (priceTxtBean.getIs_default() == 1) {
                        price_type = i;
                        vipLevel = priceTxtBean.getLevel();
                        price = priceTxtBean.getPrice();
                        priceName = priceTxtBean.getPay_button_text();
                        is_withhold = priceTxtBean.getIs_withhold();
                        binding.idTvPriceTxt.setText(priceTxtBean.getPay_button_text());
                        // An empty button text falls back to a fixed label.
                        if (priceTxtBean.getPay_button_text().isEmpty()) {
                            binding.idTvPriceTxt.setText("开通会员");
                        }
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
    }

    @Override
    public void getRankDramaListSuccess(List<BannerBean> data) {

        // A null list leaves the pager empty.
        if (data == null) return;

        // The offscreen limit equals the item count, so every page stays built.
        binding.vpTrial.setOffscreenPageLimit(data.size());
        VIPTrialLoopAdapter adapter = new VIPTrialLoopAdapter(this, data);
        binding.vpTrial.setAdapter(adapter);
        // Starts at page 6000 rather than 0, leaving earlier positions to scroll back to as long
        // as the adapter reports more items than that.
        binding.vpTrial.setCurrentItem(6000);
        //预留缩放边距
        binding.vpTrial.setPageTransformer(new MarginPageTransformer(20));
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer((page, position) -> {
            // Scale is 1.0 on the centred page (position 0), 0.85 at one page away (position ±1)
            // and 0.925 halfway (position 0.5).
            float scale = 0.85f + (1 - Math.abs(position)) * 0.15f;
            page.setScaleY(scale);
        });
        binding.vpTrial.setPageTransformer(compositePageTransformer);
        binding.vpTrial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }


    @Override
    public void onBackPressed() {
        event_back();
    }

    /**
     * Decides whether back closes the page. If XgAppUtils.getPriceType() is false, or the user is
     * already VIP, the page finishes at once. Otherwise the first press shows the retention popup,
     * which cannot be closed by tapping outside it, and clears back_flag. The next press finishes
     * the page. Each path reports its own event through UserBiz.
     */
    private void event_back() {
        if (!XgAppUtils.getPriceType()) {
            finish();
        }else {
            if (UserBiz.getInstance().isVip()) {
                UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "vip页面返回按钮-vip用户关闭页面", "");
                finish();
            } else {
                if (back_flag) {
                    back_flag = false;
                    if (XgAppUtils.getPriceType()) {
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(false)//点击外部不关闭
                                .asCustom(new RetentionPopup2View(this, "0.1", "0.1元开通1小时SVIP试用", "支付页面"))
                                .show();
                        UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "vip页面返回按钮-弹窗触发", "");
                    } else {
                        UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "vip页面返回按钮-一次退出", "");
                        finish();
                    }

                } else {
                    UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "vip页面返回按钮-二次退出", "");
                    finish();
                }
            }
        }
    }


    /**
     * Creates a PayUtils, starts payment with the current vipLevel and payType, and then registers
     * the callback. On success it shows a toast, posts EventMessage 12 with true on EventBus and
     * closes the page; on failure it only shows a toast. The pay type and level are then reported
     * as JSON.
     */
    private void openPay() {
        if (is_withhold == 1 && payType == 2) {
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
            Map<String, Object> map = new HashMap<>();
            map.put("pay_type", payType);
            map.put("vip_level", vipLevel);
            UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "Vip页面拉起支付", "" + GsonUtils.toJson(map));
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
            Map<String, Object> map = new HashMap<>();
            map.put("pay_type", payType);
            map.put("vip_level", vipLevel);
            UserBiz.getInstance().sendUserData(this.getClass().getSimpleName(), "1", "Vip页面拉起支付", "" + GsonUtils.toJson(map));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message ends the countdown loop, so no tick touches the binding
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
