/*
 * Binds the wallpaper_adapter_type_show layout to one WallpaperType and exposes the ShadowLayout
 * and the logo image view. Callers get an instance from inflate or bind and then call
 * setWallpaperType. The subclass implementation loads the type's logo into wallpaperTypeLogo and
 * writes its name into a text view that this class does not expose.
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

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.data.mode.WallpaperType;

import com.lihang.ShadowLayout;

public abstract class WallpaperAdapterTypeShowBinding extends ViewDataBinding {
  /**
   * Located by id and exposed to callers. The binding writes no value to it.
   */
  @NonNull
  public final ShadowLayout wallpaperToolsItemSl;

  /**
   * Receives the type's mobile logo on every rebind that touches the logo.
   */
  @NonNull
  public final AppCompatImageView wallpaperTypeLogo;

  /**
   * The last type passed to setWallpaperType. If it is null, both bound views receive null values.
   */
  @Bindable
  protected WallpaperType mWallpaperType;

  protected WallpaperAdapterTypeShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout wallpaperToolsItemSl,
      AppCompatImageView wallpaperTypeLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperToolsItemSl = wallpaperToolsItemSl;
    this.wallpaperTypeLogo = wallpaperTypeLogo;
  }

  public abstract void setWallpaperType(@Nullable WallpaperType wallpaperType);

  @Nullable
  public WallpaperType getWallpaperType() {
    return mWallpaperType;
  }

  @NonNull
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterTypeShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_type_show, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperAdapterTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment to any parent.
    return ViewDataBinding.<WallpaperAdapterTypeShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_type_show, null, false, component);
  }

  public static WallpaperAdapterTypeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterTypeShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a wallpaper_adapter_type_show layout for the cast to succeed.
    return (WallpaperAdapterTypeShowBinding)bind(component, view, R.layout.wallpaper_adapter_type_show);
  }
}
