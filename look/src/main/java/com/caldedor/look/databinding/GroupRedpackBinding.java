/*
 * Exposes R.layout.group_redpack through five final view fields and static factories that inflate
 * or bind it. The fields are the clRed container, two images and two text views. Every factory
 * without a component argument uses DataBindingUtil.getDefaultComponent(). Only the four-argument
 * inflate and the two-argument bind call ViewDataBinding with the layout id.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class GroupRedpackBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clRed;
  @NonNull public final ImageView ivHead;
  @NonNull public final ImageView ivRed;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvUnlockType;
  /**
   * clRed comes first only by name order; the subclass takes it from mapBindings slot 3, while
   * ivHead comes from slot 1.
   */
  protected GroupRedpackBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ConstraintLayout clRed, ImageView ivHead, ImageView ivRed, TextView tvName, TextView tvUnlockType) {
    super(bindingComponent, root, localFieldCount);
    this.clRed = clRed;
    this.ivHead = ivHead;
    this.ivRed = ivRed;
    this.tvName = tvName;
    this.tvUnlockType = tvUnlockType;
  }
  @NonNull
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GroupRedpackBinding>inflateInternal(inflater, R.layout.group_redpack, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupRedpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupRedpackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from group_redpack.
    return (GroupRedpackBinding)bind(bindingComponent, view, R.layout.group_redpack);
  }
}
