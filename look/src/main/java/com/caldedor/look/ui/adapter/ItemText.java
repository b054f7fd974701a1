/*
 * View holder for AI text messages; it keeps the inflated binding for direct access to avatar,
 * name and content.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.GroupTextBinding;

public class ItemText extends RecyclerView.ViewHolder {
    public GroupTextBinding viewBinding;

    public ItemText(GroupTextBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
