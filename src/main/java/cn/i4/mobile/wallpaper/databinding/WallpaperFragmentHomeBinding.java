/*
 * Declares the abstract binding for the wallpaper_fragment_home layout. It holds the four views
 * the layout exposes and four bindable variables, and leaves the setters and the rebinding logic
 * to a concrete subclass. Callers get an instance through inflate, which builds the view tree and
 * the binding together, or through bind, which wraps a view already inflated from this layout. The
 * getters return whatever the last setter stored, or null before any setter has run.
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
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.state.WallpaperViewModel;
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WallpaperFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final AppCompatImageView ringSearch;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager wallpaperViewPager;

  /**
   * Assigned only by the subclass's setWallpaperData. The page list that drives tabIndicator is
   * read from this value.
   */
  @Bindable
  protected WallpaperViewModel mWallpaperData;

  @Bindable
  protected WallpaperFragment.ProxyClick mClick;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected BaseQuickAdapter mClassificationAdapter;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount is the number
   * of observable slots the base class reserves for change tracking.
   */
  protected WallpaperFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View publicBarView, AppCompatImageView ringSearch, MagicIndicator tabIndicator,
      ViewPager wallpaperViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.ringSearch = ringSearch;
    this.tabIndicator = tabIndicator;
    this.wallpaperViewPager = wallpaperViewPager;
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

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  public abstract void setClassificationAdapter(
      @Nullable BaseQuickAdapter classificationAdapter);

  @Nullable
  public BaseQuickAdapter getClassificationAdapter() {
    return mClassificationAdapter;
  }

  @NonNull
  public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, then defers to the component overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates wallpaper_fragment_home into root, attaches it only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<WallpaperFragmentHomeBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<WallpaperFragmentHomeBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_home, null, false, component);
  }

  public static WallpaperFragmentHomeBinding bind(@NonNull View view) {
    // Same default component as inflate, so both entry points produce bindings configured alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class create the binding matching this layout. The cast assumes
    // the view was inflated from wallpaper_fragment_home.
    return (WallpaperFragmentHomeBinding)bind(component, view, R.layout.wallpaper_fragment_home);
  }
}
