/*
 * Declares the document list screen's binding, with public references to the status toolbar
 * binding, the empty-page binding and the RecyclerView. It also holds the bindable adapter and
 * DocumentViewModel, which subclasses set through the abstract setters. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * inflate or bind fragment_document.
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

import cn.i4.basics.databinding.IncludeNullPagerBinding;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.screencast.R;
import cn.i4.screencast.state.DocumentViewModel;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final IncludeNullPagerBinding includeNull;

  @NonNull
  public final RecyclerView rvDoc;

  @Bindable
  protected ListAdapter mDocAdapter;

  @Bindable
  protected DocumentViewModel mDocumentData;

  /**
   * Both included bindings are attached to this one with setContainedBinding, while the
   * RecyclerView is stored as a plain view.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarStatusBinding include, IncludeNullPagerBinding includeNull, RecyclerView rvDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.includeNull = includeNull;
    setContainedBinding(this.includeNull);
    this.rvDoc = rvDoc;
  }

  /**
   * In FragmentDocumentBindingImpl this stores the adapter, marks bit 0x40 dirty and requests a
   * rebind.
   */
  public abstract void setDocAdapter(@Nullable ListAdapter docAdapter);

  @Nullable
  public ListAdapter getDocAdapter() {
    return mDocAdapter;
  }

  /**
   * In FragmentDocumentBindingImpl this stores the model, marks bit 0x80 dirty and requests a
   * rebind.
   */
  public abstract void setDocumentData(@Nullable DocumentViewModel documentData);

  @Nullable
  public DocumentViewModel getDocumentData() {
    return mDocumentData;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component, since the overloads that take one are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view's layout is
    // fragment_document.
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
