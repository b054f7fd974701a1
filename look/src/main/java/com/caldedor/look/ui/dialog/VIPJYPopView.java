/*
 * Dialog for cancelling auto-renewal: on creation it asks the server whether the user has a
 * renewing subscription and adapts its text and button to the answer. The submit button sends the
 * cancellation request and closes the dialog on success. A failure of either request only shows a
 * toast and leaves the dialog open.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldedor.look.R;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.ck.basemodel.base.BaseBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Map;

//取消自动续费：先查询是否有自动续费的会员
public class VIPJYPopView extends CenterPopupView {
    private TextView tvContent, tvSubmit;

    public VIPJYPopView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_jy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_jy_content);
        tvSubmit = findViewById(R.id.tv_jy_submit);
        findViewById(R.id.iv_jy_close).setOnClickListener(v -> dismiss());
        tvSubmit.setOnClickListener(v -> submit());
        DataManager dataManager = new DataManager(RetrofitClient.createApi());
        RetrofitClient.request(dataManager.gerSub(), new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The data is read as a loose map; any other shape gives a null flag.
                Object sub = bean.getData() instanceof Map ? ((Map<?, ?>) bean.getData()).get("is_sub") : null;
                // Only a numeric 1 counts: 1 or 1.0 means subscribed, while "1" as text, 0 or a
                // missing key do not.
                boolean subscribed = sub instanceof Number && ((Number) sub).intValue() == 1;
                tvContent.setText(subscribed ? R.string.jy_content : R.string.jy_none);
                // The submit button is hidden when there is nothing to cancel.
                tvSubmit.setVisibility(subscribed ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void submit() {
        // Uses its own DataManager, separate from the one built in onCreate.
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).order_refund_submit(), new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The dialog closes only after the server accepts the request.
                Toaster.show(getContext().getString(R.string.jy_done));
                dismiss();
            }

            @Override
            public void onFailure(String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
