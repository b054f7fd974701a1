/*
 * Wraps the pop_vip_retention4 layout, which has a RelativeLayout root, and holds eight children:
 * two FrameLayouts, two ImageViews and four TextViews. Either inflate overload creates the tree
 * detached, attaches it to parent only on request, and passes the root to bind. bind walks a fixed
 * list of IDs and returns a binding only when every view is present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing ID. The fields
 * are final and the constructor is private, so bind is the only way to get an instance.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopVipRetention4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idFlOnlyPrice;

  @NonNull
  public final FrameLayout idFlPayBtn;

  @NonNull
  public final ImageView idIvBtn;

  @NonNull
  public final ImageView idIvClose;

  @NonNull
  public final TextView idTvBtn;

  @NonNull
  public final TextView idTvH;

  @NonNull
  public final TextView idTvM;

  @NonNull
  public final TextView idTvS;

  private PopVipRetention4Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idFlOnlyPrice, @NonNull FrameLayout idFlPayBtn,
      @NonNull ImageView idIvBtn, @NonNull ImageView idIvClose, @NonNull TextView idTvBtn,
      @NonNull TextView idTvH, @NonNull TextView idTvM, @NonNull TextView idTvS) {
    this.rootView = rootView;
    this.idFlOnlyPrice = idFlOnlyPrice;
    this.idFlPayBtn = idFlPayBtn;
    this.idIvBtn = idIvBtn;
    this.idIvClose = idIvClose;
    this.idTvBtn = idTvBtn;
    this.idTvH = idTvH;
    this.idTvM = idTvM;
    this.idTvS = idTvS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static PopVipRetention4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipRetention4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for parent
    // without adding the view; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_vip_retention4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipRetention4Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // If id_fl_only_price is found but id_fl_pay_btn is not, the remaining six lookups are skipped
    // and the message reads "Missing required view with ID: com.caldedor.look:id/id_fl_pay_btn".
    missingId: {
      id = R.id.id_fl_only_price;
      FrameLayout idFlOnlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (idFlOnlyPrice == null) {
        break missingId;
      }

      id = R.id.id_fl_pay_btn;
      FrameLayout idFlPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (idFlPayBtn == null) {
        break missingId;
      }

      id = R.id.id_iv_btn;
      ImageView idIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (idIvBtn == null) {
        break missingId;
      }

      id = R.id.id_iv_close;
      ImageView idIvClose = ViewBindings.findChildViewById(rootView, id);
      if (idIvClose == null) {
        break missingId;
      }

      id = R.id.id_tv_btn;
      TextView idTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (idTvBtn == null) {
        break missingId;
      }

      id = R.id.id_tv_h;
      TextView idTvH = ViewBindings.findChildViewById(rootView, id);
      if (idTvH == null) {
        break missingId;
      }

      id = R.id.id_tv_m;
      TextView idTvM = ViewBindings.findChildViewById(rootView, id);
      if (idTvM == null) {
        break missingId;
      }

      id = R.id.id_tv_s;
      TextView idTvS = ViewBindings.findChildViewById(rootView, id);
      if (idTvS == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new PopVipRetention4Binding((RelativeLayout) rootView, idFlOnlyPrice, idFlPayBtn,
          idIvBtn, idIvClose, idTvBtn, idTvH, idTvM, idTvS);
    }
    // getResourceName turns the numeric ID kept in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
