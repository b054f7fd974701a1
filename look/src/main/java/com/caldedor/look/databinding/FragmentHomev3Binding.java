/*
 * Typed view holder for the fragment_homev3 layout, exposing its views as final fields. These
 * include image and text views, two RecyclerViews, a SmartRefreshLayout, two LinearLayouts, and
 * the nested FragmentHomeViewTrialBinding for the included layout. The inflate overloads take an
 * optional parent and attach choice, the bind overloads wrap an existing root, and each falls back
 * to DataBindingUtil's default component. FragmentHomev3BindingImpl fills the fields and forwards
 * invalidation, pending checks and the lifecycle owner to the nested binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomev3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvDd;

  @NonNull
  public final LinearLayout idLlBtnLay;

  @NonNull
  public final RecyclerView idRvDramaList;

  @NonNull
  public final RecyclerView idRvDramaType;

  @NonNull
  public final SmartRefreshLayout idSrlRe;

  @NonNull
  public final LinearLayout idToolbar;

  @NonNull
  public final TextView idTvDd;

  @NonNull
  public final TextView idTvStartVip;

  @NonNull
  public final TextView idTvTimeF;

  @NonNull
  public final TextView idTvTimeH;

  @NonNull
  public final TextView idTvTimeM;

  @NonNull
  public final TextView idTvTopVip;

  /**
   * Holds the binding of the included fragment_home_view_trial layout rather than a view, so its
   * banner and list are reached through it, as in in.idBanner.
   */
  @NonNull
  public final FragmentHomeViewTrialBinding in;

  /**
   * Parameters follow field-name order, and FragmentHomev3BindingImpl passes mapped slots in that
   * same order. For example, idTvTimeF receives bindings[11] and idTvTimeH receives bindings[10].
   * Adding a view means changing both places together.
   */
  protected FragmentHomev3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvDd,
      LinearLayout idLlBtnLay,
      RecyclerView idRvDramaList,
      RecyclerView idRvDramaType,
      SmartRefreshLayout idSrlRe,
      LinearLayout idToolbar,
      TextView idTvDd,
      TextView idTvStartVip,
      TextView idTvTimeF,
      TextView idTvTimeH,
      TextView idTvTimeM,
      TextView idTvTopVip,
      FragmentHomeViewTrialBinding in) {
    // The shown subclass passes 1 as the local field count, reserving observed field 0 for the
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvDd = idIvDd;
    this.idLlBtnLay = idLlBtnLay;
    this.idRvDramaList = idRvDramaList;
    this.idRvDramaType = idRvDramaType;
    this.idSrlRe = idSrlRe;
    this.idToolbar = idToolbar;
    this.idTvDd = idTvDd;
    this.idTvStartVip = idTvStartVip;
    this.idTvTimeF = idTvTimeF;
    this.idTvTimeH = idTvTimeH;
    this.idTvTimeM = idTvTimeM;
    this.idTvTopVip = idTvTopVip;
    this.in = in;
  }

  @NonNull
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomev3Binding>inflateInternal(inflater, R.layout.fragment_homev3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomev3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same result as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomev3Binding>inflateInternal(inflater, R.layout.fragment_homev3, null, false, component);
  }

  public static FragmentHomev3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomev3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomev3Binding)bind(component, view, R.layout.fragment_homev3);
  }
}
