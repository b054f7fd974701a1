/*
 * Payment popup with an agreement line and a start button that launches payment for a membership
 * level fetched from the server. While onCreate wires the views, it requests the price list. The
 * first entry's level replaces the default of 1, so a tap before that response arrives pays at
 * level 1. A stored flag can put an agreement popup in front of payment. A successful payment
 * posts an event and closes the popup; a failed one only shows a toast.
 */
package com.caldedor.look.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.GlideUtil;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.utils.PayUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DuanjuPayPopupView  extends BasePopupView {
    private ImageView idIv;
    private TextView idIvStart,idIvXY;
    private ImageView idIvClone;
    /**
     * This is the level passed to PayUtils.pay. It starts at 1 and is overwritten only by a
     * successful, non-empty price-list response.
     */
    private int vipLevel = 1;


    public DuanjuPayPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_duanju_pay;
    }

    /**
     * Returns the same layout as getImplLayoutId, so both layout hooks point at pop_duanju_pay.
     */
    @Override
    protected int getInnerLayoutId() {
        return R.layout.pop_duanju_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idIv=findViewById(R.id.idIv);
        idIvStart=findViewById(R.id.idIvStart);
        idIvXY=findViewById(R.id.idIvXY);
        idIvClone=findViewById(R.id.idIvClone);

        GlideUtil.load(getContext(), "", idIv);

        idIvStart.setOnClickListener(view -> {
            // When the sel_price flag is set, the agreement popup is shown first. Payment starts
            // only from its callback, which clears the flag so later taps pay directly.
            boolean selectprice= KVUtils.get().getBoolean("sel_price",false);
            if(selectprice){
                XPopup.Builder builder = new XPopup.Builder(getContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
                VIPAgreement2Pop agreementPop = new VIPAgreement2Pop(getContext(), () -> {
                    KVUtils.get().putBoolean("sel_price",false);
                    openPay();
                });
                builder.asCustom(agreementPop).show();
                // Returning here keeps payment from also starting right away; on this path openPay
                // runs only from the agreement callback.
                return;
            }
            openPay();
        });
        idIvClone.setOnClickListener(view -> dismiss());
        initContentTv(idIvXY);
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getPriceTxt(), new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> listBaseBean) {
                if(listBaseBean!=null){
                    List<PriceTxtBean> list = listBaseBean.getData();
                    LogUtils.e(""+ GsonUtils.toJson(list));
                    if (list != null && !list.isEmpty()) {
                        // Only the first entry is read; any further entries are ignored.
                        PriceTxtBean priceTxtBean=list.get(0);
                        vipLevel=priceTxtBean.getLevel();
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void openPay() {
        // The cast requires the popup to have been created with an Activity context; any other
        // Context throws ClassCastException here.
        PayUtils payUtils = new PayUtils((Activity) getContext());
        payUtils.pay(vipLevel, 2);
        payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                Toaster.show("支付成功");
                // Other screens learn of the purchase through this EventBus message. The popup
                // closes only on success, so after a failure the user can retry.
                EventBus.getDefault().post(new EventMessage<>(12, true));
                dismiss();
            }

            @Override
            public void onPayFailure() {
                Toaster.show("支付失败");
            }
        });
    }
    private void initContentTv(TextView tv) {
        tv.setLineSpacing(8, 1);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Clearing first keeps repeated calls from stacking the sentence. The link sits between
        // the two plain parts.
        tv.setText("");
        tv.append("购买即同意");
        tv.append( generateSpan("《会员服务协议》", AppConfig.URL_PRICE_TXT));
        tv.append("含自动续费条款");
    }
    private SpannableString generateSpan(final String name, final String url) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.cBFB1B1));
        SpannableString spanString = new SpannableString( name);
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewSActivity.start(widget.getContext(), url, name);
            }
        };
        spanString.setSpan(cs, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

}
