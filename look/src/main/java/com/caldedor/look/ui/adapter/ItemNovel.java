/*
 * View holder for the novel card in chat; it keeps the binding so the adapter can fill title and
 * description.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.GroupNovelBinding;

public class ItemNovel extends RecyclerView.ViewHolder {
    public GroupNovelBinding viewBinding;

    public ItemNovel(GroupNovelBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
