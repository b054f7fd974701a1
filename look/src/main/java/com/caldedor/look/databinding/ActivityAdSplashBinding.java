/*
 * Abstract binding for layout activity_ad_splash that exposes two FrameLayouts and a LinearLayout
 * as final fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views to the protected
 * constructor.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class ActivityAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final FrameLayout splashContainerHalfSize;

  @NonNull
  public final LinearLayout splashHalfSizeLayout;

  /**
   * localFieldCount is passed to the parent unchanged; the views are stored in parameter order.
   */
  protected ActivityAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer,
      FrameLayout splashContainerHalfSize,
      LinearLayout splashHalfSizeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
    this.splashContainerHalfSize = splashContainerHalfSize;
    this.splashHalfSizeLayout = splashHalfSizeLayout;
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root view.
    return ViewDataBinding.<ActivityAdSplashBinding>inflateInternal(inflater, R.layout.activity_ad_splash, null, false, component);
  }

  public static ActivityAdSplashBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent returns a general binding, which is cast to this type.
    return (ActivityAdSplashBinding)bind(component, view, R.layout.activity_ad_splash);
  }
}
