/*
 * Typed view holder for the fragment_drama_sel layout, exposing its RecyclerView as idRv. The
 * inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout. They use DataBindingUtil's default component when the caller gives none.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class FragmentDramaSelBinding extends ViewDataBinding {
  @NonNull public final RecyclerView idRv;

  protected FragmentDramaSelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
      RecyclerView idRv) {
    super(bindingComponent, root, localFieldCount);
    // FragmentDramaSelBindingImpl passes bindings[1] here, the view mapped from id id_rv.
    this.idRv = idRv;
  }

  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDramaSelBinding>inflateInternal(inflater, R.layout.fragment_drama_sel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDramaSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaSelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated fragment_drama_sel root rather than inflating a new tree; the cast
    // relies on view coming from that layout.
    return (FragmentDramaSelBinding)bind(bindingComponent, view, R.layout.fragment_drama_sel);
  }
}
