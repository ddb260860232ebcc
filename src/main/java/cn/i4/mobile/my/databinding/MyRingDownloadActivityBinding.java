/*
 * Binding for my_ring_download_activity: the header (start/pause all, count, delete all) and the list of downloads, which gets the adapter and viewModel.audioDatas.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

/**
 * Declares the six views of my_ring_download_activity that have ids and two bindable variables,
 * viewModel and adapter. The setters are abstract, and each getter returns its field as it stands.
 */
public abstract class MyRingDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout myConstraintlayout2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myRingDownloadAcItemHeaderDeleteAll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView myRingDownloadAcItemHeaderIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myRingDownloadAcItemHeaderNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView myRingDownloadAcItemHeaderTv;

  /**
   * The downloads list, the one view here that the concrete binding fills.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myRingDownloadRv;

  /**
   * Null until set; the concrete binding reads its audioDatas.
   */
  @Bindable
  protected cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel mViewModel;

  /**
   * Null until set; it is passed to the list together with the data.
   */
  @Bindable
  protected cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter mAdapter;

  /**
   * The views arrive already located by the concrete binding and are final for the binding's life.
   */
  protected MyRingDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout myConstraintlayout2, androidx.appcompat.widget.AppCompatTextView myRingDownloadAcItemHeaderDeleteAll, androidx.appcompat.widget.AppCompatImageView myRingDownloadAcItemHeaderIv, androidx.appcompat.widget.AppCompatTextView myRingDownloadAcItemHeaderNumber, androidx.appcompat.widget.AppCompatTextView myRingDownloadAcItemHeaderTv, androidx.recyclerview.widget.RecyclerView myRingDownloadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myConstraintlayout2 = myConstraintlayout2;
    this.myRingDownloadAcItemHeaderDeleteAll = myRingDownloadAcItemHeaderDeleteAll;
    this.myRingDownloadAcItemHeaderIv = myRingDownloadAcItemHeaderIv;
    this.myRingDownloadAcItemHeaderNumber = myRingDownloadAcItemHeaderNumber;
    this.myRingDownloadAcItemHeaderTv = myRingDownloadAcItemHeaderTv;
    this.myRingDownloadRv = myRingDownloadRv;
  }

  /**
   * Abstract; the base never writes mViewModel itself.
   */
  public abstract void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel viewModel);

  @Nullable
  public cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; mAdapter is written only by a subclass.
   */
  public abstract void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter adapter);

  @Nullable
  public cn.i4.mobile.my.ui.adapter.MyRingDownloadAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns the new binding. It attaches the view only when
    // attachToRoot is true.
    return ViewDataBinding.<MyRingDownloadActivityBinding>inflateInternal(inflater, R.layout.my_ring_download_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<MyRingDownloadActivityBinding>inflateInternal(inflater, R.layout.my_ring_download_activity, null, false, component);
  }

  public static MyRingDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRingDownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view inflated from my_ring_download_activity; the cast holds only for that
    // layout.
    return (MyRingDownloadActivityBinding)bind(component, view, R.layout.my_ring_download_activity);
  }
}
