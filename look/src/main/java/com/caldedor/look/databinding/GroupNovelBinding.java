/*
 * Gives typed access to the avatar, unlock row, content, name and title views of
 * R.layout.group_novel. It also provides static factories that inflate that layout or bind an
 * existing view of it. The short overloads add DataBindingUtil.getDefaultComponent() and forward,
 * so only the four-argument inflate and the two-argument bind call into ViewDataBinding with the
 * layout id.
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

import com.caldedor.look.R;

public abstract class GroupNovelBinding extends ViewDataBinding {
  @NonNull public final ImageView ivHead;
  @NonNull public final LinearLayout llUnlock;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvTitle;
  /**
   * Argument order follows the field names alphabetically, not the layout: the subclass passes
   * ivHead, llUnlock, tvContent, tvName and tvTitle from slots 1, 5, 4, 2 and 3.
   */
  protected GroupNovelBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivHead, LinearLayout llUnlock, TextView tvContent, TextView tvName, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.llUnlock = llUnlock;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GroupNovelBinding>inflateInternal(inflater, R.layout.group_novel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupNovelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GroupNovelBinding)bind(bindingComponent, view, R.layout.group_novel);
  }
}
