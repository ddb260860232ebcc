/*
 * Fills an app row from AppData: the icon from the package name, the name text, and a size line
 * that combines the formatted total size with the cacheSizeChar text. setData registers the object
 * as observed field 0. Property callbacks map each property to a bit in mDirtyFlags.
 * executeBindings copies and clears the bits under the lock, re-reads only the affected properties
 * and writes only the affected views. The enter arrow has no expression and is never written here.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

public class AdapterSlimmingAppDataTablayoutBindingImpl extends AdapterSlimmingAppDataTablayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_app_enter has an id but no binding expression, so it gets slot 4. Slots 0 to 3 hold
        // the views that are bound by expressions.
        sViewsWithIds.put(R.id.iv_app_enter, 4);
    }

    public AdapterSlimmingAppDataTablayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingAppDataTablayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the AppData at index 0. Slot 0 is the root container, passed
        // as clApp.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clApp.setTag(null);
        this.ivAppIcon.setTag(null);
        this.tvAppName.setTag(null);
        this.tvAppSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every view mask (0x23, 0x25, 0x39) includes
                // it.
                mDirtyFlags = 0x20L;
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
        // Any other variable id returns false, since data is the only variable here.
        if (BR.data == variableId) {
            setData((cn.i4.slimming.data.bind.AppData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.i4.slimming.data.bind.AppData Data) {
        // Stops observing the previous AppData and observes this one in slot 0, so its property
        // changes reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every view mask, so replacing the object refreshes the icon, the name and
            // the size line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.slimming.data.bind.AppData) object, fieldId);
        }
        return false;
    }
    /**
     * Mapping: BR._all to 0x1, packageName to 0x2, appName to 0x4, allDataSize to 0x8 and
     * cacheSizeChar to 0x10. Unknown properties return false and cause no rebind.
     */
    private boolean onChangeData(cn.i4.slimming.data.bind.AppData Data, int fieldId) {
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
        // Copies and zeroes the flags in one locked block, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults: size 0 and null strings and drawable. They keep these values
        // whenever data is null.
        long dataAllDataSize = 0;
        java.lang.String dataCacheSizeChar = null;
        java.lang.String dataAppName = null;
        android.graphics.drawable.Drawable dataPackageNameToAppIcon = null;
        java.lang.String dataAllDataSizeFitMemorySize = null;
        cn.i4.slimming.data.bind.AppData data = mData;
        java.lang.String tvAppSizeText = null;
        java.lang.String dataPackageName = null;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x25L) != 0) {
                    if (data != null) {
                        // read data.appName
                        dataAppName = data.getAppName();
                    }
                }

                // 0x39 = 0x20|0x10|0x8|0x1, so a change to either allDataSize or cacheSizeChar
                // rebuilds the whole size line. When data is null, a size of 0 is still formatted.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (data != null) {
                        // read data.cacheSizeChar
                        dataCacheSizeChar = data.getCacheSizeChar();
                        // read data.allDataSize
                        dataAllDataSize = data.getAllDataSize();
                    }

                        // read cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(data.allDataSize, 2)
                        dataAllDataSizeFitMemorySize = cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(dataAllDataSize, 2);

                    // size text: label + formatted size + space label + cleanable cache size + cleanable label
                    tvAppSizeText = tvAppSize.getResources().getString(R.string.slimming_app_data_size) + dataAllDataSizeFitMemorySize + tvAppSize.getResources().getString(R.string.slimming_app_data_space) + dataCacheSizeChar + tvAppSize.getResources().getString(R.string.slimming_app_data_cleanable);
                }

                // 0x23 = 0x20|0x2|0x1. getPackageToAppIcon is called even when data is null, with
                // a null package name.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (data != null) {
                        // read data.packageName
                        dataPackageName = data.getPackageName();
                    }
                        // read cn.i4.basics.utils.PackageUtils.getPackageToAppIcon(data.packageName)
                        dataPackageNameToAppIcon = cn.i4.basics.utils.PackageUtils.getPackageToAppIcon(dataPackageName);
                }
        }
        // Writes use the same masks as the reads, so only views whose inputs changed are touched.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAppIcon, dataPackageNameToAppIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, dataAppName);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppSize, tvAppSizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): packageName
        flag 2 (0x4L): appName
        flag 3 (0x8L): allDataSize
        flag 4 (0x10L): cacheSizeChar
        flag 5 (0x20L): null
    flag mapping end*/
}
