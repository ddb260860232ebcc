/*
 * Binding for my_setting_activity: the settings rows, the cache size text and the notifications switch, whose image follows viewModel.onOffNotifications.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

/**
 * Base type that callers use for my_setting_activity. It keeps the views that have ids, plus the
 * notification image. MySettingActivityBindingImpl supplies setViewModel and the binding logic.
 * All seven view fields are final and set once in the constructor.
 */
public abstract class MySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl5;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mySettingNotification;

  /**
   * Null until setViewModel is called. The subclass writes it there and executeBindings reads it,
   * so getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected cn.i4.mobile.my.viewmodel.MySettingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 1,
   * the slot for onOffNotifications. The view arguments arrive in the order the subclass takes
   * them from its mapped bindings array.
   */
  protected MySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView myAppcompattextview3, androidx.constraintlayout.widget.ConstraintLayout mySettingCl1, androidx.constraintlayout.widget.ConstraintLayout mySettingCl2, androidx.constraintlayout.widget.ConstraintLayout mySettingCl3, androidx.constraintlayout.widget.ConstraintLayout mySettingCl4, androidx.constraintlayout.widget.ConstraintLayout mySettingCl5, androidx.appcompat.widget.AppCompatImageView mySettingNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompattextview3 = myAppcompattextview3;
    this.mySettingCl1 = mySettingCl1;
    this.mySettingCl2 = mySettingCl2;
    this.mySettingCl3 = mySettingCl3;
    this.mySettingCl4 = mySettingCl4;
    this.mySettingCl5 = mySettingCl5;
    this.mySettingNotification = mySettingNotification;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the image changes in a
   * later binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MySettingViewModel viewModel);

  @Nullable
  public cn.i4.mobile.my.viewmodel.MySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent is set globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates my_setting_activity into root and returns the binding created for
    // the inflated view.
    return ViewDataBinding.<MySettingActivityBinding>inflateInternal(inflater, R.layout.my_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is unattached, so the caller
    // adds it, for example as the activity content.
    return ViewDataBinding.<MySettingActivityBinding>inflateInternal(inflater, R.layout.my_setting_activity, null, false, component);
  }

  public static MySettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from my_setting_activity; the cast holds because that layout id
    // maps to this binding type.
    return (MySettingActivityBinding)bind(component, view, R.layout.my_setting_activity);
  }
}
