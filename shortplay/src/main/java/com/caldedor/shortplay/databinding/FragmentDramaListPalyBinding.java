/*
 * Holds four views of layout fragment_drama_list_paly (a FrameLayout container, an ImageView, a
 * LinearLayout and a TextView) and offers static factories that inflate that layout or bind to an
 * existing tree. Every factory ends in ViewDataBinding with R.layout.fragment_drama_list_paly, and
 * the shorter overloads supply DataBindingUtil's default component. The subclass fills the final
 * fields once through the protected constructor.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.shortplay.R;

public abstract class FragmentDramaListPalyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llToDetail;

  @NonNull
  public final TextView tv1;

  /**
   * Argument order is flContainer, ivBg, llToDetail, tv1; the subclass supplies them by position.
   */
  protected FragmentDramaListPalyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivBg, LinearLayout llToDetail, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBg = ivBg;
    this.llToDetail = llToDetail;
    this.tv1 = tv1;
  }

  @NonNull
  public static FragmentDramaListPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, so root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaListPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaListPalyBinding>inflateInternal(inflater, R.layout.fragment_drama_list_paly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaListPalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaListPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no container layout params.
    return ViewDataBinding.<FragmentDramaListPalyBinding>inflateInternal(inflater, R.layout.fragment_drama_list_paly, null, false, component);
  }

  public static FragmentDramaListPalyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaListPalyBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_drama_list_paly tree; the result is cast to this type.
    return (FragmentDramaListPalyBinding)bind(component, view, R.layout.fragment_drama_list_paly);
  }
}
