/*
 * Supplies an endless carousel of drama images for the paid pop-up by reporting a huge item count
 * and wrapping positions back into the real list.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;

import java.util.List;

//付费弹窗短剧无限轮播
public class MainVIPTrialAdapter extends RecyclerView.Adapter<MainVIPTrialAdapter.ViewHolder> {
    private final Context context;
    private final List<BannerBean> dataList;

    public MainVIPTrialAdapter(Context context, List<BannerBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.vip_trial_loop_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions wrap with modulo; with 3 items, position 7 shows item 7 % 3 = 1.
        BannerBean bean = dataList.get(position % dataList.size());
        // Only a null pop_img falls back to the cover; an empty string is passed to GlideUtil as
        // is.
        GlideUtil.loadCircular(context, bean.getPop_img() != null ? bean.getPop_img() : bean.getCoverImage(), holder.ivBg, 12);
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 items, which also keeps onBindViewHolder from taking a modulo by
        // zero.
        return dataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivBg;

        ViewHolder(View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_vip_bg);
        }
    }
}
