/*
 * Binds the wallpaper_adapter_pager_detail layout to a single WallpaperItem and exposes its one
 * bound view, a PhotoView. Callers get an instance from one of the inflate or bind factories and
 * then pass an item to setWallpaperItem. A subclass implements that setter and decides which image
 * source is loaded into the view. The getter returns whatever was last set, including null.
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

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.wallpaper.R;

import com.lxj.xpopup.photoview.PhotoView;

public abstract class WallpaperAdapterPagerDetailBinding extends ViewDataBinding {
  /**
   * The image view that the subclass loads the chosen URL or path into on every rebind with
   * pending changes.
   */
  @NonNull
  public final PhotoView wallpaperTransition;

  /**
   * The last item given to setWallpaperItem. It may be null, in which case the image view is
   * handed a null source.
   */
  @Bindable
  protected WallpaperItem mWallpaperItem;

  protected WallpaperAdapterPagerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView wallpaperTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperTransition = wallpaperTransition;
  }

  public abstract void setWallpaperItem(@Nullable WallpaperItem wallpaperItem);

  @Nullable
  public WallpaperItem getWallpaperItem() {
    return mWallpaperItem;
  }

  @NonNull
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterPagerDetailBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_pager_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperAdapterPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until something adds it.
    return ViewDataBinding.<WallpaperAdapterPagerDetailBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_pager_detail, null, false, component);
  }

  public static WallpaperAdapterPagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterPagerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a wallpaper_adapter_pager_detail layout, because the result is
    // cast to this binding type.
    return (WallpaperAdapterPagerDetailBinding)bind(component, view, R.layout.wallpaper_adapter_pager_detail);
  }
}
