/*
 * Declares the document list item binding. It holds six view references set once in the
 * constructor and a bindable DocumentResolver in mDocData. Static factories inflate or bind the
 * adapter_screen_doc_list layout. setDocData is left to a subclass, which also handles copying the
 * data into the views.
 */
package cn.i4.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.R;
import cn.i4.screencast.common.DocumentResolver;

public abstract class AdapterScreenDocListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final AppCompatImageView ivJoin;

  @NonNull
  public final AppCompatTextView ivLength;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Returned unchanged by getDocData; it stays null until a value is set.
   */
  @Bindable
  protected DocumentResolver mDocData;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches.
   */
  protected AdapterScreenDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, AppCompatImageView ivJoin, AppCompatTextView ivLength,
      AppCompatImageView ivMain, AppCompatTextView tvJoin, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivJoin = ivJoin;
    this.ivLength = ivLength;
    this.ivMain = ivMain;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  public abstract void setDocData(@Nullable DocumentResolver docData);

  @Nullable
  public DocumentResolver getDocData() {
    return mDocData;
  }

  @NonNull
  public static AdapterScreenDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScreenDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterScreenDocListBinding>inflateInternal(inflater, R.layout.adapter_screen_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterScreenDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScreenDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<AdapterScreenDocListBinding>inflateInternal(inflater, R.layout.adapter_screen_doc_list, null, false, component);
  }

  public static AdapterScreenDocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScreenDocListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_screen_doc_list. The cast assumes the view came
    // from that layout.
    return (AdapterScreenDocListBinding)bind(component, view, R.layout.adapter_screen_doc_list);
  }
}
