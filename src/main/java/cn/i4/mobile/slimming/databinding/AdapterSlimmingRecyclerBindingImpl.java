/*
 * Binds one observable RecycleBind to a list row that shows an image loaded from the item's
 * delRearName, a selection icon chosen by its check flag, and a relative time text computed from
 * delDateTime. Setters and change notifications record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. Bit 0x1 means the whole item was replaced or fully changed; 0x2, 0x4 and
 * 0x8 each mean one property changed; and 0x10 means everything is invalid.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterSlimmingRecyclerBindingImpl extends AdapterSlimmingRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public AdapterSlimmingRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array holds the root ConstraintLayout at 0, the image loaded from
        // delRearName at 1, the selection icon at 2 and the date text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.radioCheck.setTag(null);
        this.slimmingRecycleAdapterCl.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-invalidate bit; every view mask in executeBindings
                // includes 0x10, so each view is refreshed.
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
        boolean variableSet = true;
        // Unknown variable ids return false and leave the binding untouched.
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.bind.RecycleBind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildData(@Nullable cn.i4.mobile.slimming.data.bind.RecycleBind ChildData) {
        // Shifts observer slot 0 to the new item so its property notifications reach
        // onFieldChange; a null stops observation.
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
                return onChangeChildData((cn.i4.mobile.slimming.data.bind.RecycleBind) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildData(cn.i4.mobile.slimming.data.bind.RecycleBind ChildData, int fieldId) {
        // Any property other than these three, unless it is a whole-object change, returns false
        // and causes no rebind.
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
            // Flags are taken and cleared under the lock the setters use, so a change during the
            // rebind sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.RecycleBind childData = mChildData;
        java.lang.String childDataDelRearName = null;
        boolean childDataCheck = false;
        android.graphics.drawable.Drawable radioCheckAndroidRDrawablePublicSvgSelectAndroidRDrawablePublicSvgSelect = null;
        long childDataDelDateTime = 0;
        java.lang.String formatTimeDifferenceChildDataDelDateTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Each view has its own mask built from its property bit plus 0x1 and 0x10: 0x19
                // for the date, 0x15 for the icon and 0x13 for the image. For example, a check
                // change alone leaves 0x4, which matches only 0x15, so only the icon is redrawn.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (childData != null) {
                            // read childData.delDateTime
                            childDataDelDateTime = childData.getDelDateTime();
                        }


                        // read ScanFileUtils.formatTimeDifference(System.currentTimeMillis() - childData.delDateTime)
                        formatTimeDifferenceChildDataDelDateTime = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.formatTimeDifference(System.currentTimeMillis() - childDataDelDateTime);
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (childData != null) {
                            // read childData.check
                            childDataCheck = childData.isCheck();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(childDataCheck) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read childData.check ? @drawable/public_svg_select : @drawable/public_svg_select_not
                        radioCheckAndroidRDrawablePublicSvgSelectAndroidRDrawablePublicSvgSelect = childDataCheck ? AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select) : AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select_not);
                }
                if ((dirtyFlags & 0x13L) != 0) {



                        if (childData != null) {
                            // read childData.delRearName
                            childDataDelRearName = childData.getDelRearName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // This receives null when there is no item.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadShapePath(this.mboundView1, childDataDelRearName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioCheck, radioCheckAndroidRDrawablePublicSvgSelectAndroidRDrawablePublicSvgSelect);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, formatTimeDifferenceChildDataDelDateTime);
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
