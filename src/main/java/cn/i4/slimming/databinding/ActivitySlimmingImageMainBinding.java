/*
 * Declares the binding for the activity_slimming_image_main layout, holding the top container,
 * image list, two text views and two included bindings, plus bindable view model and adapter
 * variables whose setters a subclass must implement. The static inflate and bind methods create a
 * binding or attach one to an existing view through the default binding component.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.databinding.ToolbarStatusBinding;
import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageMainViewModel;

public abstract class ActivitySlimmingImageMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final IncludeCleanableCompleteBinding imageComplete;

  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Backing fields for the bindable variables; a subclass assigns them in setImageData and
   * setImageDataAdapter, and the getters return them as stored.
   */
  @Bindable
  protected ImageMainViewModel mImageData;

  @Bindable
  protected ListAdapter mImageDataAdapter;

  protected ActivitySlimmingImageMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, IncludeCleanableCompleteBinding imageComplete,
      ToolbarStatusBinding include, RecyclerView rvImage, AppCompatTextView tvNumber,
      AppCompatTextView tvSort) {
    // Links each included binding to this one as its container; the plain views need no such step.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.imageComplete = imageComplete;
    setContainedBinding(this.imageComplete);
    this.include = include;
    setContainedBinding(this.include);
    this.rvImage = rvImage;
    this.tvNumber = tvNumber;
    this.tvSort = tvSort;
  }

  public abstract void setImageData(@Nullable ImageMainViewModel imageData);

  @Nullable
  public ImageMainViewModel getImageData() {
    return mImageData;
  }

  public abstract void setImageDataAdapter(@Nullable ListAdapter imageDataAdapter);

  @Nullable
  public ListAdapter getImageDataAdapter() {
    return mImageDataAdapter;
  }

  @NonNull
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingImageMainBinding>inflateInternal(inflater, R.layout.activity_slimming_image_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no layout params from a parent are
    // applied.
    return ViewDataBinding.<ActivitySlimmingImageMainBinding>inflateInternal(inflater, R.layout.activity_slimming_image_main, null, false, component);
  }

  public static ActivitySlimmingImageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingImageMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from activity_slimming_image_main.
    return (ActivitySlimmingImageMainBinding)bind(component, view, R.layout.activity_slimming_image_main);
  }
}
