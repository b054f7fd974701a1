/*
 * Abstract binding for activity_aichat_information that exposes eight views: an image, a send row,
 * a title bar and five TextViews. Every static inflate and bind overload ends in the parent's
 * inflateInternal or bind with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands all eight views to the protected
 * constructor, which stores them as final fields.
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

import com.hjq.bar.TitleBar;

public abstract class ActivityAichatInformationBinding extends ViewDataBinding {
  @NonNull public final ImageView ivHead;
  @NonNull public final LinearLayout llSend;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView tvAddress;
  @NonNull public final TextView tvAge;
  @NonNull public final TextView tvCareer;
  @NonNull public final TextView tvCharacter;
  @NonNull public final TextView tvName;
  /**
   * The parameter order is image, send row, title bar, address, age, career, character, name. A
   * subclass that passes views in a different order would assign them to the wrong fields, since
   * several share the TextView type.
   */
  protected ActivityAichatInformationBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, ImageView ivHead, LinearLayout llSend, TitleBar titleBar, TextView tvAddress, TextView tvAge, TextView tvCareer, TextView tvCharacter, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.llSend = llSend;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvCareer = tvCareer;
    this.tvCharacter = tvCharacter;
    this.tvName = tvName;
  }
  @NonNull
  public static ActivityAichatInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the inflated root is returned detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAichatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflate that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here with this layout id.
    return ViewDataBinding.<ActivityAichatInformationBinding>inflateInternal(inflater, R.layout.activity_aichat_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAichatInformationBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The general binding returned by the parent is cast to this type.
    return (ActivityAichatInformationBinding)bind(bindingComponent, view, R.layout.activity_aichat_information);
  }
}
