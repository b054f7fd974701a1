/*
 * Wraps the pop_vip_retention3 layout, which has a ConstraintLayout root, and holds eight
 * children: three ImageViews, one LinearLayout and four TextViews. inflate builds the tree without
 * attaching it, adds it to parent only if asked, then hands the root to bind. bind resolves the
 * children in a fixed order and either builds the binding from all eight or throws a
 * NullPointerException naming the first ID it could not find. All fields are final and set once in
 * the private constructor, so the held views cannot be swapped after binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopVipRetention3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSigningPrice;

  @NonNull
  public final TextView tvUnlock;

  private PopVipRetention3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivClose, @NonNull LinearLayout ll1,
      @NonNull TextView tv1, @NonNull TextView tvPrice, @NonNull TextView tvSigningPrice,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.tvSigningPrice = tvSigningPrice;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static PopVipRetention3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipRetention3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for parent
    // but leaves the add to the line below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_vip_retention3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipRetention3Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order iv1, iv2, iv_close, ll1, tv1, tv_price, tv_signing_price,
    // tv_unlock; if both iv2 and tv_unlock are missing, only iv2 is named, because the block is
    // left at the first failure.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_signing_price;
      TextView tvSigningPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSigningPrice == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopVipRetention3Binding((ConstraintLayout) rootView, iv1, iv2, ivClose, ll1, tv1,
          tvPrice, tvSigningPrice, tvUnlock);
    }
    // id still holds the ID of the failed lookup, because it is assigned right before each
    // findChildViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
