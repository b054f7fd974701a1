/*
 * View holder for the video message row; it keeps the binding so the adapter can load covers and
 * overlays.
 */
package com.caldedor.look.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.databinding.GroupVideoBinding;

public class ItemVideo extends RecyclerView.ViewHolder {
    public GroupVideoBinding viewBinding;

    public ItemVideo(GroupVideoBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
