/*
 * Declares the view fields and bindable variables for the recycle screen layout, along with static
 * factories that inflate or bind R.layout.activity_slimming_recycle. A concrete subclass supplies
 * the four abstract setters. These store the model, the click proxy and the image and video
 * adapters into the protected fields that the getters return. The constructor takes views and
 * nested bindings that are already resolved, and it registers each nested binding with this one.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.ui.activity.SlimmingRecycleActivity;
import cn.i4.slimming.vm.RecycleViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: rebind logic and the dirty-flag setters live in a subclass, and this type only holds
 * fields, getters and factories.
 */
public abstract class ActivitySlimmingRecycleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatButton btnRestore;

  @NonNull
  public final IncludeCleanableCompleteBinding imageComplete;

  /**
   * include is a plain View rather than a nested binding, so it is not registered with
   * setContainedBinding.
   */
  @NonNull
  public final View include;

  @NonNull
  public final IncludeIgnoreHintBinding includeHint;

  @NonNull
  public final ToolbarStatusBinding includeTop;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeCleanableCompleteBinding videoComplete;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable fields are written only through the subclass setters; the getters below return them
   * as is, and each may be null.
   */
  @Bindable
  protected RecycleViewModel mRecycleData;

  @Bindable
  protected SlimmingRecycleActivity.RecycleProxy mRecyclerClick;

  @Bindable
  protected ListAdapter mImageAdapter;

  @Bindable
  protected ListAdapter mVideoAdapter;

  protected ActivitySlimmingRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDel, AppCompatButton btnRestore,
      IncludeCleanableCompleteBinding imageComplete, View include,
      IncludeIgnoreHintBinding includeHint, ToolbarStatusBinding includeTop,
      LinearLayoutCompat llBottom, RecyclerView rvImage, RecyclerView rvVideo, TabItem tabItem1,
      TabItem tabItem2, TabLayout tabLayout, IncludeCleanableCompleteBinding videoComplete,
      ViewPager viewPager) {
    // Each nested layout binding is registered with setContainedBinding, so a rebind it requests
    // is forwarded to this binding instead of running on its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnRestore = btnRestore;
    this.imageComplete = imageComplete;
    setContainedBinding(this.imageComplete);
    this.include = include;
    this.includeHint = includeHint;
    setContainedBinding(this.includeHint);
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.llBottom = llBottom;
    this.rvImage = rvImage;
    this.rvVideo = rvVideo;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
    this.videoComplete = videoComplete;
    setContainedBinding(this.videoComplete);
    this.viewPager = viewPager;
  }

  public abstract void setRecycleData(@Nullable RecycleViewModel recycleData);

  @Nullable
  public RecycleViewModel getRecycleData() {
    return mRecycleData;
  }

  public abstract void setRecyclerClick(@Nullable SlimmingRecycleActivity.RecycleProxy recyclerClick);

  @Nullable
  public SlimmingRecycleActivity.RecycleProxy getRecyclerClick() {
    return mRecyclerClick;
  }

  public abstract void setImageAdapter(@Nullable ListAdapter imageAdapter);

  @Nullable
  public ListAdapter getImageAdapter() {
    return mImageAdapter;
  }

  public abstract void setVideoAdapter(@Nullable ListAdapter videoAdapter);

  @Nullable
  public ListAdapter getVideoAdapter() {
    return mVideoAdapter;
  }

  @NonNull
  public static ActivitySlimmingRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the result is detached, as with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the recycle layout into root and attaches it only when attachToRoot is true; a null
    // root gives detached views.
    return ViewDataBinding.<ActivitySlimmingRecycleBinding>inflateInternal(inflater, R.layout.activity_slimming_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<ActivitySlimmingRecycleBinding>inflateInternal(inflater, R.layout.activity_slimming_recycle, null, false, component);
  }

  public static ActivitySlimmingRecycleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingRecycleBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast assumes the view was inflated from activity_slimming_recycle.
    return (ActivitySlimmingRecycleBinding)bind(component, view, R.layout.activity_slimming_recycle);
  }
}
