/*
 * Binds an ImageLikeViewModel to a list row. The radio button follows allCurrentSelect, and
 * tvLength shows allLength inserted into a string template. An included header binding receives
 * allSize and allLength, and it is hidden when the likeData list is empty or null. Setters and
 * observer callbacks only set bits in mDirtyFlags under a lock and then request a rebind;
 * executeBindings later takes and clears those bits in one step and updates just the views whose
 * bits are set. The included header is invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class ItemSlimmingImageLikeBindingImpl extends ItemSlimmingImageLikeBinding  {

    /**
     * Describes the one included layout: on the root (index 0), the include_slimming_image_show
     * layout fills binding slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the root, the radio button, tvLength, the included header and the two
        // views that are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_image_show"},
            new int[] {3},
            new int[] {cn.i4.mobile.slimming.R.layout.include_slimming_image_show});
        // Views reached only by id: tv_title fills slot 4 and tv_check_text fills slot 5, which
        // are the positions the superclass constructor reads them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.tv_title, 4);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.tv_check_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a six-entry array whose indices match the slots declared
     * above, then hands that array to the private constructor.
     */
    public ItemSlimmingImageLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSlimmingImageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the observable ids 0 to 4 that onFieldChange handles,
        // and each array entry is cast to the view type the superclass stores for it.
        super(bindingComponent, root, 5
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Makes this binding the container of the included header, so a rebind request from the
        // header is passed up to this binding.
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only served mapBindings to find the bound views, so they are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        // Forces a first full bind: the field initializer left every bit set, and invalidateAll
        // narrows that to the single refresh-everything bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x6f, 0x61, 0x62, 0x64, 0x68) contains
                // 0x40, so this bit alone refreshes all views on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings runs the
        // header's bindings too.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the likeData variable is accepted; any other id leaves state unchanged and returns
        // false, so the caller can tell it was not handled.
        if (BR.likeData == variableId) {
            setLikeData((cn.i4.mobile.slimming.vm.ImageLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLikeData(@Nullable cn.i4.mobile.slimming.vm.ImageLikeViewModel LikeData) {
        // Any call, including one with null or the same model, sets bit 0x20, and every update
        // mask contains 0x20, so all four values are reread from the model.
        this.mLikeData = LikeData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.likeData);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header observes with the same owner as this row.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings, and id 4 is the header; each handler sets one dirty bit, and an unknown
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeDataLikeData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLikeShow>>) object, fieldId);
            case 1 :
                return onChangeLikeDataAllCurrentSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLikeDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeLikeDataAllLength((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludeHead((cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeDataLikeData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLikeShow>> LikeDataLikeData, int fieldId) {
        // Only a whole-object change (BR._all) sets the list bit 0x1; returning true asks the base
        // class to schedule a rebind, and false drops the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataAllCurrentSelect(androidx.databinding.ObservableField<java.lang.Boolean> LikeDataAllCurrentSelect, int fieldId) {
        // The selection field follows the same rule and maps to bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataAllSize(androidx.databinding.ObservableLong LikeDataAllSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataAllLength(androidx.databinding.ObservableInt LikeDataAllLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding IncludeHead, int fieldId) {
        // Bit 0x10 appears in none of the masks tested in executeBindings, so a header change only
        // makes a pass pending; the header's own updates run through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> likeDataAllCurrentSelect = null;
        int viewVisibility = 0;
        long likeDataAllSizeGet = 0;
        androidx.databinding.ObservableLong likeDataAllSize = null;
        java.lang.String likeDataAllSizeLengthResourcesGetStringSlimming_image_lengthResourcesGetStringLengthToString = null;
        cn.i4.mobile.slimming.vm.ImageLikeViewModel likeData = mLikeData;
        java.lang.String stringValue = null;
        androidx.databinding.ObservableInt likeDataAllLength = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLikeShow>> likeDataLikeData = null;
        boolean likeDataAllCurrentSelectGet = false;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLikeShow> likeDataLikeDataValue = null;
        int likeDataLikeDataValueSize = 0;
        boolean likeDataLikeDataValueSizeInt0IntNull = false;
        int likeDataAllLength1 = 0;
        java.lang.String tvLengthResourcesGetStringSlimming_image_length = null;
        java.lang.String tvLengthResourcesGetStringLength = null;

        // 0x6f covers every bit except the header bit 0x10; when none of these bits is set,
        // nothing needs to be read from the view model.
        if ((dirtyFlags & 0x6fL) != 0) {



                // A null view model leaves all four observables null, so the steps below fall back
                // to false, 0 and GONE.
                if (likeData != null) {
                    // read likeData.allSize
                    likeDataAllSize = likeData.allSize;
                    // read likeData.allCurrentSelect
                    likeDataAllCurrentSelect = likeData.allCurrentSelect;
                    // read likeData.allLength
                    likeDataAllLength = likeData.allLength;
                    // read likeData.likeData
                    likeDataLikeData = likeData.likeData;
                }


                if ((dirtyFlags & 0x61L) != 0) {
                        // Pointing slot 0 at the current LiveData moves the observer off any
                        // earlier one, and passing null simply unregisters it.
                        updateLiveDataRegistration(0, likeDataLikeData);

                        // A null LiveData and a null value both leave the size at 0; for example,
                        // a list of 3 items gives VISIBLE below, while null or an empty list gives
                        // GONE.
                        if (likeDataLikeData != null) {
                            // read likeData.likeData.getValue()
                            likeDataLikeDataValue = likeDataLikeData.getValue();
                        }


                        // read (likeData.likeData.getValue()).size()
                        likeDataLikeDataValueSize = ((likeDataLikeDataValue) != null) ? ((java.util.List<cn.i4.mobile.slimming.data.bind.ImageLikeShow>)likeDataLikeDataValue).size() : 0;
                        // read (likeData.likeData.getValue()).size() == (0)
                        likeDataLikeDataValueSizeInt0IntNull = (likeDataLikeDataValueSize) == (0);
                    // Records in the local copy of the flags which outcome of the empty check
                    // applied: 0x100 for empty, 0x80 otherwise.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(likeDataLikeDataValueSizeInt0IntNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ((likeData.likeData.getValue()).size() == (0)) ? (View.GONE) : (View.VISIBLE)
                        viewVisibility = ((likeDataLikeDataValueSizeInt0IntNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // Registering the current observable in slot 1 moves the listener off any
                        // previous instance, and slots 2 and 3 below work the same way.
                        updateRegistration(1, likeDataAllCurrentSelect);

                        // safeUnbox turns a null Boolean into false, so the radio button is
                        // unchecked when the field holds no value.
                        if (likeDataAllCurrentSelect != null) {
                            // read likeData.allCurrentSelect.get()
                            likeDataAllCurrentSelectGet = ViewDataBinding.safeUnbox(likeDataAllCurrentSelect.get());
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        updateRegistration(2, likeDataAllSize);

                        if (likeDataAllSize != null) {
                            // read likeData.allSize.get()
                            likeDataAllSizeGet = likeDataAllSize.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        updateRegistration(3, likeDataAllLength);

                        // For allLength 12, stringValue becomes "12", and every occurrence of the
                        // R.string.length text inside the slimming_image_length template is
                        // replaced by it; a null field gives "0".
                        if (likeDataAllLength != null) {
                            // read likeData.allLength.get()
                            likeDataAllLength1 = likeDataAllLength.get();
                        }


                        // read String.valueOf(likeData.allLength.get())
                        stringValue = java.lang.String.valueOf(likeDataAllLength1);
                        // read tvLength.getResources().getString(R.string.slimming_image_length)
                        tvLengthResourcesGetStringSlimming_image_length = tvLength.getResources().getString(R.string.slimming_image_length);
                        // read tvLength.getResources().getString(R.string.length)
                        tvLengthResourcesGetStringLength = tvLength.getResources().getString(R.string.length);


                        // read tvLength.getResources().getString(R.string.slimming_image_length).replace(tvLength.getResources().getString(R.string.length), String.valueOf(likeData.allLength.get()))
                        likeDataAllSizeLengthResourcesGetStringSlimming_image_lengthResourcesGetStringLengthToString = tvLengthResourcesGetStringSlimming_image_length.replace(tvLengthResourcesGetStringLength, stringValue);
                }
        }
        // The view updates reuse the read masks, so each view is touched only when its own source,
        // the model or everything was marked.
        if ((dirtyFlags & 0x64L) != 0) {

            // allSize goes to the header through setLength, and allLength goes to it through
            // setSize below.
            this.includeHead.setLength(likeDataAllSizeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.includeHead.setSize(likeDataAllLength1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, likeDataAllSizeLengthResourcesGetStringSlimming_image_lengthResourcesGetStringLengthToString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hiding the header's root view hides the whole included layout, while its bindings
            // still run below.
            this.includeHead.getRoot().setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, likeDataAllCurrentSelectGet);
        }
        // Runs the header's pending bindings inside this pass, after its values were set above, so
        // the header shows the new values in the same frame.
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeData.likeData
        flag 1 (0x2L): likeData.allCurrentSelect
        flag 2 (0x4L): likeData.allSize
        flag 3 (0x8L): likeData.allLength
        flag 4 (0x10L): includeHead
        flag 5 (0x20L): likeData
        flag 6 (0x40L): null
        flag 7 (0x80L): likeData.likeData.getValue().size() == 0 ? GONE : VISIBLE
        flag 8 (0x100L): likeData.likeData.getValue().size() == 0 ? GONE : VISIBLE
    flag mapping end*/
}
