/*
 * Binds one AppData entry to a child row: the app icon looked up from its package name, the app
 * name, and a size text made of two string resources plus the cache size formatted by
 * ScanFileUtils.byte2FitMemorySize. setChildData, or a property notification from the registered
 * AppData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set. Bit 0 means the whole object
 * changed, bits 1 to 3 map to packageName, appName and cacheSize, and bit 4 is set by
 * invalidateAll. Every view mask (0x13, 0x15, 0x19) contains bits 0 and 4.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.utils.PackageUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class SlimmingAdapterAppClearChildNewBindingImpl extends SlimmingAdapterAppClearChildNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at slots 4 to 6 of the
        // seven-slot array that mapBindings fills; slots 0 to 3 hold the root and the three bound
        // views, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slimming_app_child_cl, 4);
        sViewsWithIds.put(R.id.slimming_app_child_join, 5);
        sViewsWithIds.put(R.id.slimming_view, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SlimmingAdapterAppClearChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterAppClearChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration and onFieldChange
        // both use for childData; the casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.slimmingAppChildIcon.setTag(null);
        this.slimmingAppChildName.setTag(null);
        this.slimmingAppChildSize.setTag(null);
        this.slimmingAppChildSl2.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row is filled once even if childData is never set,
        // using the null and zero defaults in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 with bit 4 alone; 0x10 falls
                // inside every view mask, so icon, name and size all refresh.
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
        // Returns false for any id other than BR.childData, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((AppData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable AppData ChildData) {
        // Moves the property listener from the previous AppData to this one, so later
        // notifications come only from the current object.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // Bit 0 lies in all three view masks, so replacing the object refreshes icon, name and
            // size together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((AppData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller to schedule a rebind; property ids other than the four
     * listed return false and cause no work.
     */
    private boolean onChangeChildData(AppData ChildData, int fieldId) {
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
        else if (fieldId == BR.cacheSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving while the
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChildDataPackageName = null;
        cn.i4.mobile.slimming.data.bind.AppData childData = mChildData;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxChildDataAppName = null;
        android.graphics.drawable.Drawable packageUtilsGetPackageToAppIconChildDataPackageName = null;
        long childDataCacheSize = 0L;
        java.lang.String cacheSize = null;

        // Example: a cacheSize notification sets 0x8. Because 0x8 & 0x19 is nonzero, the size text
        // is rebuilt. Because 0x8 & 0x15 and 0x8 & 0x13 are zero, the name and icon are left as
        // they are.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    // With no childData the size stays 0L, and the text is still built from that
                    // value.
                    if (childData != null) {
                        // read AppData.cacheSize
                        childDataCacheSize = childData.getCacheSize();
                    }
                    // "cleanable" label + separator + formatted cache size
                    cacheSize = slimmingAppChildSize.getResources().getString(R.string.slimming_app_data_cleanable)
                            + slimmingAppChildSize.getResources().getString(R.string.slimming_app_data_space)
                            + ScanFileUtils.byte2FitMemorySize(childDataCacheSize, 2);
                }
                if ((dirtyFlags & 0x15L) != 0 && childData != null) {
                    // read AppData.appName
                    androidxDatabindingViewDataBindingSafeUnboxChildDataAppName = childData.getAppName();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                        // When childData is null the package name stays null and is still passed
                        // to PackageUtils.getPackageToAppIcon.
                        if (childData != null) {
                            // read AppData.packageName
                            androidxDatabindingViewDataBindingSafeUnboxChildDataPackageName = childData.getPackageName();
                        }
                        // read PackageUtils.getPackageToAppIcon(AppData.packageName)
                        packageUtilsGetPackageToAppIconChildDataPackageName = PackageUtils.getPackageToAppIcon(androidxDatabindingViewDataBindingSafeUnboxChildDataPackageName);
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAppChildIcon, packageUtilsGetPackageToAppIconChildDataPackageName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppChildName, androidxDatabindingViewDataBindingSafeUnboxChildDataAppName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppChildSize, cacheSize);
        }
    }
// flag mapping
//     childData - cn.i4.mobile.slimming.data.bind.AppData
//         0: cn.i4.mobile.slimming.data.bind.AppData.all
//         1: cn.i4.mobile.slimming.data.bind.AppData.packageName
//         2: cn.i4.mobile.slimming.data.bind.AppData.appName
//         3: cn.i4.mobile.slimming.data.bind.AppData.cacheSize
// flag mapping end
}
