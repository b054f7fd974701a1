/*
 * Exposes thirteen views of the pop_unlock layout, whose root is a LinearLayout, as non-null
 * public fields. Inflation always goes through bind. bind searches for each ID in the order
 * written and returns a binding only when every view is present. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a returned instance is fully populated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is an ImageView even though the name mentions Txt. The type is the one bind looks
   * it up as.
   */
  @NonNull
  public final ImageView idIvSelTxt;

  @NonNull
  public final LinearLayout idLlDeal;

  @NonNull
  public final LinearLayout idLlTimeTxt;

  @NonNull
  public final LinearLayout idLlXy;

  @NonNull
  public final TextView idTvPriceTxt;

  @NonNull
  public final TextView idTvPriceVip;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTimeS;

  @NonNull
  public final TextView idTvVipTxt;

  @NonNull
  public final TextView idTvYyd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Private, so callers obtain instances only from bind. bind has already checked each of the
   * thirteen views for null before calling this.
   */
  private PopUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvSelTxt,
      @NonNull LinearLayout idLlDeal, @NonNull LinearLayout idLlTimeTxt,
      @NonNull LinearLayout idLlXy, @NonNull TextView idTvPriceTxt, @NonNull TextView idTvPriceVip,
      @NonNull TextView idTvTimeH, @NonNull TextView idTvTimeM, @NonNull TextView idTvTimeS,
      @NonNull TextView idTvVipTxt, @NonNull TextView idTvYyd, @NonNull ImageView ivClose,
      @NonNull LinearLayout llVip) {
    this.rootView = rootView;
    this.idIvSelTxt = idIvSelTxt;
    this.idLlDeal = idLlDeal;
    this.idLlTimeTxt = idLlTimeTxt;
    this.idLlXy = idLlXy;
    this.idTvPriceTxt = idTvPriceTxt;
    this.idTvPriceVip = idTvPriceVip;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTimeS = idTvTimeS;
    this.idTvVipTxt = idTvVipTxt;
    this.idTvYyd = idTvYyd;
    this.ivClose = ivClose;
    this.llVip = llVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. A true
    // attachToParent then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID to id before searching. A break then leaves id at the first view
    // found missing, in the order listed here.
    missingId: {
      id = R.id.id_iv_sel_txt;
      ImageView idIvSelTxt = ViewBindings.findChildViewById(rootView, id);
      if (idIvSelTxt == null) {
        break missingId;
      }

      id = R.id.id_ll_deal;
      LinearLayout idLlDeal = ViewBindings.findChildViewById(rootView, id);
      if (idLlDeal == null) {
        break missingId;
      }

      id = R.id.id_ll_time_txt;
      LinearLayout idLlTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (idLlTimeTxt == null) {
        break missingId;
      }

      id = R.id.id_ll_xy;
      LinearLayout idLlXy = ViewBindings.findChildViewById(rootView, id);
      if (idLlXy == null) {
        break missingId;
      }

      id = R.id.id_tv_price_txt;
      TextView idTvPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTvPriceTxt == null) {
        break missingId;
      }

      id = R.id.id_tv_price_vip;
      TextView idTvPriceVip = ViewBindings.findChildViewById(rootView, id);
      if (idTvPriceVip == null) {
        break missingId;
      }

      // These three IDs are looked up separately. A missing id_tv_time_m is reported even if
      // id_tv_time_h was found.
      id = R.id.id_tv_time_h;
      TextView idTvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (idTvTimeH == null) {
        break missingId;
      }

      id = R.id.id_tv_time_m;
      TextView idTvTimeM = ViewBindings.findChildViewById(rootView, id);
      if (idTvTimeM == null) {
        break missingId;
      }

      id = R.id.id_tv_time_s;
      TextView idTvTimeS = ViewBindings.findChildViewById(rootView, id);
      if (idTvTimeS == null) {
        break missingId;
      }

      id = R.id.id_tv_vip_txt;
      TextView idTvVipTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTvVipTxt == null) {
        break missingId;
      }

      id = R.id.id_tv_yyd;
      TextView idTvYyd = ViewBindings.findChildViewById(rootView, id);
      if (idTvYyd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed. Otherwise it throws
      // ClassCastException instead of the missing-view error.
      return new PopUnlockBinding((LinearLayout) rootView, idIvSelTxt, idLlDeal, idLlTimeTxt,
          idLlXy, idTvPriceTxt, idTvPriceVip, idTvTimeH, idTvTimeM, idTvTimeS, idTvVipTxt, idTvYyd,
          ivClose, llVip);
    }
    // Resolves the failing ID to "<package>:id/name", so a missing ll_vip is reported as
    // "...:id/ll_vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
