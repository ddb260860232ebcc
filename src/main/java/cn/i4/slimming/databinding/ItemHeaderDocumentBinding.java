/*
 * Data binding for the item_header_document layout, which exposes a title container and three text
 * views as fields and holds one DocumentViewModel variable. The static inflate and bind factories
 * all end in the ViewDataBinding runtime, which builds the concrete subclass for this layout.
 * Callers either inflate a new view or bind one that is already inflated, then supply the view
 * model through setDocumentData. The subclass that implements that setter reads the model and
 * fills the views.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.vm.DocumentViewModel;

public abstract class ItemHeaderDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * The bound view model. It starts null until setDocumentData stores it, and it is returned
   * unchanged by getDocumentData.
   */
  @Bindable
  protected DocumentViewModel mDocumentData;

  /**
   * Receives the already located views from the concrete subclass. _localFieldCount tells the base
   * class how many observable fields it may watch.
   */
  protected ItemHeaderDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, AppCompatTextView tvContent1, AppCompatTextView tvContent2,
      AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvSize = tvSize;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks it dirty and asks for a
   * rebind.
   */
  public abstract void setDocumentData(@Nullable DocumentViewModel documentData);

  @Nullable
  public DocumentViewModel getDocumentData() {
    return mDocumentData;
  }

  @NonNull
  public static ItemHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its typed binding. The component is handed on to the
    // runtime unchanged.
    return ViewDataBinding.<ItemHeaderDocumentBinding>inflateInternal(inflater, R.layout.item_header_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attaching, so the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ItemHeaderDocumentBinding>inflateInternal(inflater, R.layout.item_header_document, null, false, component);
  }

  public static ItemHeaderDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere from this same layout instead of inflating a new one.
    return (ItemHeaderDocumentBinding)bind(component, view, R.layout.item_header_document);
  }
}
