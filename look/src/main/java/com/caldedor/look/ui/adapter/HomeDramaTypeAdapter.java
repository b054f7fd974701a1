/*
 * Renders the home category tabs and highlights one of them; the caller tracks which index is
 * selected through setCurrentPosition.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.caldedor.look.R;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.databinding.ItemHomeDramaTypeBinding;

/**
 * 首页分类标签，选中的标签高亮
 */
public class HomeDramaTypeAdapter extends BaseQuickAdapter<DramaTypeBean, DataBindingHolder<ItemHomeDramaTypeBinding>> {
    /**
     * Starts at 0, so the first tab is highlighted until the caller changes it.
     */
    private int currentPosition = 0;

    public void setCurrentPosition(int currentPosition) {
        // Only stores the index; rows already on screen pick up the new colours when they are next
        // bound, for example after the caller notifies the adapter.
        this.currentPosition = currentPosition;
    }

    @Override
    protected DataBindingHolder<ItemHomeDramaTypeBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_type, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaTypeBinding> holder, int position, @Nullable DramaTypeBean item) {
        if (item == null) {
            return;
        }
        // Selection is by position; with currentPosition 2, only the third row gets red bold text
        // and all others get grey regular text.
        boolean selected = position == currentPosition;
        holder.getBinding().idTvType.setText(item.getType_name());
        holder.getBinding().idTvType.setTextColor(selected ? Color.parseColor("#FD4040") : Color.parseColor("#666666"));
        holder.getBinding().idTvType.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
