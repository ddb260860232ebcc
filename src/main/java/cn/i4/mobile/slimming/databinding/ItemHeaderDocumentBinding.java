/*
 * Abstract data-binding holder for the item_header_document layout. It keeps a ConstraintLayout
 * and three text views as final fields, and one bindable variable, a DocumentViewModel, in a
 * protected field. Its setter is abstract, so a concrete subclass decides how the model feeds the
 * views, and getDocumentData returns the field as is, null until assigned. Inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and bind overloads wrap a root view already
 * inflated from item_header_document. Both default to DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.vm.DocumentViewModel;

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
   * The only bindable variable, holding the whole model rather than separate values such as a
   * length or a size.
   */
  @Bindable
  protected DocumentViewModel mDocumentData;

  protected ItemHeaderDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, AppCompatTextView tvContent1, AppCompatTextView tvContent2,
      AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvSize = tvSize;
  }

  public abstract void setDocumentData(@Nullable DocumentViewModel documentData);

  @Nullable
  public DocumentViewModel getDocumentData() {
    return mDocumentData;
  }

  @NonNull
  public static ItemHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the view to root; false lets root only supply layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // No parent and no attaching, for when the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<ItemHeaderDocumentBinding>inflateInternal(inflater, R.layout.item_header_document, null, false, component);
  }

  public static ItemHeaderDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_header_document for the lookup keyed by that layout id and
    // the cast to hold.
    return (ItemHeaderDocumentBinding)bind(component, view, R.layout.item_header_document);
  }
}
