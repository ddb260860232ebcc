/*
 * Binds one FileDetailBean to a rubbish-clear child row: icon, file name, formatted size,
 * install-status text, install-status visibility chosen by file type, and the checked state of the
 * radio button. It uses the same dirty-flag cycle as the other bindings. The setter and
 * onChangeData set bits, and executeBindings takes and clears them under the lock, reads only the
 * needed getters and writes only to views whose mask matched. The bean is observed as local field
 * 0.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.FileDetailBean;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingRubbishClearChildBindingImpl extends AdapterSlimmingRubbishClearChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line has no binding expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterSlimmingRubbishClearChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, the five bound views at 1 to 5, and view_line at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingRubbishClearChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the base constructor's order, not slot order. For example,
        // slot 5 (the radio button) is passed second, and slot 2 (the title) is passed fifth.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[6]
            );
        this.ivExpansion.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvInstallStatus.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the catch-all. Every mask (0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1)
                // includes it, so this alone rebinds all six view properties.
                mDirtyFlags = 0x80L;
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
        // Only BR.rubbishChildData is accepted; other ids return false.
        if (BR.rubbishChildData == variableId) {
            setRubbishChildData((FileDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRubbishChildData(@Nullable FileDetailBean RubbishChildData) {
        // Moves the change listener from the previous bean to this one, or drops it for null.
        updateRegistration(0, RubbishChildData);
        this.mRubbishChildData = RubbishChildData;
        synchronized(this) {
            // Flag 0 is in every mask, so a new bean refreshes the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rubbishChildData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the bean registered in the setter; other ids return false.
                return onChangeData((FileDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean property to its bit (iconDrawable 0x2 through check 0x40). BR._all sets flag
     * 0; an unknown property returns false and causes no rebind.
     */
    private boolean onChangeData(FileDetailBean RubbishChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.installStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fileSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int RubbishChildDataFileType = 0;
        java.lang.String RubbishChildDataInstallStatus = null;
        android.graphics.drawable.Drawable RubbishChildDataIconDrawable = null;
        // The bean is read once, so all getters in this pass use the same object.
        FileDetailBean RubbishChildData = mRubbishChildData;
        java.lang.String ScanFileUtilsByte2FitMemorySizeRubbishChildDataFileSize2 = null;
        long RubbishChildDataFileSize = 0;
        boolean isCheckRubbishChildDataCheck = false;
        java.lang.String RubbishChildDataFileName = null;
        int installStatusVisibility = 0;

        // 0xff covers flags 0 to 7.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is the bean, fileName (0x4) and the catch-all.
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (RubbishChildData != null) {
                        // read RubbishChildData.fileName
                        RubbishChildDataFileName = RubbishChildData.getFileName();
                    }
            }
            // 0xa1 is the bean, fileSize (0x20) and the catch-all. With a null bean the size is
            // formatted from 0.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (RubbishChildData != null) {
                        // read RubbishChildData.fileSize
                        RubbishChildDataFileSize = RubbishChildData.getFileSize();
                    }


                    // read ScanFileUtils.byte2FitMemorySize(RubbishChildData.fileSize, 2)
                    ScanFileUtilsByte2FitMemorySizeRubbishChildDataFileSize2 = ScanFileUtils.byte2FitMemorySize(RubbishChildDataFileSize, 2);
            }
            // 0x91 is the bean, installStatus (0x10) and the catch-all.
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (RubbishChildData != null) {
                        // read RubbishChildData.installStatus
                        RubbishChildDataInstallStatus = RubbishChildData.getInstallStatus();
                    }
            }
            // 0x89 is the bean, fileType (0x8) and the catch-all. For example, type 7 gives
            // VISIBLE, while type 5, or a null bean (type 0), gives GONE.
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (RubbishChildData != null) {
                        // read RubbishChildData.fileType
                        RubbishChildDataFileType = RubbishChildData.getFileType();
                    }


                    // the install status is only shown for file types 6 to 9
                    boolean showInstallStatus = RubbishChildDataFileType == 6 || RubbishChildDataFileType == 7
                            || RubbishChildDataFileType == 8 || RubbishChildDataFileType == 9;
                    installStatusVisibility = ((showInstallStatus) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x83 is the bean, iconDrawable (0x2) and the catch-all.
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (RubbishChildData != null) {
                        // read RubbishChildData.iconDrawable
                        RubbishChildDataIconDrawable = RubbishChildData.getIconDrawable();
                    }
            }
            // 0xc1 is the bean, check (0x40) and the catch-all. A null bean leaves the button
            // unchecked.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (RubbishChildData != null) {
                        // read RubbishChildData.check
                        isCheckRubbishChildDataCheck = RubbishChildData.isCheck();
                    }
            }
        }
        // Visibility (mask 0x89) and text (mask 0x91) of tvInstallStatus are kept apart, so a
        // change to installStatus alone does not recompute visibility.
        if ((dirtyFlags & 0x89L) != 0) {

            this.tvInstallStatus.setVisibility(installStatusVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The bean's icon is shown in ivExpansion.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, RubbishChildDataIconDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, isCheckRubbishChildDataCheck);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallStatus, RubbishChildDataInstallStatus);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, ScanFileUtilsByte2FitMemorySizeRubbishChildDataFileSize2);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, RubbishChildDataFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rubbishChildData
        flag 1 (0x2L): rubbishChildData.iconDrawable
        flag 2 (0x4L): rubbishChildData.fileName
        flag 3 (0x8L): rubbishChildData.fileType
        flag 4 (0x10L): rubbishChildData.installStatus
        flag 5 (0x20L): rubbishChildData.fileSize
        flag 6 (0x40L): rubbishChildData.check
        flag 7 (0x80L): null
    flag mapping end*/
}
