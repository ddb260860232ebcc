/*
 * Abstract binding for the adapter_slimming_document_clear_child row layout. It holds final
 * references to the row's six views and a bindable DocumentShow item, while a concrete subclass
 * implements setDocumentChildData and copies the item into the views. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this one layout resource, so
 * callers get a typed binding whether they inflate a new row or wrap an existing view. The forms
 * without a component argument pass DataBindingUtil's default component.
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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.DocumentShow;

public abstract class AdapterSlimmingDocumentClearChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFile;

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
   * The row's current item. It is null until setDocumentChildData is called, and it is written
   * only by the subclass through that setter.
   */
  @Bindable
  protected DocumentShow mDocumentChildData;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable slots it must track for change notifications.
   */
  protected AdapterSlimmingDocumentClearChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFile, AppCompatImageView ivExpansion,
      AppCompatRadioButton radioCheck, AppCompatTextView tvSize, AppCompatTextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFile = clFile;
    this.ivExpansion = ivExpansion;
    this.radioCheck = radioCheck;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations must also listen to the item, so that later property changes reach the views.
   * Null is accepted and clears the item.
   */
  public abstract void setDocumentChildData(@Nullable DocumentShow documentChildData);

  @Nullable
  public DocumentShow getDocumentChildData() {
    return mDocumentChildData;
  }

  @NonNull
  public static AdapterSlimmingDocumentClearChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied to
    // the root here.
    return ViewDataBinding.<AdapterSlimmingDocumentClearChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_child, null, false, component);
  }

  @NonNull
  public static AdapterSlimmingDocumentClearChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing the parent with attachToRoot false lets a RecyclerView adapter get correct layout
    // params while the RecyclerView attaches the row itself.
    return ViewDataBinding.<AdapterSlimmingDocumentClearChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingDocumentClearChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only if the view came from this layout.
    return (AdapterSlimmingDocumentClearChildBinding)bind(component, view, R.layout.adapter_slimming_document_clear_child);
  }
}
