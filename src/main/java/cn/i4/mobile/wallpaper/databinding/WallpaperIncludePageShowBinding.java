/*
 * Declares the abstract binding for the wallpaper_include_page_show layout. The layout has a
 * SmartRefreshLayout wrapping a RecyclerView, a FloatingActionButton and two plain views,
 * pageError and pageLoading. Three bindable variables hold the list adapter, the list data and a
 * click handler. A concrete subclass implements the setters and decides which of them trigger a
 * rebind, while the getters return the last stored value or null. Instances come from inflate,
 * which creates views and binding together, or from bind, which wraps a view already inflated from
 * this layout.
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
import cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class WallpaperIncludePageShowBinding extends ViewDataBinding {
  /**
   * Every view field here is final and fixed at construction, so a binding never points at views
   * from a different inflation.
   */
  @NonNull
  public final FloatingActionButton backToTop;

  @NonNull
  public final View pageError;

  @NonNull
  public final View pageLoading;

  @NonNull
  public final ConstraintLayout ringRefreshCl;

  @NonNull
  public final SmartRefreshLayout ringRefreshTemplate;

  @NonNull
  public final RecyclerView ringRvTemplate;

  @Bindable
  protected BaseQuickAdapter mTemplateAdapter;

  /**
   * A raw List with no element type, so nothing here constrains what the elements are.
   */
  @Bindable
  protected List mTemplateData;

  /**
   * This is the ProxyClick nested in WallpaperPageBinding, not the fragment's. The subclass takes
   * its refresh and load-more listeners and its scrollToTop action from it.
   */
  @Bindable
  protected WallpaperPageBinding.ProxyClick mClick;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected WallpaperIncludePageShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton backToTop, View pageError, View pageLoading,
      ConstraintLayout ringRefreshCl, SmartRefreshLayout ringRefreshTemplate,
      RecyclerView ringRvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTop = backToTop;
    this.pageError = pageError;
    this.pageLoading = pageLoading;
    this.ringRefreshCl = ringRefreshCl;
    this.ringRefreshTemplate = ringRefreshTemplate;
    this.ringRvTemplate = ringRvTemplate;
  }

  public abstract void setTemplateAdapter(@Nullable BaseQuickAdapter templateAdapter);

  @Nullable
  public BaseQuickAdapter getTemplateAdapter() {
    return mTemplateAdapter;
  }

  public abstract void setTemplateData(@Nullable List templateData);

  @Nullable
  public List getTemplateData() {
    return mTemplateData;
  }

  public abstract void setClick(@Nullable WallpaperPageBinding.ProxyClick click);

  @Nullable
  public WallpaperPageBinding.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates wallpaper_include_page_show into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<WallpaperIncludePageShowBinding>inflateInternal(inflater, R.layout.wallpaper_include_page_show, root, attachToRoot, component);
  }

  @NonNull
  public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallpaperIncludePageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving the caller to place the returned root view.
    return ViewDataBinding.<WallpaperIncludePageShowBinding>inflateInternal(inflater, R.layout.wallpaper_include_page_show, null, false, component);
  }

  public static WallpaperIncludePageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperIncludePageShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this layout. The cast assumes the view came from
    // wallpaper_include_page_show.
    return (WallpaperIncludePageShowBinding)bind(component, view, R.layout.wallpaper_include_page_show);
  }
}
