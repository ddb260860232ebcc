/*
 * Abstract binding for the app data detail layout. It holds the views and the included toolbar
 * binding found in that layout, keeps the two Bindable variables, and offers inflate and bind
 * factories that all use the same layout resource. Subclasses supply setAppData and setClick.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.activity.SlimmingAppDataDetailActivity;
import cn.i4.slimming.ui.view.SectorView;
import cn.i4.slimming.vm.AppDetailViewModel;

public abstract class ActivitySlimmingAppDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divDataEnd;

  @NonNull
  public final View divDataStart;

  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final SectorView sectorView;

  @NonNull
  public final AppCompatTextView tvProText;

  /**
   * Bindable model for the screen; getAppData returns it as last stored, null before any set.
   */
  @Bindable
  protected AppDetailViewModel mAppData;

  /**
   * Bindable click handler; getClick returns it as stored.
   */
  @Bindable
  protected SlimmingAppDataDetailActivity.SlimmingSettingProxy mClick;

  /**
   * Receives the views already located by the binding framework; _localFieldCount is the number of
   * observed fields the subclass uses.
   */
  protected ActivitySlimmingAppDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divDataEnd, View divDataStart, ToolbarStatusBinding include,
      AppCompatImageView ivAppIcon, SectorView sectorView, AppCompatTextView tvProText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divDataEnd = divDataEnd;
    this.divDataStart = divDataStart;
    this.include = include;
    // Registers the toolbar binding as contained so it is handled together with this one.
    setContainedBinding(this.include);
    this.ivAppIcon = ivAppIcon;
    this.sectorView = sectorView;
    this.tvProText = tvProText;
  }

  public abstract void setAppData(@Nullable AppDetailViewModel appData);

  @Nullable
  public AppDetailViewModel getAppData() {
    return mAppData;
  }

  public abstract void setClick(@Nullable SlimmingAppDataDetailActivity.SlimmingSettingProxy click);

  @Nullable
  public SlimmingAppDataDetailActivity.SlimmingSettingProxy getClick() {
    return mClick;
  }

  /**
   * The two-argument factories fill in the default binding component and call the component
   * overloads.
   */
  @NonNull
  public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingAppDataDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_app_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingAppDataDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_app_data_detail, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_slimming_app_data_detail; the cast assumes that
   * layout.
   */
  @NonNull
  public static ActivitySlimmingAppDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingAppDataDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySlimmingAppDataDetailBinding)bind(component, view, R.layout.activity_slimming_app_data_detail);
  }
}
