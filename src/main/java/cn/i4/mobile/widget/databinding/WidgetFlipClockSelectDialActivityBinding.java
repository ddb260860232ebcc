/*
 * Declares the typed views and two bindable variables for the
 * widget_flip_clock_select_dial_activity layout. A subclass must implement setAdapter and
 * setViewModel, which store values into the protected mAdapter and mViewModel fields that the
 * getters read back. inflate creates the view tree from the layout id with the default binding
 * component, and bind attaches to an existing one. The protected constructor receives all seven
 * views in a fixed order.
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

/**
 * Unlike the other activity bindings here, it carries state beyond view references, in the form of
 * the adapter and view model.
 */
public abstract class WidgetFlipClockSelectDialActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout widgetBottomView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetBottomViewIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView widgetBottomViewRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView widgetFlipClockSelectDialBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout widgetFlipClockSelectDialContents;

  /**
   * Typed as a plain View, so callers must cast it before using any more specific view methods.
   */
  @NonNull
  public final android.view.View widgetFlipClockSelectDialInclude;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockSelectDialUse;

  @Bindable
  protected com.chad.library.adapter.base.BaseMultiItemQuickAdapter mAdapter;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected cn.i4.mobile.widget.viewmodel.FlipClockSelectDialViewModel mViewModel;

  /**
   * Subclasses must pass views in this parameter order, and each is stored in the matching final
   * field.
   */
  protected WidgetFlipClockSelectDialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout widgetBottomView, androidx.appcompat.widget.AppCompatImageView widgetBottomViewIv, androidx.recyclerview.widget.RecyclerView widgetBottomViewRv, androidx.appcompat.widget.AppCompatImageView widgetFlipClockSelectDialBg, androidx.constraintlayout.widget.ConstraintLayout widgetFlipClockSelectDialContents, android.view.View widgetFlipClockSelectDialInclude, androidx.appcompat.widget.AppCompatTextView widgetFlipClockSelectDialUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetBottomView = widgetBottomView;
    this.widgetBottomViewIv = widgetBottomViewIv;
    this.widgetBottomViewRv = widgetBottomViewRv;
    this.widgetFlipClockSelectDialBg = widgetFlipClockSelectDialBg;
    this.widgetFlipClockSelectDialContents = widgetFlipClockSelectDialContents;
    this.widgetFlipClockSelectDialInclude = widgetFlipClockSelectDialInclude;
    this.widgetFlipClockSelectDialUse = widgetFlipClockSelectDialUse;
  }

  /**
   * An implementation is expected to store the adapter in mAdapter so that getAdapter returns it.
   */
  public abstract void setAdapter(@Nullable com.chad.library.adapter.base.BaseMultiItemQuickAdapter adapter);

  @Nullable
  public com.chad.library.adapter.base.BaseMultiItemQuickAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so that the subclass can record a dirty bit and rebind after storing the model.
   */
  public abstract void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.FlipClockSelectDialViewModel viewModel);

  @Nullable
  public cn.i4.mobile.widget.viewmodel.FlipClockSelectDialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetFlipClockSelectDialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<WidgetFlipClockSelectDialActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_select_dial_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetFlipClockSelectDialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<WidgetFlipClockSelectDialActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_select_dial_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetFlipClockSelectDialActivityBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast to this type to succeed.
    return (WidgetFlipClockSelectDialActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_flip_clock_select_dial_activity);
  }
}
