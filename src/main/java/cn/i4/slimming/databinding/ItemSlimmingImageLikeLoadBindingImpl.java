/*
 * Drives the loading footer from one ImageLikeViewModel field, footStatus. While that field is
 * false or unset, the progress bar shows with the analysis text; once it is true, the bar is set
 * GONE and the success text appears. setItemLikeData and the footStatus observer set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the bits, re-registers the observer on the current footStatus, and writes both views together.
 * The constructor maps the three tagged views before its invalidateAll schedules the first full
 * pass.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

public class ItemSlimmingImageLikeLoadBindingImpl extends ItemSlimmingImageLikeLoadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is looked up by id, so all three slots are found through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSlimmingImageLikeLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root layout, 1 the progress bar and 2 the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSlimmingImageLikeLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot, 0, which holds footStatus.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used, now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.progressLoad.setTag(null);
        this.tvLoad.setTag(null);
        setRootTag(root);
        // Called last, so every view field exists before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass, because the read mask 0x7 includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty word is checked, since this layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling a generic caller this layout does not take
        // it.
        if (BR.itemLikeData == variableId) {
            setItemLikeData((cn.i4.slimming.vm.ImageLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemLikeData(@Nullable cn.i4.slimming.vm.ImageLikeViewModel ItemLikeData) {
        // Bit 0x2 marks the model itself as changed; the next pass moves the footStatus observer
        // to the new model's field, or drops it when the model is null.
        this.mItemLikeData = ItemLikeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemLikeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot returns false.
                return onChangeItemLikeDataFootStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLikeDataFootStatus(androidx.databinding.ObservableField<java.lang.Boolean> ItemLikeDataFootStatus, int fieldId) {
        // Only BR._all notifications mark footStatus dirty; any other property id is ignored.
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
        synchronized(this) {
            // Snapshots and clears under the lock, so a change made during the view updates
            // triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLikeDataFootStatusBooleanVISIBLEInt8View8 = 0;
        cn.i4.slimming.vm.ImageLikeViewModel itemLikeData = mItemLikeData;
        java.lang.Boolean itemLikeDataFootStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemLikeDataFootStatus = null;
        boolean itemLikeDataFootStatusGetBoolean = false;
        java.lang.String itemLikeDataFootStatusBooleanTvLoadGetStringTvLoadGetStringSla8662075 = null;

        // All three input bits share one mask, so any change recomputes both outputs together.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (itemLikeData != null) {
                        // read itemLikeData.footStatus
                        itemLikeDataFootStatus = itemLikeData.footStatus;
                    }
                    // Registers the current footStatus in slot 0, replacing any earlier
                    // registration.
                    updateRegistration(0, itemLikeDataFootStatus);


                    if (itemLikeDataFootStatus != null) {
                        // read itemLikeData.footStatus.get()
                        itemLikeDataFootStatusGet = itemLikeDataFootStatus.get();
                    }


                    // A null model, field or value all become false; for example, a model not yet
                    // set leaves the progress bar VISIBLE with the analysis text.
                    itemLikeDataFootStatusGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemLikeDataFootStatusGet);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (itemLikeDataFootStatusGetBoolean) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read itemLikeData.footStatus.get() ? View.GONE : View.VISIBLE
                itemLikeDataFootStatusBooleanVISIBLEInt8View8 = (itemLikeDataFootStatusGetBoolean) ? View.GONE : View.VISIBLE;

                // read itemLikeData.footStatus.get() ? @string/slimming_image_like_load_success : @string/slimming_image_like_analysis
                itemLikeDataFootStatusBooleanTvLoadGetStringTvLoadGetStringSla8662075 = ((itemLikeDataFootStatusGetBoolean) ? tvLoad.getResources().getString(R.string.slimming_image_like_load_success) : tvLoad.getResources().getString(R.string.slimming_image_like_analysis));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are written in the same branch from the same boolean, so bar visibility
            // and text always match after a pass.
            this.progressLoad.setVisibility(itemLikeDataFootStatusBooleanVISIBLEInt8View8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoad, itemLikeDataFootStatusBooleanTvLoadGetStringTvLoadGetStringSla8662075);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLikeData.footStatus
        flag 1 (0x2L): itemLikeData
        flag 2 (0x4L): null
        flag 3 (0x8L): itemLikeData.footStatus.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): itemLikeData.footStatus.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): itemLikeData.footStatus.get() ? @string/slimming_image_like_load_success : @string/slimming_image_like_analysis
        flag 6 (0x40L): itemLikeData.footStatus.get() ? @string/slimming_image_like_load_success : @string/slimming_image_like_analysis
    flag mapping end*/
}
