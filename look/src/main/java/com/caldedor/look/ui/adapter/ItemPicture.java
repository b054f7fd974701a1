/*
 * View holder for the picture message row; it keeps the binding so onBind can load images and
 * toggle the overlay.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.GroupPictureBinding;

public class ItemPicture extends RecyclerView.ViewHolder {
    public GroupPictureBinding viewBinding;

    public ItemPicture(GroupPictureBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
