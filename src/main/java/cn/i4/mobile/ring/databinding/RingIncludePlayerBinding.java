/*
 * Declares the binding type for the ring_include_player layout, the player bar. It holds final
 * references to the icon, the name and person text views, the progress bar, the mode, next, on and
 * start buttons, and the stop text view. It also holds a bindable click proxy and RingViewModel.
 * RingFragmentHomeBindingImpl keeps one instance and pushes its own click and ringData into it,
 * which is why the setters here are abstract. The static factories mirror the home binding's:
 * default-component overloads delegate to deprecated ones that inflate or bind
 * R.layout.ring_include_player.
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
import cn.i4.mobile.ring.state.RingViewModel;
import cn.i4.mobile.ring.ui.fragment.RingFragment;

public abstract class RingIncludePlayerBinding extends ViewDataBinding {
  /**
   * View references are resolved once in the constructor and stay final for the binding's
   * lifetime.
   */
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
  public final ProgressBar ringPlayProgress;

  @NonNull
  public final AppCompatImageButton ringPlayStart;

  /**
   * ringPlayStop is a text view, unlike the other controls, which are image buttons.
   */
  @NonNull
  public final AppCompatTextView ringPlayStop;

  /**
   * Written only through the subclass's setters; the getters return null until the first set.
   */
  @Bindable
  protected RingFragment.ProxyClick mClick;

  @Bindable
  protected RingViewModel mRingData;

  /**
   * The view arguments arrive already resolved from the inflated layout; _localFieldCount is the
   * number of fields the subclass observes.
   */
  protected RingIncludePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ringPlayIcon, AppCompatImageButton ringPlayMode,
      AppCompatTextView ringPlayName, AppCompatImageButton ringPlayNext,
      AppCompatImageButton ringPlayOn, AppCompatTextView ringPlayPerson,
      ProgressBar ringPlayProgress, AppCompatImageButton ringPlayStart,
      AppCompatTextView ringPlayStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringPlayIcon = ringPlayIcon;
    this.ringPlayMode = ringPlayMode;
    this.ringPlayName = ringPlayName;
    this.ringPlayNext = ringPlayNext;
    this.ringPlayOn = ringPlayOn;
    this.ringPlayPerson = ringPlayPerson;
    this.ringPlayProgress = ringPlayProgress;
    this.ringPlayStart = ringPlayStart;
    this.ringPlayStop = ringPlayStop;
  }

  /**
   * Abstract, so the subclass decides which flag the new value sets and whether a rebind follows.
   */
  public abstract void setClick(@Nullable RingFragment.ProxyClick click);

  @Nullable
  public RingFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setRingData(@Nullable RingViewModel ringData);

  @Nullable
  public RingViewModel getRingData() {
    return mRingData;
  }

  @NonNull
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated player is added to root.
    return ViewDataBinding.<RingIncludePlayerBinding>inflateInternal(inflater, R.layout.ring_include_player, root, attachToRoot, component);
  }

  @NonNull
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingIncludePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached; the caller places the view.
    return ViewDataBinding.<RingIncludePlayerBinding>inflateInternal(inflater, R.layout.ring_include_player, null, false, component);
  }

  public static RingIncludePlayerBinding bind(@NonNull View view) {
    // Binds an already inflated player view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingIncludePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ring_include_player.
    return (RingIncludePlayerBinding)bind(component, view, R.layout.ring_include_player);
  }
}
