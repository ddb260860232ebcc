/*
 * Declares the binding type for the my_ring_activity layout. It holds one final reference per view
 * that has an id, plus the adapter and view model that feed the ring list. Static inflate and bind
 * factories create instances through ViewDataBinding, which returns the concrete subclass for this
 * layout. That subclass implements the abstract setters and pushes the adapter and the view
 * model's list into myRingRv. The getters return whatever the setters last stored.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.adapter.MyRingAdapter;
import cn.i4.mobile.my.viewmodel.MyRingViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

public abstract class MyRingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView myDeleteAll;

  @NonNull
  public final ConstraintLayout myRingActivityCl;

  @NonNull
  public final ConstraintLayout myRingActivityCl2;

  @NonNull
  public final ShadowLayout myRingActivityIv;

  @NonNull
  public final LottieAnimationView myRingActivityLottie;

  @NonNull
  public final AppCompatTextView myRingActivityTv;

  /**
   * Typed as a plain View because the concrete binding maps my_ring_include by id alone, so no
   * nested binding object is created for it.
   */
  @NonNull
  public final View myRingInclude;

  @NonNull
  public final RecyclerView myRingRv;

  @NonNull
  public final TextView mySelectAll;

  @NonNull
  public final View myView;

  /**
   * Written only by the subclass setAdapter, which also marks the binding dirty so the next rebind
   * hands the adapter to myRingRv.
   */
  @Bindable
  protected MyRingAdapter mAdapter;

  @Bindable
  protected MyRingViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable slots the base class tracks, which is one here.
   */
  protected MyRingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myDeleteAll, ConstraintLayout myRingActivityCl, ConstraintLayout myRingActivityCl2,
      ShadowLayout myRingActivityIv, LottieAnimationView myRingActivityLottie,
      AppCompatTextView myRingActivityTv, View myRingInclude, RecyclerView myRingRv,
      TextView mySelectAll, View myView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDeleteAll = myDeleteAll;
    this.myRingActivityCl = myRingActivityCl;
    this.myRingActivityCl2 = myRingActivityCl2;
    this.myRingActivityIv = myRingActivityIv;
    this.myRingActivityLottie = myRingActivityLottie;
    this.myRingActivityTv = myRingActivityTv;
    this.myRingInclude = myRingInclude;
    this.myRingRv = myRingRv;
    this.mySelectAll = mySelectAll;
    this.myView = myView;
  }

  public abstract void setAdapter(@Nullable MyRingAdapter adapter);

  @Nullable
  public MyRingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyRingViewModel viewModel);

  @Nullable
  public MyRingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<MyRingActivityBinding>inflateInternal(inflater, R.layout.my_ring_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container until it is
    // attached somewhere.
    return ViewDataBinding.<MyRingActivityBinding>inflateInternal(inflater, R.layout.my_ring_activity, null, false, component);
  }

  @NonNull
  public static MyRingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated my_ring_activity hierarchy, because the base bind call
    // resolves the binding registered for that layout id.
    return (MyRingActivityBinding)bind(component, view, R.layout.my_ring_activity);
  }
}
