/*
 * Provides typed access to six views of the pop_unlock2 layout, whose root is a LinearLayout. Both
 * inflate paths finish in bind. bind resolves the IDs in order and either returns a binding
 * holding all six views or throws, naming the first ID that is absent. Callers use the public
 * fields after that and add getRoot to the screen.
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

public final class PopUnlock2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvJujiAd;

  @NonNull
  public final ImageView idIvJujiContent;

  @NonNull
  public final TextView idTvGoVip;

  @NonNull
  public final TextView idTvJujiNum;

  @NonNull
  public final TextView idTvJujiTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * The constructor is private, so bind is the only entry point. bind passes nothing here until
   * every lookup has succeeded.
   */
  private PopUnlock2Binding(@NonNull LinearLayout rootView, @NonNull ImageView idIvJujiAd,
      @NonNull ImageView idIvJujiContent, @NonNull TextView idTvGoVip, @NonNull TextView idTvJujiNum,
      @NonNull TextView idTvJujiTitle, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.idIvJujiAd = idIvJujiAd;
    this.idIvJujiContent = idIvJujiContent;
    this.idTvGoVip = idTvGoVip;
    this.idTvJujiNum = idTvJujiNum;
    this.idTvJujiTitle = idTvJujiTitle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUnlock2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUnlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root rather than parent. When attachToParent is
    // true, the root is then added manually, which fails if parent is null.
    View root = inflater.inflate(R.layout.pop_unlock2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUnlock2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break carries the failing ID to the message below.
    // With two views missing, only the first in this order is reported.
    missingId: {
      id = R.id.id_iv_juji_ad;
      ImageView idIvJujiAd = ViewBindings.findChildViewById(rootView, id);
      if (idIvJujiAd == null) {
        break missingId;
      }

      id = R.id.id_iv_juji_content;
      ImageView idIvJujiContent = ViewBindings.findChildViewById(rootView, id);
      if (idIvJujiContent == null) {
        break missingId;
      }

      id = R.id.id_tv_go_vip;
      TextView idTvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (idTvGoVip == null) {
        break missingId;
      }

      id = R.id.id_tv_juji_num;
      TextView idTvJujiNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvJujiNum == null) {
        break missingId;
      }

      id = R.id.id_tv_juji_title;
      TextView idTvJujiTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvJujiTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new PopUnlock2Binding((LinearLayout) rootView, idIvJujiAd, idIvJujiContent, idTvGoVip,
          idTvJujiNum, idTvJujiTitle, ivClose);
    }
    // The message uses the resource name, not the raw integer. A missing id_tv_go_vip, for
    // example, is reported as "<package>:id/id_tv_go_vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
