/*
 * Holds typed references to the views of the video group header layout: a date container, an
 * expansion icon, a radio button, a date text and two plain views. It also carries two bindable
 * variables, the VideoDataShowChild shown in the header and a ListAdapter. A subclass implements
 * both setters. The static inflate and bind helpers all resolve to the
 * adapter_slimming_video_group layout through ViewDataBinding, using the default component unless
 * one is passed.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShowChild;

public abstract class AdapterSlimmingVideoGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final AppCompatImageView ivExpansion;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * vBottom and viewLightGray are found by id only and have no bound values, so they are typed as
   * plain View.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewLightGray;

  /**
   * The header's item, set through setDataShow; it is null until then.
   */
  @Bindable
  protected VideoDataShowChild mDataShow;

  /**
   * Stored as given by the subclass setter; getAudioChildAdapter returns that reference or null.
   */
  @Bindable
  protected ListAdapter mAudioChildAdapter;

  protected AdapterSlimmingVideoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDate, AppCompatImageView ivExpansion,
      AppCompatRadioButton radioCheck, AppCompatTextView tvDate, View vBottom,
      View viewLightGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.ivExpansion = ivExpansion;
    this.radioCheck = radioCheck;
    this.tvDate = tvDate;
    this.vBottom = vBottom;
    this.viewLightGray = viewLightGray;
  }

  public abstract void setDataShow(@Nullable VideoDataShowChild dataShow);

  @Nullable
  public VideoDataShowChild getDataShow() {
    return mDataShow;
  }

  public abstract void setAudioChildAdapter(@Nullable ListAdapter audioChildAdapter);

  @Nullable
  public ListAdapter getAudioChildAdapter() {
    return mAudioChildAdapter;
  }

  @NonNull
  public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload uses the default component; passing attachToRoot false with a
    // parent lets the header take layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingVideoGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header's root layout params are not applied against any
    // container.
    return ViewDataBinding.<AdapterSlimmingVideoGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_video_group, null, false, component);
  }

  public static AdapterSlimmingVideoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlimmingVideoGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the group layout, since the binding class is
    // chosen by that layout id.
    return (AdapterSlimmingVideoGroupBinding)bind(component, view, R.layout.adapter_slimming_video_group);
  }
}
