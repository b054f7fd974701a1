/*
 * Declares typed, final view references for the drama detail layout: a FrameLayout, an ImageView,
 * a LinearLayout and three TextViews, each set once by the subclass constructor. Callers get an
 * instance by inflating the layout through one of the four inflate overloads, or by wrapping an
 * already inflated view with bind. Every inflate overload ends in the four-argument one, which
 * passes R.layout.activity_drama_detail to inflateInternal. The shorter overloads fill in the
 * default component, a null parent and no attaching.
 */
package com.caldedor.look.databinding;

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

import com.caldedor.look.R;

public abstract class ActivityDramaDetailBinding extends ViewDataBinding {
  @NonNull public final FrameLayout flContainer;
  @NonNull public final ImageView ivBack;
  @NonNull public final LinearLayout llSelectNum;
  @NonNull public final TextView tvDramaMes;
  @NonNull public final TextView tvIndex;
  @NonNull public final TextView tvTitle;

  /**
   * Takes the views in this exact order, because the subclass passes them by slot from its id
   * table, and reordering the parameters would bind the wrong views.
   */
  protected ActivityDramaDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      FrameLayout flContainer, ImageView ivBack, LinearLayout llSelectNum, TextView tvDramaMes, TextView tvIndex, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llSelectNum = llSelectNum;
    this.tvDramaMes = tvDramaMes;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller places
    // itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDramaDetailBinding>inflateInternal(inflater, R.layout.activity_drama_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDramaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding for a view already inflated from activity_drama_detail; the cast depends
    // on the layout id matching that layout.
    return (ActivityDramaDetailBinding)bind(bindingComponent, view, R.layout.activity_drama_detail);
  }
}
