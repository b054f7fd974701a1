package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

/**
 * The base class of the data binding.
 */
public abstract class GroupVideoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so this binding stays tied to the
   * hierarchy it was created for. A new hierarchy needs a new binding.
   */
  @NonNull public final ConstraintLayout clRed;
  @NonNull public final ImageView ivHead;
  @NonNull public final ImageView ivPicture;
  @NonNull public final LinearLayout llUnlock;
  @NonNull public final TextView tvName;
  /**
   * @param bindingComponent The binding component (or null).
   * @param root The root.
   * @param localFieldCount The field count.
   * @param clRed The clRed.
   * @param ivHead The ivHead.
   * @param ivPicture The ivPicture.
   * @param llUnlock The llUnlock.
   * @param tvName The tvName.
   */
  protected GroupVideoBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ConstraintLayout clRed,
      ImageView ivHead, ImageView ivPicture,
      LinearLayout llUnlock, TextView tvName) {
    // The base class is set up before any view field is assigned. localFieldCount is the number of
    // observable fields this binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.clRed = clRed;
    this.ivHead = ivHead;
    this.ivPicture = ivPicture;
    this.llUnlock = llUnlock;
    this.tvName = tvName;
  }
  /**
   * Inflates the view hierarchy represented by layout/group_video.xml
   * with the data bindings described by this GroupVideoBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/group_video.xml
   * with the data bindings described by this GroupVideoBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param bindingComponent The binding component (or null).
   * @return The root of the view hierarchy.
   */
  @NonNull
  @Deprecated
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the hierarchy comes back detached, and LayoutInflater ignores the root's
    // layout_ attributes because no parent supplies layout params.
    return inflate(inflater, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by layout/group_video.xml
   * with the data bindings described by this GroupVideoBinding.
   *
   * @param inflater The inflater used to inflate the views with.
   * @param root The parent for the root of the view hierarchy (or null).
   * @param attachToRoot true to attach the inflated view hierarchy to root, or
   *                     false. This value is ignored if root is null.
   * @return The root of the view hierarchy.
   */
  @NonNull
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by layout/group_video.xml
   * with the data bindings described by this GroupVideoBinding.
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
  public static GroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here. The fixed layout id decides which file is inflated, so the
    // fields only match views from group_video.
    return ViewDataBinding.<GroupVideoBinding>inflateInternal(inflater, R.layout.group_video, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind an existing view hierarchy to a GroupVideoBinding.
   *
   * @param view The root view of the hierarchy.
   * @return A new GroupVideoBinding bound to view.
   */
  @NonNull
  public static GroupVideoBinding bind(@NonNull View view) {
    // Takes the same default component as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind an existing view hierarchy to a GroupVideoBinding.
   *
   * @param view The root view of the hierarchy.
   * @param bindingComponent The binding component (or null).
   * @return A new GroupVideoBinding bound to view.
   */
  @NonNull
  @Deprecated
  public static GroupVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's hierarchy was inflated from group_video. Bind only such a view.
    return (GroupVideoBinding)bind(bindingComponent, view, R.layout.group_video);
  }
}
