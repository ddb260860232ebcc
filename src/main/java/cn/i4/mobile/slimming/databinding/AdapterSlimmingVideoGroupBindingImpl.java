/*
 * Binds one row of a grouped video list by pushing a VideoDataShowChild's date text, expansion
 * drawable and checked state into a text view, an image view and a radio button. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * dataShow is registered as observed field 0, so changes to its own properties reach onFieldChange
 * without the setter being called again.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterSlimmingVideoGroupBindingImpl extends AdapterSlimmingVideoGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.view_light_gray, 4);
        sViewsWithIds.put(R.id.v_bottom, 5);
    }

    public AdapterSlimmingVideoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array with views found under root, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingVideoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single dataShow
        // registration at field 0. The slot order passed here must follow the superclass
        // constructor's parameter order, or views are assigned to the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Only the four views that receive values have their tags cleared; the two views from
        // sViewsWithIds keep theirs.
        this.clDate.setTag(null);
        this.ivExpansion.setTag(null);
        this.radioCheck.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Starts with only the 0x20 full-refresh bit, so the first executeBindings writes all
        // three views before dataShow is set, giving no image, an unchecked button and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests (0x25, 0x29, 0x31), so a full
                // invalidate refreshes all three views. Assigning rather than OR-ing drops any
                // pending bits, which the full refresh already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value; no included
            // child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so callers can tell the variable was
        // ignored. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.dataShow == variableId) {
            setDataShow((cn.i4.mobile.slimming.data.bind.VideoDataShowChild) variable);
        }
        else if (BR.audioChildAdapter == variableId) {
            setAudioChildAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataShow(@Nullable cn.i4.mobile.slimming.data.bind.VideoDataShowChild DataShow) {
        // Moves the property listener from the previous dataShow, if any, to the new one under
        // local field 0, so later changes inside the object call onFieldChange.
        updateRegistration(0, DataShow);
        this.mDataShow = DataShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataShow);
        super.requestRebind();
    }
    @Override
    public void setAudioChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AudioChildAdapter) {
        // Only stores the adapter: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mAudioChildAdapter = AudioChildAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShow((cn.i4.mobile.slimming.data.bind.VideoDataShowChild) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShow(cn.i4.mobile.slimming.data.bind.VideoDataShowChild DataShow, int fieldId) {
        // BR._all sets the whole-object bit 0x1, which is in every mask, so all three views
        // refresh. Each named property sets only its own bit, and unknown properties return false,
        // so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expansionDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.createTimeToDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Reading and zeroing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.data.bind.VideoDataShowChild dataShow = mDataShow;
        java.lang.String dataShowCreateTimeToDate = null;
        boolean dataShowCheck = false;
        android.graphics.drawable.Drawable dataShowExpansionDrawable = null;

        // 0x3d is the union of all used bits (0x1, 0x4, 0x8, 0x10, 0x20).
        if ((dirtyFlags & 0x3dL) != 0) {
                // Example: a createTimeToDate change sets 0x8. Since 0x8 & 0x29 is non-zero, only
                // the date is read and written; 0x8 & 0x25 and 0x8 & 0x31 are zero, so the image
                // and radio button are left alone.
                if ((dirtyFlags & 0x29L) != 0 && dataShow != null) {
                    // read dataShow.createTimeToDate
                    dataShowCreateTimeToDate = dataShow.getCreateTimeToDate();
                }
                if ((dirtyFlags & 0x25L) != 0 && dataShow != null) {
                    // read dataShow.expansionDrawable
                    dataShowExpansionDrawable = dataShow.getExpansionDrawable();
                }
                if ((dirtyFlags & 0x31L) != 0 && dataShow != null) {
                    // read dataShow.check
                    dataShowCheck = dataShow.isCheck();
                }
        }
        // When dataShow is null the defaults are still written: a null drawable, false for the
        // radio button and null text.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, dataShowExpansionDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, dataShowCheck);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataShowCreateTimeToDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataShow
        0x4L: dataShow.expansionDrawable
        0x8L: dataShow.createTimeToDate
        0x10L: dataShow.check
        0x20L: null
    flag mapping end*/
}
