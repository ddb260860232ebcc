/*
 * Declares the view fields and two bindable variables for the rubbish-clear screen layout, along
 * with static factories that inflate or bind R.layout.activity_slimming_rubbish_clear. A concrete
 * subclass implements setRubbishData and setRubbishAdapter. They store the model and list adapter
 * that the getters return. The constructor receives views and four nested layout bindings and
 * registers each nested binding so its rebinds go through this binding.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.view.CircleProgress;
import cn.i4.slimming.vm.RubbishClearViewModel;

/**
 * Abstract: the setters that raise dirty flags and the rebind pass belong to a subclass; this type
 * holds fields and factories only.
 */
public abstract class ActivitySlimmingRubbishClearBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final IncludeCleanableCompleteBinding imageComplete;

  /**
   * includeClear and includeClearComplete are nested bindings, each registered in the constructor.
   */
  @NonNull
  public final IncludeSlimmingClearBinding includeClear;

  @NonNull
  public final IncludeSlimmingRubbishClearCompleteBinding includeClearComplete;

  @NonNull
  public final ToolbarStatusBinding includes;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvRubbish;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Both bindable fields are written only by the subclass setters and read back unchanged by the
   * getters; either may be null.
   */
  @Bindable
  protected RubbishClearViewModel mRubbishData;

  @Bindable
  protected ListAdapter mRubbishAdapter;

  protected ActivitySlimmingRubbishClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, ConstraintLayout clTitle,
      ConstraintLayout clToolbar, IncludeCleanableCompleteBinding imageComplete,
      IncludeSlimmingClearBinding includeClear,
      IncludeSlimmingRubbishClearCompleteBinding includeClearComplete,
      ToolbarStatusBinding includes, AppCompatImageView ivClear, RecyclerView rvRubbish,
      NestedScrollView scrollView, AppCompatTextView tvContent1, AppCompatTextView tvContent2,
      AppCompatTextView tvSize) {
    // Every nested binding (imageComplete, includeClear, includeClearComplete, includes) is
    // registered with setContainedBinding right after assignment, so its rebind requests are
    // handled by this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.clTitle = clTitle;
    this.clToolbar = clToolbar;
    this.imageComplete = imageComplete;
    setContainedBinding(this.imageComplete);
    this.includeClear = includeClear;
    setContainedBinding(this.includeClear);
    this.includeClearComplete = includeClearComplete;
    setContainedBinding(this.includeClearComplete);
    this.includes = includes;
    setContainedBinding(this.includes);
    this.ivClear = ivClear;
    this.rvRubbish = rvRubbish;
    this.scrollView = scrollView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvSize = tvSize;
  }

  public abstract void setRubbishData(@Nullable RubbishClearViewModel rubbishData);

  @Nullable
  public RubbishClearViewModel getRubbishData() {
    return mRubbishData;
  }

  public abstract void setRubbishAdapter(@Nullable ListAdapter rubbishAdapter);

  @Nullable
  public ListAdapter getRubbishAdapter() {
    return mRubbishAdapter;
  }

  @NonNull
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and returns a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the rubbish-clear layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySlimmingRubbishClearBinding>inflateInternal(inflater, R.layout.activity_slimming_rubbish_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySlimmingRubbishClearBinding>inflateInternal(inflater, R.layout.activity_slimming_rubbish_clear, null, false, component);
  }

  public static ActivitySlimmingRubbishClearBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingRubbishClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_slimming_rubbish_clear.
    return (ActivitySlimmingRubbishClearBinding)bind(component, view, R.layout.activity_slimming_rubbish_clear);
  }
}
