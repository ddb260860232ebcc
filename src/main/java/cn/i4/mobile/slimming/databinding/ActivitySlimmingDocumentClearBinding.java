/*
 * Declares the typed view fields and bindable variables for the document clearing screen, plus
 * static ways to create a binding for it. Each inflate overload ends in inflateInternal with the
 * activity_slimming_document_clear layout, and bind attaches to an already inflated view of that
 * layout. Overloads without a component use DataBindingUtil's default one. Setters are abstract,
 * so storing a variable and scheduling a rebind is left to a subclass, while the getters just
 * return the protected fields.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingDocumentClearActivity;
import cn.i4.mobile.slimming.vm.DocumentViewModel;

public abstract class ActivitySlimmingDocumentClearBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final IncludeCleanableCompleteBinding imageComplete;

  @NonNull
  public final IncludeSlimmingClearBinding includeClear;

  @NonNull
  public final IncludeSlimmingDocumentClearCompleteBinding includeClearComplete;

  @NonNull
  public final ToolbarStatusBinding includes;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvRubbish;

  /**
   * Backing fields for the three bindable variables; they are written by the subclass's setters
   * and read back by the getters below.
   */
  @Bindable
  protected DocumentViewModel mDocumentData;

  @Bindable
  protected BaseExpandListAdapter mDocumentAdapter;

  @Bindable
  protected SlimmingDocumentClearActivity.SlimmingDocumentProxyClick mProxyClick;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. Views and
   * included bindings are stored as given, and being final they never change after construction.
   */
  protected ActivitySlimmingDocumentClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, ConstraintLayout clToolbar,
      IncludeCleanableCompleteBinding imageComplete, IncludeSlimmingClearBinding includeClear,
      IncludeSlimmingDocumentClearCompleteBinding includeClearComplete,
      ToolbarStatusBinding includes, AppCompatImageView ivClear, RecyclerView rvRubbish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.clToolbar = clToolbar;
    this.imageComplete = imageComplete;
    this.includeClear = includeClear;
    this.includeClearComplete = includeClearComplete;
    this.includes = includes;
    this.ivClear = ivClear;
    this.rvRubbish = rvRubbish;
  }

  public abstract void setDocumentData(@Nullable DocumentViewModel documentData);

  @Nullable
  public DocumentViewModel getDocumentData() {
    return mDocumentData;
  }

  public abstract void setDocumentAdapter(@Nullable BaseExpandListAdapter documentAdapter);

  @Nullable
  public BaseExpandListAdapter getDocumentAdapter() {
    return mDocumentAdapter;
  }

  public abstract void setProxyClick(
      @Nullable SlimmingDocumentClearActivity.SlimmingDocumentProxyClick proxyClick);

  @Nullable
  public SlimmingDocumentClearActivity.SlimmingDocumentProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySlimmingDocumentClearBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingDocumentClearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingDocumentClearBinding>inflateInternal(inflater, R.layout.activity_slimming_document_clear, null, false, component);
  }

  /**
   * The parent, if given, is passed to inflateInternal, and attachToRoot decides whether the
   * inflated root is added to it.
   */
  @NonNull
  public static ActivitySlimmingDocumentClearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingDocumentClearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingDocumentClearBinding>inflateInternal(inflater, R.layout.activity_slimming_document_clear, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the result of the base bind call is cast to
   * this type.
   */
  @NonNull
  public static ActivitySlimmingDocumentClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingDocumentClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySlimmingDocumentClearBinding)bind(component, view, R.layout.activity_slimming_document_clear);
  }
}
