/*
 * Declares the data-binding type for the pop_vip_trial_main2 layout, exposing sixteen of its child
 * views as final fields and static factories that inflate or bind that layout. Each factory
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. Those overloads route to ViewDataBinding's inflateInternal
 * or bind with this layout ID, and the library returns the concrete binding for that layout. The
 * constructor receives views already located by a subclass and only stores them; no lookup happens
 * in this class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.caldedor.look.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class PopVipTrialMain2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvSelTxt;

  @NonNull
  public final LinearLayout idLlDeal;

  @NonNull
  public final LinearLayout idLlGxxy;

  @NonNull
  public final LinearLayout idLlTimeTxt;

  @NonNull
  public final TextView idTvPriceTxt;

  @NonNull
  public final TextView idTvPriceVip;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTimeS;

  @NonNull
  public final TextView idTvVipTxt;

  @NonNull
  public final TextView idTvYyd;

  @NonNull
  public final ImageView im1;

  /**
   * Held as a CircleIndicator3 from the relex circleindicator library, the indicator type that
   * pairs with a ViewPager2 such as vpTrial.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ViewPager2 vpTrial;

  /**
   * Protected, so only a subclass or the package can create one; _localFieldCount is passed
   * straight to ViewDataBinding, and the subclass shown passes 0.
   */
  protected PopVipTrialMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvSelTxt, LinearLayout idLlDeal, LinearLayout idLlGxxy, LinearLayout idLlTimeTxt,
      TextView idTvPriceTxt, TextView idTvPriceVip, TextView idTvTimeH, TextView idTvTimeM,
      TextView idTvTimeS, TextView idTvVipTxt, TextView idTvYyd, ImageView im1,
      CircleIndicator3 indicator, ImageView ivClose, LinearLayout llVip, ViewPager2 vpTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvSelTxt = idIvSelTxt;
    this.idLlDeal = idLlDeal;
    this.idLlGxxy = idLlGxxy;
    this.idLlTimeTxt = idLlTimeTxt;
    this.idTvPriceTxt = idTvPriceTxt;
    this.idTvPriceVip = idTvPriceVip;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTimeS = idTvTimeS;
    this.idTvVipTxt = idTvVipTxt;
    this.idTvYyd = idTvYyd;
    this.im1 = im1;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.llVip = llVip;
    this.vpTrial = vpTrial;
  }

  @NonNull
  public static PopVipTrialMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipTrialMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_vip_trial_main2 under root and binds it; with attachToRoot true
    // the new view is also added to root.
    return ViewDataBinding.<PopVipTrialMain2Binding>inflateInternal(inflater, R.layout.pop_vip_trial_main2, root, attachToRoot, component);
  }

  @NonNull
  public static PopVipTrialMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form goes through the component overload, which uses no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipTrialMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view gets no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<PopVipTrialMain2Binding>inflateInternal(inflater, R.layout.pop_vip_trial_main2, null, false, component);
  }

  public static PopVipTrialMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVipTrialMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout ID; the cast relies on the binding made
    // for that layout being of this type.
    return (PopVipTrialMain2Binding)bind(component, view, R.layout.pop_vip_trial_main2);
  }
}
