/*
 * Declares the typed binding for the server connection dialog layout and exposes as final fields
 * its animation view, back and hint texts, dismiss, error and loading images, and header
 * container. A dialog creates it through one of the static inflate methods, or wraps an inflated
 * tree with bind, and then passes a nullable Integer device state to setDeviceState; the concrete
 * subclass decides how that value changes the views on the next rebind.
 */
package cn.i4.mobile.commonsdk.databinding;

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

import cn.i4.mobile.commonsdk.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogServerConnectBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView headLottie1;

  @NonNull
  public final AppCompatTextView serverConnectBack;

  @NonNull
  public final AppCompatImageView serverConnectDismiss;

  @NonNull
  public final AppCompatImageView serverConnectError;

  @NonNull
  public final ConstraintLayout serverConnectHead;

  @NonNull
  public final AppCompatTextView serverConnectHint;

  @NonNull
  public final AppCompatImageView serverConnectLoad;

  /**
   * Last value given to setDeviceState, null until it is first set; getDeviceState returns it
   * unchanged.
   */
  @Bindable
  protected Integer mDeviceState;

  /**
   * Each view argument is stored once here and never reassigned, so the fields stay valid for the
   * life of the binding.
   */
  protected DialogServerConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView headLottie1, AppCompatTextView serverConnectBack,
      AppCompatImageView serverConnectDismiss, AppCompatImageView serverConnectError,
      ConstraintLayout serverConnectHead, AppCompatTextView serverConnectHint,
      AppCompatImageView serverConnectLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLottie1 = headLottie1;
    this.serverConnectBack = serverConnectBack;
    this.serverConnectDismiss = serverConnectDismiss;
    this.serverConnectError = serverConnectError;
    this.serverConnectHead = serverConnectHead;
    this.serverConnectHint = serverConnectHint;
    this.serverConnectLoad = serverConnectLoad;
  }

  public abstract void setDeviceState(@Nullable Integer deviceState);

  @Nullable
  public Integer getDeviceState() {
    return mDeviceState;
  }

  /**
   * With attachToRoot false the returned root is not added to root, which still supplies layout
   * parameters; the caller adds it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServerConnectBinding>inflateInternal(inflater, R.layout.dialog_server_connect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout's root is inflated with no parent to resolve its layout
    // parameters against.
    return ViewDataBinding.<DialogServerConnectBinding>inflateInternal(inflater, R.layout.dialog_server_connect, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_server_connect, for callers that inflate the layout
   * themselves.
   */
  public static DialogServerConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServerConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogServerConnectBinding)bind(component, view, R.layout.dialog_server_connect);
  }
}
