/*
 * Concrete binding for vapp_activity_marker. data.searchAction (1 = search opened, 2 = closed)
 * drives the three search animations of MarkerAnimBindingAdapter: the top panel grows to show the
 * results, the search box narrows to reveal the cancel text, and the bottom panel fades out and
 * back. data.searchPoi fills the result list. The included bottom panel gets the same data and
 * proxyClick.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;
import cn.i4.mobile.virtualapp.state.VAppMarketViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity;
import cn.i4.mobile.virtualapp.ui.adapter.MarkerAnimBindingAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Dirty bits, mapped at the bottom of the class, come from the three setters, from searchAction
 * and searchPoi changes and from the bottom include; executeBindings clears them and re-applies
 * only the blocks whose mask they hit. Clicks on back, cancel, locate and collect return through
 * Listener into _internalCallbackOnClick with ids 1 to 4.
 */
public class VappActivityMarkerBindingImpl extends VappActivityMarkerBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven binding slots; the bottom include sits inside the root (slot 0) and its binding goes
    // to slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"vapp_include_marker_bottom"},
        new int[] {9},
        new int[] {cn.i4.mobile.virtualapp.R.layout.vapp_include_marker_bottom});
    sViewsWithIds = new SparseIntArray();
    // The map goes to slot 10 by id; nothing is bound to it and it has no tag to clear.
    sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.v_app_marker_map, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback4;

  public VappActivityMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the eleven-slot array that the private constructor casts into typed
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private VappActivityMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 1 back, 2 top panel, 3 search panel, 4 search box, 5 cancel, 6 result list, 7 locate,
    // 8 collect. 3 local observables: the bottom binding, searchAction and searchPoi, matching
    // cases 0 to 2 of onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (cn.i4.mobile.virtualapp.databinding.VappIncludeMarkerBottomBinding) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    // The root has no field in the base class, so it is kept here as mboundView0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.vAppMarkerBack.setTag(null);
    this.vAppMarkerCancel.setTag(null);
    this.vAppMarkerCollect.setTag(null);
    this.vAppMarkerLocate.setTag(null);
    this.vAppMarkerSearch.setTag(null);
    this.vAppMarkerSearchCl.setTag(null);
    this.vAppMarkerSearchRv.setTag(null);
    this.vAppMarkerTopCl.setTag(null);
    // Registers the bottom include as local field 0.
    setContainedBinding(this.vAppMarkerBottom);
    setRootTag(root);
    // listeners
    mCallback1 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
    // Ids 2 to 4 pick cancelSearch, startLocation and collectLocation in _internalCallbackOnClick;
    // id 1 picks back.
    mCallback2 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 2);
    mCallback3 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 3);
    mCallback4 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 4);
    // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is in every mask, so it re-reads both LiveData, reruns the three animations, rebinds
      // listeners, list and bottom panel, and sets the four click listeners.
      mDirtyFlags = 0x40L;
    }
    vAppMarkerBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or the bottom include still has bits set.
    if (vAppMarkerBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.state.VAppMarketViewModel) variable);
    }
    else if (BR.proxyClick == variableId) {
      setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick) variable);
    }
    else if (BR.searchAdapter == variableId) {
      setSearchAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
    }
    else {
      // An id not used by this layout changes nothing and returns false.
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Example: 0x8 hits 0x4a, 0x6c and 0x48, so a new view model re-reads searchAction and
   * searchPoi, reruns the animations with its value and is pushed to the bottom include; listeners
   * under 0x50 are left alone.
   */
  public void setData(@Nullable VAppMarketViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  /**
   * 0x10 matches only the 0x50 blocks: the search box listeners and the bottom include's
   * proxyClick are replaced; the four click listeners read mProxyClick when clicked and need no
   * rebinding.
   */
  public void setProxyClick(@Nullable VAppMarkerActivity.VAppMarketProxyClick ProxyClick) {
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }
  /**
   * Among the view blocks 0x20 matches only 0x6c, so a new adapter rebinds the result list with a
   * fresh read of searchPoi and leaves the animations alone.
   */
  public void setSearchAdapter(@Nullable BaseQuickAdapter SearchAdapter) {
    this.mSearchAdapter = SearchAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.searchAdapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner so its LiveData is observed too.
    vAppMarkerBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to setContainedBinding (0) or updateLiveDataRegistration (1 and
    // 2).
    switch (localFieldId) {
      case 0 :
        return onChangeVAppMarkerBottom((cn.i4.mobile.virtualapp.databinding.VappIncludeMarkerBottomBinding) object, fieldId);
      case 1 :
        return onChangeDataSearchAction((UnPeekLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeDataSearchPoi((UnPeekLiveData<List<LocationSearchPoi>>) object, fieldId);
    }
    return false;
  }
  /**
   * No mask in executeBindings tests 0x1; the include is refreshed by executeBindingsOn at the end
   * of the pass.
   */
  private boolean onChangeVAppMarkerBottom(cn.i4.mobile.virtualapp.databinding.VappIncludeMarkerBottomBinding VAppMarkerBottom, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: searchAction emits, 0x2 is set and only the 0x4a block runs, so the three animations
   * get the new value while the list and listeners stay as they are.
   */
  private boolean onChangeDataSearchAction(UnPeekLiveData<java.lang.Integer> DataSearchAction, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * A new searchPoi value sets 0x4, which hits only 0x6c and rebinds the result list.
   */
  private boolean onChangeDataSearchPoi(UnPeekLiveData<List<LocationSearchPoi>> DataSearchPoi, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock: a change arriving while views are updated sets a fresh
      // bit for another pass.
      mDirtyFlags = 0;
    }
    VAppMarketViewModel data = mData;
    VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;
    BaseQuickAdapter searchAdapter = mSearchAdapter;
    // Each local below is filled and used under the same mask, so a default reaches a view only
    // when data, its LiveData, the value or proxyClick is null.
    int dataSearchActionSafeUnbox = 0;
    List<LocationSearchPoi> dataSearchPoiGetValue = null;
    androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged proxyClickOnTextChanged = null;
    android.view.View.OnFocusChangeListener proxyClickOnFocusChangeListener = null;
    android.widget.TextView.OnEditorActionListener proxyClickOnEditorActionListener = null;

    // 0x6e is the union of 0x4a and 0x6c; a change of only proxyClick or the include skips both
    // LiveData reads.
    if ((dirtyFlags & 0x6eL) != 0) {
      if ((dirtyFlags & 0x4aL) != 0) {
        UnPeekLiveData<java.lang.Integer> dataSearchAction = null;
        java.lang.Integer dataSearchActionGetValue = null;
        if (data != null) {
          // read data.searchAction
          dataSearchAction = data.searchAction;
        }
        // Re-registers with the current LiveData; null data passes null and drops the earlier
        // observer.
        updateLiveDataRegistration(1, dataSearchAction);

        // With no data or no value, safeUnbox yields 0 and the animations get 0.
        if (dataSearchAction != null) {
          // read data.searchAction.getValue()
          dataSearchActionGetValue = dataSearchAction.getValue();
        }
        // read safeUnbox(data.searchAction.getValue())
        dataSearchActionSafeUnbox = ViewDataBinding.safeUnbox(dataSearchActionGetValue);
      }
      if ((dirtyFlags & 0x6cL) != 0) {
        UnPeekLiveData<List<LocationSearchPoi>> dataSearchPoi = null;
        if (data != null) {
          // read data.searchPoi
          dataSearchPoi = data.searchPoi;
        }
        updateLiveDataRegistration(2, dataSearchPoi);

        if (dataSearchPoi != null) {
          // read data.searchPoi.getValue()
          dataSearchPoiGetValue = dataSearchPoi.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // A null proxyClick leaves all three listeners null, and null is bound below.
      if (proxyClick != null) {
        // read proxyClick.onTextChanged
        proxyClickOnTextChanged = proxyClick.onTextChanged;
        // read proxyClick.onFocusChangeListener
        proxyClickOnFocusChangeListener = proxyClick.onFocusChangeListener;
        // read proxyClick.onEditorActionListener
        proxyClickOnEditorActionListener = proxyClick.onEditorActionListener;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {
      // Runs only on the first pass or after invalidateAll; these listeners depend on no variable.
      this.vAppMarkerBack.setOnClickListener(mCallback1);
      this.vAppMarkerCancel.setOnClickListener(mCallback2);
      this.vAppMarkerLocate.setOnClickListener(mCallback3);
      this.vAppMarkerCollect.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
      // The same searchAction value drives all three animations, also on the first pass.
      MarkerAnimBindingAdapter.moveTopExpandAnim(this.vAppMarkerTopCl, dataSearchActionSafeUnbox);
      MarkerAnimBindingAdapter.moveStartSearchAnim(this.vAppMarkerSearchCl, dataSearchActionSafeUnbox);
      // Animates the include's root view, since vAppMarkerBottom is a binding.
      MarkerAnimBindingAdapter.moveAlphaAnim(this.vAppMarkerBottom.getRoot(), dataSearchActionSafeUnbox);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // Only onTextChanged is wired; a null listener removes the earlier watcher.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vAppMarkerSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, proxyClickOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      MarkerAnimBindingAdapter.setOnFocusListener(this.vAppMarkerSearch, proxyClickOnFocusChangeListener);
      MarkerAnimBindingAdapter.setOnEditorActionListener(this.vAppMarkerSearch, proxyClickOnEditorActionListener);
      // The include receives the same proxyClick; executeBindingsOn at the end applies it within
      // this pass.
      this.vAppMarkerBottom.setProxyClick(proxyClick);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // Runs only for a new data or invalidateAll; LiveData changes alone do not push data to the
      // include again.
      this.vAppMarkerBottom.setData(data);
    }
    if ((dirtyFlags & 0x6cL) != 0) {
      RecyclerViewDataBindingAdapter.bindList(this.vAppMarkerSearchRv, searchAdapter, dataSearchPoiGetValue, false, false, true, false, 0, false, 0);
    }
    // Runs the include's pending bindings now, after it received data and proxyClick above.
    executeBindingsOn(vAppMarkerBottom);
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // proxyClick
    VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;
    // proxyClick != null
    boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
    // mProxyClick is read at click time; before setProxyClick every click does nothing.
    if (!proxyClickJavaLangObjectNull) {
      return;
    }
    // Each id matches the callback created for one view in the constructor; any other id does
    // nothing.
    switch(sourceId) {
      case 1: {
        proxyClick.back();
        break;
      }
      case 2: {
        proxyClick.cancelSearch();
        break;
      }
      case 3: {
        proxyClick.startLocation();
        break;
      }
      case 4: {
        proxyClick.collectLocation();
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vAppMarkerBottom
      flag 1 (0x2L): data.searchAction
      flag 2 (0x4L): data.searchPoi
      flag 3 (0x8L): data
      flag 4 (0x10L): proxyClick
      flag 5 (0x20L): searchAdapter
      flag 6 (0x40L): null
  flag mapping end*/
  //end
}
