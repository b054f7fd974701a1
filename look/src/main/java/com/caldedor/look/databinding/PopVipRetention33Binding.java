/*
 * Wraps the pop_vip_retention3_3 layout, which has a LinearLayout root, and holds its two
 * ImageView children so callers can reach them without looking them up. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds both children or throws, so a returned
 * binding never has a null field.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopVipRetention33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvBuy;

  @NonNull
  public final ImageView idIvClone;

  private PopVipRetention33Binding(@NonNull LinearLayout rootView, @NonNull ImageView idIvBuy,
      @NonNull ImageView idIvClone) {
    this.rootView = rootView;
    this.idIvBuy = idIvBuy;
    this.idIvClone = idIvClone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipRetention33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipRetention33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params; the attach is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_vip_retention3_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipRetention33Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed; if
    // only the buy image is found, it names id_iv_clone.
    missingId: {
      id = R.id.id_iv_buy;
      ImageView idIvBuy = ViewBindings.findChildViewById(rootView, id);
      if (idIvBuy == null) {
        break missingId;
      }

      id = R.id.id_iv_clone;
      ImageView idIvClone = ViewBindings.findChildViewById(rootView, id);
      if (idIvClone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PopVipRetention33Binding((LinearLayout) rootView, idIvBuy, idIvClone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
