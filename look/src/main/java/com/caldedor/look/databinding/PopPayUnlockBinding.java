/*
 * Wraps the pop_pay_unlock layout, which has a LinearLayout root, and exposes fourteen of its
 * descendant views as public final fields. inflate creates the view tree and hands it to bind.
 * bind looks up each ID in a fixed order and either builds the binding from all fourteen views or
 * throws a NullPointerException that names the first absent ID. An instance therefore never has a
 * null field, and getRoot returns the same view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldedor.look.R;

public final class PopPayUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idAliSel;

  @NonNull
  public final LinearLayout idAliWX;

  @NonNull
  public final ImageView idClone;

  @NonNull
  public final ImageView idIvAlipay;

  @NonNull
  public final ImageView idIvWx;

  @NonNull
  public final LinearLayout idLlAli;

  /**
   * The list view is bound like any other child. Setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView idRV;

  @NonNull
  public final TextView idTvBtn;

  @NonNull
  public final TextView idTvPrice;

  /**
   * Despite the Tv in its name, this field holds an ImageView, the type bind looks up for
   * idTvPriceSel. Code that treats it as text will not compile.
   */
  @NonNull
  public final ImageView idTvPriceSel;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSecond;

  /**
   * Reachable only through bind, which supplies views already known to be non-null. The argument
   * order must match the order of the fields being set.
   */
  private PopPayUnlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idAliSel,
      @NonNull LinearLayout idAliWX, @NonNull ImageView idClone, @NonNull ImageView idIvAlipay,
      @NonNull ImageView idIvWx, @NonNull LinearLayout idLlAli, @NonNull RecyclerView idRV,
      @NonNull TextView idTvBtn, @NonNull TextView idTvPrice, @NonNull ImageView idTvPriceSel,
      @NonNull LinearLayout llMs, @NonNull TextView tvMillisecond, @NonNull TextView tvMinutes,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.idAliSel = idAliSel;
    this.idAliWX = idAliWX;
    this.idClone = idClone;
    this.idIvAlipay = idIvAlipay;
    this.idIvWx = idIvWx;
    this.idLlAli = idLlAli;
    this.idRV = idRV;
    this.idTvBtn = idTvBtn;
    this.idTvPrice = idTvPrice;
    this.idTvPriceSel = idTvPriceSel;
    this.llMs = llMs;
    this.tvMillisecond = tvMillisecond;
    this.tvMinutes = tvMinutes;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and not parent.
    // Attaching happens on the next line only when asked. In that case parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_pay_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayUnlockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it always names the view that was not found.
    missingId: {
      id = R.id.idAliSel;
      LinearLayout idAliSel = ViewBindings.findChildViewById(rootView, id);
      if (idAliSel == null) {
        break missingId;
      }

      id = R.id.idAliWX;
      LinearLayout idAliWX = ViewBindings.findChildViewById(rootView, id);
      if (idAliWX == null) {
        break missingId;
      }

      id = R.id.idClone;
      ImageView idClone = ViewBindings.findChildViewById(rootView, id);
      if (idClone == null) {
        break missingId;
      }

      id = R.id.id_iv_alipay;
      ImageView idIvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idIvAlipay == null) {
        break missingId;
      }

      id = R.id.id_iv_wx;
      ImageView idIvWx = ViewBindings.findChildViewById(rootView, id);
      if (idIvWx == null) {
        break missingId;
      }

      id = R.id.id_ll_ali;
      LinearLayout idLlAli = ViewBindings.findChildViewById(rootView, id);
      if (idLlAli == null) {
        break missingId;
      }

      id = R.id.idRV;
      RecyclerView idRV = ViewBindings.findChildViewById(rootView, id);
      if (idRV == null) {
        break missingId;
      }

      id = R.id.idTvBtn;
      TextView idTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (idTvBtn == null) {
        break missingId;
      }

      id = R.id.idTvPrice;
      TextView idTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTvPrice == null) {
        break missingId;
      }

      id = R.id.idTvPriceSel;
      ImageView idTvPriceSel = ViewBindings.findChildViewById(rootView, id);
      if (idTvPriceSel == null) {
        break missingId;
      }

      id = R.id.ll_ms;
      LinearLayout llMs = ViewBindings.findChildViewById(rootView, id);
      if (llMs == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Changing the root type in the
      // layout breaks here with ClassCastException.
      return new PopPayUnlockBinding((LinearLayout) rootView, idAliSel, idAliWX, idClone, idIvAlipay,
          idIvWx, idLlAli, idRV, idTvBtn, idTvPrice, idTvPriceSel, llMs, tvMillisecond, tvMinutes,
          tvSecond);
    }
    // getResourceName gives the "<package>:id/name" form. A missing tv_second, for instance,
    // produces a message ending in ":id/tv_second".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
