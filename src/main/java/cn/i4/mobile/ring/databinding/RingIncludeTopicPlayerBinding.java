/*
 * Holds typed references to the views of the ring_include_topic_player layout and two bound
 * variables, a ProxyClick handler and a RingTopicViewModel named ringData. It also provides static
 * inflate and bind entry points. The getters return the stored fields, and the abstract setters
 * are left to a concrete subclass. Callers inflate or bind a view, then supply both variables
 * through those setters.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity;

public abstract class RingIncludeTopicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ringPlayIcon;

  @NonNull
  public final AppCompatImageButton ringPlayMode;

  @NonNull
  public final AppCompatTextView ringPlayName;

  @NonNull
  public final AppCompatImageButton ringPlayNext;

  @NonNull
  public final AppCompatImageButton ringPlayOn;

  @NonNull
  public final AppCompatTextView ringPlayPerson;

  @NonNull
  public final AppCompatImageButton ringPlayStart;

  @NonNull
  public final AppCompatTextView ringPlayStop;

  @NonNull
  public final ProgressBar ringTopicPlayProgress;

  @Bindable
  protected RingtoneTopicActivity.ProxyClick mClick;

  /**
   * Unlike in the head binding, the view model variable here is ringData. Code working with both
   * layouts must therefore call setRingData on this one, not setData.
   */
  @Bindable
  protected RingTopicViewModel mRingData;

  /**
   * The views are handed in already located and stored in final fields, so they cannot be swapped
   * after construction.
   */
  protected RingIncludeTopicPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ringPlayIcon, AppCompatImageButton ringPlayMode,
      AppCompatTextView ringPlayName, AppCompatImageButton ringPlayNext,
      AppCompatImageButton ringPlayOn, AppCompatTextView ringPlayPerson,
      AppCompatImageButton ringPlayStart, AppCompatTextView ringPlayStop,
      ProgressBar ringTopicPlayProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringPlayIcon = ringPlayIcon;
    this.ringPlayMode = ringPlayMode;
    this.ringPlayName = ringPlayName;
    this.ringPlayNext = ringPlayNext;
    this.ringPlayOn = ringPlayOn;
    this.ringPlayPerson = ringPlayPerson;
    this.ringPlayStart = ringPlayStart;
    this.ringPlayStop = ringPlayStop;
    this.ringTopicPlayProgress = ringTopicPlayProgress;
  }

  public abstract void setClick(@Nullable RingtoneTopicActivity.ProxyClick click);

  @Nullable
  public RingtoneTopicActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * getRingData only returns mRingData, which stays null until a subclass stores a value through
   * this setter.
   */
  public abstract void setRingData(@Nullable RingTopicViewModel ringData);

  @Nullable
  public RingTopicViewModel getRingData() {
    return mRingData;
  }

  @NonNull
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This uses the app-wide default binding component, which makes it the usual entry point.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the caller adds
    // the returned root itself.
    return ViewDataBinding.<RingIncludeTopicPlayerBinding>inflateInternal(inflater, R.layout.ring_include_topic_player, parent, attachToParent, component);
  }

  @NonNull
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludeTopicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so the root starts detached and without
    // parent layout parameters.
    return ViewDataBinding.<RingIncludeTopicPlayerBinding>inflateInternal(inflater, R.layout.ring_include_topic_player, null, false, component);
  }

  public static RingIncludeTopicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludeTopicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a ring_include_topic_player layout.
    return (RingIncludeTopicPlayerBinding)bind(component, view, R.layout.ring_include_topic_player);
  }
}
