/*
 * Exposes the VIP image and number text views of the drama selection item layout, and creates
 * bindings for it through inflate or bind. Each inflate overload reduces to
 * ViewDataBinding.inflateInternal with R.layout.item_drama_sel, and each bind overload reduces to
 * ViewDataBinding.bind with the same layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that accept one
 * explicitly.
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

public abstract class ItemDramaSelBinding extends ViewDataBinding {
  @NonNull public final ImageView idIvVip;
  @NonNull public final TextView idTvNum;

  /**
   * Takes views that a subclass has already cast from the mapped layout; localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemDramaSelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      ImageView idIvVip, TextView idTvNum) {
    super(bindingComponent, root, localFieldCount);
    this.idIvVip = idIvVip;
    this.idTvNum = idTvNum;
  }

  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: default component, no parent, not attached, reaching inflateInternal
    // through the two overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view whose layout params are not
    // taken from any parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // All inflate overloads end here, so changing the layout id in this call changes which layout
    // each of them inflates.
    return ViewDataBinding.<ItemDramaSelBinding>inflateInternal(inflater, R.layout.item_drama_sel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDramaSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaSelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The returned binding is cast to this type, which holds only when the view comes from
    // item_drama_sel.
    return (ItemDramaSelBinding)bind(bindingComponent, view, R.layout.item_drama_sel);
  }
}
