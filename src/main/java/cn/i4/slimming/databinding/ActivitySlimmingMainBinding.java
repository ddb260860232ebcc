/*
 * Declares the typed view fields and bindable variables for the activity_slimming_main layout,
 * plus the static factories that inflate or bind that layout. The inflate and bind overloads
 * without a component pass the default DataBindingUtil component, and all of them end in the base
 * class's inflateInternal or bind with R.layout.activity_slimming_main. The variable setters are
 * abstract, so a concrete subclass decides how click, vm and slimmingAdapter reach the views,
 * while the getters here just return the stored fields.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.activity.SlimmingMainActivity;
import cn.i4.slimming.ui.adapter.SlimmingBindingAdapter;
import cn.i4.slimming.ui.view.CircleProgress;
import cn.i4.slimming.ui.view.RadarView;
import cn.i4.slimming.vm.SlimmingViewModel;

public abstract class ActivitySlimmingMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStop;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout clSlimming;

  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final RecyclerView lvSlimming;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSystemSize;

  /**
   * These fields are written only by the subclass setters, so the getters return null until a
   * setter has run.
   */
  @Bindable
  protected SlimmingMainActivity.SlimmingClickProxy mClick;

  @Bindable
  protected SlimmingViewModel mVm;

  @Bindable
  protected SlimmingBindingAdapter mSlimmingAdapter;

  protected ActivitySlimmingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStop, CircleProgress circleProgress, ConstraintLayout clSlimming,
      ToolbarStatusBinding include, RecyclerView lvSlimming, ProgressBar progressBar,
      RadarView radarView, AppCompatTextView tvProgress, AppCompatTextView tvSystemSize) {
    // _localFieldCount sizes the base class's table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStop = btnStop;
    this.circleProgress = circleProgress;
    this.clSlimming = clSlimming;
    this.include = include;
    // Marks the toolbar binding as belonging to this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.lvSlimming = lvSlimming;
    this.progressBar = progressBar;
    this.radarView = radarView;
    this.tvProgress = tvProgress;
    this.tvSystemSize = tvSystemSize;
  }

  public abstract void setClick(@Nullable SlimmingMainActivity.SlimmingClickProxy click);

  @Nullable
  public SlimmingMainActivity.SlimmingClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable SlimmingViewModel vm);

  @Nullable
  public SlimmingViewModel getVm() {
    return mVm;
  }

  public abstract void setSlimmingAdapter(@Nullable SlimmingBindingAdapter slimmingAdapter);

  @Nullable
  public SlimmingBindingAdapter getSlimmingAdapter() {
    return mSlimmingAdapter;
  }

  @NonNull
  public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the result is the binding for
    // the layout's root view.
    return ViewDataBinding.<ActivitySlimmingMainBinding>inflateInternal(inflater, R.layout.activity_slimming_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingMainBinding>inflateInternal(inflater, R.layout.activity_slimming_main, null, false, component);
  }

  public static ActivitySlimmingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_slimming_main layout, since the base
    // bind looks up the binding for that layout id.
    return (ActivitySlimmingMainBinding)bind(component, view, R.layout.activity_slimming_main);
  }
}
