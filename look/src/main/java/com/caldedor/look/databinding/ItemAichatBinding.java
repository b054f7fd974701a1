package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;
import com.caldedor.look.ui.weight.LeftSlideView;

/**
 * The base class of the data binding.
 */
public abstract class ItemAichatBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and fixed at construction, so the binding belongs to one
   * inflated item and cannot be pointed at another.
   */
  @NonNull public final ImageView ivChatVip;
  @NonNull public final ImageView ivHead;
  @NonNull public final ConstraintLayout layoutContent;
  /**
   * leftSlide is the root of this hierarchy, the same object the base class keeps as the root, so
   * there is no separate root field.
   */
  @NonNull public final LeftSlideView leftSlide;
  @NonNull public final TextView tvDelete;
  @NonNull public final TextView tvLastChat;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView tvUnread;
  /**
   * @param bindingComponent The binding component (or null).
   * @param root The root.
   * @param localFieldCount The field count.
   * @param ivChatVip The ivChatVip.
   * @param ivHead The ivHead.
   * @param layoutContent The layoutContent.
   * @param leftSlide The leftSlide.
   * @param tvDelete The tvDelete.
   * @param tvLastChat The tvLastChat.
   * @param tvName The tvName.
   * @param tvTime The tvTime.
   * @param tvUnread The tvUnread.
   */
  protected ItemAichatBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivChatVip, ImageView ivHead,
      ConstraintLayout layoutContent,
      LeftSlideView leftSlide, TextView tvDelete,
      TextView tvLastChat, TextView tvName, TextView tvTime,
      TextView tvUnread) {
    // The base class is set up before the view fields. localFieldCount is the count of observable
    // fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.ivChatVip = ivChatVip;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.leftSlide = leftSlide;
    this.tvDelete = tvDelete;
    this.tvLastChat = tvLastChat;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }
  /**
   * Inflates the view hierarchy represented by layout/item_aichat.xml
   * with the data bindings described by this ItemAichatBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemAichatBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_aichat.xml
   * with the data bindings described by this ItemAichatBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param bindingComponent The binding component (or null).
   * @return The root of the view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root's layout_ attributes are ignored, and the caller must add
    // the returned root to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by layout/item_aichat.xml
   * with the data bindings described by this ItemAichatBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param root The parent for the root of the view hierarchy (or null).
   * @param attachToRoot true to attach the inflated view hierarchy to root, or
   *                     false. This value is ignored if root is null.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static ItemAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same default component as the one-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/item_aichat.xml
   * with the data bindings described by this ItemAichatBinding.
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
  public static ItemAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with item_aichat. The fields match only views from that
    // layout.
    return ViewDataBinding.<ItemAichatBinding>inflateInternal(inflater, R.layout.item_aichat, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a ItemAichatBinding.
   *
   * @param view The root view of the hierarchy.
   * @return A new ItemAichatBinding bound to view.
   */
  @NonNull
  public static ItemAichatBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a ItemAichatBinding.
   *
   * @param view The root view of the hierarchy.
   * @param bindingComponent The binding component (or null).
   * @return A new ItemAichatBinding bound to view.
   */
  @NonNull
  @Deprecated
  public static ItemAichatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_aichat. Any other hierarchy does not give
    // this type.
    return (ItemAichatBinding)bind(bindingComponent, view, R.layout.item_aichat);
  }
}
