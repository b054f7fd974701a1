/*
 * Holds the avatar ImageView and the PAGView of R.layout.group_loading and offers static ways to
 * inflate or bind that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the group_loading layout id. Instances come from the subclass
 * constructor, which passes in the views it found.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

import org.libpag.PAGView;

public abstract class GroupLoadingBinding extends ViewDataBinding {
  @NonNull public final ImageView ivHead;
  @NonNull public final PAGView pagView;
  /**
   * localFieldCount is the number of observable fields the subclass tracks;
   * GroupLoadingBindingImpl passes 0 because it observes none.
   */
  protected GroupLoadingBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivHead, PAGView pagView) {
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.pagView = pagView;
  }
  @NonNull
  public static GroupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static GroupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GroupLoadingBinding>inflateInternal(inflater, R.layout.group_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupLoadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GroupLoadingBinding)bind(bindingComponent, view, R.layout.group_loading);
  }
}
