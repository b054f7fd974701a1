/*
 * Declares the data-binding type for the pop_vip_trial_main3 layout, holding seven child views as
 * final fields: images, a button row, two TextViews (one named llVip) and a ViewPager2. The static
 * inflate and bind factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding's inflateInternal
 * or bind with this layout ID. The protected constructor only stores views that a subclass has
 * already located.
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

public abstract class PopVipTrialMain3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvSelTxt;

  @NonNull
  public final LinearLayout idLlBtnLayout;

  @NonNull
  public final TextView idTvYyd;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView llVip;

  @NonNull
  public final ViewPager2 vpTrial;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0, meaning no
   * observed fields.
   */
  protected PopVipTrialMain3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvSelTxt, LinearLayout idLlBtnLayout, TextView idTvYyd, ImageView im1,
      ImageView ivClose, TextView llVip, ViewPager2 vpTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvSelTxt = idIvSelTxt;
    this.idLlBtnLayout = idLlBtnLayout;
    this.idTvYyd = idTvYyd;
    this.im1 = im1;
    this.ivClose = ivClose;
    this.llVip = llVip;
    this.vpTrial = vpTrial;
  }

  @NonNull
  public static PopVipTrialMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipTrialMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_vip_trial_main3 under root and binds it; with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<PopVipTrialMain3Binding>inflateInternal(inflater, R.layout.pop_vip_trial_main3, root, attachToRoot, component);
  }

  @NonNull
  public static PopVipTrialMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipTrialMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false: the view is detached and gets no parent layout params.
    return ViewDataBinding.<PopVipTrialMain3Binding>inflateInternal(inflater, R.layout.pop_vip_trial_main3, null, false, component);
  }

  public static PopVipTrialMain3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVipTrialMain3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind returning the binding created for
    // pop_vip_trial_main3.
    return (PopVipTrialMain3Binding)bind(component, view, R.layout.pop_vip_trial_main3);
  }
}
