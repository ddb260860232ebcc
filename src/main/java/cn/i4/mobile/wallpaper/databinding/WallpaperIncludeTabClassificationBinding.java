/*
 * Declares the abstract binding for the wallpaper_include_tab_classification layout, which exposes
 * one RecyclerView and two bindable variables: a list adapter and the wallpaper view model. The
 * setters are left to a concrete subclass, and the getters return whatever it last stored, or null
 * before any value is set. Instances are created with inflate, which builds views and binding
 * together, or with bind, which wraps a view already inflated from this layout.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class WallpaperIncludeTabClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wallpaperRvLatest;

  @Bindable
  protected BaseQuickAdapter mClassificationAdapter;

  @Bindable
  protected WallpaperViewModel mWallpaperData;

  /**
   * wallpaperRvLatest arrives already located in the inflated tree. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected WallpaperIncludeTabClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView wallpaperRvLatest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperRvLatest = wallpaperRvLatest;
  }

  public abstract void setClassificationAdapter(
      @Nullable BaseQuickAdapter classificationAdapter);

  @Nullable
  public BaseQuickAdapter getClassificationAdapter() {
    return mClassificationAdapter;
  }

  public abstract void setWallpaperData(@Nullable WallpaperViewModel wallpaperData);

  @Nullable
  public WallpaperViewModel getWallpaperData() {
    return mWallpaperData;
  }

  @NonNull
  public static WallpaperIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and defers to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates wallpaper_include_tab_classification into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<WallpaperIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_classification, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<WallpaperIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_classification, null, false, component);
  }

  public static WallpaperIncludeTabClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperIncludeTabClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for this layout. The cast assumes the view was inflated from
    // wallpaper_include_tab_classification.
    return (WallpaperIncludeTabClassificationBinding)bind(component, view, R.layout.wallpaper_include_tab_classification);
  }
}
