/*
 * Creates bindings for the launch item layout, which exposes no child views, only its root. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.item_lauch, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated two-argument inflate passes no parent
 * and attachToRoot false straight to inflateInternal.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class ItemLauchBinding extends ViewDataBinding {
  /**
   * With no child views to store, the constructor only passes the component, root and field count
   * up to ViewDataBinding.
   */
  protected ItemLauchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here with the item_lauch layout id.
    return ViewDataBinding.<ItemLauchBinding>inflateInternal(inflater, R.layout.item_lauch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLauchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without parent layout params.
    return ViewDataBinding.<ItemLauchBinding>inflateInternal(inflater, R.layout.item_lauch, null, false, component);
  }

  public static ItemLauchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLauchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_lauch.
    return (ItemLauchBinding)bind(component, view, R.layout.item_lauch);
  }
}
