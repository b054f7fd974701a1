/*
 * Exposes the seven id-bearing views of the item_vip_list layout as public final fields, so
 * callers reach them without findViewById. Every inflate overload ends in the four-argument one,
 * which hands R.layout.item_vip_list to ViewDataBinding.inflateInternal. Both bind overloads end
 * in ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemVipListBindingImpl fills these fields from its
 * bindings array.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class ItemVipListBinding extends ViewDataBinding {
  @NonNull public final LinearLayout idLlWxPay;
  @NonNull public final RelativeLayout idRl;
  @NonNull public final TextView idTvTxtBottom;
  @NonNull public final TextView idTvTxtCenter;
  @NonNull public final TextView idTvTxtLeft;
  @NonNull public final TextView idTvTxtRight;
  @NonNull public final TextView idTvTxtTop;

  /**
   * Fields are assigned once here and never change; the subclass passes each view already cast, in
   * exactly this parameter order.
   */
  protected ItemVipListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      LinearLayout idLlWxPay, RelativeLayout idRl, TextView idTvTxtBottom, TextView idTvTxtCenter, TextView idTvTxtLeft, TextView idTvTxtRight, TextView idTvTxtTop) {
    super(bindingComponent, root, localFieldCount);
    this.idLlWxPay = idLlWxPay;
    this.idRl = idRl;
    this.idTvTxtBottom = idTvTxtBottom;
    this.idTvTxtCenter = idTvTxtCenter;
    this.idTvTxtLeft = idTvTxtLeft;
    this.idTvTxtRight = idTvTxtRight;
    this.idTvTxtTop = idTvTxtTop;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and its parent
    // must add it.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_vip_list against root; only when attachToRoot is true is the new view
    // added to root.
    return ViewDataBinding.<ItemVipListBinding>inflateInternal(inflater, R.layout.item_vip_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view whose layout is item_vip_list, because bind looks up the
    // binding by that layout id.
    return (ItemVipListBinding)bind(bindingComponent, view, R.layout.item_vip_list);
  }
}
