/*
 * Binds one grid cell to an ImageLoadBind, loading its image path into an image view and showing
 * its size as formatted text. setBindData both stores the object and registers it as observed
 * field 0, so either a new object or a property change on the current one sets a dirty bit.
 * executeBindings tests one mask that covers all three bits, so any pending change rewrites both
 * views.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterSlimmingImageMainGridBindingImpl extends AdapterSlimmingImageMainGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;


    public AdapterSlimmingImageMainGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: the root at 0, the image at 1 and the size text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingImageMainGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allows one observed local field, which is the ImageLoadBind registered in
        // setBindData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clImage.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask, so the first pass after construction binds both
                // views.
                mDirtyFlags = 0x4L;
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
        if (BR.bindData == variableId) {
            setBindData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLoadBind BindData) {
        // Moves observation to the new object, so the previous one no longer triggers rebinds
        // here.
        updateRegistration(0, BindData);
        this.mBindData = BindData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindData((cn.i4.mobile.slimming.data.bind.ImageLoadBind) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindData(cn.i4.mobile.slimming.data.bind.ImageLoadBind BindData, int fieldId) {
        // Every field id, including BR._all, sets 0x1 and returns true, so any change on the bound
        // object rebinds the cell.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.ImageLoadBind bindData = mBindData;
        java.lang.String bindDataImagePath = null;
        java.lang.String bindDataImageSize = null;

        // With a null bindData, the path and the size both stay null and are still passed to the
        // adapters below. The size comes from byte2FitMemorySize, called with the raw size and a
        // second argument of 2.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bindData != null) {
                    bindDataImagePath = bindData.getImagePath();
                    bindDataImageSize = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(bindData.getImageSize(), 2);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.localImagePath(this.mboundView1, bindDataImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, bindDataImageSize);
        }
    }
    /**
     * Bits 0x1 and 0x2 both stand for bindData: one for a property change and one for the setter.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindData
        flag 1 (0x2L): bindData
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
