/*
 * Abstract data-binding holder for the toolbar_status layout. It exposes the back image button,
 * the operation button, the root ConstraintLayout and the title text view, plus one bindable
 * ToolBarBinging variable. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.toolbar_status, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated instead of
 * creating one. A concrete subclass supplies setToolData, which stores the value that getToolData
 * later returns.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;

public abstract class ToolbarStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnOp;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Last value given to setToolData, null until it is first called; getToolData returns it and the
   * subclass reads it when refreshing the views.
   */
  @Bindable
  protected ToolBarBinging mToolData;

  protected ToolbarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, AppCompatButton btnOp, ConstraintLayout toolbar,
      AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass registers
    // listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOp = btnOp;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolData(@Nullable ToolBarBinging toolData);

  @Nullable
  public ToolBarBinging getToolData() {
    return mToolData;
  }

  @NonNull
  public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_status, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarStatusBinding>inflateInternal(inflater, R.layout.toolbar_status, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_status, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated on its own, and the caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<ToolbarStatusBinding>inflateInternal(inflater, R.layout.toolbar_status, null, false, component);
  }

  public static ToolbarStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolbarStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree against R.layout.toolbar_status and casts the returned binding
    // to this type.
    return (ToolbarStatusBinding)bind(component, view, R.layout.toolbar_status);
  }
}
