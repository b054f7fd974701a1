/*
 * Typed view holder for the fragment_drama_detail layout, exposing its DramaVideoPlayer as a final
 * field. Every inflate overload funnels into ViewDataBinding.inflateInternal with that layout, and
 * both bind overloads funnel into ViewDataBinding.bind. Each fills in DataBindingUtil's default
 * component when the caller gives none. FragmentDramaDetailBindingImpl is the shown subclass that
 * calls this constructor with the player found in the view tree.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.ui.weight.DramaVideoPlayer;
import com.caldedor.look.R;

public abstract class FragmentDramaDetailBinding extends ViewDataBinding {
  @NonNull public final DramaVideoPlayer detailPlayer;

  protected FragmentDramaDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      DramaVideoPlayer detailPlayer) {
    // localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.detailPlayer = detailPlayer;
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a root that is not attached anywhere; the
    // caller must add it to a parent itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDramaDetailBinding>inflateInternal(inflater, R.layout.fragment_drama_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_drama_detail layout; this wraps an existing
    // tree instead of inflating a new one.
    return (FragmentDramaDetailBinding)bind(bindingComponent, view, R.layout.fragment_drama_detail);
  }
}
