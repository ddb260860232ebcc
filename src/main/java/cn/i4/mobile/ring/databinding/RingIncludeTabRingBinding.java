/*
 * Declares the binding type for the ring_include_tab_ring layout (the topic tab of the ring home
 * screen): a refresh layout holding the topic list, a back-to-top button and the root container,
 * plus the bindable variables topicData (the RingViewModel whose ringtoneTopicInfo fills the
 * list), click (RingFragment.ProxyClick) and topicAdapter. Setters are implemented in
 * RingIncludeTabRingBindingImpl.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingViewModel;
import cn.i4.mobile.ring.ui.fragment.RingFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RingIncludeTabRingBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ringRefreshTopic;

  @NonNull
  public final RecyclerView ringRvLatest;

  @NonNull
  public final FloatingActionButton ringTopLatest;

  @NonNull
  public final ConstraintLayout ringtoneTopicRingCl;

  @Bindable
  protected RingViewModel mTopicData;

  @Bindable
  protected RingFragment.ProxyClick mClick;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  /**
   * Hands the binding component, root view and number of observable slots to ViewDataBinding, then
   * keeps the four views as final fields so callers reach them without findViewById.
   */
  protected RingIncludeTabRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ringRefreshTopic, RecyclerView ringRvLatest,
      FloatingActionButton ringTopLatest, ConstraintLayout ringtoneTopicRingCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringRefreshTopic = ringRefreshTopic;
    this.ringRvLatest = ringRvLatest;
    this.ringTopLatest = ringTopLatest;
    this.ringtoneTopicRingCl = ringtoneTopicRingCl;
  }

  public abstract void setTopicData(@Nullable RingViewModel topicData);

  /**
   * Returns mTopicData as it stands, which is null until something writes it; getClick and
   * getTopicAdapter behave the same way for their fields.
   */
  @Nullable
  public RingViewModel getTopicData() {
    return mTopicData;
  }

  public abstract void setClick(@Nullable RingFragment.ProxyClick click);

  @Nullable
  public RingFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate, where root also supplies the layout params of the inflated view.
   */
  @NonNull
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal, which inflates ring_include_tab_ring and
    // returns the binding made for it.
    return ViewDataBinding.<RingIncludeTabRingBinding>inflateInternal(inflater, R.layout.ring_include_tab_ring, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTabRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTabRingBinding>inflateInternal(inflater, R.layout.ring_include_tab_ring, null, false, component);
  }

  /**
   * Expects the root of a view tree already inflated from ring_include_tab_ring, because that
   * layout id is what the binding lookup uses.
   */
  public static RingIncludeTabRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTabRingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RingIncludeTabRingBinding)bind(component, view, R.layout.ring_include_tab_ring);
  }
}
