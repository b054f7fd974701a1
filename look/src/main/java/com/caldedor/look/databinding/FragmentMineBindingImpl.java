/*
 * Concrete binding for a LinearLayout-rooted layout with twelve views found by id, casting each
 * mapped slot into the matching FragmentMineBinding field. Construction maps a thirteen-slot
 * array, clears the root's tag, records the binding on root and invalidates. Afterwards one
 * dirty-flag word is the only state. No variables or observed fields exist, so onFieldChange never
 * reports a change and a rebind only clears the flag.
 */
package com.caldedor.look.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_ll_user, 1);
        sViewsWithIds.put(R.id.id_user_img, 2);
        sViewsWithIds.put(R.id.id_name, 3);
        sViewsWithIds.put(R.id.id_tv_user_vip, 4);
        sViewsWithIds.put(R.id.id_ll_open_vip, 5);
        sViewsWithIds.put(R.id.id_rl_gkls, 6);
        sViewsWithIds.put(R.id.id_rl_yjjy_line, 7);
        sViewsWithIds.put(R.id.id_rl_yjjy, 8);
        sViewsWithIds.put(R.id.id_rl_yhzc, 9);
        sViewsWithIds.put(R.id.id_rl_ysxy, 10);
        sViewsWithIds.put(R.id.id_rl_lxkf, 11);
        // Slots 1 to 12 come from these ids and slot 0 is the root, so the count passed to
        // mapBindings is 13. The order of the puts here differs from the constructor's argument
        // order.
        sViewsWithIds.put(R.id.id_rl_tshjy, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Casts must agree with the id table;
        // for example, id_rl_yjjy_line is slot 7 and is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1 replaces the all-ones starting value. Either way the word is
                // nonzero, so hasPendingBindings stays true until executeBindings stores 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
