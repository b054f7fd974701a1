/*
 * Holds typed references to the views of the item_head_drama_tab layout, a tab title text and an
 * indicator view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_head_drama_tab, and bind attaches to a view that was already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies both views through the protected constructor.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.shortplay.R;

public abstract class ItemHeadDramaTabBinding extends ViewDataBinding {
  /**
   * The TextView with id tv_tab_title, which shows the tab's label.
   */
  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as a plain View, so callers can change only general properties such as visibility or
   * background.
   */
  @NonNull
  public final View viewIndicator;

  protected ItemHeadDramaTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabTitle, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemHeadDramaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadDramaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent still supplies layout params but the
    // item is not added to it.
    return ViewDataBinding.<ItemHeadDramaTabBinding>inflateInternal(inflater, R.layout.item_head_drama_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadDramaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadDramaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the item root no layout params from a parent until it is added.
    return ViewDataBinding.<ItemHeadDramaTabBinding>inflateInternal(inflater, R.layout.item_head_drama_tab, null, false, component);
  }

  public static ItemHeadDramaTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadDramaTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_head_drama_tab, because the lookup is keyed on that layout id.
    return (ItemHeadDramaTabBinding)bind(component, view, R.layout.item_head_drama_tab);
  }
}
