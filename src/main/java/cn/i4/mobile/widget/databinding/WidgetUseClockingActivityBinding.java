/*
 * Declares the data-binding holder for the widget_use_clocking_activity layout, with one final
 * field per view plus a bindable UseClockingViewModel. The class is abstract, so each static
 * inflate and bind method hands the layout id to ViewDataBinding. ViewDataBinding returns a
 * concrete subclass that receives the views through the protected constructor. The overloads
 * without a component argument forward to the deprecated ones using DataBindingUtil's default
 * component. A model reaches the binding through the abstract setViewModel, and getViewModel just
 * reads the stored field.
 */
package cn.i4.mobile.widget.databinding;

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

import cn.i4.mobile.commonres.view.NoPaddingTextView;
import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.viewmodel.UseClockingViewModel;

public abstract class WidgetUseClockingActivityBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get the plain View API here and no widget-specific methods.
   */
  @NonNull
  public final View publicBarView;

  @NonNull
  public final AppCompatImageView publicToolbarBack;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview7;

  @NonNull
  public final AppCompatTextView widgetContinuousPunch;

  @NonNull
  public final AppCompatTextView widgetCreationDate;

  @NonNull
  public final AppCompatTextView widgetHighestContinuous;

  @NonNull
  public final NoPaddingTextView widgetTvDay;

  @NonNull
  public final NoPaddingTextView widgetTvDay2;

  @NonNull
  public final AppCompatImageView widgetUseClockingActivityBg;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityClockIn;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityDate;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityDate2;

  @NonNull
  public final NoPaddingTextView widgetUseClockingActivityDays;

  @NonNull
  public final NoPaddingTextView widgetUseClockingActivityDays2;

  @NonNull
  public final AppCompatImageView widgetUseClockingActivityIcon;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityModify;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityName;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityName2;

  @NonNull
  public final ConstraintLayout widgetUseClockingActivityRoot;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityTv;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityTv2;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityWeek;

  @NonNull
  public final AppCompatTextView widgetUseClockingActivityWeek2;

  /**
   * Read by getViewModel. This class never assigns it, so it stays null until something else does.
   * The Bindable annotation marks it as an observable property for the data-binding library.
   */
  @Bindable
  protected UseClockingViewModel mViewModel;

  protected WidgetUseClockingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, AppCompatImageView publicToolbarBack,
      AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3,
      AppCompatTextView widgetAppcompattextview7, AppCompatTextView widgetContinuousPunch,
      AppCompatTextView widgetCreationDate, AppCompatTextView widgetHighestContinuous,
      NoPaddingTextView widgetTvDay, NoPaddingTextView widgetTvDay2,
      AppCompatImageView widgetUseClockingActivityBg,
      AppCompatTextView widgetUseClockingActivityClockIn,
      AppCompatTextView widgetUseClockingActivityDate,
      AppCompatTextView widgetUseClockingActivityDate2,
      NoPaddingTextView widgetUseClockingActivityDays,
      NoPaddingTextView widgetUseClockingActivityDays2,
      AppCompatImageView widgetUseClockingActivityIcon,
      AppCompatTextView widgetUseClockingActivityModify,
      AppCompatTextView widgetUseClockingActivityName,
      AppCompatTextView widgetUseClockingActivityName2,
      ConstraintLayout widgetUseClockingActivityRoot, AppCompatTextView widgetUseClockingActivityTv,
      AppCompatTextView widgetUseClockingActivityTv2, AppCompatTextView widgetUseClockingActivityWeek,
      AppCompatTextView widgetUseClockingActivityWeek2) {
    // The superclass must be initialised first. It keeps the binding component and root, and sizes
    // its bookkeeping for observed fields from _localFieldCount. After that, the view arguments
    // are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.publicToolbarBack = publicToolbarBack;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.widgetAppcompattextview7 = widgetAppcompattextview7;
    this.widgetContinuousPunch = widgetContinuousPunch;
    this.widgetCreationDate = widgetCreationDate;
    this.widgetHighestContinuous = widgetHighestContinuous;
    this.widgetTvDay = widgetTvDay;
    this.widgetTvDay2 = widgetTvDay2;
    this.widgetUseClockingActivityBg = widgetUseClockingActivityBg;
    this.widgetUseClockingActivityClockIn = widgetUseClockingActivityClockIn;
    this.widgetUseClockingActivityDate = widgetUseClockingActivityDate;
    this.widgetUseClockingActivityDate2 = widgetUseClockingActivityDate2;
    this.widgetUseClockingActivityDays = widgetUseClockingActivityDays;
    this.widgetUseClockingActivityDays2 = widgetUseClockingActivityDays2;
    this.widgetUseClockingActivityIcon = widgetUseClockingActivityIcon;
    this.widgetUseClockingActivityModify = widgetUseClockingActivityModify;
    this.widgetUseClockingActivityName = widgetUseClockingActivityName;
    this.widgetUseClockingActivityName2 = widgetUseClockingActivityName2;
    this.widgetUseClockingActivityRoot = widgetUseClockingActivityRoot;
    this.widgetUseClockingActivityTv = widgetUseClockingActivityTv;
    this.widgetUseClockingActivityTv2 = widgetUseClockingActivityTv2;
    this.widgetUseClockingActivityWeek = widgetUseClockingActivityWeek;
    this.widgetUseClockingActivityWeek2 = widgetUseClockingActivityWeek2;
  }

  /**
   * Abstract, so how the model is stored and which views refresh is up to the concrete subclass.
   * The parameter allows null, for clearing the model.
   */
  public abstract void setViewModel(@Nullable UseClockingViewModel viewModel);

  @Nullable
  public UseClockingViewModel getViewModel() {
    // Returns the field directly with no lookup, so the result is null before any model has been
    // assigned.
    return mViewModel;
  }

  @NonNull
  public static WidgetUseClockingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. root, when given, provides
    // layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUseClockingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what the library inflates and binds. The type argument only fixes the
    // static return type for this binding class.
    return ViewDataBinding.<WidgetUseClockingActivityBinding>inflateInternal(inflater, R.layout.widget_use_clocking_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUseClockingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component, by way of the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetUseClockingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same internal path as the parent-taking overload, with root fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<WidgetUseClockingActivityBinding>inflateInternal(inflater, R.layout.widget_use_clocking_activity, null, false, component);
  }

  public static WidgetUseClockingActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; the view is expected to
    // come from widget_use_clocking_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUseClockingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for this layout id over the given view. The cast narrows
    // that result to this type, so the view has to belong to the matching layout.
    return (WidgetUseClockingActivityBinding)bind(component, view, R.layout.widget_use_clocking_activity);
  }
}
