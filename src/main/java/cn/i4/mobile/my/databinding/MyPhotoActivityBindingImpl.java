/*
 * Concrete binding for the photo screen that resolves the layout's views by slot and keeps the
 * adapter and view model. On each rebind it hands the view model's photo list and the adapter to
 * RecyclerViewDataBindingAdapter.bindList for the RecyclerView. Pending work is tracked in a bit
 * mask, mDirtyFlags, guarded by synchronized(this). Setters and the photoDatas LiveData observer
 * set bits and ask for a rebind, and executeBindings takes and clears the mask before reading any
 * state. The click handler is stored but sets no bit, so it never causes a redraw.
 */
package cn.i4.mobile.my.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.ui.adapter.MyPhotoAdapter;
import cn.i4.mobile.my.viewmodel.MyPhotoViewModel;

import java.util.List;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class MyPhotoActivityBindingImpl extends MyPhotoActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no expression get fixed slots 2 to 6. Slots 0 (the root) and 1
    // (the RecyclerView) are found by tag, which is why the constructor clears exactly those two
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_photo_include, 2);
    sViewsWithIds.put(R.id.my_photo_activity_cl, 3);
    sViewsWithIds.put(R.id.my_select_all, 4);
    sViewsWithIds.put(R.id.my_delete_all, 5);
    sViewsWithIds.put(R.id.my_view, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MyPhotoActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, one more than the highest index used here, which is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  @SuppressLint("unchecked")
  private MyPhotoActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the views located by tag carry a binding tag, so only these two are reset; setRootTag
    // then marks the root as belonging to this binding.
    this.myPhotoRv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x10 is flag 4, which lies inside the 0x1b mask, so one
        // invalidate makes executeBindings re-read the view model and rebind the list.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((MyPhotoAdapter) variable);
    }
    else if (BR.click == variableId) {
      setClick((cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((cn.i4.mobile.my.viewmodel.MyPhotoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable MyPhotoAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  /**
   * Stores the handler only, with no dirty bit, no notifyPropertyChanged and no rebind, since
   * nothing in executeBindings reads it.
   */
  public void setClick(@Nullable cn.i4.mobile.my.ui.activity.MyPhotoActivity.ProxyClick Click) {
    this.mClick = Click;
  }
  public void setViewModel(@Nullable MyPhotoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhotoDatas((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhotoDatas(UnPeekLiveData<List<PhotoEntity>> ViewModelPhotoDatas, int fieldId) {
    // Only BR._all, meaning the LiveData value itself was replaced, marks flag 0. Any other id
    // returns false and requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is snapshotted and cleared under the lock, so a change arriving during the bind
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.i4.mobile.my.ui.adapter.MyPhotoAdapter adapter = mAdapter;
    cn.i4.mobile.my.viewmodel.MyPhotoViewModel viewModel = mViewModel;
    java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity> viewModelPhotoDatasGetValue = null;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity>> viewModelPhotoDatas = null;

    // 0x1b covers flags 0, 1, 3 and 4 (photoDatas, adapter, viewModel and invalidate). For
    // example, setAdapter sets 0x2, and 0x2 & 0x1b = 2, so the list is re-read and rebound with
    // the new adapter.
    if ((dirtyFlags & 0x1bL) != 0) {



        if (viewModel != null) {
          // read viewModel.photoDatas
          viewModelPhotoDatas = viewModel.getPhotoDatas();
        }
        // Registering even a null LiveData in slot 0 replaces the previous observer, so a
        // swapped-out view model's list stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelPhotoDatas);


        if (viewModelPhotoDatas != null) {
          // read viewModel.photoDatas.getValue()
          viewModelPhotoDatasGetValue = viewModelPhotoDatas.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1bL) != 0) {

        // The list is null when the view model, its LiveData or the LiveData value is null. The
        // remaining literal arguments are passed unchanged to bindList.
        cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.myPhotoRv, adapter, viewModelPhotoDatasGetValue, false, false, true, false, 0, false, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.photoDatas
      flag 1 (0x2L): adapter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
