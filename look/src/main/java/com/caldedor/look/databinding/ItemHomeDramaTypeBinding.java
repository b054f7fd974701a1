/*
 * Exposes the type label text view of the home drama type item, and creates bindings for that
 * layout through inflate or bind. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_home_drama_type, and the bind overloads end in ViewDataBinding.bind with the
 * same id. Overloads without a component use DataBindingUtil's default component, and the
 * deprecated two-argument inflate goes straight to inflateInternal with no parent.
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

public abstract class ItemHomeDramaTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTvType;

  /**
   * Receives the one text view already cast by the subclass and passes the component, root and
   * field count up unchanged.
   */
  protected ItemHomeDramaTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTvType = idTvType;
  }

  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the view takes the parent's layout params but is left
    // for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that is given a parent reaches this call and the type item layout id.
    return ViewDataBinding.<ItemHomeDramaTypeBinding>inflateInternal(inflater, R.layout.item_home_drama_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDramaTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the returned view has no parent layout params.
    return ViewDataBinding.<ItemHomeDramaTypeBinding>inflateInternal(inflater, R.layout.item_home_drama_type, null, false, component);
  }

  public static ItemHomeDramaTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDramaTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires that the view was inflated from item_home_drama_type.
    return (ItemHomeDramaTypeBinding)bind(component, view, R.layout.item_home_drama_type);
  }
}
