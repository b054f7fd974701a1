package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

/**
 * The base class of the data binding.
 */
public abstract class ItemVipList2Binding extends ViewDataBinding {
  /**
   * The seven view fields are final and fixed at construction. The declared types must match the
   * layout: idRl is a FrameLayout and cl is a ConstraintLayout.
   */
  @NonNull public final ConstraintLayout cl;
  @NonNull public final FrameLayout idRl;
  @NonNull public final TextView idTvTxtBottom;
  @NonNull public final TextView idTvTxtCenter;
  @NonNull public final TextView idTvTxtRight;
  @NonNull public final TextView idTvTxtTop;
  @NonNull public final TextView tvTag;
  /**
   * @param bindingComponent The binding component (or null).
   * @param root The root.
   * @param localFieldCount The field count.
   * @param cl The cl.
   * @param idRl The idRl.
   * @param idTvTxtBottom The idTvTxtBottom.
   * @param idTvTxtCenter The idTvTxtCenter.
   * @param idTvTxtRight The idTvTxtRight.
   * @param idTvTxtTop The idTvTxtTop.
   * @param tvTag The tvTag.
   */
  protected ItemVipList2Binding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      ConstraintLayout cl, FrameLayout idRl,
      TextView idTvTxtBottom, TextView idTvTxtCenter,
      TextView idTvTxtRight, TextView idTvTxtTop,
      TextView tvTag) {
    // The base class is set up before the views are assigned. localFieldCount is the count of
    // observable fields a subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.cl = cl;
    this.idRl = idRl;
    this.idTvTxtBottom = idTvTxtBottom;
    this.idTvTxtCenter = idTvTxtCenter;
    this.idTvTxtRight = idTvTxtRight;
    this.idTvTxtTop = idTvTxtTop;
    this.tvTag = tvTag;
  }
  /**
   * Inflates the view hierarchy represented by layout/item_vip_list2.xml
   * with the data bindings described by this ItemVipList2Binding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemVipList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_vip_list2.xml
   * with the data bindings described by this ItemVipList2Binding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param bindingComponent The binding component (or null).
   * @return The root of the view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemVipList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_ attributes are ignored, and the root is returned
    // unattached.
    return inflate(inflater, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by layout/item_vip_list2.xml
   * with the data bindings described by this ItemVipList2Binding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param root The parent for the root of the view hierarchy (or null).
   * @param attachToRoot true to attach the inflated view hierarchy to root, or
   *                     false. This value is ignored if root is null.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemVipList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same default component as the one-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_vip_list2.xml
   * with the data bindings described by this ItemVipList2Binding.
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
  public static ItemVipList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here, which ties this type to item_vip_list2. A view whose class
    // changes in that file needs its field type changed too.
    return ViewDataBinding.<ItemVipList2Binding>inflateInternal(inflater, R.layout.item_vip_list2, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a ItemVipList2Binding.
   *
   * @param view The root view of the hierarchy.
   * @return A new ItemVipList2Binding bound to view.
   */
  @NonNull
  public static ItemVipList2Binding bind(@NonNull View view) {
    // Relies on the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a ItemVipList2Binding.
   *
   * @param view The root view of the hierarchy.
   * @param bindingComponent The binding component (or null).
   * @return A new ItemVipList2Binding bound to view.
   */
  @NonNull
  @Deprecated
  public static ItemVipList2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_vip_list2.
    return (ItemVipList2Binding)bind(bindingComponent, view, R.layout.item_vip_list2);
  }
}
