/*
 * Abstract binding for the include_slimming_rubbish_clear_complete layout. It exposes a button,
 * two text views and an image view, plus two bindable values: a Long clearSize and a Boolean
 * clearStatus. The static inflate and bind factories route through ViewDataBinding with this
 * layout's id and cast the result to this type. Both setters are left to a subclass.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class IncludeSlimmingRubbishClearCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSuccess;

  /**
   * Declared as a text view, so code that uses it must treat it as one.
   */
  @NonNull
  public final AppCompatTextView ivClearHint;

  /**
   * Also declared as a text view.
   */
  @NonNull
  public final AppCompatTextView ivClearSize;

  @NonNull
  public final AppCompatImageView ivClearSuccess;

  /**
   * Boxed, so it stays null until setClearSize is called.
   */
  @Bindable
  protected Long mClearSize;

  /**
   * A boxed Boolean, so it can be null as well as true or false; a user must handle all three.
   */
  @Bindable
  protected Boolean mClearStatus;

  /**
   * The subclass supplies all four views from its bindings array.
   */
  protected IncludeSlimmingRubbishClearCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSuccess, AppCompatTextView ivClearHint,
      AppCompatTextView ivClearSize, AppCompatImageView ivClearSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuccess = btnSuccess;
    this.ivClearHint = ivClearHint;
    this.ivClearSize = ivClearSize;
    this.ivClearSuccess = ivClearSuccess;
  }

  /**
   * A subclass must store the value in mClearSize and schedule a rebind.
   */
  public abstract void setClearSize(Long clearSize);

  public Long getClearSize() {
    return mClearSize;
  }

  /**
   * A subclass must store the value in mClearStatus and schedule a rebind.
   */
  public abstract void setClearStatus(Boolean clearStatus);

  /**
   * Returns the stored value unchanged, which may be null.
   */
  public Boolean getClearStatus() {
    return mClearStatus;
  }

  @NonNull
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<IncludeSlimmingRubbishClearCompleteBinding>inflateInternal(inflater, R.layout.include_slimming_rubbish_clear_complete, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<IncludeSlimmingRubbishClearCompleteBinding>inflateInternal(inflater, R.layout.include_slimming_rubbish_clear_complete, null, false, component);
  }

  public static IncludeSlimmingRubbishClearCompleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSlimmingRubbishClearCompleteBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from include_slimming_rubbish_clear_complete.
    return (IncludeSlimmingRubbishClearCompleteBinding)bind(component, view, R.layout.include_slimming_rubbish_clear_complete);
  }
}
