/*
 * Exposes the button, animation view and two text views of the include_clear_clear_complete
 * layout, together with a nullable Integer status value. Callers get an instance through the
 * static inflate or bind factories. The non-deprecated overloads pass DataBindingUtil's default
 * component on to the deprecated ones, which call ViewDataBinding. Subclasses must implement
 * setStatus, and getStatus reads the stored field back.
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

public abstract class IncludeClearClearCompleteBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnClear;

  /**
   * Typed as LottieAnimationView, while the ivComplete field of IncludeCleanableCompleteBinding is
   * an AppCompatImageView, so code written for one cannot take the other unchanged.
   */
  @NonNull
  public final LottieAnimationView ivComplete;

  @NonNull
  public final AppCompatTextView tvCompleteOptimal;

  @NonNull
  public final AppCompatTextView tvCompleteOther;

  /**
   * Null until assigned. getStatus returns it unchanged, so callers must check for null before
   * unboxing it to an int.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * Each final view reference is set once here. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected IncludeClearClearCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClear, LottieAnimationView ivComplete,
      AppCompatTextView tvCompleteOptimal, AppCompatTextView tvCompleteOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.ivComplete = ivComplete;
    this.tvCompleteOptimal = tvCompleteOptimal;
    this.tvCompleteOther = tvCompleteOther;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_clear_clear_complete; a non-null root with
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<IncludeClearClearCompleteBinding>inflateInternal(inflater, R.layout.include_clear_clear_complete, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<IncludeClearClearCompleteBinding>inflateInternal(inflater, R.layout.include_clear_clear_complete, null, false, component);
  }

  @NonNull
  public static IncludeClearClearCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeClearClearCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from this layout instead of inflating them again.
    return (IncludeClearClearCompleteBinding)bind(component, view, R.layout.include_clear_clear_complete);
  }
}
