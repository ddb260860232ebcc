/*
 * Declares the view fields and data slot for one group header row of the image list, which holds
 * an VideoNode1, and the static entry points that build it from the
 * wifim_adapter_video_group_new layout. The inflate and bind overloads without a component
 * fall back to DataBindingUtil's default component. The implementing subclass supplies setData and
 * the view-update logic.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1;

import com.lihang.ShadowLayout;

public abstract class WifimAdapterVideoGroupNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView wifimAdapterImageDetaiCheck;

  @NonNull
  public final AppCompatTextView wifimAdapterImageDetaiSize;

  @NonNull
  public final AppCompatTextView wifimAdapterImageDetailDate;

  @NonNull
  public final AppCompatImageView wifimAdapterImageDetailExpansion;

  @NonNull
  public final ShadowLayout wifimAdapterImageDetailSl1;

  @NonNull
  public final View wifimView;

  /**
   * Read by getData; only the subclass's setData writes it and schedules a rebind.
   */
  @Bindable
  protected VideoNode1 mData;

  /**
   * The subclass passes in the views it found in the inflated layout; the count says how many
   * observable fields it tracks.
   */
  protected WifimAdapterVideoGroupNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView wifimAdapterImageDetaiCheck,
      AppCompatTextView wifimAdapterImageDetaiSize, AppCompatTextView wifimAdapterImageDetailDate,
      AppCompatImageView wifimAdapterImageDetailExpansion, ShadowLayout wifimAdapterImageDetailSl1,
      View wifimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifimAdapterImageDetaiCheck = wifimAdapterImageDetaiCheck;
    this.wifimAdapterImageDetaiSize = wifimAdapterImageDetaiSize;
    this.wifimAdapterImageDetailDate = wifimAdapterImageDetailDate;
    this.wifimAdapterImageDetailExpansion = wifimAdapterImageDetailExpansion;
    this.wifimAdapterImageDetailSl1 = wifimAdapterImageDetailSl1;
    this.wifimView = wifimView;
  }

  public abstract void setData(@Nullable VideoNode1 Data);

  @Nullable
  public VideoNode1 getData() {
    return mData;
  }

  @NonNull
  public static WifimAdapterVideoGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Following LayoutInflater rules, root supplies layout
    // params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WifimAdapterVideoGroupNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_group_new, root, attachToRoot, component);
  }

  @NonNull
  public static WifimAdapterVideoGroupNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifimAdapterVideoGroupNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and takes no layout params from
    // a parent.
    return ViewDataBinding.<WifimAdapterVideoGroupNewBinding>inflateInternal(inflater, R.layout.wifim_adapter_video_group_new, null, false, component);
  }

  public static WifimAdapterVideoGroupNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifimAdapterVideoGroupNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from this layout.
    return (WifimAdapterVideoGroupNewBinding)bind(component, view, R.layout.wifim_adapter_video_group_new);
  }
}
