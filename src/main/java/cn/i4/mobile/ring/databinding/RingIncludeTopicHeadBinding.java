/*
 * Holds typed references to the views of the ring_include_topic_head layout and two bound
 * variables: a RingTopicViewModel and a RingtoneTopicActivity.ProxyClick. It also provides static
 * inflate and bind entry points. The getters only return the stored fields, while the abstract
 * setters are left to a concrete subclass to store the value and refresh the views. Callers
 * inflate or bind first, then call setData and setClick.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

import com.lihang.ShadowLayout;

public abstract class RingIncludeTopicHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ringTopicBack;

  @NonNull
  public final AppCompatImageView ringTopicDownload;

  @NonNull
  public final AppCompatImageView ringTopicPlayAll;

  @NonNull
  public final AppCompatTextView ringTopicPlayNum;

  @NonNull
  public final AppCompatTextView ringTopicPlayText;

  @NonNull
  public final ShadowLayout ringTopicSl;

  @NonNull
  public final AppCompatTextView tvRingIntroduce;

  @NonNull
  public final AppCompatTextView tvRingName;

  /**
   * This is the backing field for the data variable, assigned only through the subclass setter, so
   * getData returns null until setData has been called.
   */
  @Bindable
  protected RingTopicViewModel mData;

  @Bindable
  protected RingtoneTopicActivity.ProxyClick mClick;

  /**
   * The views arrive already located by the caller. _localFieldCount is the number of observable
   * slots the subclass watches and is passed unchanged to ViewDataBinding.
   */
  protected RingIncludeTopicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ringTopicBack, AppCompatImageView ringTopicDownload,
      AppCompatImageView ringTopicPlayAll, AppCompatTextView ringTopicPlayNum,
      AppCompatTextView ringTopicPlayText, ShadowLayout ringTopicSl,
      AppCompatTextView tvRingIntroduce, AppCompatTextView tvRingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringTopicBack = ringTopicBack;
    this.ringTopicDownload = ringTopicDownload;
    this.ringTopicPlayAll = ringTopicPlayAll;
    this.ringTopicPlayNum = ringTopicPlayNum;
    this.ringTopicPlayText = ringTopicPlayText;
    this.ringTopicSl = ringTopicSl;
    this.tvRingIntroduce = tvRingIntroduce;
    this.tvRingName = tvRingName;
  }

  public abstract void setData(@Nullable RingTopicViewModel data);

  @Nullable
  public RingTopicViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable RingtoneTopicActivity.ProxyClick click);

  @Nullable
  public RingtoneTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the app-wide default binding component, which makes it the path to choose unless a
    // custom component is required.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RingIncludeTopicHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_head, parent, attachToParent, component);
  }

  @NonNull
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so the returned root sits in no hierarchy
    // and the caller must add it.
    return ViewDataBinding.<RingIncludeTopicHeadBinding>inflateInternal(inflater, R.layout.ring_include_topic_head, null, false, component);
  }

  public static RingIncludeTopicHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTopicHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a ring_include_topic_head layout.
    return (RingIncludeTopicHeadBinding)bind(component, view, R.layout.ring_include_topic_head);
  }
}
