/*
 * Exposes the image, index text and title text views of the watch history item, and creates
 * bindings for that layout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_look_history, and the bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * deprecated two-argument inflate goes straight to inflateInternal with no parent and attachToRoot
 * false.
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

public abstract class ItemLookHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvDramaImg;

  @NonNull
  public final TextView idTvDramaIndex;

  @NonNull
  public final TextView idTvDramaTitle;

  /**
   * Stores views the subclass has already located and cast; the parameter order here decides the
   * argument order used by the subclass.
   */
  protected ItemLookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvDramaImg,
      TextView idTvDramaIndex,
      TextView idTvDramaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvDramaImg = idIvDramaImg;
    this.idTvDramaIndex = idTvDramaIndex;
    this.idTvDramaTitle = idTvDramaTitle;
  }

  @NonNull
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the view the parent's layout params without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths that take a parent end here with the history item layout id.
    return ViewDataBinding.<ItemLookHistoryBinding>inflateInternal(inflater, R.layout.item_look_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls inflateInternal directly with null and false, matching what the three-argument form
    // would do with a null parent.
    return ViewDataBinding.<ItemLookHistoryBinding>inflateInternal(inflater, R.layout.item_look_history, null, false, component);
  }

  public static ItemLookHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_look_history.
    return (ItemLookHistoryBinding)bind(component, view, R.layout.item_look_history);
  }
}
