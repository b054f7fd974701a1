package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

/**
 * The base class of the data binding.
 */
public abstract class ItemChatTimeBinding extends ViewDataBinding {
  /**
   * The only bound view. It is final and fixed once the binding is built.
   */
  @NonNull public final TextView tvTime;
  /**
   * @param bindingComponent The binding component (or null).
   * @param root The root.
   * @param localFieldCount The field count.
   * @param tvTime The tvTime.
   */
  protected ItemChatTimeBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, TextView tvTime) {
    // The base class is set up before tvTime is assigned. localFieldCount is the count of
    // observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.tvTime = tvTime;
  }
  /**
   * Inflates the view hierarchy represented by layout/item_chat_time.xml
   * with the data bindings described by this ItemChatTimeBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_chat_time.xml
   * with the data bindings described by this ItemChatTimeBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param bindingComponent The binding component (or null).
   * @return The root of the view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_ attributes are dropped, and the root is returned
    // detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by layout/item_chat_time.xml
   * with the data bindings described by this ItemChatTimeBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param root The parent for the root of the view hierarchy (or null).
   * @param attachToRoot true to attach the inflated view hierarchy to root, or
   *                     false. This value is ignored if root is null.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same default component as the one-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_chat_time.xml
   * with the data bindings described by this ItemChatTimeBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param root The parent for the root of the view hierarchy (or null).
   * @param attachToRoot true to attach the inflated view hierarchy to root, or
   *                     false. This value is ignored if root is null.
   * @param bindingComponent The binding component (or null).
   * @return The root of the view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, so item_chat_time is the only layout this type can wrap.
    return ViewDataBinding.<ItemChatTimeBinding>inflateInternal(inflater, R.layout.item_chat_time, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a ItemChatTimeBinding.
   *
   * @param view The root view of the hierarchy.
   * @return A new ItemChatTimeBinding bound to view.
   */
  @NonNull
  public static ItemChatTimeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a ItemChatTimeBinding.
   *
   * @param view The root view of the hierarchy.
   * @param bindingComponent The binding component (or null).
   * @return A new ItemChatTimeBinding bound to view.
   */
  @NonNull
  @Deprecated
  public static ItemChatTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_chat_time.
    return (ItemChatTimeBinding)bind(bindingComponent, view, R.layout.item_chat_time);
  }
}
