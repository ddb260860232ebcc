/*
 * Typed binding for R.layout.splash_activity on top of androidx ViewDataBinding, exposing the
 * Lottie animation view as a final field. The four inflate overloads funnel into inflateInternal
 * with this layout id, and the two bind overloads into ViewDataBinding.bind. Where no component is
 * given, DataBindingUtil.getDefaultComponent() is used.
 */
package cn.i4.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import cn.i4.mobile.R;

/**
 * Binding base for the splash_activity layout: it holds the views that the screen reaches by id.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView splashLottie;

  /**
   * Only subclasses call this; the view arrives already cast from the bindings array of
   * SplashActivityBindingImpl.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView splashLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashLottie = splashLottie;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the result is also added to it.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.splash_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and nothing is attached, so the caller places the root
   * view itself.
   */
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.splash_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  /**
   * Wraps an existing splash_activity view rather than inflating a new one.
   */
  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
