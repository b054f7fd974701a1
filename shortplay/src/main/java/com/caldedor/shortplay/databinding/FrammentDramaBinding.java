/*
 * Holds typed references to the views of the framment_drama layout and offers the ways to get one.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.framment_drama. bind
 * attaches to a view that was already inflated from that layout. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). flContainer is the only view exposed, and
 * a subclass supplies it through the protected constructor.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.shortplay.R;

public abstract class FrammentDramaBinding extends ViewDataBinding {
  /**
   * The frame with id fl_container, the same id the tests pass to findFragmentById to reach the
   * player fragment.
   */
  @NonNull
  public final FrameLayout flContainer;

  protected FrammentDramaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static FrammentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrammentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent still supplies layout params but the
    // view is not added to it.
    return ViewDataBinding.<FrammentDramaBinding>inflateInternal(inflater, R.layout.framment_drama, root, attachToRoot, component);
  }

  @NonNull
  public static FrammentDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrammentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no layout params from a parent
    // until something adds it.
    return ViewDataBinding.<FrammentDramaBinding>inflateInternal(inflater, R.layout.framment_drama, null, false, component);
  }

  public static FrammentDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrammentDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from framment_drama, because the lookup is keyed on that layout id.
    return (FrammentDramaBinding)bind(component, view, R.layout.framment_drama);
  }
}
