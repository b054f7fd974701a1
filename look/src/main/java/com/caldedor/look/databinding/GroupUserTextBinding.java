/*
 * Gives typed access to the head image and content text views of the group user text layout, and
 * builds instances either by inflating that layout or by binding a view that already exists. Every
 * overload ends in one of two ViewDataBinding calls, inflateInternal or bind, using
 * R.layout.group_user_text. The overloads without a component argument use DataBindingUtil's
 * default component and then call the deprecated overloads that take one.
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

public abstract class GroupUserTextBinding extends ViewDataBinding {
  @NonNull public final ImageView ivHead;
  @NonNull public final TextView tvContent;
  /**
   * Stores the views handed in by a subclass that has already located them in the inflated layout;
   * localFieldCount goes to ViewDataBinding unchanged.
   */
  protected GroupUserTextBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivHead, TextView tvContent) {
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
  }
  @NonNull
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the new view is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot false lets that parent's layout params apply while the
    // caller still adds the view itself.
    return ViewDataBinding.<GroupUserTextBinding>inflateInternal(inflater, R.layout.group_user_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupUserTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupUserTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from group_user_text, because the layout id given
    // here decides which binding class is created.
    return (GroupUserTextBinding)bind(bindingComponent, view, R.layout.group_user_text);
  }
}
