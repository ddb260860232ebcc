/*
 * Abstract data-binding holder for the include_slimming_document_clear_complete layout, exposing a
 * button, two text views and an image view as final fields. Two bindable variables, a Long clear
 * size and a Boolean clear status, are stored in protected fields. Their setters are abstract and
 * left to a concrete subclass, and the getters return the fields as they are, null until assigned.
 * Static inflate overloads inflate the layout via ViewDataBinding.inflateInternal, and bind
 * overloads attach to an existing root view. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

public abstract class IncludeSlimmingDocumentClearCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSuccess;

  /**
   * Holds a text view, not an image, although its name starts with iv; the same holds for
   * ivClearSize below.
   */
  @NonNull
  public final AppCompatTextView ivClearHint;

  @NonNull
  public final AppCompatTextView ivClearSize;

  @NonNull
  public final AppCompatImageView ivClearSuccess;

  @Bindable
  protected Long mClearSize;

  @Bindable
  protected Boolean mClearStatus;

  protected IncludeSlimmingDocumentClearCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSuccess, AppCompatTextView ivClearHint,
      AppCompatTextView ivClearSize, AppCompatImageView ivClearSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuccess = btnSuccess;
    this.ivClearHint = ivClearHint;
    this.ivClearSize = ivClearSize;
    this.ivClearSuccess = ivClearSuccess;
  }

  /**
   * Abstract; an implementation must assign mClearSize for getClearSize to return the new value.
   */
  public abstract void setClearSize(@Nullable Long clearSize);

  @Nullable
  public Long getClearSize() {
    return mClearSize;
  }

  /**
   * Boolean wrapper, so getClearStatus may return null and unboxing it without a check throws
   * NullPointerException.
   */
  public abstract void setClearStatus(@Nullable Boolean clearStatus);

  @Nullable
  public Boolean getClearStatus() {
    return mClearStatus;
  }

  @NonNull
  public static IncludeSlimmingDocumentClearCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingDocumentClearCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSlimmingDocumentClearCompleteBinding>inflateInternal(inflater, R.layout.include_slimming_document_clear_complete, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSlimmingDocumentClearCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingDocumentClearCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<IncludeSlimmingDocumentClearCompleteBinding>inflateInternal(inflater, R.layout.include_slimming_document_clear_complete, null, false, component);
  }

  public static IncludeSlimmingDocumentClearCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSlimmingDocumentClearCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the include_slimming_document_clear_complete layout id and casts it,
    // so the view must be that layout's root.
    return (IncludeSlimmingDocumentClearCompleteBinding)bind(component, view, R.layout.include_slimming_document_clear_complete);
  }
}
