/*
 * Declares the bound view references and bindable variables for the rubbish-clear group row
 * layout, plus the factory methods that create it. Every inflate and bind overload ends in a
 * ViewDataBinding call tied to R.layout.adapter_slimming_rubbish_clear_group, and the overloads
 * without a component fill in DataBindingUtil's default component. The constructor receives views
 * that a subclass has already located and keeps them in final fields. The two abstract setters
 * leave it to the subclass to decide what a change of group data or child adapter triggers, while
 * the getters only return the stored fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.RubbishExpandData;

public abstract class AdapterSlimmingRubbishClearGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final AppCompatImageView ivExpansion;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds the group item shown in this row; only the subclass setter assigns it, so the getter
   * returns null until a value is bound.
   */
  @Bindable
  protected RubbishExpandData mRubbishGroupData;

  /**
   * Holds the adapter for this group's child rows; stored here alongside the group data.
   */
  @Bindable
  protected ListAdapter mRubbishChildAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments are stored in the same order they are given.
   */
  protected AdapterSlimmingRubbishClearGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDate, AppCompatImageView ivExpansion,
      AppCompatRadioButton radioCheck, AppCompatTextView tvSize, AppCompatTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.ivExpansion = ivExpansion;
    this.radioCheck = radioCheck;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Subclasses must store the value in mRubbishGroupData so the getter below returns it.
   */
  public abstract void setRubbishGroupData(@Nullable RubbishExpandData rubbishGroupData);

  @Nullable
  public RubbishExpandData getRubbishGroupData() {
    return mRubbishGroupData;
  }

  public abstract void setRubbishChildAdapter(@Nullable ListAdapter rubbishChildAdapter);

  @Nullable
  public ListAdapter getRubbishChildAdapter() {
    return mRubbishChildAdapter;
  }

  /**
   * Delegates to the four-argument overload with the process-wide default binding component.
   */
  @NonNull
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the row is added to root at once; when
    // false root only supplies layout parameters.
    return ViewDataBinding.<AdapterSlimmingRubbishClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_rubbish_clear_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AdapterSlimmingRubbishClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_rubbish_clear_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated adapter_slimming_rubbish_clear_group layout, or the
   * underlying bind cannot produce this binding type.
   */
  public static AdapterSlimmingRubbishClearGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlimmingRubbishClearGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterSlimmingRubbishClearGroupBinding)bind(component, view, R.layout.adapter_slimming_rubbish_clear_group);
  }
}
