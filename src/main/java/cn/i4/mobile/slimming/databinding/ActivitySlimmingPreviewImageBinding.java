/*
 * Abstract binding for the image preview layout: it holds the five views found in
 * activity_slimming_preview_image and the three bindable variables, with getters here and setters
 * left to an implementing subclass. The static inflate methods create the views and the binding
 * together, while bind attaches to views already inflated. Every overload without a component
 * argument forwards to DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingPreviewImageActivity;
import cn.i4.mobile.slimming.vm.PreviewViewModel;

public abstract class ActivitySlimmingPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatTextView ivMessage;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final RecyclerView lvSlimming;

  /**
   * Bindable fields are written by the subclass setters and read back unchanged by the getters
   * below.
   */
  @Bindable
  protected PreviewViewModel mPreviewData;

  @Bindable
  protected ListAdapter mPreviewAdapter;

  @Bindable
  protected SlimmingPreviewImageActivity.SlimmingPreViewProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected ActivitySlimmingPreviewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnBack, ConstraintLayout clToolbar,
      AppCompatTextView ivMessage, AppCompatImageView ivTrash, RecyclerView lvSlimming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clToolbar = clToolbar;
    this.ivMessage = ivMessage;
    this.ivTrash = ivTrash;
    this.lvSlimming = lvSlimming;
  }

  public abstract void setPreviewData(@Nullable PreviewViewModel previewData);

  @Nullable
  public PreviewViewModel getPreviewData() {
    return mPreviewData;
  }

  public abstract void setPreviewAdapter(@Nullable ListAdapter previewAdapter);

  @Nullable
  public ListAdapter getPreviewAdapter() {
    return mPreviewAdapter;
  }

  public abstract void setClick(@Nullable SlimmingPreviewImageActivity.SlimmingPreViewProxy click);

  @Nullable
  public SlimmingPreviewImageActivity.SlimmingPreViewProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has set for the app, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; attachToRoot has the
    // same meaning as in LayoutInflater.
    return ViewDataBinding.<ActivitySlimmingPreviewImageBinding>inflateInternal(inflater, R.layout.activity_slimming_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySlimmingPreviewImageBinding>inflateInternal(inflater, R.layout.activity_slimming_preview_image, null, false, component);
  }

  public static ActivitySlimmingPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingPreviewImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a view tree inflated from
    // activity_slimming_preview_image for the cast to this type to hold.
    return (ActivitySlimmingPreviewImageBinding)bind(component, view, R.layout.activity_slimming_preview_image);
  }
}
