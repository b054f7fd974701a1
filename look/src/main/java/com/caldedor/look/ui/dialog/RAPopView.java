/*
 * Bottom purchase popup. The close image only dismisses it, while the buy text dismisses it and
 * then opens an SRPopupView labelled with the pay button text from the app config held by UserBiz.
 * Width is capped at the screen width and the back key is consumed.
 */
package com.caldedor.look.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.biz.UserBiz;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("ViewConstructor")
public class RAPopView extends BottomPopupView {
    private ImageView idIvClone;
    private TextView idTvBuy;
    private String price_des;

    public RAPopView(@NonNull Context context,String price_des) {
        super(context);
        this.price_des = price_des;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idIvClone = findViewById(R.id.id_iv_clone);
        idTvBuy = findViewById(R.id.id_tv_buy);
        initClick();

    }

    /**
     * The buy handler closes this popup before showing the next one, and isDestroyOnDismiss(true)
     * destroys the follow-up popup once it closes instead of keeping it for reuse.
     */
    private void initClick() {
        idIvClone.setOnClickListener(v -> {
            dismiss();
        });
        idTvBuy.setOnClickListener(v -> {
            dismiss();
            AppConfigBean appInit = UserBiz.getInstance().getAppInit();
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(new SRPopupView(getContext(),appInit.getPay_button_text()))
                    .show();

        });
    }


    @Override
    protected int getMaxWidth() {
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vip_ra;
    }
    /**
     * Returning true tells XPopup the back key was handled, so back does not close this popup;
     * only the close image or the buy flow does.
     */
    @Override

    protected boolean onBackPressed() {

        return true;
    }

}
