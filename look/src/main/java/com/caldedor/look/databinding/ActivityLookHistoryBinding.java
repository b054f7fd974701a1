/*
 * Holds typed, final references to the history layout's TitleBar, RecyclerView and TextView, set
 * once when the subclass is built. Instances come from inflate, which always lands in
 * inflateInternal with R.layout.activity_look_history, or from bind on a view already inflated
 * from that layout. The overloads without a component fall back to DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityLookHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes views in this order, taken from slots 2, 1 and 3 of its bindings array, so
   * the order and the casts must change together.
   */
  protected ActivityLookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHistory,
      TitleBar titleBar,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent; with false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityLookHistoryBinding>inflateInternal(inflater, R.layout.activity_look_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached root with no parent.
    return ViewDataBinding.<ActivityLookHistoryBinding>inflateInternal(inflater, R.layout.activity_look_history, null, false, component);
  }

  public static ActivityLookHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_look_history.
    return (ActivityLookHistoryBinding)bind(component, view, R.layout.activity_look_history);
  }
}
