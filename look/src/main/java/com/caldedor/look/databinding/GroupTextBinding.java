/*
 * Holds the avatar ImageView and the content and name TextViews of R.layout.group_text, and
 * provides the static factories that create or attach a binding for that layout. Overloads without
 * a component argument insert DataBindingUtil.getDefaultComponent(), and those without a parent
 * insert null and false. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with group_text.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class GroupTextBinding extends ViewDataBinding {
  @NonNull public final ImageView ivHead;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvName;
  /**
   * Each field is final and assigned once from the views the subclass passes in, so replacing a
   * view means creating a new binding.
   */
  protected GroupTextBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivHead, TextView tvContent, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }
  @NonNull
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GroupTextBinding>inflateInternal(inflater, R.layout.group_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GroupTextBinding)bind(bindingComponent, view, R.layout.group_text);
  }
}
