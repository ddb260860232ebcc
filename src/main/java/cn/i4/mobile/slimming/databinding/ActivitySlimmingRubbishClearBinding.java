/*
 * Holds typed references to the views of the rubbish-clearing screen layout, plus three bindable
 * variables it displays: a view model, a list adapter and a click handler. Callers get an instance
 * through the static inflate or bind methods. These pass this layout's resource id to
 * ViewDataBinding, so the object returned is a concrete subclass of this abstract class. That
 * subclass implements the abstract setters, and the getters read the protected fields back. The
 * view fields are final and are set once, in the constructor.
 */
package cn.i4.mobile.slimming.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingRubbishClearActivity;
import cn.i4.mobile.slimming.vm.RubbishClearViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;

public abstract class ActivitySlimmingRubbishClearBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final IncludeSlimmingClearBinding includeClear;

  @NonNull
  public final IncludeSlimmingRubbishClearCompleteBinding includeClearComplete;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView rvRubbish;

  @NonNull
  public final PublicIncludeBindingTitleBinding slimmingIncludeRubbishTitle;

  @NonNull
  public final AppCompatTextView slimmingRubbishSizeTv;

  @NonNull
  public final ShadowLayout slimmingRubbishSl;

  @NonNull
  public final LottieAnimationView slimmingRubbishTitleIc;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  /**
   * Null until the subclass's setter stores a model, so getRubbishData may return null before
   * binding.
   */
  @Bindable
  protected RubbishClearViewModel mRubbishData;

  /**
   * Declared with the raw BaseQuickAdapter type, so no item type is checked when an adapter is
   * bound.
   */
  @Bindable
  protected BaseQuickAdapter mRubbishAdapter;

  /**
   * Click handler type nested in the activity class; like the other variables it starts as null.
   */
  @Bindable
  protected SlimmingRubbishClearActivity.SlimmingRubbishProxyClick mProxyClick;

  /**
   * Receives each view already found in the inflated hierarchy, including the nested bindings of
   * included layouts. The local field count goes to the base class so it can track that many
   * observable variables.
   */
  protected ActivitySlimmingRubbishClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, IncludeSlimmingClearBinding includeClear,
      IncludeSlimmingRubbishClearCompleteBinding includeClearComplete,
      AppCompatImageView ivClear, RecyclerView rvRubbish,
      PublicIncludeBindingTitleBinding slimmingIncludeRubbishTitle,
      AppCompatTextView slimmingRubbishSizeTv, ShadowLayout slimmingRubbishSl,
      LottieAnimationView slimmingRubbishTitleIc, AppCompatTextView tvContent1,
      AppCompatTextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.includeClear = includeClear;
    this.includeClearComplete = includeClearComplete;
    this.ivClear = ivClear;
    this.rvRubbish = rvRubbish;
    this.slimmingIncludeRubbishTitle = slimmingIncludeRubbishTitle;
    this.slimmingRubbishSizeTv = slimmingRubbishSizeTv;
    this.slimmingRubbishSl = slimmingRubbishSl;
    this.slimmingRubbishTitleIc = slimmingRubbishTitleIc;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  /**
   * Must be implemented by the concrete binding subclass; the parameter is marked nullable, so
   * null is an accepted value.
   */
  public abstract void setRubbishData(@Nullable RubbishClearViewModel rubbishData);

  @Nullable
  public RubbishClearViewModel getRubbishData() {
    return mRubbishData;
  }

  public abstract void setRubbishAdapter(@Nullable BaseQuickAdapter rubbishAdapter);

  @Nullable
  public BaseQuickAdapter getRubbishAdapter() {
    return mRubbishAdapter;
  }

  public abstract void setProxyClick(
      @Nullable SlimmingRubbishClearActivity.SlimmingRubbishProxyClick proxyClick);

  @Nullable
  public SlimmingRubbishClearActivity.SlimmingRubbishProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. For example, inflate(inflater, parent, false)
    // inflates the layout with parent supplying layout params but does not add the root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; inflateInternal inflates this screen's layout and returns the binding
    // created for it.
    return ViewDataBinding.<ActivitySlimmingRubbishClearBinding>inflateInternal(inflater, R.layout.activity_slimming_rubbish_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingRubbishClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingRubbishClearBinding>inflateInternal(inflater, R.layout.activity_slimming_rubbish_clear, null, false, component);
  }

  public static ActivitySlimmingRubbishClearBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingRubbishClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a hierarchy inflated from this same layout. The base bind
    // creates the binding for that layout id, and the cast narrows it to this type.
    return (ActivitySlimmingRubbishClearBinding)bind(component, view, R.layout.activity_slimming_rubbish_clear);
  }
}
