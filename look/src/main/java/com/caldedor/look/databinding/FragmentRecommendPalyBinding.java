/*
 * Declares the typed view fields for R.layout.fragment_recommend_paly, a FrameLayout container and
 * two TextViews, plus the static entry points that create or attach a binding for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the actual views through the
 * protected constructor.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class FragmentRecommendPalyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvDramaMes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views already found in the inflated tree, so each field is set once here
   * and never reassigned.
   */
  protected FragmentRecommendPalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      TextView tvDramaMes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvDramaMes = tvDramaMes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendPalyBinding>inflateInternal(inflater, R.layout.fragment_recommend_paly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendPalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentRecommendPalyBinding>inflateInternal(inflater, R.layout.fragment_recommend_paly, null, false, component);
  }

  public static FragmentRecommendPalyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendPalyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendPalyBinding)bind(component, view, R.layout.fragment_recommend_paly);
  }
}
