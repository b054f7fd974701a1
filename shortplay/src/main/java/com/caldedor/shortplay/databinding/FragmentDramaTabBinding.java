/*
 * Holds the single RecyclerView of layout fragment_drama_tab and offers static factories to
 * inflate that layout or bind to an existing tree. Each factory ends in ViewDataBinding with
 * R.layout.fragment_drama_tab, and the overloads without a component use DataBindingUtil's
 * default. The field is final and set once by the subclass constructor.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.shortplay.R;

public abstract class FragmentDramaTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDramaTab;

  /**
   * Stores the one view; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentDramaTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDramaTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDramaTab = rvDramaTab;
  }

  @NonNull
  public static FragmentDramaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, since the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaTabBinding>inflateInternal(inflater, R.layout.fragment_drama_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<FragmentDramaTabBinding>inflateInternal(inflater, R.layout.fragment_drama_tab, null, false, component);
  }

  public static FragmentDramaTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_drama_tab tree; the result is cast to this type.
    return (FragmentDramaTabBinding)bind(component, view, R.layout.fragment_drama_tab);
  }
}
