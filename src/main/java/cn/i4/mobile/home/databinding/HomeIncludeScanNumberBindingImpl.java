/*
 * Binds home_include_scan_number, the six-digit page of the connect screen. The code field is
 * bound both ways to data.numberDataChange: typing sets the LiveData, and a new value is shown in
 * the field. The text under it shows data.scanResultData.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

/**
 * Turns flag bits into view updates. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits so it updates only the
 * affected views.
 */
public class HomeIncludeScanNumberBindingImpl extends HomeIncludeScanNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings are found by id and put in slots 3, 4 and 5 of the six-slot
        // bindings array. Slots 0 to 2 hold the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_scan_number_edit, 3);
        sViewsWithIds.put(R.id.home_scan_next, 4);
        sViewsWithIds.put(R.id.home_scan_number_cl, 5);
    }

    public HomeIncludeScanNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array that mapBindings fills from the root's tags and this
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeIncludeScanNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: local id 0 is numberDataChange and local id 1 is
        // scanResultData, as onFieldChange routes them.
        super(bindingComponent, root, 2
            , (cn.i4.mobile.commonsdk.app.view.edit.PinEntryEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find the bound views are cleared once the array is filled.
        this.mboundView0.setTag(null);
        this.homeScanEdit.setTag(null);
        this.homeScanNumberIp.setTag(null);
        setRootTag(root);
        // Marks everything for the first pass, which also installs the code field's text watcher.
        invalidateAll();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener homeScanEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the code field: the text is read back and written into the
        // LiveData, and with no view model or no LiveData the text is dropped. The write sets flag
        // 0 through onFieldChange and rebinds the field. The adapter's setText skips text equal to
        // what is shown, so this round trip stops there.
        @Override
        public void onChange() {
            // Inverse of data.numberDataChange.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeScanEdit);
            cn.i4.mobile.home.viewmodel.HomeScanViewModel data = mData;
            if (data != null) {
                cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.String> dataNumberDataChange = data.getNumberDataChange();
                if (dataNumberDataChange != null) {
                    dataNumberDataChange.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of or-ing, because flag 4 alone is enough: every mask in
                // executeBindings includes 0x10, so all values are re-read and the watcher is
                // installed again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a bit that no view reads.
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
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.home.viewmodel.HomeScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click handler without setting a dirty bit or requesting a rebind.
     */
    public void setProxyClick(@Nullable cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
    }
    public void setData(@Nullable cn.i4.mobile.home.viewmodel.HomeScanViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 2 is in both the 0x15 and 0x16 masks, so a new view model re-reads and
            // re-registers both LiveData objects. The watcher is not installed again, since 0x10
            // is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the ones passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataNumberDataChange(fieldId);
            case 1 :
                return onChangeDataScanResultData(fieldId);
        }
        return false;
    }
    private boolean onChangeDataNumberDataChange(int fieldId) {
        // A LiveData observer reports BR._all. Any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScanResultData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so a setData call made during this pass takes effect on the
        // following pass.
        cn.i4.mobile.home.viewmodel.HomeScanViewModel data = mData;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.String> dataNumberDataChange = null;
        java.lang.String dataNumberDataChangeGetValue = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.String> dataScanResultData = null;
        java.lang.String dataScanResultDataGetValue = null;

        // 0x17 covers flags 0, 1, 2 and 4, and each of them needs at least one LiveData re-read.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (data != null) {
                        dataNumberDataChange = data.getNumberDataChange();
                    }
                    // Makes this binding observe the current LiveData under local id 0, replacing
                    // any earlier one. With null it just stops observing.
                    updateLiveDataRegistration(0, dataNumberDataChange);
                    if (dataNumberDataChange != null) {
                        dataNumberDataChangeGetValue = dataNumberDataChange.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (data != null) {
                        dataScanResultData = data.getScanResultData();
                    }
                    updateLiveDataRegistration(1, dataScanResultData);
                    if (dataScanResultData != null) {
                        dataScanResultDataGetValue = dataScanResultData.getValue();
                    }
            }
        }
        // For example, a typed digit sets flag 0 only: 0x1 & 0x15 is nonzero, so the field is set,
        // while 0x1 & 0x16 is zero, so the result text is left alone.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeScanEdit, dataNumberDataChangeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on flag 4, that is on the first pass and after invalidateAll, so
            // setting a new view model does not add the listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeScanEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, homeScanEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeScanNumberIp, dataScanResultDataGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.numberDataChange
        flag 1 (0x2L): data.scanResultData
        flag 2 (0x4L): data
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): null
    flag mapping end*/
}
