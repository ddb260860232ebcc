/*
 * Shows the address of one observable LocationSearchPoi in a list item. setData registers a
 * listener on the item, and property changes come back through onFieldChange as dirty bits.
 * executeBindings rereads the address and writes it into vAppRecordAdapterDetail. Bit 0x1 marks a
 * new item or BR._all, 0x2 the address property and 0x4 a full refresh, and any of the three
 * refreshes the text.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;

public class VappAdapterSearchPoiBindingImpl extends VappAdapterSearchPoiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon and city views are reached by id and are never written by this binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_app_record_adapter_icon, 2);
        sViewsWithIds.put(R.id.v_app_record_adapter_city, 3);
    }

    /**
     * Replaced with 0x4 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VappAdapterSearchPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VappAdapterSearchPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.vAppRecordAdapterCl.setTag(null);
        this.vAppRecordAdapterDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a LocationSearchPoi fails the cast.
        if (BR.data == variableId) {
                    setData((LocationSearchPoi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LocationSearchPoi Data) {
        // Moves the change listener from the previous item to the new one under local id 0; null
        // only removes it.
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
                // Id 0 is the only registered object, so other ids are ignored.
                return onChangeData((LocationSearchPoi) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LocationSearchPoi Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps bits set during a pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataAddress = null;
        LocationSearchPoi data = mData;

        // Example: an address change leaves dirtyFlags at 0x2, and 0x2 & 0x7 is nonzero, so the
        // address is reread. A null item leaves dataAddress null, and the detail text is then set
        // to null.
        if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
            dataAddress = data.getAddress();
        }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppRecordAdapterDetail, dataAddress);
        }
    }
}
