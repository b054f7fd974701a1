/*
 * Builds ActivityVipOpenNew2Binding from an inflated tree. mapBindings fills a sixteen-slot array:
 * slot 0 holds the LinearLayout root and slots 1 to 15 hold the registered views. The private
 * constructor casts and reorders those slots into the name-ordered parameters of the base
 * constructor. No variables are bound, so a rebind only clears the dirty flag.
 */
package com.caldedor.look.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public class ActivityVipOpenNew2BindingImpl extends ActivityVipOpenNew2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_back, 1);
        sViewsWithIds.put(R.id.vp_trial, 2);
        // The countdown views take slots 3, 4 and 5 for minutes, seconds and milliseconds. The
        // base constructor wants milliseconds first, so it receives bindings[5], bindings[3],
        // bindings[4].
        sViewsWithIds.put(R.id.tv_minutes, 3);
        sViewsWithIds.put(R.id.tv_second, 4);
        sViewsWithIds.put(R.id.tv_millisecond, 5);
        sViewsWithIds.put(R.id.id_vip_list, 6);
        sViewsWithIds.put(R.id.ll_ms, 7);
        sViewsWithIds.put(R.id.id_ll_wx, 8);
        sViewsWithIds.put(R.id.id_iv_wx, 9);
        sViewsWithIds.put(R.id.id_ll_alipay, 10);
        sViewsWithIds.put(R.id.id_iv_alipay, 11);
        sViewsWithIds.put(R.id.id_tv_price_txt, 12);
        sViewsWithIds.put(R.id.id_ll_open_xy, 13);
        sViewsWithIds.put(R.id.id_vip_check, 14);
        sViewsWithIds.put(R.id.id_vip_tv_txt, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVipOpenNew2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is fifteen ids plus the root slot, so it exceeds the largest index, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVipOpenNew2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, idIvAlipay is the first parameter and id_iv_alipay was put at 11, so
        // bindings[11] goes first. A cast to the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Slot 0 is the root; clearing its tag removes the inflation tag before setRootTag stores
        // this binding there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialization left -1L, with all bits set; this narrows it to the single
                // bit 0x1L.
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
        // Returns true for any id and stores nothing, since no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset to 0 after each rebind, so hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
