/*
 * Abstract data-binding holder for the include_slimming_rubbish_clear_complete layout: a button, a
 * LottieAnimationView and two text views are final fields. Three bindable variables sit in
 * protected fields: a Long clear size, a Boolean clear status and a click listener named
 * backClick. The setters are abstract for a concrete subclass, and the getters hand back the
 * fields unchanged, so each reads null until an implementation assigns it. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing root view. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IncludeSlimmingRubbishClearCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  /**
   * A Lottie animation view rather than a plain image view, despite the iv prefix.
   */
  @NonNull
  public final LottieAnimationView ivComplete;

  @NonNull
  public final AppCompatTextView tvCompleteOptimal;

  @NonNull
  public final AppCompatTextView tvCompleteOther;

  @Bindable
  protected Long mClearSize;

  @Bindable
  protected Boolean mClearStatus;

  @Bindable
  protected View.OnClickListener mBackClick;

  protected IncludeSlimmingRubbishClearCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClear, LottieAnimationView ivComplete,
      AppCompatTextView tvCompleteOptimal, AppCompatTextView tvCompleteOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.ivComplete = ivComplete;
    this.tvCompleteOptimal = tvCompleteOptimal;
    this.tvCompleteOther = tvCompleteOther;
  }

  public abstract void setClearSize(@Nullable Long clearSize);

  @Nullable
  public Long getClearSize() {
    return mClearSize;
  }

  /**
   * Nullable Boolean: unboxing getClearStatus() without a null check throws NullPointerException.
   */
  public abstract void setClearStatus(@Nullable Boolean clearStatus);

  @Nullable
  public Boolean getClearStatus() {
    return mClearStatus;
  }

  /**
   * The implementation decides which view receives this listener; getBackClick returns only the
   * stored field.
   */
  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  @NonNull
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<IncludeSlimmingRubbishClearCompleteBinding>inflateInternal(inflater, R.layout.include_slimming_rubbish_clear_complete, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingRubbishClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent view; the caller attaches the returned root itself.
    return ViewDataBinding.<IncludeSlimmingRubbishClearCompleteBinding>inflateInternal(inflater, R.layout.include_slimming_rubbish_clear_complete, null, false, component);
  }

  public static IncludeSlimmingRubbishClearCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSlimmingRubbishClearCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of include_slimming_rubbish_clear_complete, since the binding is
    // looked up by that layout id and cast to this type.
    return (IncludeSlimmingRubbishClearCompleteBinding)bind(component, view, R.layout.include_slimming_rubbish_clear_complete);
  }
}
