/*
 * Exposes the back ImageView and the chat RecyclerView of R.layout.fragment_redpack_group as final
 * fields. It also offers static factories that inflate that layout or attach to a view already
 * inflated from it. The shorter inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones, which alone reach
 * ViewDataBinding with the layout id.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

public abstract class FragmentRedpackGroupBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final RecyclerView rvChat;
  protected FragmentRedpackGroupBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivBack, RecyclerView rvChat) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.rvChat = rvChat;
  }
  @NonNull
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: a null parent with attachToRoot false leaves placing the root view to the
    // caller.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedpackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRedpackGroupBinding>inflateInternal(inflater, R.layout.fragment_redpack_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRedpackGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedpackGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on ViewDataBinding.bind resolving a binding for fragment_redpack_group from
    // the given view.
    return (FragmentRedpackGroupBinding)bind(bindingComponent, view, R.layout.fragment_redpack_group);
  }
}
