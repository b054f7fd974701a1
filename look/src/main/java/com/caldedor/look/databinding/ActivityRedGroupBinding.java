/*
 * Declares the typed handle to layout activity_red_group, whose only view with an id is the
 * FrameLayout fl_container. Each inflate overload ends in the four-argument one, which hands the
 * layout id to the library's inflateInternal. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class ActivityRedGroupBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flContainer;
  /**
   * Subclasses pass the mapped container view here; localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ActivityRedGroupBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, FrameLayout flContainer) {
    super(bindingComponent, root, localFieldCount);
    this.flContainer = flContainer;
  }
  @NonNull
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the view is inflated detached: the root is null and attachToRoot is
    // false.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRedGroupBinding>inflateInternal(inflater, R.layout.activity_red_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library returns the binding for this layout id with view as its root, cast back to this
    // type.
    return (ActivityRedGroupBinding)bind(bindingComponent, view, R.layout.activity_red_group);
  }
}
