/*
 * Holds the two views of layout fragment_drama_list (a SmartRefreshLayout and a ViewPager2) and
 * offers static factories that inflate that layout or bind to an existing tree. All factories end
 * in ViewDataBinding with R.layout.fragment_drama_list, and the overloads without a component pass
 * DataBindingUtil's default. The subclass sets the final fields once through the protected
 * constructor.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.caldedor.shortplay.R;

public abstract class FragmentDramaListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes the pager before the refresh layout; the subclass must pass views in this positional
   * order.
   */
  protected FragmentDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mViewPager, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since an attached tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaListBinding>inflateInternal(inflater, R.layout.fragment_drama_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no container layout params.
    return ViewDataBinding.<FragmentDramaListBinding>inflateInternal(inflater, R.layout.fragment_drama_list, null, false, component);
  }

  public static FragmentDramaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_drama_list tree; the result is cast to this type.
    return (FragmentDramaListBinding)bind(component, view, R.layout.fragment_drama_list);
  }
}
