/*
 * Binds a list of VIP price options, with each PriceTxtBean filling five text views, and
 * highlights the option that is chosen. Highlighting depends on mCurrentPosition: while it is -1
 * the bean's is_default flag decides, and once it is set through setCurrentPosition only the row
 * at that adapter position is highlighted. A highlighted row has its container and bottom text
 * selected and all five texts in the c641522 colour, while other rows use white.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.caldedor.look.R;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.databinding.ItemVipListBinding;

public class VIPListAdapter extends BaseQuickAdapter<PriceTxtBean, DataBindingHolder<ItemVipListBinding>> {
    @Override
    protected DataBindingHolder<ItemVipListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_vip_list, parent);
    }

    /**
     * Only stores the position; nothing here redraws rows, so the caller must notify the adapter
     * before the new highlight appears.
     */
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    /**
     * -1 means no choice has been made yet, which hands the highlight to is_default.
     */
    private int mCurrentPosition = -1;

    @Override
    protected void onBindViewHolder(@NonNull DataBindingHolder<ItemVipListBinding> holder, int position, @Nullable PriceTxtBean item) {

        // An is_withhold of 1 hides the idLlWxPay block and any other value shows it; setting it
        // both ways also resets recycled rows.
        if (item.getIs_withhold() == 1){
            holder.getBinding().idLlWxPay.setVisibility(View.GONE);
        }else {
            holder.getBinding().idLlWxPay.setVisibility(View.VISIBLE);
        }

        // Concatenating with an empty string turns each field into a String before setText,
        // whatever its declared type.
        holder.getBinding().idTvTxtTop.setText(""+item.getName());
        holder.getBinding().idTvTxtBottom.setText(""+item.getPrice_text());
        holder.getBinding().idTvTxtLeft.setText(""+item.getPrice_unit());
        holder.getBinding().idTvTxtRight.setText(""+item.getCombo_text_unit());
        holder.getBinding().idTvTxtCenter.setText(""+item.getCombo_text());
        // Example: defaults of [0, 1, 0] with mCurrentPosition -1 highlight row 1; after
        // setCurrentPosition(2) and a refresh, only row 2 is highlighted, whatever is_default
        // says. If several beans carry is_default 1, each of them is highlighted.
        if(mCurrentPosition == -1){

           if(item.getIs_default() == 1){
               holder.getBinding().idRl.setSelected(true);
               holder.getBinding().idTvTxtTop.setTextColor(getContext().getColor(R.color.c641522));
               holder.getBinding().idTvTxtBottom.setTextColor(getContext().getColor(R.color.c641522));
               holder.getBinding().idTvTxtLeft.setTextColor(getContext().getColor(R.color.c641522));
               holder.getBinding().idTvTxtRight.setTextColor(getContext().getColor(R.color.c641522));
               holder.getBinding().idTvTxtCenter.setTextColor(getContext().getColor(R.color.c641522));
               holder.getBinding().idTvTxtBottom.setSelected(true);
           }else {
               holder.getBinding().idRl.setSelected(false);
               holder.getBinding().idTvTxtTop.setTextColor(getContext().getColor(R.color.white));
               holder.getBinding().idTvTxtBottom.setTextColor(getContext().getColor(R.color.white));
               holder.getBinding().idTvTxtLeft.setTextColor(getContext().getColor(R.color.white));
               holder.getBinding().idTvTxtRight.setTextColor(getContext().getColor(R.color.white));
               holder.getBinding().idTvTxtCenter.setTextColor(getContext().getColor(R.color.white));
               holder.getBinding().idTvTxtBottom.setSelected(false);

           }
       }else {
            // Both branches set every colour and selected flag, so a recycled holder never keeps
            // the previous row's highlight.
            holder.getBinding().idRl.setSelected(mCurrentPosition == position);
            holder.getBinding().idTvTxtTop.setTextColor(mCurrentPosition == position ? getContext().getColor(R.color.c641522) : getContext().getColor(R.color.white));
            holder.getBinding().idTvTxtBottom.setTextColor(mCurrentPosition == position ? getContext().getColor(R.color.c641522) : getContext().getColor(R.color.white));
            holder.getBinding().idTvTxtLeft.setTextColor(mCurrentPosition == position ? getContext().getColor(R.color.c641522) : getContext().getColor(R.color.white));
            holder.getBinding().idTvTxtRight.setTextColor(mCurrentPosition == position ? getContext().getColor(R.color.c641522) : getContext().getColor(R.color.white));
            holder.getBinding().idTvTxtCenter.setTextColor(mCurrentPosition == position ? getContext().getColor(R.color.c641522) : getContext().getColor(R.color.white));
            holder.getBinding().idTvTxtBottom.setSelected(mCurrentPosition == position ? true : false);
        }

    }
}
