/*
 * Abstract binding for activity_aichat_details, exposing an EditText, a RecyclerView, a TitleBar
 * and a TextView as final fields. The static inflate and bind overloads funnel into
 * inflateInternal or bind with this layout id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass provides the four views through the protected
 * constructor.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

import com.hjq.bar.TitleBar;

public abstract class ActivityAichatDetailsBinding extends ViewDataBinding {
  @NonNull public final EditText etContent;
  @NonNull public final RecyclerView rvChat;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView tvSend;
  protected ActivityAichatDetailsBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, EditText etContent, RecyclerView rvChat, TitleBar titleBar, TextView tvSend) {
    super(bindingComponent, root, localFieldCount);
    this.etContent = etContent;
    this.rvChat = rvChat;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }
  @NonNull
  public static ActivityAichatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAichatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the parent-aware call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The final step for every inflate overload, bound to this layout id.
    return ViewDataBinding.<ActivityAichatDetailsBinding>inflateInternal(inflater, R.layout.activity_aichat_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAichatDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAichatDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The general binding from the parent is cast to this type.
    return (ActivityAichatDetailsBinding)bind(bindingComponent, view, R.layout.activity_aichat_details);
  }
}
