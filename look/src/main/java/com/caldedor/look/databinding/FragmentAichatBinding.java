/*
 * Typed handle to layout fragment_aichat, exposing an ImageView ivAddressBook and a RecyclerView
 * rvChat. Every inflate overload ends in the four-argument one, which gives
 * R.layout.fragment_aichat to inflateInternal. bind wraps a root that is already inflated. The
 * public overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class FragmentAichatBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAddressBook;
  @NonNull public final RecyclerView rvChat;
  /**
   * The ImageView is taken before the RecyclerView, so a subclass must pass its views in that
   * order.
   */
  protected FragmentAichatBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivAddressBook, RecyclerView rvChat) {
    super(bindingComponent, root, localFieldCount);
    this.ivAddressBook = ivAddressBook;
    this.rvChat = rvChat;
  }
  @NonNull
  public static FragmentAichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned view tree is detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAichatBinding>inflateInternal(inflater, R.layout.fragment_aichat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAichatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAichatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id with view as its root and casts it to this type.
    return (FragmentAichatBinding)bind(bindingComponent, view, R.layout.fragment_aichat);
  }
}
