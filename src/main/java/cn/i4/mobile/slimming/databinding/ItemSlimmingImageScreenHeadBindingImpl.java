/*
 * Binds the header row of the image screen to an ImageScreenViewModel. allCurrentSelect drives
 * radioCheck, and allSize is passed to the included image-show binding as its length. The size of
 * the screenData list goes both to that included binding and, inside a formatted string, to
 * tvLength. Three observable sources are watched in slots 0 to 2 and the included binding in slot
 * 3, and each change sets a dirty bit and requests a rebind. executeBindings clears the bits under
 * the lock, re-registers and reads only the sources whose bits are set, writes the matching views,
 * then flushes the included binding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class ItemSlimmingImageScreenHeadBindingImpl extends ItemSlimmingImageScreenHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; the root at index 0 contains one include of
        // include_slimming_image_show, whose binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_image_show"},
            new int[] {3},
            new int[] {R.layout.include_slimming_image_show});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has no binding expression and is found by its ID, at index 4.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSlimmingImageScreenHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSlimmingImageScreenHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 for allSize, 1 for the screenData LiveData, 2 for
        // allCurrentSelect and 3 for the included binding.
        super(bindingComponent, root, 4
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Registers this binding as the container of includeHead so the included layout is handled
        // as part of this one.
        setContainedBinding(this.includeHead);
        // The root ConstraintLayout has no public field in the base class, so it is kept here to
        // clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, present in all three masks in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would keep its old values.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it too.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.screenData == variableId) {
            setScreenData((cn.i4.mobile.slimming.vm.ImageScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenData(@Nullable cn.i4.mobile.slimming.vm.ImageScreenViewModel ScreenData) {
        // The view model itself is not observed; only its fields are, once executeBindings
        // registers them.
        this.mScreenData = ScreenData;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model re-reads all three sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.screenData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData in slot 1 is observed through this owner, and the included binding is given
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its handler; an unknown slot returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeScreenDataScreenData((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>>) object, fieldId);
            case 2 :
                return onChangeScreenDataAllCurrentSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludeHead((cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenDataAllSize(androidx.databinding.ObservableLong ScreenDataAllSize, int fieldId) {
        // A whole-value change of allSize sets bit 0x1, which is read under mask 0x31.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataScreenData(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>> ScreenDataScreenData, int fieldId) {
        // A change to the screenData LiveData sets bit 0x2, which is read under mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataAllCurrentSelect(androidx.databinding.ObservableField<java.lang.Boolean> ScreenDataAllCurrentSelect, int fieldId) {
        // A change to allCurrentSelect sets bit 0x4, which is read under mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBinding IncludeHead, int fieldId) {
        // Bit 0x8 is in none of the three read masks; the included layout is refreshed instead by
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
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
        // Snapshotting and clearing under the lock means changes made during the pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a source is null: unchecked, a size of 0
        // and a count of 0.
        boolean screenDataAllCurrentSelectGet = false;
        java.lang.String screenDataScreenDataSizeTvLengtResourcesGetStringRStringLength = null;
        int screenDataScreenDataSize = 0;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind> screenDataScreenDataValue = null;
        java.lang.String screenDataScreenDataSizeString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> screenDataAllCurrentSelect = null;
        long screenDataAllSizeGet = 0;
        androidx.databinding.ObservableLong screenDataAllSize = null;
        cn.i4.mobile.slimming.vm.ImageScreenViewModel screenData = mScreenData;
        java.lang.Boolean screenDataAllCurrentSelectGetBoolean = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>> screenDataScreenData = null;
        // 0x34 is the full refresh 0x20 plus the new view model bit 0x10 plus the selection bit
        // 0x4.
        if ((dirtyFlags & 0x34L) != 0) {



                if (screenData != null) {
                    // read screenData.allCurrentSelect
                    screenDataAllCurrentSelect = screenData.allCurrentSelect;
                }
                // Registering again on each pass moves slot 2 to whichever field the current view
                // model holds, or gives it null when there is no view model.
                updateRegistration(2, screenDataAllCurrentSelect);


                // safeUnbox turns a null Boolean into false, so an unset selection leaves
                // radioCheck unchecked.
                if (screenDataAllCurrentSelect != null) {
                    // read screenData.allCurrentSelect.get()
                    screenDataAllCurrentSelectGetBoolean = screenDataAllCurrentSelect.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(screenData.allCurrentSelect.get())
                screenDataAllCurrentSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(screenDataAllCurrentSelectGetBoolean);
        }
        // 0x31 is 0x20 plus 0x10 plus the allSize bit 0x1; only this block reads the byte total.
        if ((dirtyFlags & 0x31L) != 0) {



                if (screenData != null) {
                    // read screenData.allSize
                    screenDataAllSize = screenData.allSize;
                }
                updateRegistration(0, screenDataAllSize);


                if (screenDataAllSize != null) {
                    // read screenData.allSize.get()
                    screenDataAllSizeGet = screenDataAllSize.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (screenData != null) {
                    // read screenData.screenData
                    screenDataScreenData = screenData.screenData;
                }
                // LiveData uses its own registration call, which observes through the owner set in
                // setLifecycleOwner.
                updateLiveDataRegistration(1, screenDataScreenData);


                if (screenDataScreenData != null) {
                    // read screenData.screenData.getValue()
                    screenDataScreenDataValue = screenDataScreenData.getValue();
                }


                // A null list leaves the count at 0. For example, a list of 12 items gives "12",
                // which is placed into the tvLength text and passed to includeHead.setSize.
                if (screenDataScreenDataValue != null) {
                    // read screenData.screenData.getValue().size()
                    screenDataScreenDataSize = screenDataScreenDataValue.size();
                }


                // read String.valueOf(screenData.screenData.getValue().size())
                screenDataScreenDataSizeString = java.lang.String.valueOf(screenDataScreenDataSize);


                // the R.string.length placeholder in R.string.slimming_image_length is replaced by the item count
                screenDataScreenDataSizeTvLengtResourcesGetStringRStringLength = tvLength.getResources().getString(R.string.slimming_image_length)
                        .replace(tvLength.getResources().getString(R.string.length), screenDataScreenDataSizeString);
            }
        // Only the writes whose bits are set run. For example, a selection change alone (0x4)
        // updates radioCheck and skips includeHead and tvLength.
        if ((dirtyFlags & 0x31L) != 0) {
            this.includeHead.setLength(screenDataAllSizeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, screenDataAllCurrentSelectGet);
        }
        // The list count feeds two views from a single read, so both show the same number.
        if ((dirtyFlags & 0x32L) != 0) {
            this.includeHead.setSize(screenDataScreenDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, screenDataScreenDataSizeTvLengtResourcesGetStringRStringLength);
        }
        // Runs on every pass regardless of the bits, so the included binding executes whatever it
        // has pending, including the setLength and setSize calls just made.
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
