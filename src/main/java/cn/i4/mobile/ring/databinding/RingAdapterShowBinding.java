/*
 * Declares the binding for the ring_adapter_show list row (one ringtone in a ring home tab). It
 * has the same views and variables as the topic screen's row (RingAdapterTopicDataBinding): an
 * Integer index, a RingtoneItem, the playing animation, name, singer, duration, the
 * downloaded mark and the menu button.
 */
package cn.i4.mobile.ring.databinding;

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

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.ring.R;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

public abstract class RingAdapterShowBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView ringLottiePlay;

  @NonNull
  public final AppCompatImageView ringMenu;

  @NonNull
  public final ShadowLayout ringToolsItemSl;

  @NonNull
  public final ConstraintLayout ringShowCl;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatImageView tvRingDownloadState;

  @NonNull
  public final AppCompatTextView tvRingName;

  @NonNull
  public final AppCompatTextView tvRingSing;

  /**
   * Zero-based row position, read by the subclass to show index + 1. It stays null until setIndex
   * is called, and a null index is unboxed as 0 when bound.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The ringtone shown by the row. The subclass observes it, so a change to one of its properties
   * refreshes only the views that depend on that property.
   */
  @Bindable
  protected RingtoneItem mRingItem;

  protected RingAdapterShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView ringLottiePlay, AppCompatImageView ringMenu, ShadowLayout ringToolsItemSl,
      ConstraintLayout ringShowCl, AppCompatTextView tvIndex,
      AppCompatImageView tvRingDownloadState, AppCompatTextView tvRingName,
      AppCompatTextView tvRingSing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringLottiePlay = ringLottiePlay;
    this.ringMenu = ringMenu;
    this.ringToolsItemSl = ringToolsItemSl;
    this.ringShowCl = ringShowCl;
    this.tvIndex = tvIndex;
    this.tvRingDownloadState = tvRingDownloadState;
    this.tvRingName = tvRingName;
    this.tvRingSing = tvRingSing;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setRingItem(@Nullable RingtoneItem ringItem);

  @Nullable
  public RingtoneItem getRingItem() {
    return mRingItem;
  }

  @NonNull
  public static RingAdapterShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and without attaching, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RingAdapterShowBinding>inflateInternal(inflater, R.layout.ring_adapter_show, null, false, component);
  }

  @NonNull
  public static RingAdapterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form, but lets the caller pass a parent. With attachToRoot false
    // the parent only supplies layout parameters, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingAdapterShowBinding>inflateInternal(inflater, R.layout.ring_adapter_show, root, attachToRoot, component);
  }

  @NonNull
  public static RingAdapterShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingAdapterShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from ring_adapter_show instead of creating one; the cast
    // relies on that layout id mapping to this binding type.
    return (RingAdapterShowBinding)bind(component, view, R.layout.ring_adapter_show);
  }
}
