/*
 * Gives typed access to the seven views of the pop_pay_failed layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind is the only way to get an
 * instance. bind either returns a binding that holds every listed view, or throws an exception
 * naming the first ID it could not find. After that, callers read the public fields and show the
 * view returned by getRoot.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopPayFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlock;

  /**
   * The constructor is private, so instances come only from bind. By then, bind has already
   * checked every view it passes here for null.
   */
  private PopPayFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView iv1, @NonNull ImageView ivClose, @NonNull TextView tv1,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater unable to build layout params for the root. The root's
    // layout_width and layout_height are then not applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root, not the
    // parent. When attachToParent is true, the root is added by hand, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayFailedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching. A break therefore leaves id holding the
    // first missing view's ID, checked in the order listed, and the code after the block reports
    // that ID.
    missingId: {
      id = R.id.cl;
      // ViewBindings.findChildViewById searches the views below rootView, so the root itself never
      // matches these IDs.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new PopPayFailedBinding((ConstraintLayout) rootView, cl, iv1, ivClose, tv1, tvPrice,
          tvTime, tvUnlock);
    }
    // The ID becomes its full resource name. For example, a missing tv_price gives "Missing
    // required view with ID: <package>:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
