/*
 * Binds one list row of a like-image screen to an ImageLikeViewModel. A radio button mirrors
 * allCurrentSelect, and a text view shows allLength inside a resource string. An included
 * image-show header receives allSize and allLength, and it is hidden while the likeData list is
 * empty or null. Setters and observable callbacks only OR bits into the shared mDirtyFlags word
 * under the object lock and then call requestRebind. executeBindings later takes and clears that
 * word, re-reads only the model parts whose bits are set, re-registers their observers, and pushes
 * the results to the views and then to the included binding. The constructor must map every view
 * before its invalidateAll schedules the first full pass.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

public class ItemSlimmingImageLikeBindingImpl extends ItemSlimmingImageLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in total; the root layout (slot 0) includes one child
        // layout, include_slimming_image_show, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_image_show"},
            new int[] {3},
            new int[] {R.layout.include_slimming_image_show});
        sViewsWithIds = new SparseIntArray();
        // The title and check-text views are located by view id into slots 4 and 5 rather than by
        // binding tag, and executeBindings never writes to either of them.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_check_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSlimmingImageLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array laid out as
        // sIncludes and sViewsWithIds describe; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSlimmingImageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots are reserved: 0 to 3 for the model's likeData,
        // allCurrentSelect, allSize and allLength, and 4 for the included header, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root, radio button and length text;
        // the two id-located views are left as they are.
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvLength.setTag(null);
        // Runs after every view field is assigned, so the full pass requested by invalidateAll
        // never meets an unset view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x40 lies in every read mask (0x61, 0x62,
                // 0x64, 0x68), so the next pass re-reads all model fields. The include keeps its
                // own flags, so it is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only mDirtyFlags; the included header is asked as well, so pending
            // work in either binding reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.likeData, so a caller setting variables
        // generically can tell this layout lacks it; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.likeData == variableId) {
            setLikeData((cn.i4.slimming.vm.ImageLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeData(@Nullable cn.i4.slimming.vm.ImageLikeViewModel LikeData) {
        // The field is written before the flag so the rebind sees the new model. Bit 0x20 falls in
        // all four read masks, so replacing the model re-reads every field and moves the observer
        // registrations to the new model's observables. A null model gives the empty state: header
        // gone, radio unchecked, size and count zero.
        this.mLikeData = LikeData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.likeData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included header so its own LiveData-bound expressions follow the same
        // lifecycle; observing the likeData LiveData registered in slot 0 also relies on this
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local slot id, as passed to updateRegistration or updateLiveDataRegistration, to
        // its dirty bit; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLikeDataLikeData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLikeShow>>) object, fieldId);
            case 1 :
                return onChangeLikeDataAllCurrentSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLikeDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeLikeDataAllLength((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIncludeHead((cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeDataLikeData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLikeShow>> LikeDataLikeData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the list dirty; a notification for any
        // other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeDataAllCurrentSelect(androidx.databinding.ObservableField<java.lang.Boolean> LikeDataAllCurrentSelect, int fieldId) {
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
    private boolean onChangeIncludeHead(cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding IncludeHead, int fieldId) {
        // Bit 0x10 lies outside mask 0x6f and outside every write mask, so a header change
        // re-reads no model field; the pass only ends by executing the include's own bindings.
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
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeDataAllLengthStringGetRootResourcesGetStringGet = null;
        androidx.databinding.ObservableLong likeDataAllSize = null;
        androidx.databinding.ObservableInt likeDataAllLength = null;
        cn.i4.slimming.vm.ImageLikeViewModel likeData = mLikeData;
        int likeDataLikeDataSizeInt0VISIBLEInt8View14 = 0;
        long likeDataAllSizeGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> likeDataAllCurrentSelect = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLikeShow>> likeDataLikeData = null;
        java.util.List<cn.i4.slimming.data.bind.ImageLikeShow> likeDataLikeDataGetValue = null;
        int likeDataLikeDataSizeInt0 = 0;
        java.lang.Boolean likeDataAllCurrentSelectGet = null;
        boolean likeDataAllCurrentSelectGetBoolean = false;
        int likeDataAllLengthGet = 0;

        // Mask 0x6f covers the model bit, the invalidate bit and the four field bits, and leaves
        // out only the include bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (likeData != null) {
                        // read likeData.likeData
                        likeDataLikeData = likeData.likeData;
                    }
                    // Registering on every pass moves the observer to the current LiveData, or
                    // drops it when the model is null.
                    updateLiveDataRegistration(0, likeDataLikeData);


                    if (likeDataLikeData != null) {
                        // read likeData.likeData.getValue()
                        likeDataLikeDataGetValue = likeDataLikeData.getValue();
                    }


                    // A null list counts as size 0. For example, three items give 3 and a VISIBLE
                    // header, while an empty or missing list gives GONE.
                    likeDataLikeDataSizeInt0 = (likeDataLikeDataGetValue) != null ? likeDataLikeDataGetValue.size() : 0;
                    if ((dirtyFlags & 0x61L) != 0) {
                        if ((likeDataLikeDataSizeInt0) == (0)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // the included header is hidden while the list is empty
                likeDataLikeDataSizeInt0VISIBLEInt8View14 = ((likeDataLikeDataSizeInt0)==(0)) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (likeData != null) {
                        // read likeData.allCurrentSelect
                        likeDataAllCurrentSelect = likeData.allCurrentSelect;
                    }
                    updateRegistration(1, likeDataAllCurrentSelect);


                    if (likeDataAllCurrentSelect != null) {
                        // read likeData.allCurrentSelect.get()
                        likeDataAllCurrentSelectGet = likeDataAllCurrentSelect.get();
                    }


                    // safeUnbox turns a null Boolean into false, so the radio button stays
                    // unchecked until a value is set.
                    likeDataAllCurrentSelectGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(likeDataAllCurrentSelectGet);
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (likeData != null) {
                        // read likeData.allSize
                        likeDataAllSize = likeData.allSize;
                    }
                    updateRegistration(2, likeDataAllSize);


                    // allSize stays 0 when the model or its field is null.
                    if (likeDataAllSize != null) {
                        // read likeData.allSize.get()
                        likeDataAllSizeGet = likeDataAllSize.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (likeData != null) {
                        // read likeData.allLength
                        likeDataAllLength = likeData.allLength;
                    }
                    updateRegistration(3, likeDataAllLength);


                    // The count is rendered in decimal, and every occurrence of the
                    // R.string.length text inside the R.string.slimming_image_length text is
                    // replaced by it. A count of 12 puts "12" there, and no model puts "0".
                    if (likeDataAllLength != null) {
                        // read likeData.allLength.get()
                        likeDataAllLengthGet = likeDataAllLength.get();
                    }


                    // read String.valueOf(likeData.allLength.get())
                    likeDataAllLengthStringGetRootResourcesGetStringGet = java.lang.String.valueOf(likeDataAllLengthGet);


                    // read tvLength.resources.getString(R.string.slimming_image_length).replace(tvLength.resources.getString(R.string.length), String.valueOf(likeData.allLength.get()))
                    likeDataAllLengthStringGetRootResourcesGetStringGet = tvLength.getResources().getString(R.string.slimming_image_length).replace(tvLength.getResources().getString(R.string.length), likeDataAllLengthStringGetRootResourcesGetStringGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Writes happen only for groups whose bits are set, reusing the read-phase masks; here
            // the long from allSize is passed to the header's setLength.
            includeHead.setLength(likeDataAllSizeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The allLength count goes both to the header's setSize and, through the resource
            // template, to tvLength.
            includeHead.setSize(likeDataAllLengthGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, likeDataAllLengthStringGetRootResourcesGetStringGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            includeHead.getRoot().setVisibility(likeDataLikeDataSizeInt0VISIBLEInt8View14);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter calls setChecked only when the state differs, so an unchanged value
            // fires no change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, likeDataAllCurrentSelectGetBoolean);
        }
        // Runs the included header's pending bindings after its variables were set above, so it
        // shows the new values in this same pass.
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
        flag 7 (0x80L): likeData.likeData.getValue().size() != 0
        flag 8 (0x100L): likeData.likeData.getValue().size() == 0
    flag mapping end*/
}
