/*
 * View holder for the chat time stamp row; it exposes the inflated binding so the adapter can set
 * the time text.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.ItemChatTimeBinding;

public class ItemMessageTime extends RecyclerView.ViewHolder {
    public ItemChatTimeBinding viewBinding;

    public ItemMessageTime(ItemChatTimeBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
