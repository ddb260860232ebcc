/*
 * Shows the load state of a liked-images list in a footer row. When the view model's footStatus is
 * true, the progress bar is hidden and the text shows the load-success string; otherwise the bar
 * is shown and the text shows the analysis string. setItemLikeData and changes to footStatus set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits and
 * then recomputes both views in one branch.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.vm.ImageLikeViewModel;

public class ItemSlimmingImageLikeLoadBindingImpl extends ItemSlimmingImageLikeLoadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all three views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSlimmingImageLikeLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the progress bar and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSlimmingImageLikeLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, footStatus, is tracked at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoad.setTag(null);
        this.tvLoad.setTag(null);
        setRootTag(root);
        // Forces a first full bind by narrowing the all-ones initial flags to the refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask tested in executeBindings, so a full invalidate
                // refreshes both views.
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
        // Any id other than itemLikeData returns false and changes nothing.
        if (BR.itemLikeData == variableId) {
            setItemLikeData((cn.i4.mobile.slimming.vm.ImageLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemLikeData(@Nullable ImageLikeViewModel ItemLikeData) {
        this.mItemLikeData = ItemLikeData;
        synchronized(this) {
            // 0x2 is also inside the 0x7 mask, so the new model, or null, is read on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemLikeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLikeDataFootStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLikeDataFootStatus(androidx.databinding.ObservableField<java.lang.Boolean> ItemLikeDataFootStatus, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change made during this pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVisibility = 0;
        java.lang.String tvLoadResourcesGetStringSlimming_image_like_load_success = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemLikeDataFootStatus = null;
        boolean itemLikeDataFootStatusGet = false;

        java.lang.String tvLoadResourcesGetStringSlimming_image_like_analysis = null;
        cn.i4.mobile.slimming.vm.ImageLikeViewModel itemLikeData = mItemLikeData;

        // 0x7 covers all three flags, so any change rebuilds both the visibility and the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemLikeData != null) {
                    // read itemLikeData.footStatus
                    itemLikeDataFootStatus = itemLikeData.footStatus;
                }
                // Registering even when footStatus is null removes the observer from an earlier
                // model's field.
                updateRegistration(0, itemLikeDataFootStatus);


                // A null field, or a field that holds null, unboxes to false, so a missing model
                // shows the progress bar and the analysis text.
                if (itemLikeDataFootStatus != null) {
                    // read itemLikeData.footStatus.get()
                    itemLikeDataFootStatusGet = ViewDataBinding.safeUnbox(itemLikeDataFootStatus.get());
                }
                // Records in the local copy of the flags which branch applied; the same boolean
                // picks both the visibility and the text below.
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemLikeDataFootStatusGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (itemLikeData.footStatus.get()) ? (View.GONE) : (View.VISIBLE)
                viewVisibility = ((itemLikeDataFootStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // Only the string for the chosen branch is loaded, and the other variable stays
                // null and is never read.
                if (itemLikeDataFootStatusGet) {
                    // read tvLoad.getResources().getString(R.string.slimming_image_like_load_success)
                    tvLoadResourcesGetStringSlimming_image_like_load_success = tvLoad.getResources().getString(R.string.slimming_image_like_load_success);
                }
                else {
                    // read tvLoad.getResources().getString(R.string.slimming_image_like_analysis)
                    tvLoadResourcesGetStringSlimming_image_like_analysis = tvLoad.getResources().getString(R.string.slimming_image_like_analysis);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, footStatus true sets progressLoad to GONE and gives tvLoad the
            // slimming_image_like_load_success text; false sets it to VISIBLE and gives the
            // slimming_image_like_analysis text.
            this.progressLoad.setVisibility(viewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoad, ((itemLikeDataFootStatusGet) ? (tvLoadResourcesGetStringSlimming_image_like_load_success) : (tvLoadResourcesGetStringSlimming_image_like_analysis)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLikeData.footStatus
        flag 1 (0x2L): itemLikeData
        flag 2 (0x4L): null
        flag 3 (0x8L): itemLikeData.footStatus.get() ? GONE : VISIBLE
        flag 4 (0x10L): itemLikeData.footStatus.get() ? GONE : VISIBLE
        flag 5 (0x20L): itemLikeData.footStatus.get() ? @string/slimming_image_like_load_success : @string/slimming_image_like_analysis
        flag 6 (0x40L): itemLikeData.footStatus.get() ? @string/slimming_image_like_load_success : @string/slimming_image_like_analysis
    flag mapping end*/
}
