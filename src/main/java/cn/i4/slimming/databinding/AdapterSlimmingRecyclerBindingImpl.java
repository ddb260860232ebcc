/*
 * Binds a RecycleBind item to a list row made of a root ConstraintLayout, a
 * MeasureAppCompatImageView, a radio button and a date text. A new item set through setChildData,
 * or a property change on it, ORs bits into mDirtyFlags. executeBindings then reads only the
 * properties whose bits are set and updates the matching views: delRearName goes to
 * GlideBindingAdapter.localImagePath, check goes to the radio button, and delDateTime becomes
 * elapsed-time text through ScanFileUtils.formatTimeDifference.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.ui.view.MeasureAppCompatImageView;
import cn.i4.slimming.BR;
import cn.i4.slimming.data.bind.RecycleBind;

public class AdapterSlimmingRecyclerBindingImpl extends AdapterSlimmingRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MeasureAppCompatImageView mboundView1;

    public AdapterSlimmingRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root at index 0, the image at 1, the radio button at 2 and the date
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSlimmingRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MeasureAppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioCheck.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 stands for a full invalidation and is part of every read mask below, so all
            // three views are rewritten.
            mDirtyFlags = 0x10L;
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
        if (BR.childData == variableId) {
            setChildData((RecycleBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable RecycleBind ChildData) {
        // updateRegistration moves the listener in observer slot 0 from the old item to the new
        // one, so changes on a replaced item no longer mark this row dirty.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((RecycleBind) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. A change to any other property
     * returns false and leaves the views as they are.
     */
    private boolean onChangeChildData(RecycleBind ChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.delRearName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.delDateTime) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the same lock that copies them, so a change arriving
            // while bindings run sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dateTool2DateStrCalChatsNew = null;
        java.lang.String childDataDelRearName = null;
        boolean childDataCheck = false;
        long childDataDelDateTime = 0;
        cn.i4.slimming.data.bind.RecycleBind childData = mChildData;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is the item, its delDateTime and full invalidation. The elapsed time
                // is measured against the clock only when this runs, so the text stays fixed until
                // one of those bits is set again. With a null item, delDateTime stays 0 and the
                // difference is the whole current epoch time in milliseconds.
                if ((dirtyFlags & 0x19L) != 0) {if (childData != null) {
                        // read childData.delDateTime
                        childDataDelDateTime = childData.getDelDateTime();
                    }
                    // read cn.i4.slimming.utils.slimming.ScanFileUtils.formatTimeDifference(System.currentTimeMillis() - childData.delDateTime)
                    dateTool2DateStrCalChatsNew = cn.i4.slimming.utils.slimming.ScanFileUtils.formatTimeDifference(System.currentTimeMillis() - childDataDelDateTime);
                }

                if ((dirtyFlags & 0x15L) != 0) {if (childData != null) {
                        // read childData.check
                        childDataCheck = childData.isCheck();
                    }
                }

                // Mask 0x13 reacts to the item, delRearName or invalidation, and mask 0x15 above
                // does the same for check.
                if ((dirtyFlags & 0x13L) != 0) {if (childData != null) {
                        // read childData.delRearName
                        childDataDelRearName = childData.getDelRearName();
                    }
                }
        }
        // Each write repeats its read mask, so a view is touched only when the value it shows was
        // recomputed; for example, a change to check alone sets 0x4, which passes only the 0x15
        // test.
        if ((dirtyFlags & 0x13L) != 0) {

            cn.i4.basics.ui.binding.GlideBindingAdapter.localImagePath(this.mboundView1, childDataDelRearName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, childDataCheck);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateTool2DateStrCalChatsNew);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData
        flag 1 (0x2L): childData.delRearName
        flag 2 (0x4L): childData.check
        flag 3 (0x8L): childData.delDateTime
        flag 4 (0x10L): null
    flag mapping end*/
}
