/*
 * Implements the image-detail child binding by watching one ImageLoadBind. It pushes the object's
 * image path to the image view through a Glide binding adapter and its check flag to the radio
 * button. setChildData and the object's property notifications set bits in mDirtyFlags, and
 * executeBindings reads back only the properties whose bits are set. The bits are 0x1 for the
 * whole object, 0x2 for imagePath, 0x4 for check and 0x8 for a full refresh.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;

public class AdapterImageDetailChildBindingImpl extends AdapterImageDetailChildBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id; all three views are located by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterImageDetailChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, image 1, radio 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterImageDetailChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the ImageLoadBind.
        super(bindingComponent, root, 1
            , (cn.i4.basics.ui.view.MeasureAppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both update masks, so it refreshes both the image and the check
                // state.
                mDirtyFlags = 0x8L;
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
        if (BR.childData == variableId) {
            setChildData((cn.i4.slimming.data.bind.ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.slimming.data.bind.ImageLoadBind ChildData) {
        // Moves the slot-0 listener from the previous object to the new one before storing it; a
        // null argument just removes the listener.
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
                return onChangeChildData((cn.i4.slimming.data.bind.ImageLoadBind) object, fieldId);
        }
        return false;
    }
    /**
     * An imagePath notification sets only 0x2, so the next pass reloads the image and leaves the
     * radio button alone; unknown property ids return false.
     */
    private boolean onChangeChildData(cn.i4.slimming.data.bind.ImageLoadBind ChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imagePath) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so notifications during the pass mark bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.slimming.data.bind.ImageLoadBind childData = mChildData;
        java.lang.String childDataImagePath = null;
        boolean childDataCheck = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means full refresh, a check change or a new object.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (childData != null) {
                        // read childData.check
                        childDataCheck = childData.isCheck();
                    }
            }
            // 0xb means full refresh, an imagePath change or a new object.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (childData != null) {
                        // read childData.imagePath
                        childDataImagePath = childData.getImagePath();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // A null object yields a null path, which is passed on as is.
            cn.i4.basics.ui.binding.GlideBindingAdapter.localImagePath(this.ivImage, childDataImagePath);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null object yields false, which unchecks the button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, childDataCheck);
        }
    }
}
