/*
 * Abstract binding for the adapter_slimming_document_clear_group header layout. It holds final
 * references to six views and two bindable variables: a Document for the group and a ListAdapter
 * for its children. A concrete subclass implements both setters and fills the views. Every static
 * inflate and bind overload passes this layout resource to ViewDataBinding.inflateInternal or
 * bind. The forms without a component argument supply DataBindingUtil's default component.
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
import cn.i4.mobile.slimming.data.bind.Document;

public abstract class AdapterSlimmingDocumentClearGroupBinding extends ViewDataBinding {
  /**
   * Not the row's root. The implementation keeps the root in a separate private field, and clDate
   * is found by id.
   */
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
   * The group's item. It is null until setDocumentGroupData is called.
   */
  @Bindable
  protected Document mDocumentGroupData;

  /**
   * The adapter meant for this group's children. The getter returns whatever value was last set,
   * which may be null.
   */
  @Bindable
  protected ListAdapter mDocumentChildAdapter;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected AdapterSlimmingDocumentClearGroupBinding(Object _bindingComponent, View _root,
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
   * Implementations must also listen to the Document, so that later property changes reach the
   * views.
   */
  public abstract void setDocumentGroupData(@Nullable Document documentGroupData);

  /**
   * Null is accepted. The value is reached again through getDocumentChildAdapter.
   */
  public abstract void setDocumentChildAdapter(@Nullable ListAdapter documentChildAdapter);

  @Nullable
  public Document getDocumentGroupData() {
    return mDocumentGroupData;
  }

  @Nullable
  public ListAdapter getDocumentChildAdapter() {
    return mDocumentChildAdapter;
  }

  @NonNull
  public static AdapterSlimmingDocumentClearGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied to
    // the root.
    return ViewDataBinding.<AdapterSlimmingDocumentClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_group, null, false, component);
  }

  @NonNull
  public static AdapterSlimmingDocumentClearGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A RecyclerView adapter passes its parent with attachToRoot false, so the row gets correct
    // layout params without being attached here.
    return ViewDataBinding.<AdapterSlimmingDocumentClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingDocumentClearGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast holds only if the view came from this layout.
    return (AdapterSlimmingDocumentClearGroupBinding)bind(component, view, R.layout.adapter_slimming_document_clear_group);
  }
}
