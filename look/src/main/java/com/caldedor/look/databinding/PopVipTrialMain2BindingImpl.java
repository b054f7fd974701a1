/*
 * Concrete binding for pop_vip_trial_main2 that locates its views once and has no variables or
 * observed fields. sViewsWithIds assigns each view ID a slot. mapBindings walks the inflated tree
 * and fills a 17-slot array whose slot 0 is the RelativeLayout root. The private constructor
 * passes those slots to the parent as typed views. mDirtyFlags, read and written under
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.caldedor.look.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public class PopVipTrialMain2BindingImpl extends PopVipTrialMain2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads slots back by these numbers, so a slot changed here must change
        // there too; for example, id_iv_sel_txt goes to slot 15, and bindings[15] becomes
        // idIvSelTxt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.im1, 2);
        sViewsWithIds.put(R.id.vp_trial, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.id_ll_time_txt, 5);
        sViewsWithIds.put(R.id.id_tv_time_h, 6);
        sViewsWithIds.put(R.id.id_tv_time_m, 7);
        sViewsWithIds.put(R.id.id_tv_time_s, 8);
        sViewsWithIds.put(R.id.ll_vip, 9);
        sViewsWithIds.put(R.id.id_tv_price_vip, 10);
        sViewsWithIds.put(R.id.id_ll_deal, 11);
        sViewsWithIds.put(R.id.id_tv_vip_txt, 12);
        sViewsWithIds.put(R.id.id_tv_price_txt, 13);
        sViewsWithIds.put(R.id.id_ll_gxxy, 14);
        sViewsWithIds.put(R.id.id_iv_sel_txt, 15);
        sViewsWithIds.put(R.id.id_tv_yyd, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopVipTrialMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slot 0 for the root plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopVipTrialMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; 0 declares no
        // observed local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (me.relex.circleindicator.CircleIndicator3) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag the root carried for mapping; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a bind pending right after construction, so executeBindings runs once on the next
        // rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, because no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and reports success without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate, so view state is
            // whatever other code sets.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
