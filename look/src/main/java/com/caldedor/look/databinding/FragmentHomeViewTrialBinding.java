/*
 * Typed view holder for the fragment_home_view_trial layout, exposing a Banner from the
 * com.youth.banner library and a RecyclerView. The inflate overloads either take an explicit
 * parent or none, and the bind overloads wrap an existing root. Each falls back to
 * DataBindingUtil's default component. FragmentHomev3BindingImpl also uses this type for the
 * layout it includes, so an instance can live inside that parent binding.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeViewTrialBinding extends ViewDataBinding {
  @NonNull
  public final Banner idBanner;

  @NonNull
  public final RecyclerView idRvDramaRank;

  protected FragmentHomeViewTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner idBanner,
      RecyclerView idRvDramaRank) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass's mapped array: bindings[1] for the banner and bindings[2]
    // for the list.
    this.idBanner = idBanner;
    this.idRvDramaRank = idRvDramaRank;
  }

  @NonNull
  public static FragmentHomeViewTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeViewTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeViewTrialBinding>inflateInternal(inflater, R.layout.fragment_home_view_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeViewTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeViewTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls inflateInternal directly with a null parent and attachToRoot false, which gives the
    // same result as the four-argument inflate with those values.
    return ViewDataBinding.<FragmentHomeViewTrialBinding>inflateInternal(inflater, R.layout.fragment_home_view_trial, null, false, component);
  }

  public static FragmentHomeViewTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeViewTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home_view_trial instead of inflating a new one.
    return (FragmentHomeViewTrialBinding)bind(component, view, R.layout.fragment_home_view_trial);
  }
}
