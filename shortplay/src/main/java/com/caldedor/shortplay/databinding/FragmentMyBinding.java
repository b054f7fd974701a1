/*
 * Holds the two TextViews of layout fragment_my, sbAgreement and sbPrivacy, and offers static
 * factories to inflate that layout or bind to an existing tree. Each factory ends in
 * ViewDataBinding with R.layout.fragment_my, and the overloads without a component use
 * DataBindingUtil's default. The fields are final and set once by the subclass constructor.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.shortplay.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView sbAgreement;

  @NonNull
  public final TextView sbPrivacy;

  /**
   * Both views are TextViews, so passing them in the wrong order would still compile and run; the
   * subclass must keep sbAgreement first.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sbAgreement, TextView sbPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbAgreement = sbAgreement;
    this.sbPrivacy = sbPrivacy;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_my tree; the result is cast to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
