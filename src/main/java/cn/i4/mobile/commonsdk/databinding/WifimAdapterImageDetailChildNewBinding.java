/*
 * Declares the view fields and data slot for one image child cell, which holds a ImageNode2, and
 * the static methods that inflate or bind the wifim_adapter_image_detail_child_new layout into it.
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
import cn.i4.mobile.commonsdk.app.ui.adapter.node.image.ImageNode2;

import com.lihang.ShadowLayout;

public abstract class WifimAdapterImageDetailChildNewBinding extends ViewDataBinding {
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
  protected ImageNode2 mChildData;

  /**
   * The subclass hands in the views after locating them in the layout, together with its count of
   * observable fields.
   */
  protected WifimAdapterImageDetailChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage,
      ConstraintLayout wifimAdapterImageDetailCl, ShadowLayout wifimAdapterImageDetailSl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.wifimAdapterImageDetailCl = wifimAdapterImageDetailCl;
    this.wifimAdapterImageDetailSl2 = wifimAdapterImageDetailSl2;
  }

  public abstract void setChildData(@Nullable ImageNode2 ChildData);

  @Nullable
  public ImageNode2 getChildData() {
    return mChildData;
  }

  @NonNull
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WifimAdapterImageDetailChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_image_detail_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterImageDetailChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<WifimAdapterImageDetailChildNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_image_detail_child_new, null, false, component);
  }

  public static WifimAdapterImageDetailChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimAdapterImageDetailChildNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (WifimAdapterImageDetailChildNewBinding)bind(component, view, R.layout.wifim_adapter_image_detail_child_new);
  }
}
