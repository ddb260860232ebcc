/*
 * Implements the location-container binding by recording what changed as bits in mDirtyFlags and
 * updating only the views those bits affect. Setters and LiveData change callbacks set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock, reads the view
 * model's isCollect and locationInfo LiveData, picks the title and end-text strings, feeds the
 * list to the RecyclerView and wires the click proxy's listeners into the included title binding.
 * The included title binding shares this binding's lifecycle owner, invalidation and
 * pending-binding check, and it is executed at the end of every pass.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.data.location.LocationContainerItem;
import cn.i4.mobile.virtualapp.state.VAppRecordViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppLocationContainerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VappActivityLocationContainerBindingImpl extends VappActivityLocationContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Index 0, the root, hosts one include, public_include_binding_title, whose binding lands in
    // slot 2. The size 3 matches the slot count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"public_include_binding_title"},
        new int[] {2},
        new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
    sViewsWithIds = null;
  }

  public VappActivityLocationContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array holding the root layout, the record RecyclerView and the
    // included title binding, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VappActivityLocationContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
        );
    // Clears the tags that were used to find these views during mapping.
    this.activityMain.setTag(null);
    this.vAppRecordRv.setTag(null);
    setContainedBinding(this.vappIncludeRecordTitle);
    setRootTag(root);
    // Marks everything dirty at construction, so the first executeBindings writes initial values
    // into every view even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is in every mask that executeBindings tests (0x48, 0x52, 0x54, 0x74, 0x76), so this
      // one bit forces every branch to run. Assigning instead of OR-ing drops older bits, which
      // that bit already covers.
      mDirtyFlags = 0x40L;
    }
    vappIncludeRecordTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has any dirty bit or if the included title binding
    // still has its own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (vappIncludeRecordTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a BR id to its typed setter. It returns false for ids this layout does not declare,
    // and a value of the wrong type for a known id fails at the cast.
    boolean variableSet = true;
    if (BR.proxyClick == variableId) {
      setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppLocationContainerActivity.VAppRecordProxyClick) variable);
    }
    else if (BR.locationData == variableId) {
      setLocationData((cn.i4.mobile.virtualapp.state.VAppRecordViewModel) variable);
    }
    else if (BR.recordAdapter == variableId) {
      setRecordAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProxyClick(@Nullable VAppLocationContainerActivity.VAppRecordProxyClick ProxyClick) {
    // Each setter stores the value, ORs in its own bit under the lock (proxyClick 0x8,
    // locationData 0x10, recordAdapter 0x20), notifies observers and schedules a rebind. The views
    // change only on the next executeBindings.
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }
  @Override
  public void setLocationData(@Nullable VAppRecordViewModel LocationData) {
    this.mLocationData = LocationData;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.locationData);
    super.requestRebind();
  }
  @Override
  public void setRecordAdapter(@Nullable BaseQuickAdapter RecordAdapter) {
    this.mRecordAdapter = RecordAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.recordAdapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding is tied to the same lifecycle as this one.
    vappIncludeRecordTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateLiveDataRegistration slots: 1 is isCollect and 2 is locationInfo,
    // while 0 maps to the title binding. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVappIncludeRecordTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
      case 1 :
        return onChangeLocationDataIsCollect((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeLocationDataLocationInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.location.LocationContainerItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVappIncludeRecordTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding VappIncludeRecordTitle, int fieldId) {
    // Only a whole-object notification (BR._all) marks a bit. Any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationDataIsCollect(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean> LocationDataIsCollect, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLocationDataLocationInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.virtualapp.data.location.LocationContainerItem>> LocationDataLocationInfo, int fieldId) {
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
    // Takes a snapshot of the mask and clears it under the lock. A setter that runs during this
    // pass sets bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copying the fields to locals once makes the whole pass work on one consistent set of
    // variables.
    VAppLocationContainerActivity.VAppRecordProxyClick proxyClick = mProxyClick;
    VAppRecordViewModel locationData = mLocationData;
    BaseQuickAdapter recordAdapter = mRecordAdapter;
    java.lang.String varLocationInfoSizeGreaterThan0VappHomeAddEmptyPublicStringNull = null;
    java.lang.String locationDataIsCollectVappMarkerCollectVappMarkerHistoryLocation = null;
    android.view.View.OnClickListener proxyClickGetBack = null;
    android.view.View.OnClickListener proxyClickGetDelAllRecord = null;
    List<LocationContainerItem> varLocationInfo = null;

    // 0x48 covers a proxyClick change (0x8) or full invalidation (0x40). A null proxy leaves both
    // listeners null, and they are passed on as null.
    if ((dirtyFlags & 0x48L) != 0) {
        if (proxyClick != null) {
            proxyClickGetBack = proxyClick.getBack();
            proxyClickGetDelAllRecord = proxyClick.getDelAllRecord();
        }
    }
    // 0x76 joins every bit that feeds either LiveData branch: isCollect 0x2, locationInfo 0x4,
    // locationData 0x10, adapter 0x20 and 0x40.
    if ((dirtyFlags & 0x76L) != 0) {
        // 0x52 covers a change to isCollect, a new locationData, or full invalidation. An adapter
        // change alone does not re-read isCollect.
        if ((dirtyFlags & 0x52L) != 0) {
            UnPeekLiveData<Boolean> locationDataIsCollect = null;
            Boolean locationDataIsCollectGetValue = null;
            if (locationData != null) {
                locationDataIsCollect = locationData.isCollect();
            }
            // Slot 1 is re-registered each time, so observation follows a newly set view model's
            // LiveData. Passing null removes the observer in that slot.
            updateLiveDataRegistration(1, locationDataIsCollect);

            if (locationDataIsCollect != null) {
                locationDataIsCollectGetValue = locationDataIsCollect.getValue();
            }

            // safeUnbox turns a missing view model, missing LiveData or unset value into false,
            // and each of those cases picks vapp_marker_history_location.
            boolean javaLangBooleanVarIsCollectBooleanGetValue = ViewDataBinding.safeUnbox(locationDataIsCollectGetValue);
            if(javaLangBooleanVarIsCollectBooleanGetValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            Resources getRootGetResources;
            if (javaLangBooleanVarIsCollectBooleanGetValue) {
                getRootGetResources = getRoot().getResources();
                locationDataIsCollectVappMarkerCollectVappMarkerHistoryLocation = getRootGetResources.getString(cn.i4.mobile.virtualapp.R.string.vapp_marker_collect);
            }
            else {
                getRootGetResources = getRoot().getResources();
                locationDataIsCollectVappMarkerCollectVappMarkerHistoryLocation = getRootGetResources.getString(cn.i4.mobile.virtualapp.R.string.vapp_marker_history_location);
            }
        }
        // 0x74 also includes the adapter bit 0x20, because bindList needs the current list
        // whenever the adapter is swapped.
        if ((dirtyFlags & 0x74L) != 0) {
            UnPeekLiveData<List<LocationContainerItem>> locationDataGetLocationInfo = null;
            if (locationData != null) {
                locationDataGetLocationInfo = locationData.getLocationInfo();
            }
            updateLiveDataRegistration(2, locationDataGetLocationInfo);

            if (locationDataGetLocationInfo != null) {
                varLocationInfo = locationDataGetLocationInfo.getValue();
            }

            // 0x54 leaves out the adapter bit, so swapping adapters does not recompute the end
            // text.
            if ((dirtyFlags & 0x54L) != 0) {
                int varLocationInfoSize = 0;
                if (varLocationInfo != null) {
                    varLocationInfoSize = varLocationInfo.size();
                }

                // Example: a null or empty list gives size 0, so the end text uses
                // public_string_null. A list of three records gives size 3, so it uses
                // vapp_home_add_empty.
                boolean varLocationInfoSizeGreaterThan0 = varLocationInfoSize > 0;
                if(varLocationInfoSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                varLocationInfoSizeGreaterThan0VappHomeAddEmptyPublicStringNull = getRoot().getResources().getString(varLocationInfoSizeGreaterThan0 ? cn.i4.mobile.virtualapp.R.string.vapp_home_add_empty : cn.i4.mobile.virtualapp.R.string.public_string_null);
            }
        }
    }
    if ((dirtyFlags & 0x74L) != 0) {
        // Gives the RecyclerView the current adapter and list, and either may be null. The
        // remaining false and 0 arguments are constant for this layout.
        RecyclerViewDataBindingAdapter.bindList(this.vAppRecordRv, recordAdapter, varLocationInfo, false, false, false, false, 0, false, 0);
    }
    if ((dirtyFlags & 0x52L) != 0) {
        // Each view update is guarded by the same mask as the branch that computed its value, so a
        // local that is still null is never pushed by accident.
        this.vappIncludeRecordTitle.setTitleText(locationDataIsCollectVappMarkerCollectVappMarkerHistoryLocation);
    }
    if ((dirtyFlags & 0x54L) != 0) {
        this.vappIncludeRecordTitle.setEndText(varLocationInfoSizeGreaterThan0VappHomeAddEmptyPublicStringNull);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.vappIncludeRecordTitle.setBackClick(proxyClickGetBack);
        this.vappIncludeRecordTitle.setEndClick(proxyClickGetDelAllRecord);
    }
    // Runs the included binding's pending work right after its setters, so the title changes take
    // effect in this same pass.
    executeBindingsOn(vappIncludeRecordTitle);
  }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): vappIncludeRecordTitle
        flag 1 (0x2L): locationData.isCollect
        flag 2 (0x4L): locationData.locationInfo
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): locationData
        flag 5 (0x20L): recordAdapter
        flag 6 (0x40L): null
        flag 7 (0x80L): varLocationInfo.size() > 0 is false
        flag 8 (0x100L): varLocationInfo.size() > 0 is true
        flag 9 (0x200L): locationData.isCollect.getValue() is false
        flag 10 (0x400L): locationData.isCollect.getValue() is true
    flag mapping end*/
}
