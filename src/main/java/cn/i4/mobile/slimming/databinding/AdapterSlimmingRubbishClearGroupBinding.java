/*
 * Declares the binding for a rubbish-clear group row. It holds final references to the date
 * container, expand icon, radio button, size and title texts and divider line. It also has two
 * bindable variables: the group's RubbishExpandData and a RecyclerView ListAdapter for its
 * children. Subclasses implement both setters, and the getters return the last stored value, or
 * null before any set. Static inflate and bind overloads build the binding for
 * R.layout.adapter_slimming_rubbish_clear_group, using DataBindingUtil's default component when
 * none is given.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.RubbishExpandData;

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
   * The group data last passed to setRubbishGroupData; it is null until set.
   */
  @Bindable
  protected RubbishExpandData mRubbishGroupData;

  /**
   * The child adapter last passed to setRubbishChildAdapter. It is a raw ListAdapter, so no item
   * type is checked at compile time.
   */
  @Bindable
  protected ListAdapter mRubbishChildAdapter;

  protected AdapterSlimmingRubbishClearGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDate, AppCompatImageView ivExpansion,
      AppCompatRadioButton radioCheck, AppCompatTextView tvSize, AppCompatTextView tvTitle,
      View viewLine) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.ivExpansion = ivExpansion;
    this.radioCheck = radioCheck;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The implementation must store the value in mRubbishGroupData and request a rebind.
   */
  public abstract void setRubbishGroupData(@Nullable RubbishExpandData rubbishGroupData);

  @Nullable
  public RubbishExpandData getRubbishGroupData() {
    return mRubbishGroupData;
  }

  /**
   * The implementation must store the value in mRubbishChildAdapter and request a rebind.
   */
  public abstract void setRubbishChildAdapter(@Nullable ListAdapter rubbishChildAdapter);

  @Nullable
  public ListAdapter getRubbishChildAdapter() {
    return mRubbishChildAdapter;
  }

  @NonNull
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the group layout under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<AdapterSlimmingRubbishClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_rubbish_clear_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRubbishClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned row is detached from any parent.
    return ViewDataBinding.<AdapterSlimmingRubbishClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_rubbish_clear_group, null, false, component);
  }

  public static AdapterSlimmingRubbishClearGroupBinding bind(@NonNull View view) {
    // Wraps an already-inflated group row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlimmingRubbishClearGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (AdapterSlimmingRubbishClearGroupBinding)bind(component, view, R.layout.adapter_slimming_rubbish_clear_group);
  }
}
