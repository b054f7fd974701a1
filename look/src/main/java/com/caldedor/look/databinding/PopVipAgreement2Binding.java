/*
 * Binds four views of the pop_vip_agreement2 layout, whose root is a ConstraintLayout, to public
 * fields. The inflate overloads create the view tree and hand it to bind. bind looks up each ID in
 * turn and either returns a binding holding all four views or throws, naming the first missing ID.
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

public final class PopVipAgreement2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTvTxt;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  private PopVipAgreement2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView idTvTxt,
      @NonNull ImageView iv1, @NonNull ImageView ivClose, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.idTvTxt = idTvTxt;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipAgreement2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipAgreement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. The optional addView on the
    // next line then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_vip_agreement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipAgreement2Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so breaking out leaves the first missing one for
    // the error message below.
    missingId: {
      id = R.id.id_tv_txt;
      TextView idTvTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTvTxt == null) {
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

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. A different root type raises ClassCastException
      // here.
      return new PopVipAgreement2Binding((ConstraintLayout) rootView, idTvTxt, iv1, ivClose,
          tvAgree);
    }
    // The name comes back as "<package>:id/name". For example, a missing tv_agree ends the message
    // with ":id/tv_agree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
