/*
 * Concrete binding for one vapp_adapter_record row (a favourite or history place): the region goes
 * to the city text and the address to the detail text. The row, icon and delete views are reached
 * by id; the adapter sets their icon and clicks.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.location.LocationContainerItem;

public class VappAdapterRecordBindingImpl extends VappAdapterRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_app_record_adapter_icon, 3);
        sViewsWithIds.put(R.id.v_app_record_adapter_del, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VappAdapterRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VappAdapterRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.vAppRecordAdapterCity.setTag(null);
        this.vAppRecordAdapterCl.setTag(null);
        this.vAppRecordAdapterDetail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((cn.i4.mobile.virtualapp.data.location.LocationContainerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.virtualapp.data.location.LocationContainerItem Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.virtualapp.data.location.LocationContainerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.virtualapp.data.location.LocationContainerItem Data, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationContainerItem data = mData;
        com.lody.virtual.remote.vloc.VLocation dataLocation = null;
        java.lang.String dataLocationRegion = null;
        java.lang.String dataLocationAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.location
                    dataLocation = data.getLocation();
                }


                if (dataLocation != null) {
                    // read data.location.region
                    dataLocationRegion = dataLocation.region;
                    // read data.location.address
                    dataLocationAddress = dataLocation.address;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppRecordAdapterCity, dataLocationRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppRecordAdapterDetail, dataLocationAddress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
