/*
 * Binding type for the home screen layout. Its only exposed view is a FrameLayout named
 * homeContainer, and it declares no bindable variables. The inflate and bind overloads all resolve
 * to the data binding library with wallpaper_activity_home_main. Depending on the arguments, the
 * result is either attached to a given parent or returned detached.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.R;

public abstract class WallpaperActivityHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeContainer;

  /**
   * Keeps the single FrameLayout located by the subclass; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected WallpaperActivityHomeMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout homeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
  }

  @NonNull
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated view or only provides
    // its layout parameters.
    return ViewDataBinding.<WallpaperActivityHomeMainBinding>inflateInternal(inflater, R.layout.wallpaper_activity_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<WallpaperActivityHomeMainBinding>inflateInternal(inflater, R.layout.wallpaper_activity_home_main, null, false, component);
  }

  public static WallpaperActivityHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from wallpaper_activity_home_main.
    return (WallpaperActivityHomeMainBinding)bind(component, view, R.layout.wallpaper_activity_home_main);
  }
}
