/*
 * Binds a FileDetailBean to a list row: its icon drawable goes to ivExpansion, its name to
 * tvTitle, its size formatted by ScanFileUtils.byte2FitMemorySize to tvSize, its check state to
 * the radio button and its install status to tvInstallStatus. Setting a new bean, or a property
 * change on it, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears those bits, reads only the properties whose bits are set and
 * writes only the views that depend on them. The status text is visible only for fileType 6 to 9.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.FileDetailBean;

public class AdapterSlimmingRubbishClearChildBindingImpl extends AdapterSlimmingRubbishClearChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line is located by its id and stored at index 6 of the bindings array; it is the
        // one bound view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.view_line, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterSlimmingRubbishClearChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, ivExpansion 1, tvTitle 2, tvInstallStatus 3, tvSize 4, radioCheck 5 and
        // viewLine 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterSlimmingRubbishClearChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.ivExpansion.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvInstallStatus.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is full invalidation, and every read and write mask below contains it.
            mDirtyFlags = 0x80L;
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
        // updateRegistration moves the property listener in slot 0 from the old bean to the new
        // one before the field is replaced.
        updateRegistration(0, RubbishChildData);
        this.mRubbishChildData = RubbishChildData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rubbishChildData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRubbishChildData((FileDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property maps to one bit, from iconDrawable at 0x2 up to check at 0x40.
     * Returning true makes the base class schedule a rebind, while an unlisted property returns
     * false and changes nothing.
     */
    private boolean onChangeRubbishChildData(FileDetailBean RubbishChildData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        cn.i4.slimming.data.bind.FileDetailBean rubbishChildData = mRubbishChildData;
        java.lang.String rubbishChildDataFileSizeText = null;
        long rubbishChildDataFileSize = 0;
        int rubbishChildDataFileType = 0;
        android.graphics.drawable.Drawable rubbishChildDataIconDrawable = null;
        boolean boolRubbishChildDataFileTypeEquals6 = false;
        boolean boolRubbishChildDataFileTypeEquals7 = false;
        boolean boolRubbishChildDataFileTypeEquals8 = false;
        java.lang.String rubbishChildDataFileName = null;
        boolean boolRubbishChildDataFileTypeEquals9 = false;
        int tvInstallStatusVisibility = 0;
        java.lang.String rubbishChildDataInstallStatus = null;
        boolean rubbishChildDataCheck = false;

        // Mask 0xff covers every stored bit; the bits from 0x100 upward only ever exist in this
        // local dirtyFlags during the call.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0x85L) != 0) {if (rubbishChildData != null) {
                        // read rubbishChildData.fileName
                        rubbishChildDataFileName = rubbishChildData.getFileName();
                    }
                }
                // Mask 0xa1 is the bean, fileSize and invalidation. With a null bean the size
                // stays 0 and is still passed to byte2FitMemorySize, so tvSize gets whatever text
                // that call returns for 0.
                if ((dirtyFlags & 0xa1L) != 0) {if (rubbishChildData != null) {
                        // read rubbishChildData.fileSize
                        rubbishChildDataFileSize = rubbishChildData.getFileSize();
                    }
                    // read cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(rubbishChildData.fileSize, 2)
                    rubbishChildDataFileSizeText = cn.i4.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(rubbishChildDataFileSize, 2);
                }
                if ((dirtyFlags & 0x91L) != 0) {if (rubbishChildData != null) {
                        // read rubbishChildData.installStatus
                        rubbishChildDataInstallStatus = rubbishChildData.getInstallStatus();
                    }
                }
                // Mask 0x89 is the bean, fileType and invalidation. With a null bean fileType
                // stays 0, which is outside 6 to 9, so the status text is hidden.
                if ((dirtyFlags & 0x89L) != 0) {if (rubbishChildData != null) {
                        // read rubbishChildData.fileType
                        rubbishChildDataFileType = rubbishChildData.getFileType();
                    }


                        // read (rubbishChildData.fileType) == (6)
                        boolRubbishChildDataFileTypeEquals6 = (rubbishChildDataFileType) == (6);
                    // Recording the outcome as 0x200 or 0x100 decides below whether the comparison
                    // with 7 is needed, because a match on 6 already settles visibility.
                    if((dirtyFlags & 0x89L) != 0) {
                        if(boolRubbishChildDataFileTypeEquals6) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0x83L) != 0) {if (rubbishChildData != null) {
                        // read rubbishChildData.iconDrawable
                        rubbishChildDataIconDrawable = rubbishChildData.getIconDrawable();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {if (rubbishChildData != null) {
                        // read rubbishChildData.check
                        rubbishChildDataCheck = rubbishChildData.isCheck();
                    }
                }
        }
            // fileType is compared with 7 only when it is not 6. Otherwise the match on 6 is
            // carried forward by forcing the 7 result true, so each boolean in the chain means the
            // type lies between 6 and its own number.
            if ((dirtyFlags & 0x100L) != 0) {
                        // read (rubbishChildData.fileType) == (7)
                        boolRubbishChildDataFileTypeEquals7 = (rubbishChildDataFileType) == (7);
            }
            if((dirtyFlags & 0x89L) != 0) {
                if(boolRubbishChildDataFileTypeEquals6) {
                        boolRubbishChildDataFileTypeEquals7 = true;
                }
            if((dirtyFlags & 0x89L) != 0) {
                if(boolRubbishChildDataFileTypeEquals7) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            }
            // Worked example: fileType 8 gives false for 6 and sets 0x100, gives false for 7 and
            // sets 0x4000, then gives true for 8 and sets 0x2000. Because 0x1000 stays clear, the
            // test against 9 is skipped and the carry step sets the 9 result true, making the
            // status visible. fileType 3 fails every test and ends GONE.
            if ((dirtyFlags & 0x4000L) != 0) {
                        // read (rubbishChildData.fileType) == (8)
                        boolRubbishChildDataFileTypeEquals8 = (rubbishChildDataFileType) == (8);
            }
            if((dirtyFlags & 0x89L) != 0) {
                if(boolRubbishChildDataFileTypeEquals7) {
                        boolRubbishChildDataFileTypeEquals8 = true;
                }
            if((dirtyFlags & 0x89L) != 0) {
                if(boolRubbishChildDataFileTypeEquals8) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            }
            // The comparison with 9 runs only when no match was found from 6 to 8.
            if ((dirtyFlags & 0x1000L) != 0) {
                        // read (rubbishChildData.fileType) == (9)
                        boolRubbishChildDataFileTypeEquals9 = (rubbishChildDataFileType) == (9);
            }
            if((dirtyFlags & 0x89L) != 0) {
                if(boolRubbishChildDataFileTypeEquals8) {
                        boolRubbishChildDataFileTypeEquals9 = true;
                }
            if((dirtyFlags & 0x89L) != 0) {
                if(boolRubbishChildDataFileTypeEquals9) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // the install status is shown only for file types 6 to 9
                tvInstallStatusVisibility = boolRubbishChildDataFileTypeEquals9 ? View.VISIBLE : View.GONE;
            }
        // Each write uses the same mask as the read of its value; for example, a change to check
        // alone sets 0x40, which passes only the 0xc1 test and touches only the radio button.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, rubbishChildDataIconDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, rubbishChildDataCheck);
        }
        // tvInstallStatus gets its visibility under mask 0x89 and its text under 0x91, so a new
        // status text keeps the current visibility, and visibility is only recomputed when
        // fileType, the bean or everything is dirty.
        if ((dirtyFlags & 0x89L) != 0) {

            this.tvInstallStatus.setVisibility(tvInstallStatusVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallStatus, rubbishChildDataInstallStatus);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, rubbishChildDataFileSizeText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rubbishChildDataFileName);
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
        flag 8 (0x100L): fileType is not 6
        flag 9 (0x200L): fileType is 6
        flag 10 (0x400L): fileType is not 6 to 9
        flag 11 (0x800L): fileType is 6 to 9
        flag 12 (0x1000L): fileType is not 6 to 8
        flag 13 (0x2000L): fileType is 6 to 8
        flag 14 (0x4000L): fileType is not 6 or 7
        flag 15 (0x8000L): fileType is 6 or 7
    flag mapping end*/
}
