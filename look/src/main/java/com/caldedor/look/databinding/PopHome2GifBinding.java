/*
 * Holds the one id-bearing view of the pop_home2_gif layout, an ImageView, and offers inflate and
 * bind shortcuts. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The two-argument inflate goes straight to inflateInternal
 * instead of passing through the four-argument overload. PopHome2GifBindingImpl fills the field.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class PopHome2GifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvGif;

  protected PopHome2GifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvGif = idIvGif;
  }

  @NonNull
  public static PopHome2GifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHome2GifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHome2GifBinding>inflateInternal(inflater, R.layout.pop_home2_gif, root, attachToRoot, component);
  }

  @NonNull
  public static PopHome2GifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHome2GifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a view or window itself.
    return ViewDataBinding.<PopHome2GifBinding>inflateInternal(inflater, R.layout.pop_home2_gif, null, false, component);
  }

  public static PopHome2GifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHome2GifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_home2_gif.
    return (PopHome2GifBinding)bind(component, view, R.layout.pop_home2_gif);
  }
}
