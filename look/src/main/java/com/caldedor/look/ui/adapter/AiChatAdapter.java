package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.AiChatBean;
import com.caldedor.look.databinding.ItemAichatBinding;
import com.caldedor.look.ui.weight.LeftSlideView;
import com.caldedor.look.ui.weight.UIHandler;

/**
 * Chat list in which each row slides left to reveal a menu. The openDel flag on each item records
 * whether that row's menu should stay open.
 */
public class AiChatAdapter extends BaseQuickAdapter<AiChatBean, DataBindingHolder<ItemAichatBinding>> {


    @Override
    protected void onBindViewHolder(@NonNull DataBindingHolder<ItemAichatBinding> holder, int position, @Nullable AiChatBean item) {
        if(item==null){
            return;
        }
        // A recycled holder may still show another row's open menu, so it is closed unless this
        // item is flagged open.
        if (!item.isOpenDel()){
            holder.getBinding().leftSlide.closeMenu();
        }
        holder.getBinding().tvName.setText(item.getName());
        holder.getBinding().tvLastChat.setText(item.getContent());
        holder.getBinding().ivChatVip.setVisibility(item.getIs_unlock()==1?View.VISIBLE:View.GONE);
        GlideUtil.loadCircular(getContext(),item.getAvatar(),holder.getBinding().ivHead, 4);
        // The badge is hidden only at zero. Any other count is shown as its number.
        holder.getBinding().tvUnread.setVisibility(item.getUnread()==0?View.GONE:View.VISIBLE);
        holder.getBinding().tvUnread.setText(""+item.getUnread());
        // The content is sized to the full screen width, so the menu is reached only by sliding.
        holder.getBinding().layoutContent.getLayoutParams().width = ScreenUtils.getScreenWidth();
        holder.getBinding().leftSlide.setSlidingButtonListener(new LeftSlideView.IonSlidingButtonListener() {


            @Override
            public void onMenuIsOpen(View view) {
                // Opening this row's menu flags it as open and closes the menu of every other row.
                AiChatAdapter.this.close(position);
                LogUtils.d("TAG", "onMenuIsOpen: $position");
            }

            @Override
            public void onDownOrMove(LeftSlideView leftSlideView) {
                LogUtils.d("TAG", "onDownOrMove: $position");
            }
        });

    }
    // Marks the opened item and closes the menus of all other items
    private void close(int itemlocation) {
        for (int i = 0; i < getItemCount(); i++) {
            if(getItem(i)==null){
                continue;
            }
            AiChatBean itemData = getItem(i);
            // Only the flag is set here, because this row's menu is already open on screen.
            if (i == itemlocation) {
                itemData.setOpenDel(true);
            } else if(itemData!=null) {
                final int location = i;
                // Posted rather than run at once, so notifyItemChanged is not called while the
                // list is still handling the slide. The flag is checked again when the task runs,
                // so a row already closed is not rebound.
                UIHandler.get().post(() -> {
                    if (itemData.isOpenDel()) {
                        itemData.setOpenDel(false);
                        notifyItemChanged(location);
                    }
                });
            }
        }
    }



    @NonNull
    @Override
    protected DataBindingHolder<ItemAichatBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return  new DataBindingHolder<>(R.layout.item_aichat, parent);

    }

    public void remove(int position){
    }

}
