/*
 * View holder for the red packet message row; it exposes the binding whose views reflect the
 * unlock state.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.GroupRedpackBinding;

public class ItemRedPack extends RecyclerView.ViewHolder {
    public GroupRedpackBinding viewBinding;

    public ItemRedPack(GroupRedpackBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
