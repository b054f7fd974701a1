/*
 * Typed view holder for the fragment_mine layout, exposing its rows and labels as final fields.
 * These are several RelativeLayouts, two LinearLayouts, two TextViews, an ImageView and one plain
 * View. The inflate overloads take an optional parent and attach choice, and the bind overloads
 * wrap an existing root. Each uses DataBindingUtil's default component when none is passed, and
 * FragmentMineBindingImpl supplies every field from its mapped slot array.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlOpenVip;

  @NonNull
  public final LinearLayout idLlUser;

  @NonNull
  public final TextView idName;

  @NonNull
  public final RelativeLayout idRlGkls;

  @NonNull
  public final RelativeLayout idRlLxkf;

  @NonNull
  public final RelativeLayout idRlTshjy;

  @NonNull
  public final RelativeLayout idRlYhzc;

  @NonNull
  public final RelativeLayout idRlYjjy;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View idRlYjjyLine;

  @NonNull
  public final RelativeLayout idRlYsxy;

  @NonNull
  public final TextView idTvUserVip;

  @NonNull
  public final ImageView idUserImg;

  /**
   * Parameters follow field-name order, and FragmentMineBindingImpl passes slots in that order.
   * For example, idLlOpenVip receives bindings[5] and idLlUser receives bindings[1]. Slot numbers
   * and argument positions therefore differ and must be edited together.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlOpenVip,
      LinearLayout idLlUser,
      TextView idName,
      RelativeLayout idRlGkls,
      RelativeLayout idRlLxkf,
      RelativeLayout idRlTshjy,
      RelativeLayout idRlYhzc,
      RelativeLayout idRlYjjy,
      View idRlYjjyLine,
      RelativeLayout idRlYsxy,
      TextView idTvUserVip,
      ImageView idUserImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLlOpenVip = idLlOpenVip;
    this.idLlUser = idLlUser;
    this.idName = idName;
    this.idRlGkls = idRlGkls;
    this.idRlLxkf = idRlLxkf;
    this.idRlTshjy = idRlTshjy;
    this.idRlYhzc = idRlYhzc;
    this.idRlYjjy = idRlYjjy;
    this.idRlYjjyLine = idRlYjjyLine;
    this.idRlYsxy = idRlYsxy;
    this.idTvUserVip = idTvUserVip;
    this.idUserImg = idUserImg;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and hands it to the deprecated
    // four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Calls inflateInternal directly with no parent and no attach, matching the four-argument
    // overload given those values.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_mine root instead of inflating a new tree; the cast relies on the
    // view coming from that layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
