/*
 * Holds typed references to the views of the widget_add_tutorials_activity layout (six image views
 * and one plain view) along with the WidgetAddViewModel variable, and offers static factories that
 * inflate or bind that layout through ViewDataBinding. A concrete subclass such as
 * WidgetAddTutorialsActivityBindingImpl hands the views to the constructor and implements
 * setViewModel.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.i4.mobile.widget.R;

public abstract class WidgetAddTutorialsActivityBinding extends ViewDataBinding {
  /**
   * The six image views are filled in index order: Iv1 gets the view model's image 0 and Iv6 gets
   * image 5, as done by WidgetAddTutorialsActivityBindingImpl.executeBindings.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv6;

  /**
   * This is typed only as a plain View, so callers must cast it before using any subtype
   * behaviour.
   */
  @NonNull
  public final android.view.View widgetInclude;

  /**
   * This stays null until setViewModel is called; subclasses write it there and executeBindings
   * reads it.
   */
  @Bindable
  protected cn.i4.mobile.widget.viewmodel.WidgetAddViewModel mViewModel;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields of the view model.
   */
  protected WidgetAddTutorialsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv1, androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv2, androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv3, androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv4, androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv5, androidx.appcompat.widget.AppCompatImageView widgetAddTutorialsIv6, android.view.View widgetInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetAddTutorialsIv1 = widgetAddTutorialsIv1;
    this.widgetAddTutorialsIv2 = widgetAddTutorialsIv2;
    this.widgetAddTutorialsIv3 = widgetAddTutorialsIv3;
    this.widgetAddTutorialsIv4 = widgetAddTutorialsIv4;
    this.widgetAddTutorialsIv5 = widgetAddTutorialsIv5;
    this.widgetAddTutorialsIv6 = widgetAddTutorialsIv6;
    this.widgetInclude = widgetInclude;
  }

  public abstract void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.WidgetAddViewModel viewModel);

  /**
   * This can return null both before any view model is set and after null is passed to
   * setViewModel.
   */
  @Nullable
  public cn.i4.mobile.widget.viewmodel.WidgetAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The binding returned is for a new view tree; if attachToRoot is true, that tree is added to
   * root.
   */
  @NonNull
  public static WidgetAddTutorialsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetAddTutorialsActivityBinding>inflateInternal(inflater, R.layout.widget_add_tutorials_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the same as the three-argument form with no parent and attachToRoot false, so no
   * parent layout params are applied.
   */
  @NonNull
  public static WidgetAddTutorialsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetAddTutorialsActivityBinding>inflateInternal(inflater, R.layout.widget_add_tutorials_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from widget_add_tutorials_activity; any other layout
   * makes the lookup fail rather than yield this type.
   */
  public static WidgetAddTutorialsActivityBinding bind(@NonNull View view) {
    return (WidgetAddTutorialsActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_add_tutorials_activity);
  }
}
