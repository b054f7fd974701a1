/*
 * Declares the avatar, picture, unlock row and name views of R.layout.group_picture as final
 * fields, together with the static factories that produce a binding for that layout. The inflate
 * overloads without a parent pass null and false, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). Every route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with group_picture.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class GroupPictureBinding extends ViewDataBinding {
  @NonNull public final ImageView ivHead;
  @NonNull public final ImageView ivPicture;
  @NonNull public final LinearLayout llUnlock;
  @NonNull public final TextView tvName;
  /**
   * The subclass fills these from mapBindings slots 1, 3, 4 and 2, so the parameter order does not
   * match the order of ids in the layout table.
   */
  protected GroupPictureBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivHead, ImageView ivPicture, LinearLayout llUnlock, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.ivPicture = ivPicture;
    this.llUnlock = llUnlock;
    this.tvName = tvName;
  }
  @NonNull
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GroupPictureBinding>inflateInternal(inflater, R.layout.group_picture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupPictureBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupPictureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's binding belongs to group_picture.
    return (GroupPictureBinding)bind(bindingComponent, view, R.layout.group_picture);
  }
}
