/*
 * Declares the binding for one photo item (R.layout.my_photo_item), with typed references to the
 * image view and the CircleProgress. It also holds three bindable variables: the PhotoEntity
 * shown, a MyPhotoViewModel and the ProxyClick handler. Setters are abstract, and
 * MyPhotoItemBindingImpl decides which changes redraw which views. The static inflate and bind
 * factories match the activity binding, always naming my_photo_item and using the default
 * component when none is passed.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView;
import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.activity.MyPhotoActivity;
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel;

public abstract class MyPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final MeasureAppCompatImageView myPhotoItemIv;

  @NonNull
  public final CircleProgress myPhotoItemPb;

  /**
   * This is the item's entity. MyPhotoItemBindingImpl observes it, so status, progress and
   * selected changes update the item without a new setItemData call.
   */
  @Bindable
  protected PhotoEntity mItemData;

  /**
   * Kept under the name mMViewModel, with setter setMViewModel and BR id mViewModel; the item
   * reads its isEditor LiveData.
   */
  @Bindable
  protected MyPhotoViewModel mMViewModel;

  @Bindable
  protected MyPhotoActivity.ProxyClick mClick;

  /**
   * _localFieldCount is 2 in MyPhotoItemBindingImpl: one slot for the entity and one for the
   * isEditor LiveData.
   */
  protected MyPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeasureAppCompatImageView myPhotoItemIv, CircleProgress myPhotoItemPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myPhotoItemIv = myPhotoItemIv;
    this.myPhotoItemPb = myPhotoItemPb;
  }

  public abstract void setItemData(@Nullable PhotoEntity itemData);

  public abstract void setMViewModel(@Nullable MyPhotoViewModel mViewModel);

  public abstract void setClick(@Nullable MyPhotoActivity.ProxyClick click);

  @Nullable
  public PhotoEntity getItemData() {
    return mItemData;
  }

  @Nullable
  public MyPhotoViewModel getMViewModel() {
    return mMViewModel;
  }

  @Nullable
  public MyPhotoActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, as a RecyclerView item usually needs, the parent only supplies
    // layout parameters.
    return ViewDataBinding.<MyPhotoItemBinding>inflateInternal(inflater, R.layout.my_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPhotoItemBinding>inflateInternal(inflater, R.layout.my_photo_item, null, false, component);
  }

  public static MyPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_photo_item layout, since the layout id decides which
    // binding class is built.
    return (MyPhotoItemBinding)bind(component, view, R.layout.my_photo_item);
  }
}
