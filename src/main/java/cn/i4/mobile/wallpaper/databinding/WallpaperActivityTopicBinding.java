/*
 * Binding type for the topic screen layout, which is built from two included layouts: a head part
 * and a data part, each exposed as its own nested binding. Three bindable variables sit in
 * protected fields: the topic view model, a click proxy and the list adapter. The setters are
 * abstract and the getters only return those fields. The static inflate and bind factories all
 * pass wallpaper_activity_topic to the data binding library.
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

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel;
import cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class WallpaperActivityTopicBinding extends ViewDataBinding {
  /**
   * Nested binding for the included data layout; callers can use it to reach that layout's views
   * directly.
   */
  @NonNull
  public final WallpaperIncludeTopicDataBinding wallpaperTopicData;

  /**
   * Nested binding for the included head layout.
   */
  @NonNull
  public final WallpaperIncludeTopicHeadBinding wallpaperTopicHead;

  @Bindable
  protected WallpaperTopicViewModel mData;

  @Bindable
  protected WallpaperTopicActivity.ProxyClick mClick;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  /**
   * Receives the two nested bindings created when the includes were inflated; _localFieldCount
   * sizes the base class's observed field table.
   */
  protected WallpaperActivityTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WallpaperIncludeTopicDataBinding wallpaperTopicData,
      WallpaperIncludeTopicHeadBinding wallpaperTopicHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperTopicData = wallpaperTopicData;
    this.wallpaperTopicHead = wallpaperTopicHead;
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
   * The setter is abstract; getTopicAdapter only reflects the value stored in mTopicAdapter.
   */
  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  @NonNull
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<WallpaperActivityTopicBinding>inflateInternal(inflater, R.layout.wallpaper_activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<WallpaperActivityTopicBinding>inflateInternal(inflater, R.layout.wallpaper_activity_topic, null, false, component);
  }

  public static WallpaperActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from wallpaper_activity_topic.
    return (WallpaperActivityTopicBinding)bind(component, view, R.layout.wallpaper_activity_topic);
  }
}
