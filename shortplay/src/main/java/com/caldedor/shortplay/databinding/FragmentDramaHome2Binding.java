/*
 * Holds direct references to the three views of layout fragment_drama_home2 (an AppBarLayout, a
 * SlidingTabLayout and a ViewPager) and offers static factories that either inflate that layout or
 * bind to a tree that is already inflated. Every factory ends in ViewDataBinding with
 * R.layout.fragment_drama_home2. The overloads without a component pass DataBindingUtil's default
 * one. The concrete subclass fills the final fields once through the protected constructor, so
 * callers read views without any lookup.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import com.caldedor.shortplay.R;

public abstract class FragmentDramaHome2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Meant for subclasses: each view argument is stored once, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentDramaHome2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, SlidingTabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentDramaHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHome2Binding>inflateInternal(inflater, R.layout.fragment_drama_home2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // params until it is added somewhere.
    return ViewDataBinding.<FragmentDramaHome2Binding>inflateInternal(inflater, R.layout.fragment_drama_home2, null, false, component);
  }

  public static FragmentDramaHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_drama_home2 tree; the result is cast to this type.
    return (FragmentDramaHome2Binding)bind(component, view, R.layout.fragment_drama_home2);
  }
}
