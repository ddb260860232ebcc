/*
 * Declares the binding type for one my_ring_download_ac_item row. It holds final references to the
 * row's image, two text views and progress bar, plus the bound AudioEntity item and the
 * MyRingDownloadViewModel. Instances come from the static inflate and bind factories, which
 * resolve the layout through ViewDataBinding and return the concrete subclass. That subclass
 * implements setItemData and setMViewModel and turns the item's download state into texts,
 * progress and visibility.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel;

public abstract class MyRingDownloadAcItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView myAppcompatimageview14;

  @NonNull
  public final AppCompatTextView myAppcompattextview15;

  @NonNull
  public final AppCompatTextView myAppcompattextview16;

  @NonNull
  public final ProgressBar myProgressbar;

  /**
   * Written by the subclass setItemData, which also observes the item so that its property changes
   * refresh the row.
   */
  @Bindable
  protected AudioEntity mItemData;

  /**
   * Stored by the subclass setter but never read when views are bound, so changing it alone
   * updates nothing on screen.
   */
  @Bindable
  protected MyRingDownloadViewModel mMViewModel;

  protected MyRingDownloadAcItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView myAppcompatimageview14,
      AppCompatTextView myAppcompattextview15, AppCompatTextView myAppcompattextview16,
      ProgressBar myProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAppcompatimageview14 = myAppcompatimageview14;
    this.myAppcompattextview15 = myAppcompattextview15;
    this.myAppcompattextview16 = myAppcompattextview16;
    this.myProgressbar = myProgressbar;
  }

  @Nullable
  public AudioEntity getItemData() {
    return mItemData;
  }

  @Nullable
  public MyRingDownloadViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. A RecyclerView adapter
    // creating rows must pass false and let the RecyclerView attach the view itself.
    return ViewDataBinding.<MyRingDownloadAcItemBinding>inflateInternal(inflater, R.layout.my_ring_download_ac_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadAcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyRingDownloadAcItemBinding>inflateInternal(inflater, R.layout.my_ring_download_ac_item, null, false, component);
  }

  @NonNull
  public static MyRingDownloadAcItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyRingDownloadAcItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated my_ring_download_ac_item hierarchy, because the base
    // bind call resolves the binding by that layout id.
    return (MyRingDownloadAcItemBinding)bind(component, view, R.layout.my_ring_download_ac_item);
  }

  public abstract void setItemData(@Nullable AudioEntity itemData);

  public abstract void setMViewModel(@Nullable MyRingDownloadViewModel mViewModel);
}
