/*
 * Concrete binding for the fragment_homev3 layout, which nests the fragment_home_view_trial layout
 * as a binding held in the in field. Construction maps fourteen slots, with slot 1 being the
 * nested binding and slots 2 to 13 views found by id. It then registers the nested binding as
 * contained, records this binding on root and invalidates. Invalidation, pending checks, lifecycle
 * owner and rebinding all reach the nested binding too. The dirty-flag word uses bit 0x1 for
 * changes reported by the nested binding and bit 0x2 for a full invalidation.
 */
package com.caldedor.look.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.BR;
import com.caldedor.look.R;

public class FragmentHomev3BindingImpl extends FragmentHomev3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the count given to mapBindings. setIncludes says that the one
        // include directly under slot 0, the root, fills slot 1 with a fragment_home_view_trial
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_home_view_trial"},
            new int[] {1},
            new int[] {R.layout.fragment_home_view_trial});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_toolbar, 2);
        sViewsWithIds.put(R.id.id_iv_dd, 3);
        sViewsWithIds.put(R.id.id_tv_dd, 4);
        sViewsWithIds.put(R.id.id_tv_top_vip, 5);
        sViewsWithIds.put(R.id.id_rv_drama_type, 6);
        sViewsWithIds.put(R.id.id_srl_re, 7);
        sViewsWithIds.put(R.id.id_rv_drama_list, 8);
        sViewsWithIds.put(R.id.id_ll_btn_lay, 9);
        sViewsWithIds.put(R.id.id_tv_time_h, 10);
        sViewsWithIds.put(R.id.id_tv_time_f, 11);
        sViewsWithIds.put(R.id.id_tv_time_m, 12);
        sViewsWithIds.put(R.id.id_tv_start_vip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomev3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomev3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the nested binding, which
        // onFieldChange routes to onChangeIn.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.caldedor.look.databinding.FragmentHomeViewTrialBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow the super call, which assigned in. It registers the nested binding as
        // contained by this one, so its rebind requests go through this binding.
        setContainedBinding(this.in);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so hasPendingBindings reports true through it until
        // both have rebound; writing 0x2 replaces any 0x1 already set.
        in.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (in.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        in.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIn((com.caldedor.look.databinding.FragmentHomeViewTrialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIn(com.caldedor.look.databinding.FragmentHomeViewTrialBinding In, int fieldId) {
        // Only a fieldId equal to _all sets bit 0x1 and returns true; any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this runs any pending bindings of the nested binding, so
        // one rebind here also brings the included views up to date.
        executeBindingsOn(in);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
