/*
 * Builds ActivityVipOpen3Binding from an inflated view tree. mapBindings fills a thirteen-slot
 * array: slot 0 holds the FrameLayout root and slots 1 to 12 hold the views whose ids are
 * registered below. The private constructor then reorders those slots into the name-ordered
 * parameters of the base constructor. No variables are bound, so a rebind only clears the dirty
 * flag.
 */
package com.caldedor.look.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public class ActivityVipOpen3BindingImpl extends ActivityVipOpen3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not match field order. For example, id_iv_alipay is slot 7, so
        // idIvAlipay, the first constructor argument, comes from bindings[7].
        sViewsWithIds.put(R.id.id_rv_bg, 1);
        sViewsWithIds.put(R.id.id_iv_back, 2);
        sViewsWithIds.put(R.id.id_vip_list, 3);
        sViewsWithIds.put(R.id.id_ll_wx, 4);
        sViewsWithIds.put(R.id.id_iv_wx, 5);
        sViewsWithIds.put(R.id.id_ll_alipay, 6);
        sViewsWithIds.put(R.id.id_iv_alipay, 7);
        sViewsWithIds.put(R.id.id_ll_buy_vip, 8);
        sViewsWithIds.put(R.id.id_tv_price_txt, 9);
        sViewsWithIds.put(R.id.id_ll_open_xy, 10);
        sViewsWithIds.put(R.id.id_iv_sel_txt, 11);
        sViewsWithIds.put(R.id.id_tv_p_txt, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVipOpen3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve registered ids plus the root slot, so it exceeds the largest index put
        // above, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVipOpen3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the view's actual class. idRvBg takes slot 1 as an
        // AutoScrollRecyclerView and idVipList takes slot 3 as a RecyclerView; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.caldedor.look.ui.weight.AutoScrollRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root during inflation; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for every id and keeps nothing, as there are no variable fields here.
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
            // Back to 0, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
