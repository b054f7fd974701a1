/*
 * View holder for the chat loading row; it keeps the inflated binding so onBind can reach its
 * views directly.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.GroupLoadingBinding;

public class ItemLoading extends RecyclerView.ViewHolder {
    public GroupLoadingBinding viewBinding;

    public ItemLoading(GroupLoadingBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
