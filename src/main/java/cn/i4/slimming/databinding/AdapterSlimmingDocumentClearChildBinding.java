/*
 * Declares the view fields and the bindable DocumentShow slot for the document child row. It also
 * provides static entry points that inflate or bind the adapter_slimming_document_clear_child
 * layout. The setter is abstract, and the Impl subclass turns a call to it into dirty bits and a
 * rebind. Callers get a binding from inflate or bind, then hand it a DocumentShow through
 * setDocumentChildData.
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

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.DocumentShow;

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
   * Holds the item last passed to setDocumentChildData; the getter returns it as is and may return
   * null.
   */
  @Bindable
  protected DocumentShow mDocumentChildData;

  /**
   * The subclass passes the views here already cast from its mapped array; _localFieldCount sets
   * how many observable slots the base class tracks.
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
   * The implementation records the item, observes it for property changes and requests a rebind.
   */
  public abstract void setDocumentChildData(@Nullable DocumentShow documentChildData);

  @Nullable
  public DocumentShow getDocumentChildData() {
    return mDocumentChildData;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: when it is true, the
   * row is added to root.
   */
  @NonNull
  public static AdapterSlimmingDocumentClearChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate and bind variant ends in a call that passes this row's layout id, so the returned
   * binding always matches adapter_slimming_document_clear_child.
   */
  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingDocumentClearChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_child, root, attachToRoot, component);
  }

  /**
   * With no parent given, layout parameters from a parent are not applied and the view is not
   * attached.
   */
  @NonNull
  public static AdapterSlimmingDocumentClearChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingDocumentClearChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_document_clear_child, null, false, component);
  }

  @NonNull
  public static AdapterSlimmingDocumentClearChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingDocumentClearChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast assumes that view came
    // from adapter_slimming_document_clear_child.
    return (AdapterSlimmingDocumentClearChildBinding)bind(component, view, R.layout.adapter_slimming_document_clear_child);
  }
}
