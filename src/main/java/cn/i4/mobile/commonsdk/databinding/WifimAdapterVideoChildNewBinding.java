/*
 * Declares the view fields and data slot for one video child cell, which holds a VideoNode2, and
 * the static methods that inflate or bind the wifim_adapter_video_child_new layout into it.
 * Overloads without a component use DataBindingUtil's default; the subclass supplies setChildData
 * and the view updates.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2;

import com.lihang.ShadowLayout;

public abstract class WifimAdapterVideoChildNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout wifimAdapterImageDetailCl;

  @NonNull
  public final ShadowLayout wifimAdapterImageDetailSl2;

  /**
   * Read by getChildData; only the subclass's setChildData assigns it.
   */
  @Bindable
  protected VideoNode2 mChildData;

  /**
   * The subclass hands in the views after locating them in the layout, together with its count of
   * observable fields.
   */
  protected WifimAdapterVideoChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage,
      ConstraintLayout wifimAdapterImageDetailCl, ShadowLayout wifimAdapterImageDetailSl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.wifimAdapterImageDetailCl = wifimAdapterImageDetailCl;
    this.wifimAdapterImageDetailSl2 = wifimAdapterImageDetailSl2;
  }

  public abstract void setChildData(@Nullable VideoNode2 ChildData);

  @Nullable
  public VideoNode2 getChildData() {
    return mChildData;
  }

  @NonNull
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WifimAdapterVideoChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<WifimAdapterVideoChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_child_new, null, false, component);
  }

  public static WifimAdapterVideoChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimAdapterVideoChildNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (WifimAdapterVideoChildNewBinding)bind(component, view, R.layout.wifim_adapter_video_child_new);
  }
}
