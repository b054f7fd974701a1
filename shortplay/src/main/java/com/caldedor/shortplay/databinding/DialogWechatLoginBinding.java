/*
 * Abstract binding for dialog_wechat_login that exposes the privacy selector image, the cancel
 * text and the privacy text. Every inflate and bind overload resolves to
 * R.layout.dialog_wechat_login. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.caldedor.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.shortplay.R;

public abstract class DialogWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivacySel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The parameter order is not the id-table order: the subclass passes slot 1 as ivPrivacySel,
   * slot 3 as tvCancel and slot 2 as tvPrivacy.
   */
  protected DialogWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPrivacySel, TextView tvCancel, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivacySel = ivPrivacySel;
    this.tvCancel = tvCancel;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id, so the mapper builds the matching Impl
    // from the root tag.
    return ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, null, false, component);
  }

  public static DialogWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds DialogWechatLoginBindingImpl only for the tag
    // layout/dialog_wechat_login_0 and throws on any other tag.
    return (DialogWechatLoginBinding)bind(component, view, R.layout.dialog_wechat_login);
  }
}
