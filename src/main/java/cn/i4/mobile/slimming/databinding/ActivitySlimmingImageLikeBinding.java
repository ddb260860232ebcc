/*
 * Abstract binding for the like-image screen. It holds typed references to the toolbar container,
 * four included bindings and a RecyclerView, plus three bindable variables. A concrete subclass
 * supplies the setters. Every static inflate and bind factory ends up using the
 * activity_slimming_image_like layout, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingImageLikeActivity;
import cn.i4.mobile.slimming.vm.ImageLikeViewModel;

public abstract class ActivitySlimmingImageLikeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final IncludeCleanableCompleteBinding imageComplete;

  @NonNull
  public final IncludeSlimmingClearBinding includeClear;

  @NonNull
  public final ItemSlimmingImageLikeLoadBinding includeLoad;

  @NonNull
  public final ToolbarStatusBinding includes;

  @NonNull
  public final RecyclerView rvScreen;

  /**
   * The bindable variables are stored here by the subclass setters and read back by the getters
   * below; they stay null until set.
   */
  @Bindable
  protected ImageLikeViewModel mLikeData;

  @Bindable
  protected BaseExpandListAdapter mLikeAdapter;

  @Bindable
  protected SlimmingImageLikeActivity.SlimmingImageLikeProxyClick mProxyClick;

  /**
   * Each view reference is assigned once and never changes; _localFieldCount tells the base class
   * how many observable slots the subclass uses.
   */
  protected ActivitySlimmingImageLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToolbar,
      IncludeCleanableCompleteBinding imageComplete, IncludeSlimmingClearBinding includeClear,
      ItemSlimmingImageLikeLoadBinding includeLoad, ToolbarStatusBinding includes,
      RecyclerView rvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.imageComplete = imageComplete;
    this.includeClear = includeClear;
    this.includeLoad = includeLoad;
    this.includes = includes;
    this.rvScreen = rvScreen;
  }

  /**
   * Abstract so that the subclass can both store the value and mark the bindings that depend on it
   * for a rebind.
   */
  public abstract void setLikeData(@Nullable ImageLikeViewModel likeData);

  @Nullable
  public ImageLikeViewModel getLikeData() {
    return mLikeData;
  }

  public abstract void setLikeAdapter(@Nullable BaseExpandListAdapter likeAdapter);

  @Nullable
  public BaseExpandListAdapter getLikeAdapter() {
    return mLikeAdapter;
  }

  public abstract void setProxyClick(
      @Nullable SlimmingImageLikeActivity.SlimmingImageLikeProxyClick proxyClick);

  @Nullable
  public SlimmingImageLikeActivity.SlimmingImageLikeProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params and,
    // when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySlimmingImageLikeBinding>inflateInternal(inflater, R.layout.activity_slimming_image_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view has no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivitySlimmingImageLikeBinding>inflateInternal(inflater, R.layout.activity_slimming_image_like, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivitySlimmingImageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingImageLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (ActivitySlimmingImageLikeBinding)bind(component, view, R.layout.activity_slimming_image_like);
  }
}
