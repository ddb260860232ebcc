/*
 * Declares the binding for the image main screen layout: it holds the included completion and
 * title bindings and the RecyclerView, and keeps three bindable variables that a concrete subclass
 * applies to the views through the abstract setters. Static factories either inflate the layout or
 * attach to a view that already shows it.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingImageMainActivity;
import cn.i4.mobile.slimming.vm.ImageMainViewModel;

public abstract class ActivitySlimmingImageMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCleanableCompleteBinding imageComplete;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final PublicIncludeBindingTitleBinding slimmingImageIncludeTitle;

  /**
   * The getters below return these fields directly and do not trigger a rebind.
   */
  @Bindable
  protected SlimmingImageMainActivity.SlimmingMainProxyClick mProxyClick;

  @Bindable
  protected ListAdapter mImageDataAdapter;

  @Bindable
  protected ImageMainViewModel mImageData;

  protected ActivitySlimmingImageMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCleanableCompleteBinding imageComplete, RecyclerView rvImage,
      PublicIncludeBindingTitleBinding slimmingImageIncludeTitle) {
    // _localFieldCount is the number of observable slots the subclass uses; the final view fields
    // are assigned after the base setup and do not change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComplete = imageComplete;
    this.rvImage = rvImage;
    this.slimmingImageIncludeTitle = slimmingImageIncludeTitle;
  }

  public abstract void setProxyClick(
      @Nullable SlimmingImageMainActivity.SlimmingMainProxyClick proxyClick);

  @Nullable
  public SlimmingImageMainActivity.SlimmingMainProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setImageDataAdapter(@Nullable ListAdapter imageDataAdapter);

  @Nullable
  public ListAdapter getImageDataAdapter() {
    return mImageDataAdapter;
  }

  public abstract void setImageData(@Nullable ImageMainViewModel imageData);

  @Nullable
  public ImageMainViewModel getImageData() {
    return mImageData;
  }

  @NonNull
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySlimmingImageMainBinding>inflateInternal(inflater, R.layout.activity_slimming_image_main, null, false, component);
  }

  @NonNull
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return ViewDataBinding.<ActivitySlimmingImageMainBinding>inflateInternal(inflater, R.layout.activity_slimming_image_main, parent, attachToParent, component);
  }

  public static ActivitySlimmingImageMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingImageMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding library match the view to this binding class.
    return (ActivitySlimmingImageMainBinding)bind(component, view, R.layout.activity_slimming_image_main);
  }
}
