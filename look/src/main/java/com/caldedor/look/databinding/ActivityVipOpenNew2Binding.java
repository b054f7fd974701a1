/*
 * Typed handle to layout activity_vip_open_new2 with fifteen views, among them a ViewPager2, a
 * RecyclerView, a CheckBox and three TextViews named for minutes, seconds and milliseconds. Every
 * inflate overload reaches the four-argument one, which sends R.layout.activity_vip_open_new2 to
 * inflateInternal. bind wraps a root that is already inflated. The public overloads fill in the
 * component with DataBindingUtil.getDefaultComponent() before calling the deprecated ones.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class ActivityVipOpenNew2Binding extends ViewDataBinding {
  @NonNull public final ImageView idIvAlipay;
  @NonNull public final ImageView idIvBack;
  @NonNull public final ImageView idIvWx;
  @NonNull public final LinearLayout idLlAlipay;
  @NonNull public final LinearLayout idLlOpenXy;
  @NonNull public final LinearLayout idLlWx;
  @NonNull public final TextView idTvPriceTxt;
  /**
   * Typed as CheckBox, so its checked state can be read without a cast.
   */
  @NonNull public final CheckBox idVipCheck;
  @NonNull public final RecyclerView idVipList;
  @NonNull public final TextView idVipTvTxt;
  @NonNull public final LinearLayout llMs;
  /**
   * The constructor receives tvMillisecond before tvMinutes and tvSecond, because the parameters
   * follow field name order rather than minutes, seconds, milliseconds.
   */
  @NonNull public final TextView tvMillisecond;
  @NonNull public final TextView tvMinutes;
  @NonNull public final TextView tvSecond;
  @NonNull public final ViewPager2 vpTrial;

  /**
   * Takes fifteen positional arguments, five of them TextViews and four LinearLayouts. Swapping
   * two of the same type still compiles yet binds the wrong view, so the Impl must keep this
   * order.
   */
  protected ActivityVipOpenNew2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      ImageView idIvAlipay, ImageView idIvBack, ImageView idIvWx, LinearLayout idLlAlipay, LinearLayout idLlOpenXy, LinearLayout idLlWx, TextView idTvPriceTxt, CheckBox idVipCheck, RecyclerView idVipList, TextView idVipTvTxt, LinearLayout llMs, TextView tvMillisecond, TextView tvMinutes, TextView tvSecond, ViewPager2 vpTrial) {
    super(bindingComponent, root, localFieldCount);
    this.idIvAlipay = idIvAlipay;
    this.idIvBack = idIvBack;
    this.idIvWx = idIvWx;
    this.idLlAlipay = idLlAlipay;
    this.idLlOpenXy = idLlOpenXy;
    this.idLlWx = idLlWx;
    this.idTvPriceTxt = idTvPriceTxt;
    this.idVipCheck = idVipCheck;
    this.idVipList = idVipList;
    this.idVipTvTxt = idVipTvTxt;
    this.llMs = llMs;
    this.tvMillisecond = tvMillisecond;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
    this.vpTrial = vpTrial;
  }

  @NonNull
  public static ActivityVipOpenNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVipOpenNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The library inflates the fixed layout id and returns the concrete binding for it.
    return ViewDataBinding.<ActivityVipOpenNew2Binding>inflateInternal(inflater, R.layout.activity_vip_open_new2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipOpenNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOpenNew2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout id on view and casts it to this type.
    return (ActivityVipOpenNew2Binding)bind(bindingComponent, view, R.layout.activity_vip_open_new2);
  }
}
