/*
 * View holder for messages sent by the user; it keeps the binding so onBind sets avatar and text.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.GroupUserTextBinding;

public class ItemUserText extends RecyclerView.ViewHolder {
    public GroupUserTextBinding viewBinding;

    public ItemUserText(GroupUserTextBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
