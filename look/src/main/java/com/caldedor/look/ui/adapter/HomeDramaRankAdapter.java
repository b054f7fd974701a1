/*
 * Binds the home ranking list: each row shows a drama title, its rank and episode count, and the
 * cover image loaded through GlideUtil.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.databinding.ItemHomeDramaRankBinding;

/**
 * 首页排行榜
 */
public class HomeDramaRankAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaRankBinding>> {

    @Override
    protected DataBindingHolder<ItemHomeDramaRankBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The row comes from the data-binding layout, which gives typed access to its views
        // through getBinding.
        return new DataBindingHolder<>(R.layout.item_home_drama_rank, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaRankBinding> holder, int position, @Nullable BannerBean item) {
        if (item == null) {
            return;
        }
        holder.getBinding().idTvDramaTitle.setText(item.getTitle());
        // The rank comes from the adapter position, not the item, so list order is the ranking;
        // position 0 with total 80 reads "TOP1 · 共80集".
        holder.getBinding().idTvDramaNum.setText("TOP" + (position + 1) + " · 共" + item.getTotal() + "集");
        GlideUtil.loadCircular(getContext(), item.getCoverImage(), holder.getBinding().idIvDramaImg, 8);
    }
}
