/*
 * Binds the item_aichat layout, whose root is a LeftSlideView. mapBindings fills a nine-slot array
 * from the id table, and the private constructor casts eight child slots plus the root into
 * base-class fields. mDirtyFlags starts at -1, is set to 1 by invalidateAll and is cleared by
 * executeBindings. hasPendingBindings reports true while it is nonzero.
 */
package com.caldedor.look.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;
import com.caldedor.look.ui.weight.LeftSlideView;

public class ItemAichatBindingImpl extends ItemAichatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8; slot 0 is the root, so the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_last_chat, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_chat_vip, 7);
        sViewsWithIds.put(R.id.tv_unread, 8);
    }

    public ItemAichatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAichatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order: ivChatVip comes from slot 7, ivHead from 3,
        // layoutContent from 2, leftSlide from 0 (the root itself), tvDelete from 1, tvLastChat
        // from 5, tvName from 4, tvTime from 6 and tvUnread from 8.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (LeftSlideView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Because the root is already a base-class field, its tag is cleared through leftSlide and
        // no separate root field is kept.
        this.leftSlide.setTag(null);
        setRootTag(root);
        // Runs only after the fields and root tag are set, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true whatever id is passed.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
