/*
 * Declares the views and bindable variables of the wallpaper_include_topic_data layout, along with
 * the static factories that create it. The layout takes WallpaperTopicViewModel data and a
 * WallpaperTopicActivity.ProxyClick handler. Inflating and binding both go through ViewDataBinding
 * with that layout id and return a concrete subclass. That subclass's setters for topicAdapter,
 * data and click store into the protected fields and schedule a rebind, while the getters only
 * return those fields.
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
import cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WallpaperIncludeTopicDataBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout wallpaperRefreshTopic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wallpaperRvHottest;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wallpaperTopicCl;

  /**
   * Typed as plain View, so the error and loading views offer only View methods without a cast.
   */
  @NonNull
  public final android.view.View wallpaperTopicError;

  @NonNull
  public final android.view.View wallpaperTopicLoading;

  /**
   * Null until set; subclasses read these fields when they bind.
   */
  @Bindable
  protected com.chad.library.adapter.base.BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel mData;

  @Bindable
  protected cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick mClick;

  /**
   * The views arrive already located in the inflated layout, and _localFieldCount is passed on as
   * the number of observable values the subclass may watch.
   */
  protected WallpaperIncludeTopicDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout wallpaperRefreshTopic,
      RecyclerView wallpaperRvHottest, ConstraintLayout wallpaperTopicCl, View wallpaperTopicError,
      View wallpaperTopicLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperRefreshTopic = wallpaperRefreshTopic;
    this.wallpaperRvHottest = wallpaperRvHottest;
    this.wallpaperTopicCl = wallpaperTopicCl;
    this.wallpaperTopicError = wallpaperTopicError;
    this.wallpaperTopicLoading = wallpaperTopicLoading;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  public abstract void setData(@Nullable WallpaperTopicViewModel data);

  @Nullable
  public WallpaperTopicViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable WallpaperTopicActivity.ProxyClick click);

  @Nullable
  public WallpaperTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Default-component path. With attachToRoot true the root is added to the given parent; with
   * false the parent only supplies layout parameters.
   */
  @NonNull
  public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged as an Object.
   */
  @Deprecated
  @NonNull
  public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperIncludeTopicDataBinding>inflateInternal(inflater, R.layout.wallpaper_include_topic_data, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root stays detached.
   */
  @NonNull
  public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperIncludeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WallpaperIncludeTopicDataBinding>inflateInternal(inflater, R.layout.wallpaper_include_topic_data, null, false, component);
  }

  /**
   * The view must be the root of wallpaper_include_topic_data, since that layout id drives the
   * mapping.
   */
  public static WallpaperIncludeTopicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperIncludeTopicDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperIncludeTopicDataBinding)bind(component, view, R.layout.wallpaper_include_topic_data);
  }
}
