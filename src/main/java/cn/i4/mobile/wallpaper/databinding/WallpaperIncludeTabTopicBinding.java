/*
 * Declares the views and bindable variables of the wallpaper_include_tab_topic layout, together
 * with the static factories that inflate or bind it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, which returns a concrete subclass. Callers then
 * supply topicAdapter, wallpaperData and click through the abstract setters, whose implementations
 * fill the protected fields and schedule a rebind. The getters only return what was last set.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperViewModel;
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WallpaperIncludeTabTopicBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View references are final and are assigned once in the constructor from views already found in
   * the inflated layout.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout wallpaperRefreshTopic;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wallpaperRefreshTopicCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wallpaperRvLatest;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton wallpaperTopLatest;

  /**
   * Bindable fields start null and are written by the subclass setters; they are protected so the
   * subclass can read them while binding.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected cn.i4.mobile.wallpaper.state.WallpaperViewModel mWallpaperData;

  @Bindable
  protected cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may watch at
   * once.
   */
  protected WallpaperIncludeTabTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout wallpaperRefreshTopic,
      ConstraintLayout wallpaperRefreshTopicCl, RecyclerView wallpaperRvLatest,
      FloatingActionButton wallpaperTopLatest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperRefreshTopic = wallpaperRefreshTopic;
    this.wallpaperRefreshTopicCl = wallpaperRefreshTopicCl;
    this.wallpaperRvLatest = wallpaperRvLatest;
    this.wallpaperTopLatest = wallpaperTopLatest;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  public abstract void setWallpaperData(@Nullable WallpaperViewModel wallpaperData);

  @Nullable
  public WallpaperViewModel getWallpaperData() {
    return mWallpaperData;
  }

  public abstract void setClick(@Nullable WallpaperFragment.ProxyClick click);

  @Nullable
  public WallpaperFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component. The parent supplies layout parameters, and attachToRoot decides
   * whether the root is added to it.
   */
  @NonNull
  public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an untyped Object and pass it straight through.
   */
  @Deprecated
  @NonNull
  public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperIncludeTabTopicBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_topic, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached.
   */
  @NonNull
  public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperIncludeTabTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperIncludeTabTopicBinding>inflateInternal(inflater, R.layout.wallpaper_include_tab_topic, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id passed on decides how its
   * children are mapped.
   */
  public static WallpaperIncludeTabTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperIncludeTabTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperIncludeTabTopicBinding)bind(component, view, R.layout.wallpaper_include_tab_topic);
  }
}
