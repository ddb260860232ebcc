/*
 * Declares the binding for the document detail screen, which holds only the status toolbar include
 * and a RecyclerView, with no empty-page include. It also has a bindable detail adapter and
 * DocumentViewModel that subclasses set through abstract setters. The inflate and bind overloads
 * all resolve to fragment_document_detail, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package cn.i4.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.screencast.R;
import cn.i4.screencast.state.DocumentViewModel;

public abstract class FragmentDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final RecyclerView rvDoc;

  @Bindable
  protected ListAdapter mDocDetailAdapter;

  @Bindable
  protected DocumentViewModel mDocumentData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The toolbar binding is attached with
   * setContainedBinding and the RecyclerView is kept as a plain view.
   */
  protected FragmentDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarStatusBinding include, RecyclerView rvDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.rvDoc = rvDoc;
  }

  public abstract void setDocDetailAdapter(@Nullable ListAdapter docDetailAdapter);

  /**
   * Returns the last adapter stored in mDocDetailAdapter; this is null until the setter has stored
   * one.
   */
  @Nullable
  public ListAdapter getDocDetailAdapter() {
    return mDocDetailAdapter;
  }

  public abstract void setDocumentData(@Nullable DocumentViewModel documentData);

  @Nullable
  public DocumentViewModel getDocumentData() {
    return mDocumentData;
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_document_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<FragmentDocumentDetailBinding>inflateInternal(inflater, R.layout.fragment_document_detail, null, false, component);
  }

  @NonNull
  public static FragmentDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view's layout is
    // fragment_document_detail.
    return (FragmentDocumentDetailBinding)bind(component, view, R.layout.fragment_document_detail);
  }
}
