/*
 * Full-screen popup shown after a failed payment, with a price, a countdown to the end of the
 * current day, and an unlock button that opens a pay popup. A Handler ticks once a second and
 * recomputes the remaining time from endTime. Ticking stops when the time runs out or the popup is
 * dismissed.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.Calendar;

public class PayFailedPop extends FullScreenPopupView {
    private TextView tvTime;
    /**
     * Zero means no target yet, and the tick handler does nothing until getLastTime sets it.
     */
    private long endTime = 0;
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (endTime != 0) {
                // Example: 3,725,400 ms left becomes 3725 s, then h = 1, m = 2, s = 5, shown as
                // 1时02分05秒. Minutes and seconds are padded to two digits; hours are not.
                long time = endTime - System.currentTimeMillis();
                if (time > 0) {
                    time = time / 1000;
                    long h = time / 3600;
                    long m = (time % 3600) / 60;
                    long s = time % 60;
                    String ms = m < 10 ? "0" + m : m + "";
                    String ss = s < 10 ? "0" + s : s + "";
                    tvTime.setText(h + "时" + ms + "分" + ss + "秒");
                    // Rescheduled only while time remains, so once the end of day passes, the last
                    // shown value stays and ticking stops.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            return false;
        }
    });


    public PayFailedPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void doAfterDismiss() {
        super.doAfterDismiss();
        // Drops every pending tick so the handler stops updating the view after the popup is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBiz.getInstance().ig(PayFailedPop.this.getClass().getSimpleName(), "1", "支付失败页面挽留弹窗右上角关闭", "");
                dismiss();
            }
        });
        // The tick is only queued here. If the handler's looper is the thread running onCreate, it
        // runs after tvTime and endTime below are assigned.
        handler.sendEmptyMessage(1);
        TextView tvPrice = findViewById(R.id.tv_price);
        tvTime = findViewById(R.id.tv_time);
        AppConfigBean appConfig = UserBiz.getInstance().getAppInit();
        if (XgAppUtils.getChannel().equals("1801")) {
            tvPrice.setText("￥1元");
        } else {
            tvPrice.setText("￥0.1元");
        }
        // The config price, when present, overrides the channel-based default set just above.
        if (appConfig != null) {
            tvPrice.setText(appConfig.getK_price() + "元");
        }
        initClick();
        getLastTime();
    }
    private void initClick(){
        TextView tvPrice = findViewById(R.id.tv_price);
        findViewById(R.id.tv_unlock).setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "支付失败挽留弹窗支付按钮点击", "");
            String price = tvPrice.getText().toString();
            AppConfigBean appConfig = UserBiz.getInstance().getAppInit();
            if (appConfig == null) {
                return;
            }
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new SRPopupView(getContext(), appConfig.getPay_button_text())).show();
        });
    }
    private void getLastTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Calendar.getInstance keeps the current milliseconds, so the target is 23:59:59 today in
        // local time plus those milliseconds.
        endTime = calendar.getTimeInMillis();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_failed;
    }
}
