/*
 * Declares the view fields and bindable values for the image-detail group row, plus static entry
 * points that inflate that layout or attach to an already inflated view. The concrete class passes
 * each view to the constructor and supplies the two abstract setters, while the getters only
 * return the stored fields.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageClearBind;

public abstract class AdapterImageDetailGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final AppCompatImageView ivExpansion;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final View view;

  @Bindable
  protected ImageClearBind mDetailGroupData;

  @Bindable
  protected ListAdapter mDetailGroupAdapter;

  /**
   * Stores the views located by the concrete class; _localFieldCount tells the parent how many
   * observable slots to reserve.
   */
  protected AdapterImageDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDate, AppCompatImageView ivExpansion, AppCompatRadioButton radioCheck,
      AppCompatTextView tvDate, AppCompatTextView tvSize, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.ivExpansion = ivExpansion;
    this.radioCheck = radioCheck;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
    this.view = view;
  }

  /**
   * Implemented below by registering the item in observable slot 0 and scheduling a rebind.
   */
  public abstract void setDetailGroupData(@Nullable ImageClearBind detailGroupData);

  @Nullable
  public ImageClearBind getDetailGroupData() {
    return mDetailGroupData;
  }

  /**
   * Implemented below as a plain store with no rebind.
   */
  public abstract void setDetailGroupAdapter(@Nullable ListAdapter detailGroupAdapter);

  @Nullable
  public ListAdapter getDetailGroupAdapter() {
    return mDetailGroupAdapter;
  }

  @NonNull
  public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_image_detail_group and returns its binding, typed
    // as this class.
    return ViewDataBinding.<AdapterImageDetailGroupBinding>inflateInternal(inflater, R.layout.adapter_image_detail_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<AdapterImageDetailGroupBinding>inflateInternal(inflater, R.layout.adapter_image_detail_group, null, false, component);
  }

  public static AdapterImageDetailGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageDetailGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast assumes the view was inflated from
    // adapter_image_detail_group.
    return (AdapterImageDetailGroupBinding)bind(component, view, R.layout.adapter_image_detail_group);
  }
}
