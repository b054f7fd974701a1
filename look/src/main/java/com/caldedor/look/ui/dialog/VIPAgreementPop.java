/*
 * Full-screen agreement popup with three clickable views: the agreement text opens
 * WebViewActivity, cancel only dismisses, and agree notifies the caller's listener and then
 * dismisses. Every click first calls UserBiz.ig with this class's simple name and a label for the
 * action.
 */
package com.caldedor.look.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class VIPAgreementPop extends FullScreenPopupView {
    /**
     * May be null; the agree handler checks it before calling.
     */
    private OnDialogClickListener dialogClickListener;
    public VIPAgreementPop(Context context, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.dialogClickListener = onDialogClickListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvVipAgreement = findViewById(R.id.tv_vip_agreement);
        tvVipAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBiz.getInstance().ig(VIPAgreementPop.this.getClass().getSimpleName(),"1","弹窗-点击会员服务协议","");
                WebViewActivity.start(getContext(),"https://h5.provider.example/duanju_vip_pr2.html", "会员服务协议");
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBiz.getInstance().ig(VIPAgreementPop.this.getClass().getSimpleName(),"1","弹窗-会员服务协议点击取消","");
                dismiss();
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBiz.getInstance().ig(VIPAgreementPop.this.getClass().getSimpleName(),"1","弹窗-会员服务协议点击确认","");
                // The callback runs before dismiss is requested, while this popup is still
                // showing.
                if(dialogClickListener!=null){
                    dialogClickListener.onConfirmClick();
                }
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_agreement;
    }

    /**
     * Fired only by the agree button; cancel and the agreement link don't notify the caller.
     */
    public interface OnDialogClickListener{
        void onConfirmClick();
    }
}
