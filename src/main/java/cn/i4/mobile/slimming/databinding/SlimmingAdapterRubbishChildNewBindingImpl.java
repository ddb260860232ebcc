/*
 * Keeps an item view in step with its FileDetailBean, filling the icon, title, install status text
 * and visibility, formatted size and check image from the bean's getters. setChildData and
 * property changes on the observed bean only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots those bits and updates only the views whose mask matches. Bit
 * 0x1 means a new bean, 0x2 to 0x40 mean iconDrawable, fileName, fileType, installStatus, fileSize
 * and check changed, and 0x80 forces every view.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class SlimmingAdapterRubbishChildNewBindingImpl extends SlimmingAdapterRubbishChildNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives these two layout ids fixed slots 6 and 7 in the array mapBindings fills. Slots 0
        // to 5 hold the root ShadowLayout and the five views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slimming_adapter_rubbish_cl, 6);
        sViewsWithIds.put(R.id.slimming_view, 7);
    }

    public SlimmingAdapterRubbishChildNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 8 views into an array, and the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterRubbishChildNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only childData is observed, at slot 0. Slot 0
        // is the root, 1 ivExpansion, 2 tvTitle, 3 tvInstallStatus, 4 tvSize and 5 the check
        // image.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the bound views, then setRootTag stores this binding on the root so
        // it can be found from that view.
        this.ivExpansion.setTag(null);
        this.slimmingAdapterImageDetailCheck.setTag(null);
        this.slimmingAdapterRubbishSl2.setTag(null);
        this.tvInstallStatus.setTag(null);
        this.tvSize.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every view's mask in executeBindings, so the next pass refreshes
                // all views even when no bean is set. The constructor's call here also replaces
                // the all-ones start value of the field.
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
        // Returns false for any id other than BR.childData, so a caller can tell the variable was
        // not taken by this layout.
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((cn.i4.mobile.slimming.data.bind.FileDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable cn.i4.mobile.slimming.data.bind.FileDetailBean ChildData) {
        // Moves the observer from the previous bean to this one. Property changes on the new bean
        // then reach onFieldChange with local id 0, and the old bean no longer triggers rebinds.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the bean, or setting null, refreshes all six
            // outputs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that childData changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, registered by setChildData; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((cn.i4.mobile.slimming.data.bind.FileDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildData(cn.i4.mobile.slimming.data.bind.FileDetailBean ChildData, int fieldId) {
        // Each matched property sets its own bit and returns true, so the base class schedules a
        // rebind; an unrelated property returns false and leaves the views alone. BR._all, which
        // arrives when the whole bean notifies, is treated like a new bean.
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
        // Takes and clears the pending bits in one locked step. Changes that arrive while the
        // views are being updated then set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when childData is null: null texts and icon, file type 0 and check
        // false, which hide the install status and show the unselected image.
        java.lang.String childDataInstallStatus = null;
        int childDataFileType = 0;
        cn.i4.mobile.slimming.data.bind.FileDetailBean childData = mChildData;
        java.lang.String childDataFileName = null;
        android.graphics.drawable.Drawable childDataIconDrawable = null;
        int tvInstallStatusAndroidViewVISIBLETvInstallStatusAndroidViewGONE = 0;
        java.lang.String ScanFileUtilsByte2FitMemorySizeChildDataFileSize = null;
        boolean childDataFileType6To9 = false;
        boolean childDataFileType6 = false;
        boolean childDataFileType7 = false;
        boolean childDataFileType6Or7 = false;
        boolean childDataFileType8 = false;
        boolean childDataFileType6To8 = false;
        boolean childDataFileType9 = false;
        boolean childDataCheck = false;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckChildDataCheckAndroidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckR_drawablePublic_svg_selectAndroidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckR_drawablePublic_svg_select_not = null;

        // 0xff covers the eight change bits. The higher bits below are set only inside this
        // method, to record which branch of the file type and check tests was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x91L) != 0)) {

                    if (childData != null) {
                        // read childData.installStatus
                        childDataInstallStatus = childData.getInstallStatus();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (childData != null) {
                        // read childData.iconDrawable
                        childDataIconDrawable = childData.getIconDrawable();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (childData != null) {
                        // read childData.fileType
                        childDataFileType = childData.getFileType();
                    }


                    // read childData.fileType == 6
                    childDataFileType6 = (childDataFileType) == (6);
                    // Bit 0x200 records fileType == 6 and 0x100 its opposite. Only 0x100 leads to
                    // the test for 7, so a 6 skips every later comparison.
                    if((dirtyFlags & 0x89L) != 0) {
                        if(childDataFileType6) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (childData != null) {
                        // read childData.fileName
                        childDataFileName = childData.getFileName();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                        // read ScanFileUtils.byte2FitMemorySize(childData.fileSize, 2)
                        ScanFileUtilsByte2FitMemorySizeChildDataFileSize = ScanFileUtils.byte2FitMemorySize(((childData) != null) ? childData.getFileSize() : 0, 2);
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (childData != null) {
                        // read childData.check
                        childDataCheck = childData.getCheck();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(childDataCheck) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(SlimmingAdapterImageDetailCheck.getContext(), childData.check ?R.drawable.public_svg_select :R.drawable.public_svg_select_not)
                    androidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckChildDataCheckAndroidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckR_drawablePublic_svg_selectAndroidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckR_drawablePublic_svg_select_not = androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAdapterImageDetailCheck.getContext(), childDataCheck ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
            }
        }

        // Worked case: fileType 8 fails the test for 6 (bit 0x100) and fails 7, so the 6-or-7
        // result is false (0x4000). 8 then matches, so the 6-to-8 result is true (0x800), 9 is
        // never tested and the status is VISIBLE. For fileType 5 every test fails and the view is
        // GONE.
        if ((dirtyFlags & 0x100L) != 0) {

                // read childData.fileType == 7
                childDataFileType7 = (childDataFileType) == (7);
        }

        // Chained so that each comparison runs only when the earlier ones failed; the final result
        // is true exactly for file types 6 to 9.
        if ((dirtyFlags & 0x89L) != 0) {
                // read (childData.fileType == 6) ? true : (childData.fileType == 7)
                childDataFileType6Or7 = childDataFileType6 ? true : childDataFileType7;
            if(childDataFileType6Or7) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read childData.fileType == 8
                childDataFileType8 = (childDataFileType) == (8);
        }

        if ((dirtyFlags & 0x89L) != 0) {
                // read (childData.fileType == 6) ? true : ((childData.fileType == 7) ? true : (childData.fileType == 8))
                childDataFileType6To8 = childDataFileType6Or7 ? true : childDataFileType8;
            if(childDataFileType6To8) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read childData.fileType == 9
                childDataFileType9 = (childDataFileType) == (9);
        }

        // The install status text is shown only for file types 6, 7, 8 and 9. It is GONE for all
        // other types, including when the bean is null.
        if((dirtyFlags & 0x89L) != 0) {
                // read (childData.fileType == 6) ? true : ((childData.fileType == 7) ? true : ((childData.fileType == 8) ? true : ((childData.fileType == 9) ? true : false)))
                childDataFileType6To9 = childDataFileType6To8 ? true : childDataFileType9;
            if(childDataFileType6To9) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }


                // read (childData.fileType == 6) ? true : ((childData.fileType == 7) ? true : ((childData.fileType == 8) ? true : ((childData.fileType == 9) ? true : false))) ? View.VISIBLE : View.GONE
                tvInstallStatusAndroidViewVISIBLETvInstallStatusAndroidViewGONE = ((childDataFileType6To9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The check image was loaded through AppCompatResources with this image view's context:
        // public_svg_select when check is true, public_svg_select_not otherwise.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAdapterImageDetailCheck, androidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckChildDataCheckAndroidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckR_drawablePublic_svg_selectAndroidxAppcompatResourcesGetDrawableSlimmingAdapterImageDetailCheckR_drawablePublic_svg_select_not);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, childDataIconDrawable);
        }
        // Visibility and text of tvInstallStatus have separate masks. A fileType change does not
        // rewrite the text, and an installStatus change does not recompute visibility.
        if ((dirtyFlags & 0x89L) != 0) {

            this.tvInstallStatus.setVisibility(tvInstallStatusAndroidViewVISIBLETvInstallStatusAndroidViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstallStatus, childDataInstallStatus);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, ScanFileUtilsByte2FitMemorySizeChildDataFileSize);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, childDataFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
