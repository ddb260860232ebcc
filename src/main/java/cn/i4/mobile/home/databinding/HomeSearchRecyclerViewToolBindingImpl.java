/*
 * Keeps the tools RecyclerView filled with the view model's current tool list and the given
 * adapter. Setting the adapter or the view model, or a change in the observed tools LiveData, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then re-reads the LiveData from the
 * view model, moves the observer onto it and passes its current value to the shared list binding
 * helper. Every change refreshes the whole list, because all bits share one mask.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.ui.adapter.HomeSearchToolAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;

import java.util.List;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class HomeSearchRecyclerViewToolBindingImpl extends HomeSearchRecyclerViewToolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id; both views are found through binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeSearchRecyclerViewToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HomeSearchRecyclerViewToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, holds the view model's toolsData LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.homeSearchRvTool.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside the 0xf mask, so the next pass rebinds the list.
        mDirtyFlags = 0x8L;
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
      setAdapter((HomeSearchToolAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeSearchFrViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable HomeSearchToolAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  /**
   * Does not register an observer here; observation of toolsData starts in executeBindings.
   */
  public void setViewModel(@Nullable HomeSearchFrViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is only ever registered with the toolsData LiveData, so the cast matches it.
        return onChangeViewModelToolsData((UnPeekLiveData<List<HomeToolsBean>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelToolsData(UnPeekLiveData<List<HomeToolsBean>> ViewModelToolsData, int fieldId) {
    // A LiveData change always arrives as a change to all properties; any other id is ignored.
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
    // Reading and clearing the flags under the lock lets updates that arrive during the pass
    // schedule another one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeSearchToolAdapter adapter = mAdapter;
    UnPeekLiveData<List<HomeToolsBean>> viewModelToolsData = null;
    List<HomeToolsBean> viewModelToolsDataGetValue = null;
    HomeSearchFrViewModel viewModel = mViewModel;

    // Mask 0xf contains all four bits, so any change re-reads the view model and its data.
    if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolsData
                    viewModelToolsData = viewModel.getToolsData();
                }
                // Follows the current view model's LiveData and releases the previous one; passing
                // null only releases it.
                updateLiveDataRegistration(0, viewModelToolsData);


                // A null view model or LiveData leaves the list value null, which is passed on to
                // bindList unchanged.
                if (viewModelToolsData != null) {
                    // read viewModel.toolsData.getValue()
                    viewModelToolsDataGetValue = viewModelToolsData.getValue();
                }
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // The adapter and the list are always passed together, so replacing either one re-submits
        // both.
        RecyclerViewDataBindingAdapter.bindList(this.homeSearchRvTool, adapter, viewModelToolsDataGetValue, false, false, true, false, 0, false, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.toolsData
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
