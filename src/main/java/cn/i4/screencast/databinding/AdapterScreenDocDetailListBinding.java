/*
 * Declares the doc-detail list item binding. It holds six view references fixed at construction
 * and a bindable FileResolver in mDocData. Static factories inflate or bind the
 * adapter_screen_doc_detail_list layout. A subclass supplies setDocData and the copying of data
 * into the views.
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

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.screencast.R;

public abstract class AdapterScreenDocDetailListBinding extends ViewDataBinding {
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
   * Set through setDocData and returned unchanged by getDocData; it stays null until a value is
   * set.
   */
  @Bindable
  protected FileResolver mDocData;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches.
   */
  protected AdapterScreenDocDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, AppCompatImageView ivJoin,
      AppCompatTextView ivLength, AppCompatImageView ivMain, AppCompatTextView tvJoin,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivJoin = ivJoin;
    this.ivLength = ivLength;
    this.ivMain = ivMain;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  public abstract void setDocData(@Nullable FileResolver docData);

  @Nullable
  public FileResolver getDocData() {
    return mDocData;
  }

  @NonNull
  public static AdapterScreenDocDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScreenDocDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterScreenDocDetailListBinding>inflateInternal(inflater, R.layout.adapter_screen_doc_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterScreenDocDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterScreenDocDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AdapterScreenDocDetailListBinding>inflateInternal(inflater, R.layout.adapter_screen_doc_detail_list, null, false, component);
  }

  public static AdapterScreenDocDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScreenDocDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // assumes the view came from this layout.
    return (AdapterScreenDocDetailListBinding)bind(component, view, R.layout.adapter_screen_doc_detail_list);
  }
}
