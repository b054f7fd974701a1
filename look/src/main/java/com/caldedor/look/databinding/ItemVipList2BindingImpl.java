/*
 * Connects the VIP list item layout to its binding object: a static table gives six view ids array
 * slots 1 to 6, mapBindings fills them along with the root in slot 0, and the private constructor
 * casts all seven and passes them to the superclass. Unlike the other item bindings, the root
 * ConstraintLayout goes to the superclass instead of being kept in a local field. A dirty-flag
 * word tracks pending rebinds, but no variables or observed fields are bound, so a rebind only
 * resets the flags.
 */
package com.caldedor.look.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public class ItemVipList2BindingImpl extends ItemVipList2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows the table: FrameLayout in slot 1, top, center, right and bottom texts
        // in slots 2 to 5, the tag text in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_rl, 1);
        sViewsWithIds.put(R.id.id_tv_txt_top, 2);
        sViewsWithIds.put(R.id.id_tv_txt_center, 3);
        sViewsWithIds.put(R.id.id_tv_txt_right, 4);
        sViewsWithIds.put(R.id.id_tv_txt_bottom, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
    }
    // views

    public ItemVipList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus six ids; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, so the slots go 0, 1, 5, 3, 4, 2, 6; each cast
        // has to match the widget at that id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.cl.setTag(null);
        // Records this binding on the root view, after the root's tag has been cleared on the line
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock shared with hasPendingBindings and
                // executeBindings.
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
        // Returns true for any id without storing it, since no variables are bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
