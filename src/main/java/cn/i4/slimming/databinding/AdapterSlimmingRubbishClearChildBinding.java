/*
 * Declares the six view fields and the bound FileDetailBean of the
 * adapter_slimming_rubbish_clear_child layout, with static factories that inflate that layout or
 * bind an existing view. The subclass fills the fields through the protected constructor and
 * supplies setRubbishChildData, while getRubbishChildData only returns the stored field.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.FileDetailBean;

public abstract class AdapterSlimmingRubbishClearChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExpansion;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvInstallStatus;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected FileDetailBean mRubbishChildData;

  /**
   * Three arguments share the type AppCompatTextView, so swapping two of them still compiles but
   * binds text to the wrong view; the subclass passes them from slots 3, 4 and 2 of its binding
   * array.
   */
  protected AdapterSlimmingRubbishClearChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivExpansion, AppCompatRadioButton radioCheck,
      AppCompatTextView tvInstallStatus, AppCompatTextView tvSize, AppCompatTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpansion = ivExpansion;
    this.radioCheck = radioCheck;
    this.tvInstallStatus = tvInstallStatus;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setRubbishChildData(@Nullable FileDetailBean rubbishChildData);

  @Nullable
  public FileDetailBean getRubbishChildData() {
    return mRubbishChildData;
  }

  @NonNull
  public static AdapterSlimmingRubbishClearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRubbishClearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingRubbishClearChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_rubbish_clear_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingRubbishClearChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater applies no layout params to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRubbishClearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingRubbishClearChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_rubbish_clear_child, null, false, component);
  }

  public static AdapterSlimmingRubbishClearChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlimmingRubbishClearChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating it again.
    return (AdapterSlimmingRubbishClearChildBinding)bind(component, view, R.layout.adapter_slimming_rubbish_clear_child);
  }
}
