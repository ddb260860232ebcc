/*
 * Abstract binding for the image preview screen's layout. It holds the layout's five views and
 * exposes getters for three bindable variables (a PreviewViewModel, a ListAdapter and a click
 * proxy), whose setters a concrete subclass implements. Static factories inflate the layout or
 * bind an existing view to get an instance.
 */
package cn.i4.slimming.databinding;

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

import cn.i4.slimming.R;
import cn.i4.slimming.ui.activity.SlimmingPreviewImageActivity;
import cn.i4.slimming.vm.PreviewViewModel;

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

  @Bindable
  protected PreviewViewModel mPreviewData;

  @Bindable
  protected ListAdapter mPreviewAdapter;

  @Bindable
  protected SlimmingPreviewImageActivity.SlimmingPreViewProxy mClick;

  /**
   * The subclass locates the views and passes them in; _localFieldCount sizes the parent's table
   * of observed fields.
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

  /**
   * Setters are abstract because marking dirty state and requesting a rebind belong to the
   * subclass; each getter only returns the stored field.
   */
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

  public abstract void setClick(
      @Nullable SlimmingPreviewImageActivity.SlimmingPreViewProxy click);

  @Nullable
  public SlimmingPreviewImageActivity.SlimmingPreViewProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil to the four-argument overload,
    // which does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the preview layout, attaching it to root only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActivitySlimmingPreviewImageBinding>inflateInternal(inflater, R.layout.activity_slimming_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingPreviewImageBinding>inflateInternal(inflater, R.layout.activity_slimming_preview_image, null, false, component);
  }

  public static ActivitySlimmingPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingPreviewImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to this layout's resource id, and the result is cast to this binding
    // type.
    return (ActivitySlimmingPreviewImageBinding)bind(component, view, R.layout.activity_slimming_preview_image);
  }
}
