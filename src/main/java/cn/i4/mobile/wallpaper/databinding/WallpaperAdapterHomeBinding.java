/*
 * Binding type for one item of the home wallpaper list: a CardView root and an image view, plus
 * one bindable WallpaperItem. The setter is abstract and getWallpaper returns the stored field.
 * The static inflate and bind factories route to the data binding library with the
 * wallpaper_adapter_home layout.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.wallpaper.R;

public abstract class WallpaperAdapterHomeBinding extends ViewDataBinding {
  /**
   * Root card of the item layout, mapped at binding index 0 in WallpaperAdapterHomeBindingImpl.
   */
  @NonNull
  public final CardView wallpaperShowSl;

  /**
   * Image view that WallpaperAdapterHomeBindingImpl loads the item's middleUrl into.
   */
  @NonNull
  public final AppCompatImageView wallpaperTransition;

  @Bindable
  protected WallpaperItem mWallpaper;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
   * the WallpaperItem.
   */
  protected WallpaperAdapterHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView wallpaperShowSl, AppCompatImageView wallpaperTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperShowSl = wallpaperShowSl;
    this.wallpaperTransition = wallpaperTransition;
  }

  /**
   * The setter is abstract; getWallpaper reflects only the value last stored in mWallpaper.
   */
  public abstract void setWallpaper(@Nullable WallpaperItem wallpaper);

  @Nullable
  public WallpaperItem getWallpaper() {
    return mWallpaper;
  }

  @NonNull
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, which is what RecyclerView item
    // views need.
    return ViewDataBinding.<WallpaperAdapterHomeBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_home, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperAdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterHomeBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_home, null, false, component);
  }

  public static WallpaperAdapterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from wallpaper_adapter_home.
    return (WallpaperAdapterHomeBinding)bind(component, view, R.layout.wallpaper_adapter_home);
  }
}
