/*
 * Binds the wallpaper_adapter_topic_show layout to one WallpaperTopic and exposes four of its
 * views to callers. Instances come from the inflate or bind factories, and the topic is then
 * supplied through setWallpaperData. A subclass implements that setter and pushes the topic's icon
 * and introduction into wallpaperTopicIc and wallpaperTopicIntroduce. ringTopicCl and
 * wallpaperToolsItemSl are exposed for direct use and get no bound values.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.ui.view.RoundAngleImageView;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic;

import com.lihang.ShadowLayout;

public abstract class WallpaperAdapterTopicShowBinding extends ViewDataBinding {
  /**
   * The root of the layout, at binding index 0. The binding clears its tag but writes no data to
   * it.
   */
  @NonNull
  public final ConstraintLayout ringTopicCl;

  /**
   * Located by view id rather than by binding tag. The binding never writes to it.
   */
  @NonNull
  public final ShadowLayout wallpaperToolsItemSl;

  /**
   * Receives the topic's icon URL through the image loader.
   */
  @NonNull
  public final RoundAngleImageView wallpaperTopicIc;

  /**
   * Shows the topic's introduction text.
   */
  @NonNull
  public final AppCompatTextView wallpaperTopicIntroduce;

  /**
   * The last topic passed to setWallpaperData. If it is null, the bound views receive null values.
   */
  @Bindable
  protected WallpaperTopic mWallpaperData;

  protected WallpaperAdapterTopicShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ringTopicCl, ShadowLayout wallpaperToolsItemSl,
      RoundAngleImageView wallpaperTopicIc, AppCompatTextView wallpaperTopicIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringTopicCl = ringTopicCl;
    this.wallpaperToolsItemSl = wallpaperToolsItemSl;
    this.wallpaperTopicIc = wallpaperTopicIc;
    this.wallpaperTopicIntroduce = wallpaperTopicIntroduce;
  }

  public abstract void setWallpaperData(@Nullable WallpaperTopic wallpaperData);

  @Nullable
  public WallpaperTopic getWallpaperData() {
    return mWallpaperData;
  }

  @NonNull
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WallpaperAdapterTopicShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_topic_show, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperAdapterTopicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment to any parent.
    return ViewDataBinding.<WallpaperAdapterTopicShowBinding>inflateInternal(inflater, R.layout.wallpaper_adapter_topic_show, null, false, component);
  }

  public static WallpaperAdapterTopicShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperAdapterTopicShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a wallpaper_adapter_topic_show layout for the cast to hold.
    return (WallpaperAdapterTopicShowBinding)bind(component, view, R.layout.wallpaper_adapter_topic_show);
  }
}
