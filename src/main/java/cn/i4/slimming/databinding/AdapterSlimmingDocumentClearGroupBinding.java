/*
 * Declares the view fields and two bindable slots for the document group row: the Document shown
 * in the row and a ListAdapter for its children. It also provides static entry points that inflate
 * or bind the adapter_slimming_document_clear_group layout. The two setters are abstract; the Impl
 * subclass decides how each one affects rebinding. Callers inflate or bind first, then set the
 * group data and the adapter.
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
import cn.i4.slimming.data.bind.Document;

public abstract class AdapterSlimmingDocumentClearGroupBinding extends ViewDataBinding {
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
   * Holds the Document last passed to setDocumentGroupData; the getter returns it as is and may
   * return null.
   */
  @Bindable
  protected Document mDocumentGroupData;

  /**
   * Holds the adapter last passed to setDocumentChildAdapter, returned as is by
   * getDocumentChildAdapter.
   */
  @Bindable
  protected ListAdapter mDocumentChildAdapter;

  /**
   * The subclass passes the views here already cast from its mapped array; _localFieldCount sets
   * how many observable slots the base class tracks.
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

  public abstract void setDocumentGroupData(@Nullable Document documentGroupData);

  @Nullable
  public Document getDocumentGroupData() {
    return mDocumentGroupData;
  }

  /**
   * The implementation only stores this reference; it is not observed for changes.
   */
  public abstract void setDocumentChildAdapter(@Nullable ListAdapter documentChildAdapter);

  @Nullable
  public ListAdapter getDocumentChildAdapter() {
    return mDocumentChildAdapter;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the row is added to root as
   * LayoutInflater does.
   */
  @NonNull
  public static AdapterSlimmingDocumentClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate and bind variant passes this row's layout id, so the returned binding matches
   * adapter_slimming_document_clear_group.
   */
  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingDocumentClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_group, root, attachToRoot, component);
  }

  /**
   * With no parent given, layout parameters from a parent are not applied and the view is not
   * attached.
   */
  @NonNull
  public static AdapterSlimmingDocumentClearGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingDocumentClearGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_group, null, false, component);
  }

  @NonNull
  public static AdapterSlimmingDocumentClearGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // adapter_slimming_document_clear_group.
    return (AdapterSlimmingDocumentClearGroupBinding)bind(component, view, R.layout.adapter_slimming_document_clear_group);
  }
}
