/*
 * Holds typed references to the three views of the video child row layout (an image, a radio
 * button and a text view) and the VideoDataShow item that feeds them. It also offers static
 * helpers that either inflate that layout or wrap a view already inflated from it. A subclass
 * supplies setChildData, which stores the item and schedules a rebind. Every inflate and bind path
 * ends in ViewDataBinding with the adapter_slimming_video_child layout id.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.ui.view.MeasureAppCompatImageView;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShow;

public abstract class AdapterSlimmingVideoChildBinding extends ViewDataBinding {
  @NonNull
  public final MeasureAppCompatImageView ivVideo;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Set only through setChildData in a subclass; getChildData returns null until an item has been
   * set.
   */
  @Bindable
  protected VideoDataShow mChildData;

  protected AdapterSlimmingVideoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeasureAppCompatImageView ivVideo, AppCompatRadioButton radioCheck, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.radioCheck = radioCheck;
    this.tvDate = tvDate;
  }

  public abstract void setChildData(@Nullable VideoDataShow childData);

  @Nullable
  public VideoDataShow getChildData() {
    return mChildData;
  }

  @NonNull
  public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params and the row is not added to it, which is the form a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingVideoChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingVideoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout params from the XML are not resolved against
    // any container.
    return ViewDataBinding.<AdapterSlimmingVideoChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_child, null, false, component);
  }

  public static AdapterSlimmingVideoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlimmingVideoChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this row layout, because the binding class
    // is looked up by that layout id.
    return (AdapterSlimmingVideoChildBinding)bind(component, view, R.layout.adapter_slimming_video_child);
  }
}
