/*
 * Exposes the image, number text and title text views of the home drama ranking item, and creates
 * bindings for that layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_home_drama_rank, and the bind overloads reach ViewDataBinding.bind with the same
 * id. The overloads that take no component use DataBindingUtil.getDefaultComponent(). The
 * deprecated two-argument inflate calls inflateInternal directly with no parent and attachToRoot
 * false, instead of going through the four-argument form.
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

public abstract class ItemHomeDramaRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvDramaImg;

  @NonNull
  public final TextView idTvDramaNum;

  @NonNull
  public final TextView idTvDramaTitle;

  /**
   * Stores views the subclass has already found and cast; this constructor does no lookup of its
   * own.
   */
  protected ItemHomeDramaRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvDramaImg,
      TextView idTvDramaNum,
      TextView idTvDramaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvDramaImg = idIvDramaImg;
    this.idTvDramaNum = idTvDramaNum;
    this.idTvDramaTitle = idTvDramaTitle;
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout params; attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that supplies a parent ends here with the ranking item layout id.
    return ViewDataBinding.<ItemHomeDramaRankBinding>inflateInternal(inflater, R.layout.item_home_drama_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attachment, by way of the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDramaRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls inflateInternal directly with null and false rather than through the four-argument
    // overload, with the same result.
    return ViewDataBinding.<ItemHomeDramaRankBinding>inflateInternal(inflater, R.layout.item_home_drama_rank, null, false, component);
  }

  public static ItemHomeDramaRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDramaRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only when that view was inflated from
    // item_home_drama_rank.
    return (ItemHomeDramaRankBinding)bind(component, view, R.layout.item_home_drama_rank);
  }
}
