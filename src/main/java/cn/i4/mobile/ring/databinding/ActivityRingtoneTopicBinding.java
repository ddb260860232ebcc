/*
 * Holds the typed view handles and bindable variables for the ringtone topic screen layout, and
 * offers the static ways to get them. Callers either inflate activity_ringtone_topic through an
 * inflate overload or attach to an existing view with bind. Both return a concrete subclass whose
 * setters store the click, data and adapter values and schedule a rebind. The three include
 * bindings are kept as fields, so the screen can reach their views and variables directly.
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

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class ActivityRingtoneTopicBinding extends ViewDataBinding {
  /**
   * Binding of the included topic data layout. It is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RingIncludeTopicDataBinding ringTopicData;

  @NonNull
  public final RingIncludeTopicHeadBinding ringTopicHead;

  @NonNull
  public final ConstraintLayout ringTopicPlayCl;

  @NonNull
  public final RingIncludeTopicPlayerBinding ringTopicPlayer;

  /**
   * Holds the last value passed to setClick, and getClick returns it unchanged. The setter is
   * abstract so the subclass can also flag a rebind when it stores the value.
   */
  @Bindable
  protected RingtoneTopicActivity.ProxyClick mClick;

  @Bindable
  protected RingTopicViewModel mData;

  @Bindable
  protected BaseQuickAdapter mTopicAdapter;

  /**
   * The base class receives _localFieldCount as the number of observable slots the subclass will
   * register for change tracking.
   */
  protected ActivityRingtoneTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RingIncludeTopicDataBinding ringTopicData,
      RingIncludeTopicHeadBinding ringTopicHead, ConstraintLayout ringTopicPlayCl,
      RingIncludeTopicPlayerBinding ringTopicPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringTopicData = ringTopicData;
    this.ringTopicHead = ringTopicHead;
    this.ringTopicPlayCl = ringTopicPlayCl;
    this.ringTopicPlayer = ringTopicPlayer;
  }

  public abstract void setClick(@Nullable RingtoneTopicActivity.ProxyClick click);

  @Nullable
  public RingTopicViewModel getData() {
    return mData;
  }

  public abstract void setData(@Nullable RingTopicViewModel data);

  @Nullable
  public RingtoneTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public BaseQuickAdapter getTopicAdapter() {
    return mTopicAdapter;
  }

  public abstract void setTopicAdapter(@Nullable BaseQuickAdapter topicAdapter);

  @NonNull
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default binding component. The view is created with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic, null, false, component);
  }

  @NonNull
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. With a null root it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingtoneTopicBinding>inflateInternal(inflater, R.layout.activity_ringtone_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingtoneTopicBinding bind(@NonNull View view) {
    // The layout id passed along lets the lookup create the binding that belongs to
    // activity_ringtone_topic, and the result is then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingtoneTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingtoneTopicBinding)bind(component, view, R.layout.activity_ringtone_topic);
  }
}
