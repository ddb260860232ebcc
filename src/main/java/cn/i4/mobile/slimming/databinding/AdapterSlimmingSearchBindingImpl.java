/*
 * Binds one SlimmingLoadItem to the nine views of a search result row: the icon, the success icon,
 * the size and label texts, a Lottie progress animation, and the clear views. setSlimmingLoadItem
 * and onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, reads only the properties they cover, turns the item's status into visibilities and
 * pushes the results to the views. Bits: 0x1 whole item, 0x2 resourceId, 0x4 status, 0x8 text,
 * 0x10 totalSize, 0x20 full refresh.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.data.bind.SlimmingLoadItem;

import com.airbnb.lottie.LottieAnimationView;

public class AdapterSlimmingSearchBindingImpl extends AdapterSlimmingSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AdapterSlimmingSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and gathers nine views into an array; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots; only the item, in slot 0, is watched. The
        // array indices do not follow parameter order: slot 6 is ivLoadSuccess, while slot 2 is
        // ivSuccessIcon.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (LottieAnimationView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            );
        // Each view's tag is reset to null once mapBindings has used it to find the view.
        this.clHeight.setTag(null);
        this.ivIcon.setTag(null);
        this.ivLoadSuccess.setTag(null);
        this.ivSlimmingSize.setTag(null);
        this.ivSuccessIcon.setTag(null);
        this.ivText.setTag(null);
        this.progressLoad.setTag(null);
        this.tvClearData.setTag(null);
        this.tvClearJoin.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings pass sees the full-refresh bit and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every read mask in executeBindings (0x31, 0x23, 0x29, 0x25), so
                // this one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding did not take the
        // variable.
        if (BR.slimmingLoadItem == variableId) {
            setSlimmingLoadItem((SlimmingLoadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlimmingLoadItem(@Nullable SlimmingLoadItem SlimmingLoadItem) {
        // updateRegistration moves the property listener in slot 0 from the old item to the new
        // one, so later property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, SlimmingLoadItem);
        this.mSlimmingLoadItem = SlimmingLoadItem;
        synchronized(this) {
            // 0x1 alone satisfies every read mask, so a new item, or null, re-reads all
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slimmingLoadItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlimmingLoadItem((SlimmingLoadItem) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per property, so a rebind redoes only the affected views. For example, a status
     * change sets 0x4, which matches only mask 0x25: visibilities are recomputed, and the drawable
     * and texts are left alone. Ids not listed return false and trigger no rebind.
     */
    private boolean onChangeSlimmingLoadItem(SlimmingLoadItem SlimmingLoadItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.resourceId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusSearch = 0;
        java.lang.String totalSizeSearch = null;
        Drawable resourceIdSearch = null;
        boolean statusEqual1 = false;
        boolean statusEqual2 = false;
        boolean statusEqual0 = false;
        boolean statusEqual3 = false;
        boolean statusEqual1OrStatusEqual0 = false;
        boolean statusEqual2OrStatusEqual3 = false;
        int ivLoadSuccessVisibility = 0;
        int clearVisibility = 0;
        int progressLoadVisibility = 0;
        int ivIconVisibility = 0;
        int sizeVisibility = 0;
        java.lang.String textSearch = null;
        // The field is read once, so every property read in this pass comes from the same item.
        SlimmingLoadItem slimmingLoadItem = mSlimmingLoadItem;

        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        // With a null item, totalSizeSearch, resourceIdSearch and textSearch keep
                        // their null defaults, and the views are cleared.
                        if (slimmingLoadItem != null) {
                            // read SlimmingLoadItem.totalSize
                            totalSizeSearch = slimmingLoadItem.getTotalSize();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (slimmingLoadItem != null) {
                            // read SlimmingLoadItem.resourceId
                            resourceIdSearch = slimmingLoadItem.getResourceId();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (slimmingLoadItem != null) {
                            // read SlimmingLoadItem.text
                            textSearch = slimmingLoadItem.getText();
                        }
                }


                if ((dirtyFlags & 0x25L) != 0) {

                        // With a null item, statusSearch stays 0, so statusEqual0 is true: the
                        // progress animation and the icon are shown.
                        if (slimmingLoadItem != null) {
                            // read SlimmingLoadItem.status
                            statusSearch = slimmingLoadItem.getStatus();
                        }


                        // read SlimmingLoadItem.status == 1
                        statusEqual1 = (statusSearch) == (1);
                        // read SlimmingLoadItem.status == 2
                        statusEqual2 = (statusSearch) == (2);
                        // read SlimmingLoadItem.status == 0
                        statusEqual0 = (statusSearch) == (0);
                    // These bits are added only to the local copy and record which side of each
                    // test was taken. 0x400 (status is not 2) gates the status == 3 test below.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(statusEqual1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(statusEqual2) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(statusEqual0) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // Status 1 shows the loaded-success view, status 2 the clear views, status
                        // 0 the progress animation; any other value hides all three.
                        ivLoadSuccessVisibility = ((statusEqual1) ? (View.VISIBLE) : (View.GONE));
                        clearVisibility = ((statusEqual2) ? (View.VISIBLE) : (View.GONE));
                        progressLoadVisibility = ((statusEqual0) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // status == 3 is only read when status != 2
        if ((dirtyFlags & 0x400L) != 0) {

                // read SlimmingLoadItem.status == 3
                statusEqual3 = (statusSearch) == (3);
        }

        if ((dirtyFlags & 0x25L) != 0) {

                // This expression works as an OR, so the icon is visible for status 0 or 1. Status
                // 3, for example, gives GONE.
                statusEqual1OrStatusEqual0 = ((statusEqual0) ? (true) : (statusEqual1));
            if((dirtyFlags & 0x25L) != 0) {
                if(statusEqual1OrStatusEqual0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                ivIconVisibility = ((statusEqual1OrStatusEqual0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // For status 2 the OR is true without reading statusEqual3. For status 3, bit
                // 0x400 was set, so statusEqual3 is true. Either way the size text and the success
                // icon appear.
                statusEqual2OrStatusEqual3 = ((statusEqual2) ? (true) : (statusEqual3));
            if((dirtyFlags & 0x25L) != 0) {
                if(statusEqual2OrStatusEqual3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                sizeVisibility = ((statusEqual2OrStatusEqual3) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x23L) != 0) {

            // Both image views get the same drawable; only their visibility differs.
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, resourceIdSearch);
            ImageViewBindingAdapter.setImageDrawable(this.ivSuccessIcon, resourceIdSearch);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.ivIcon.setVisibility(ivIconVisibility);
            this.ivLoadSuccess.setVisibility(ivLoadSuccessVisibility);
            this.ivSlimmingSize.setVisibility(sizeVisibility);
            // ivSuccessIcon follows sizeVisibility (status 2 or 3), while ivIcon covers status 0
            // or 1, so the two are never visible together.
            this.ivSuccessIcon.setVisibility(sizeVisibility);
            this.progressLoad.setVisibility(progressLoadVisibility);
            this.tvClearData.setVisibility(clearVisibility);
            this.tvClearJoin.setVisibility(clearVisibility);
        }
        // The size text is rewritten only when totalSize or the whole item changed, or on a full
        // refresh.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.ivSlimmingSize, totalSizeSearch);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.ivText, textSearch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
