/*
 * Gives typed access to the wallpaper detail screen layout. The back and download image views and
 * the recycler view are held as final fields. Three bindable variables (the view model, a list
 * adapter and a click proxy) sit in protected fields that the getters read back. The setters are
 * abstract, so a subclass decides how a new value reaches the views. Instances come from the
 * static inflate and bind factories, which all hand the wallpaper_activity_detail layout to the
 * data binding library.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class WallpaperActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView wallpaperDetailBack;

  @NonNull
  public final AppCompatImageView wallpaperDetailDownload;

  @NonNull
  public final RecyclerView wallpaperRecycleDetail;

  @Bindable
  protected WallpaperDetailViewModel mData;

  @Bindable
  protected BaseQuickAdapter mWallpaperDetailAdapter;

  @Bindable
  protected WallpaperDetailActivity.ProxyClick mClickEvent;

  /**
   * Keeps the views already located in the inflated layout. _localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  protected WallpaperActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView wallpaperDetailBack, AppCompatImageView wallpaperDetailDownload,
      RecyclerView wallpaperRecycleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperDetailBack = wallpaperDetailBack;
    this.wallpaperDetailDownload = wallpaperDetailDownload;
    this.wallpaperRecycleDetail = wallpaperRecycleDetail;
  }

  /**
   * The setter is abstract, so its effect on the views depends on the subclass; getData only
   * returns whatever mData currently holds.
   */
  public abstract void setData(@Nullable WallpaperDetailViewModel data);

  @Nullable
  public WallpaperDetailViewModel getData() {
    return mData;
  }

  public abstract void setWallpaperDetailAdapter(@Nullable BaseQuickAdapter wallpaperDetailAdapter);

  @Nullable
  public BaseQuickAdapter getWallpaperDetailAdapter() {
    return mWallpaperDetailAdapter;
  }

  public abstract void setClickEvent(@Nullable WallpaperDetailActivity.ProxyClick clickEvent);

  @Nullable
  public WallpaperDetailActivity.ProxyClick getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<WallpaperActivityDetailBinding>inflateInternal(inflater, R.layout.wallpaper_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<WallpaperActivityDetailBinding>inflateInternal(inflater, R.layout.wallpaper_activity_detail, null, false, component);
  }

  public static WallpaperActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from wallpaper_activity_detail; the base bind looks
    // up or creates the binding for that layout id.
    return (WallpaperActivityDetailBinding)bind(component, view, R.layout.wallpaper_activity_detail);
  }
}
