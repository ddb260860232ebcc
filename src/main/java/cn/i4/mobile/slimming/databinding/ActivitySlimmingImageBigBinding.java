/*
 * Declares the binding type for the big-image screen's layout: public final fields for its views
 * and included layouts, bindable variables for a view model, a list adapter and a click proxy, and
 * static factories that inflate or bind that layout. The setters are abstract, so a subclass
 * decides how setting a variable marks views for refresh, and each getter returns the stored
 * field. The overloads without a component argument pass DataBindingUtil's default component, and
 * every inflate and bind call uses the activity_slimming_image_big layout.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity;
import cn.i4.mobile.slimming.vm.ImageBigViewModel;

public abstract class ActivitySlimmingImageBigBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout clToolbar;
  @NonNull
  public final IncludeSlimmingClearBinding includeClear;
  @NonNull
  public final IncludeSlimmingImageShowBinding includeHead;
  @NonNull
  public final ToolbarStatusBinding includes;
  @NonNull
  public final RecyclerView rvAudio;
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * The completion section sits behind a ViewStubProxy, so its layout is inflated only on request
   * and is not a view until then.
   */
  @NonNull
  public final ViewStubProxy vsComplete;
  // variables
  @Bindable
  protected ImageBigViewModel mBigData;
  @Bindable
  protected BaseExpandListAdapter mBigAdapter;
  @Bindable
  protected SlimmingImageBigActivity.SlimmingImageBigProxyClick mProxyClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The views
   * and includes come in already mapped and cast by the subclass.
   */
  protected ActivitySlimmingImageBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, IncludeSlimmingClearBinding includeClear,
      IncludeSlimmingImageShowBinding includeHead, ToolbarStatusBinding includes,
      RecyclerView rvAudio, NestedScrollView scrollView, ViewStubProxy vsComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.includeClear = includeClear;
    this.includeHead = includeHead;
    this.includes = includes;
    this.rvAudio = rvAudio;
    this.scrollView = scrollView;
    this.vsComplete = vsComplete;
  }

  /**
   * Abstract, so storing the model and scheduling a refresh are left to the subclass.
   */
  public abstract void setBigData(@Nullable ImageBigViewModel bigData);

  @Nullable
  public ImageBigViewModel getBigData() {
    return mBigData;
  }

  public abstract void setBigAdapter(@Nullable BaseExpandListAdapter bigAdapter);

  @Nullable
  public BaseExpandListAdapter getBigAdapter() {
    return mBigAdapter;
  }

  public abstract void setProxyClick(
      @Nullable SlimmingImageBigActivity.SlimmingImageBigProxyClick proxyClick);

  @Nullable
  public SlimmingImageBigActivity.SlimmingImageBigProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a component delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it, so the layout's root params are not
    // resolved against any container.
    return ViewDataBinding.<ActivitySlimmingImageBigBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.activity_slimming_image_big, null, false, component);
  }

  @NonNull
  public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySlimmingImageBigBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.activity_slimming_image_big, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingImageBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingImageBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_slimming_image_big, the layout id
    // passed here.
    return (ActivitySlimmingImageBigBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.activity_slimming_image_big);
  }
}
