/*
 * Abstract binding for activity_address_book, exposing a RecyclerView list and a TitleBar. The
 * static inflate and bind overloads all resolve to the parent's inflateInternal or bind with that
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * passes the two views into the protected constructor.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

import com.hjq.bar.TitleBar;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvAddress;
  @NonNull public final TitleBar titleBar;
  /**
   * The list comes first and the title bar second; subclasses must pass them in that order.
   */
  protected ActivityAddressBookBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, RecyclerView rvAddress, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
  }
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the root view unattached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params while still using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here, tying the result to this layout id.
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The general binding the parent returns is cast to this type.
    return (ActivityAddressBookBinding)bind(bindingComponent, view, R.layout.activity_address_book);
  }
}
