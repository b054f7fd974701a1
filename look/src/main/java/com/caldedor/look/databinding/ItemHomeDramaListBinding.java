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

import com.anythink.nativead.api.ATNativeAdView;
import com.caldedor.look.R;

/**
 * The base class of the data binding.
 */
public abstract class ItemHomeDramaListBinding extends ViewDataBinding {
  /**
   * flContent is typed ATNativeAdView, so the view under fl_content in the layout must be of that
   * class, or the cast in the subclass fails.
   */
  @NonNull public final ATNativeAdView flContent;
  @NonNull public final ImageView idIvDramaImg;
  @NonNull public final TextView idTvDramaJj;
  @NonNull public final TextView idTvDramaTitle;
  @NonNull public final LinearLayout llContent;
  /**
   * @param bindingComponent The binding component (or null).
   * @param root The root.
   * @param localFieldCount The field count.
   * @param flContent The flContent.
   * @param idIvDramaImg The idIvDramaImg.
   * @param idTvDramaJj The idTvDramaJj.
   * @param idTvDramaTitle The idTvDramaTitle.
   * @param llContent The llContent.
   */
  protected ItemHomeDramaListBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      ATNativeAdView flContent, ImageView idIvDramaImg,
      TextView idTvDramaJj, TextView idTvDramaTitle,
      LinearLayout llContent) {
    // The base class is set up before the five view fields are assigned. localFieldCount is the
    // number of observable fields tracked.
    super(bindingComponent, root, localFieldCount);
    this.flContent = flContent;
    this.idIvDramaImg = idIvDramaImg;
    this.idTvDramaJj = idTvDramaJj;
    this.idTvDramaTitle = idTvDramaTitle;
    this.llContent = llContent;
  }
  /**
   * Inflates the view hierarchy represented by layout/item_home_drama_list.xml
   * with the data bindings described by this ItemHomeDramaListBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_home_drama_list.xml
   * with the data bindings described by this ItemHomeDramaListBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param bindingComponent The binding component (or null).
   * @return The root of the view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_ attributes are ignored, and the caller must attach
    // the root.
    return inflate(inflater, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by layout/item_home_drama_list.xml
   * with the data bindings described by this ItemHomeDramaListBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param root The parent for the root of the view hierarchy (or null).
   * @param attachToRoot true to attach the inflated view hierarchy to root, or
   *                     false. This value is ignored if root is null.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same default component as the one-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_home_drama_list.xml
   * with the data bindings described by this ItemHomeDramaListBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param root The parent for the root of the view hierarchy (or null).
   * @param attachToRoot true to attach the inflated view hierarchy to root, or
   *                     false. This value is ignored if root is null.
   * @param bindingComponent The binding component (or null).
   * @return The root of the view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here with item_home_drama_list. The field types must match the
    // views declared in that file.
    return ViewDataBinding.<ItemHomeDramaListBinding>inflateInternal(inflater, R.layout.item_home_drama_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a ItemHomeDramaListBinding.
   *
   * @param view The root view of the hierarchy.
   * @return A new ItemHomeDramaListBinding bound to view.
   */
  @NonNull
  public static ItemHomeDramaListBinding bind(@NonNull View view) {
    // Relies on the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a ItemHomeDramaListBinding.
   *
   * @param view The root view of the hierarchy.
   * @param bindingComponent The binding component (or null).
   * @return A new ItemHomeDramaListBinding bound to view.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDramaListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_home_drama_list.
    return (ItemHomeDramaListBinding)bind(bindingComponent, view, R.layout.item_home_drama_list);
  }
}
