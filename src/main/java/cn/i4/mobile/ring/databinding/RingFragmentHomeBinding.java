/*
 * Declares the binding type for the ring_fragment_home layout. It holds final references to the
 * views that have ids, including the nested RingIncludePlayerBinding for the player area, plus the
 * bindable variables: four BaseQuickAdapter instances, a RingFragment.ProxyClick and a
 * RingViewModel. Setters are abstract and implemented in the subclass, while getters just return
 * the protected fields. Every static inflate and bind factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.ring_fragment_home, using
 * DataBindingUtil's default component when none is given.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RingFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  /**
   * This is the child binding of the included player layout, not a plain view; variables reach it
   * only when the subclass forwards them.
   */
  @NonNull
  public final RingIncludePlayerBinding ringIncludePlay;

  @NonNull
  public final AppCompatImageView ringSearch;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseQuickAdapter mHottestAdapter;

  @Bindable
  protected BaseQuickAdapter mLatestAdapter;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  @Bindable
  protected BaseQuickAdapter mClassificationAdapter;

  @Bindable
  protected cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick mClick;

  @Bindable
  protected RingViewModel mRingData;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the view arguments
   * arrive already resolved from the inflated layout.
   */
  protected RingFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View publicBarView, RingIncludePlayerBinding ringIncludePlay, AppCompatImageView ringSearch,
      MagicIndicator tabIndicator, ViewPager viewPager) {
    // The base constructor must run before the view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.ringIncludePlay = ringIncludePlay;
    this.ringSearch = ringSearch;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides whether a new value schedules a rebind.
   */
  public abstract void setHottestAdapter(@Nullable BaseQuickAdapter hottestAdapter);

  @Nullable
  public BaseQuickAdapter getHottestAdapter() {
    return mHottestAdapter;
  }

  public abstract void setLatestAdapter(@Nullable BaseQuickAdapter latestAdapter);

  @Nullable
  public BaseQuickAdapter getLatestAdapter() {
    return mLatestAdapter;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  public abstract void setClassificationAdapter(@Nullable BaseQuickAdapter classificationAdapter);

  @Nullable
  public BaseQuickAdapter getClassificationAdapter() {
    return mClassificationAdapter;
  }

  public abstract void setClick(
      @Nullable cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click);

  @Nullable
  public cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setRingData(@Nullable RingViewModel ringData);

  @Nullable
  public RingViewModel getRingData() {
    return mRingData;
  }

  @NonNull
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ring_fragment_home into the given parent; attachToRoot decides whether the new view
    // is added to it.
    return ViewDataBinding.<RingFragmentHomeBinding>inflateInternal(inflater, R.layout.ring_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is created detached.
    return ViewDataBinding.<RingFragmentHomeBinding>inflateInternal(inflater, R.layout.ring_fragment_home, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static RingFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ring_fragment_home.
    return (RingFragmentHomeBinding)bind(component, view, R.layout.ring_fragment_home);
  }
}
