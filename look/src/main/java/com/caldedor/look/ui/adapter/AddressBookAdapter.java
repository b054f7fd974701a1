/*
 * Binds contact-style list rows from AiChatBean items: each row shows the item's avatar through
 * GlideUtil and its name, using a view-binding holder created per row.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.databinding.ItemAddressBookBinding;

//通讯录
public class AddressBookAdapter extends BaseQuickAdapter<AiChatBean, AddressBookAdapter.ItemAddressBook> {

    @Override
    protected void onBindViewHolder(@NonNull ItemAddressBook holder, int position, @Nullable AiChatBean item) {
        // A null item leaves the row untouched, so a recycled holder can keep the previous row's
        // image and name.
        if (item == null) {
            return;
        }
        GlideUtil.loadCircular(getContext(), item.getAvatar(), holder.viewBinding.ivHead, 4);
        holder.viewBinding.tvName.setText(item.getName());
    }

    @NonNull
    @Override
    protected ItemAddressBook onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false; the RecyclerView attaches the row itself.
        return new ItemAddressBook(ItemAddressBookBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    static class ItemAddressBook extends RecyclerView.ViewHolder {
        /**
         * Holds the row binding so bind calls reach the views without findViewById.
         */
        ItemAddressBookBinding viewBinding;

        public ItemAddressBook(ItemAddressBookBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }
    }
}
