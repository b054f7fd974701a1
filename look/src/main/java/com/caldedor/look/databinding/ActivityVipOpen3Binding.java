/*
 * Typed handle to layout activity_vip_open3, holding twelve views: four ImageViews, four
 * LinearLayouts, two TextViews, a RecyclerView and an AutoScrollRecyclerView. All inflate
 * overloads end in the four-argument one, which passes R.layout.activity_vip_open3 to
 * inflateInternal. bind wraps a root that is already inflated. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.ui.weight.AutoScrollRecyclerView;
import com.caldedor.look.R;

public abstract class ActivityVipOpen3Binding extends ViewDataBinding {
  /**
   * Fields are listed in name order, and the constructor takes them in that same order.
   */
  @NonNull public final ImageView idIvAlipay;
  @NonNull public final ImageView idIvBack;
  @NonNull public final ImageView idIvSelTxt;
  @NonNull public final ImageView idIvWx;
  @NonNull public final LinearLayout idLlAlipay;
  @NonNull public final LinearLayout idLlBuyVip;
  @NonNull public final LinearLayout idLlOpenXy;
  @NonNull public final LinearLayout idLlWx;
  /**
   * Declared with the project's AutoScrollRecyclerView type, so callers need no cast to reach that
   * subclass.
   */
  @NonNull public final AutoScrollRecyclerView idRvBg;
  @NonNull public final TextView idTvPTxt;
  @NonNull public final TextView idTvPriceTxt;
  @NonNull public final RecyclerView idVipList;

  /**
   * The arguments are positional and several share a type. A caller that swaps two ImageViews or
   * two LinearLayouts still compiles but binds the wrong view. The Impl passes them in this field
   * order.
   */
  protected ActivityVipOpen3Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      ImageView idIvAlipay, ImageView idIvBack, ImageView idIvSelTxt, ImageView idIvWx, LinearLayout idLlAlipay, LinearLayout idLlBuyVip, LinearLayout idLlOpenXy, LinearLayout idLlWx, AutoScrollRecyclerView idRvBg, TextView idTvPTxt, TextView idTvPriceTxt, RecyclerView idVipList) {
    super(bindingComponent, root, localFieldCount);
    this.idIvAlipay = idIvAlipay;
    this.idIvBack = idIvBack;
    this.idIvSelTxt = idIvSelTxt;
    this.idIvWx = idIvWx;
    this.idLlAlipay = idLlAlipay;
    this.idLlBuyVip = idLlBuyVip;
    this.idLlOpenXy = idLlOpenXy;
    this.idLlWx = idLlWx;
    this.idRvBg = idRvBg;
    this.idTvPTxt = idTvPTxt;
    this.idTvPriceTxt = idTvPriceTxt;
    this.idVipList = idVipList;
  }

  @NonNull
  public static ActivityVipOpen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned tree is detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVipOpen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityVipOpen3Binding>inflateInternal(inflater, R.layout.activity_vip_open3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipOpen3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpen3Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id with view as its root and casts it to this type.
    return (ActivityVipOpen3Binding)bind(bindingComponent, view, R.layout.activity_vip_open3);
  }
}
