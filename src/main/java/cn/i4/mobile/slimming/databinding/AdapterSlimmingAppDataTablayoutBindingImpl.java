/*
 * Binds one AppData object to an app row. The row shows an icon looked up from the package name,
 * the app name, and a size line joined from string resources, the formatted total data size and
 * the cache-size text. setData and the property callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, calls only the
 * getters whose bits are set, and writes the results into the matching views. The AppData is
 * observed as local field 0, so its property notifications come back through onFieldChange.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.utils.PackageUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingAppDataTablayoutBindingImpl extends AdapterSlimmingAppDataTablayoutBinding  {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id rather than by tag; here iv_app_enter
        // goes to slot 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_enter, 4);
    }

    public AdapterSlimmingAppDataTablayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: slot 0 is the root, slots 1 to 3 are the bound icon and
        // two texts, and slot 4 is iv_app_enter, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingAppDataTablayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; only the AppData (field 0) is observed. The
        // view arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once direct references
        // are held.
        this.clApp.setTag(null);
        this.ivAppIcon.setTag(null);
        this.tvAppName.setTag(null);
        this.tvAppSize.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the catch-all bit. Every mask in executeBindings (0x23, 0x25,
                // 0x39) includes it, so setting it alone rebinds all three views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the catch-all included, means some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.slimming.data.bind.AppData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.i4.mobile.slimming.data.bind.AppData Data) {
        // Moves the change listener of local field 0 from the previous AppData to this one, or
        // drops it when null, so later property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Flag 0 marks the whole object as changed; every mask includes 0x1, so all three
            // views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the AppData registered in setData; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.slimming.data.bind.AppData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property to its dirty bit; returning true tells the base class a rebind is
     * needed. BR._all sets flag 0, which covers every view, and an unknown property returns false.
     */
    private boolean onChangeData(cn.i4.mobile.slimming.data.bind.AppData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.allDataSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.cacheSizeChar) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAppName = null;
        java.lang.String dataCacheSizeChar = null;
        long dataAllDataSize = 0;
        java.lang.String dataPackageName = null;
        // mData is read once, so every getter in this pass uses the same object.
        cn.i4.mobile.slimming.data.bind.AppData data = mData;
        java.lang.String dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2 = null;
        android.graphics.drawable.Drawable dataPackageToAppIcon = null;

        // 0x3f covers flags 0 to 5; if none are set, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is data (0x1), appName (0x4) and the catch-all (0x20). With null data the name
            // stays null.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (data != null) {
                        // read data.appName
                        dataAppName = data.getAppName();
                    }
            }
            // 0x39 is data, allDataSize (0x8), cacheSizeChar (0x10) and the catch-all. The size is
            // formatted with 2 as the second argument to ScanFileUtils.byte2FitMemorySize. With
            // null data the size is formatted from 0, and Java string concatenation appends a null
            // cache text as "null".
            if (((dirtyFlags & 0x39L) != 0)) {

                    if (data != null) {
                        // read data.cacheSizeChar
                        dataCacheSizeChar = data.getCacheSizeChar();
                        // read data.allDataSize
                        dataAllDataSize = data.getAllDataSize();
                    }


                    // read ScanFileUtils.byte2FitMemorySize(data.allDataSize, 2)
                    dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2 = ScanFileUtils.byte2FitMemorySize(dataAllDataSize, 2);
                    // read tvAppSize.getResources().getString(R.string.slimming_app_data_size) + ScanFileUtils.byte2FitMemorySize(data.allDataSize, 2)
                    dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2 = (tvAppSize.getResources().getString(R.string.slimming_app_data_size)) + (dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2);
                    // append tvAppSize.getResources().getString(R.string.slimming_app_data_space)
                    dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2 = (dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2) + (tvAppSize.getResources().getString(R.string.slimming_app_data_space));
                    // append data.cacheSizeChar
                    dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2 = (dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2) + (dataCacheSizeChar);
                    // append tvAppSize.getResources().getString(R.string.slimming_app_data_cleanable)
                    dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2 = (dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2) + (tvAppSize.getResources().getString(R.string.slimming_app_data_cleanable));
            }
            // 0x23 is data, packageName (0x2) and the catch-all. The icon lookup runs even when
            // data is null, with a null package name.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (data != null) {
                        // read data.packageName
                        dataPackageName = data.getPackageName();
                    }


                    // read PackageUtils.getPackageToAppIcon(data.packageName)
                    dataPackageToAppIcon = PackageUtils.getPackageToAppIcon(dataPackageName);
            }
        }
        // Each view write uses the same mask as its read. A view is written only when its value
        // was computed in this pass; values not computed still hold their defaults.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAppIcon, dataPackageToAppIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, dataAppName);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Writes the joined size sentence built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppSize, dataCacheSizeCharTvAppSizeResourcesGetStringRIdSlimmingAppDataSizeScanFileUtilsByte2FitMemorySizeDataAllDataSize2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.packageName
        flag 2 (0x4L): data.appName
        flag 3 (0x8L): data.allDataSize
        flag 4 (0x10L): data.cacheSizeChar
        flag 5 (0x20L): null
    flag mapping end*/
}
