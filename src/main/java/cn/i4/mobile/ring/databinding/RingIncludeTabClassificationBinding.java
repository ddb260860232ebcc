/*
 * Declares the abstract binding for the ring_include_tab_classification layout (the last tab of
 * the ring home screen, a grid of ringtone categories). It exposes one RecyclerView and two
 * bindable variables: the grid adapter and the RingViewModel whose ringtoneTypeInfo fills it.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class RingIncludeTabClassificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ringRvClassification;

  @Bindable
  protected BaseQuickAdapter mClassificationAdapter;

  @Bindable
  protected RingViewModel mClassificationData;

  /**
   * ringRvClassification arrives already located in the inflated tree. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected RingIncludeTabClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ringRvClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRvClassification = ringRvClassification;
  }

  public abstract void setClassificationAdapter(
      @Nullable BaseQuickAdapter classificationAdapter);

  @Nullable
  public BaseQuickAdapter getClassificationAdapter() {
    return mClassificationAdapter;
  }

  public abstract void setClassificationData(@Nullable RingViewModel classificationData);

  @Nullable
  public RingViewModel getClassificationData() {
    return mClassificationData;
  }

  @NonNull
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and defers to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ring_include_tab_classification into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<RingIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.ring_include_tab_classification, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<RingIncludeTabClassificationBinding>inflateInternal(inflater, R.layout.ring_include_tab_classification, null, false, component);
  }

  public static RingIncludeTabClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTabClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for this layout. The cast assumes the view was inflated from
    // ring_include_tab_classification.
    return (RingIncludeTabClassificationBinding)bind(component, view, R.layout.ring_include_tab_classification);
  }
}
