/*
 * Holds typed, final references to the novel layout's TitleBar and TextView, set once when the
 * subclass is constructed. Every inflate overload ends in the four-argument one, which passes
 * R.layout.activity_novel to inflateInternal. bind wraps a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

import com.hjq.bar.TitleBar;

public abstract class ActivityNovelBinding extends ViewDataBinding {
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView tvContent;
  /**
   * A subclass passes the views in this order after finding them in the inflated tree.
   */
  protected ActivityNovelBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, TitleBar titleBar, TextView tvContent) {
    super(bindingComponent, root, localFieldCount);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }
  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attaching gives a detached root for the caller to place.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent supplies layout params; attachToRoot decides whether the root is also added to
    // it.
    return ViewDataBinding.<ActivityNovelBinding>inflateInternal(inflater, R.layout.activity_novel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only when the view came from activity_novel.
    return (ActivityNovelBinding)bind(bindingComponent, view, R.layout.activity_novel);
  }
}
