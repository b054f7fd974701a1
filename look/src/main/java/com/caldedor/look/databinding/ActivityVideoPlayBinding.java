/*
 * Typed handle to layout activity_video_play, exposing the view with id detail_player as a
 * StandardGSYVideoPlayer. The inflate overloads funnel into the four-argument one and then the
 * library's inflateInternal. bind wraps a view already inflated from that layout. The public
 * overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component.
 */
package com.caldedor.look.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the same player instance is returned for the
   * life of this binding.
   */
  @NonNull public final StandardGSYVideoPlayer detailPlayer;
  protected ActivityVideoPlayBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, StandardGSYVideoPlayer detailPlayer) {
    super(bindingComponent, root, localFieldCount);
    this.detailPlayer = detailPlayer;
  }
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Delegates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here; the library inflates it and returns the matching concrete
    // binding.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityVideoPlayBinding)bind(bindingComponent, view, R.layout.activity_video_play);
  }
}
