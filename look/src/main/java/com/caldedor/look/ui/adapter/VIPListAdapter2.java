/*
 * Binds VIP price options, each showing a name, price text, price and an optional tag, and draws
 * the row at mCurrentPosition with a selected frame.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.caldedor.look.R;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.databinding.ItemVipList2Binding;

public class VIPListAdapter2 extends BaseQuickAdapter<PriceTxtBean, DataBindingHolder<ItemVipList2Binding>> {


    /**
     * -1 selects no row, since positions start at 0. setCurrentPosition only stores the value, so
     * the caller must refresh rows to see the change.
     */
    private int mCurrentPosition = -1;
    @Override
    protected DataBindingHolder<ItemVipList2Binding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_vip_list2, parent);
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }


    @Override
    protected void onBindViewHolder(@NonNull DataBindingHolder<ItemVipList2Binding> holder, int position, @Nullable PriceTxtBean item) {
        if(item == null){
            return;
        }
        holder.getBinding().idTvTxtTop.setText(item.getName());
        holder.getBinding().idTvTxtBottom.setText(item.getPrice_text());
        holder.getBinding().idTvTxtCenter.setText(item.getPrice());
        // TextUtils.isEmpty treats null and empty tags alike and hides the tag view; otherwise the
        // tag is shown and filled, which resets recycled rows either way.
        if (TextUtils.isEmpty(item.getCombo_tag())) {
            holder.getBinding().tvTag.setVisibility(View.GONE);
        }else {
            holder.getBinding().tvTag.setVisibility(View.VISIBLE);
            holder.getBinding().tvTag.setText(item.getCombo_tag());
        }
        holder.getBinding().cl.setSelected(mCurrentPosition == position ? true : false);

    }
}
