/*
 * Feeds an endlessly scrolling VIP trial banner: the item count is Integer.MAX_VALUE and each
 * position maps onto dataList by modulo, so the same beans repeat. Every row shows the bean's
 * image. The row whose position equals currentPosition also loads a drama card from DPSdk into its
 * FrameLayout. Loaded card elements are kept in elementMap by bean id, so the other rows for that
 * bean destroy them when they are bound.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public class VIPTrialLoopAdapter extends RecyclerView.Adapter<VIPTrialLoopAdapter.ViewHolder> {
    protected LayoutInflater inflater;
    protected Context context;
    protected List<BannerBean> dataList;
    /**
     * Holds card elements keyed by BannerBean id and is filled only when a load succeeds; because
     * the key is the id rather than the position, all repeated positions of one bean share an
     * entry.
     */
    private final Map<Integer, IDPElement> elementMap = new HashMap<>();
    private int currentPosition = -1;

    public VIPTrialLoopAdapter(Context mContext, List<BannerBean> dataList) {
        this.context = mContext;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public VIPTrialLoopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VIPTrialLoopAdapter.ViewHolder(inflater.inflate(R.layout.vip_trial_loop_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VIPTrialLoopAdapter.ViewHolder holder, int position) {
        // Example: with 3 beans, position 7 maps to index 1. dataList must not be empty, because a
        // modulo by zero throws ArithmeticException.
        int index = position % dataList.size();
        GlideUtil.loadCircular1(context, dataList.get(index).getPop_img(), holder.vipBg, 6);

        FrameLayout frameLayout = holder.frameLayout;
        BannerBean bean = dataList.get(index);

        // Only the row equal to currentPosition gets a card. Every other row destroys any stored
        // element for its bean, clears and hides the frame, and shows the cover image instead.
        if (currentPosition == position) {
            frameLayout.setVisibility(View.VISIBLE);
            createCard(getParams(bean, holder.itemView.getContext()), bean.getId(), frameLayout);
        } else {
            //判断elementMap中是否存在 key 为 id 的 element
            IDPElement element = elementMap.get(bean.getId());
            if (element != null) { //这里需要销毁
                element.destroy();
            }

            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);

            GlideUtil.loadCircular(holder.itemView.getContext(), bean.getCoverImage(), holder.vipBg, 12);
        }

        IDPElement element = elementMap.get(bean.getId());
        if (element != null) { //这里需要销毁
            element.destroy();
        }


    }

    private void createCard(DPWidgetDramaCardParams params, int id, FrameLayout frameLayout) {
        // Loading is asynchronous: the view is added only in onSuccess, after the frame is
        // cleared, and only when both the element and its view are non-null. An error leaves the
        // frame as it was.
        DPSdk.factory().loadDramaCard(params, id, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement dpElement) {
                if (null != dpElement && null != dpElement.getView()) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(dpElement.getView());
                    elementMap.put(id, dpElement);
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private DPWidgetDramaCardParams getParams(BannerBean bean, Context context) {
        int width = 160;
        // Scales a width of 160 from design units to the screen: a design width of 375 and a
        // screen width of 414 give 160 * 414 / 375 = 176, since integer division truncates 176.64.
        // Multiplying first keeps precision that dividing first would lose.
        int designWidePx = AutoSizeConfig.getInstance().getDesignWidthInDp();
        int currentSWidthPx = AutoSizeConfig.getInstance().getInitScreenWidthDp();

        DPWidgetDramaCardParams cardParams = DPWidgetDramaCardParams.obtain();
        cardParams
                .width(width * currentSWidthPx / designWidePx)
                //默认隐藏
                .hideSoundButton(true)
                //默认显示、可根据需要隐藏
                .hideReplayButton(false)
                .muteDefault(true)
                //是否循环播放、可根据需要设置
                .looping(false)
                .autoPlay(true)
                .clickListener(() -> {

                })
        ;
        return cardParams;
    }


    @Override
    public int getItemCount() {
        // The count is effectively unbounded; binding wraps positions onto dataList by modulo, so
        // the count does not depend on the list size.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView vipBg;
        FrameLayout frameLayout;

        public ViewHolder(View itemView)
        {
            super(itemView);

            vipBg = itemView.findViewById(R.id.iv_vip_bg);
            frameLayout = itemView.findViewById(R.id.frameLayout);
        }
    }
}
