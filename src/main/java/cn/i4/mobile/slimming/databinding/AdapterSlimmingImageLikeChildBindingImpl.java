/*
 * Keeps one image-item row in step with an ImageLoadBind: the image path is loaded into ivImage,
 * the check flag drives radioCheck, and the add flag shows or hides the image view at index 3.
 * Changes reach the views in two steps. First, setChildData or a property notification from the
 * bound object sets bits in mDirtyFlags and requests a rebind. Then executeBindings takes and
 * clears those bits and touches only the views whose bits are set. Bits 0x1 to 0x8 follow the flag
 * mapping at the end of the class, and 0x10 marks a full refresh from invalidateAll.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

public class AdapterSlimmingImageLikeChildBindingImpl extends AdapterSlimmingImageLikeChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public AdapterSlimmingImageLikeChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the number of views collected into the bindings array,
        // indexes 0 to 3, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingImageLikeChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is where setChildData registers the
        // bound object. Indexes 1 and 2 become ivImage and radioCheck in the base class.
        super(bindingComponent, root, 1
            , (cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioCheck.setTag(null);
        setRootTag(root);
        // Starting with every view marked dirty makes the first executeBindings fill all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a full-refresh bit, and every mask tested in executeBindings (0x13,
                // 0x15, 0x19) includes it, so all three views are rewritten.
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
        // Any id other than BR.childData returns false, so the caller can tell this layout did not
        // take the variable.
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLoadBind ChildData) {
        // Puts the new object in slot 0 so its later property changes arrive through
        // onFieldChange; a null object just leaves the slot empty.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // Bit 0x1 stands for the whole object, so all three views refresh. With null they fall
            // back to unchecked, no image path and hidden.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the bound object to its dirty bit and returns true so a
     * rebind follows; an id not listed returns false and nothing is redrawn.
     */
    private boolean onChangeChildData(cn.i4.mobile.slimming.data.bind.ImageLoadBind ChildData, int fieldId) {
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
        else if (fieldId == BR.add) {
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
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.ImageLoadBind childData = mChildData;
        boolean childDataCheck = false;
        java.lang.String childDataImagePath = null;
        int childDataAddViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each read needs its own bit, the whole-object bit 0x1 or the refresh bit 0x10.
            // Example: a check change sets 0x4 alone, so 0x15 matches but 0x13 and 0x19 do not,
            // and only radioCheck is updated.
            if (((dirtyFlags & 0x15L) != 0) && (childData != null)) {
                    // read childData.check
                    childDataCheck = childData.isCheck();
            }
            if (((dirtyFlags & 0x13L) != 0) && (childData != null)) {
                    // read childData.imagePath
                    childDataImagePath = childData.getImagePath();
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read childData.add
                    boolean childDataAdd = false;
                    // childData != null
                    boolean childDataJavaLangObjectNull = false;



                    childDataJavaLangObjectNull = (childData) != (null);
                    if (childDataJavaLangObjectNull) {


                        childDataAdd = childData.isAdd();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(childDataAdd) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read childData.add ? View.VISIBLE : View.GONE
                    childDataAddViewVISIBLEViewGONE = ((childDataAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null for the path when childData is null.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.localImagePath(this.ivImage, childDataImagePath);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(childDataAddViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, childDataCheck);
        }
    }
    // dirty flag
    private /* synthetic */ long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childData._all
        flag 1 (0x2L): childData.imagePath
        flag 2 (0x4L): childData.check
        flag 3 (0x8L): childData.add
        flag mapping end*/
}
