/*
 * Connects the image screen layout to an ImageScreenViewModel and a list adapter: the constructor
 * maps the inflated views and included layouts into fields, and executeBindings pushes model
 * values into them. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose masks match. Observed model fields are registered by slot number in
 * executeBindings, and onFieldChange maps the same slot numbers back to dirty bits. The four
 * included bindings are invalidated, checked and executed together with this one.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.slimming.BR;

public class ActivitySlimmingImageScreenBindingImpl extends ActivitySlimmingImageScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings which layouts are included inside which of the 12 view slots, so it
        // can create the nested bindings: slot 0 holds the clear bar and completion layouts
        // (entries 8 and 9), slot 1 the image header (entry 6) and slot 5 the toolbar (entry 7).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_clear", "include_cleanable_complete"},
            new int[] {8, 9},
            new int[] {cn.i4.slimming.R.layout.include_slimming_clear,
                cn.i4.slimming.R.layout.include_cleanable_complete});
        sIncludes.setIncludes(1, 
            new String[] {"include_slimming_image_show"},
            new int[] {6},
            new int[] {cn.i4.slimming.R.layout.include_slimming_image_show});
        sIncludes.setIncludes(5, 
            new String[] {"toolbar_status"},
            new int[] {7},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        // These views are found by id rather than by binding tag; their slots 10 and 11 come after
        // the tagged ones, so all of them fit the 12-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.slimming.R.id.scrollView, 10);
        sViewsWithIds.put(cn.i4.slimming.R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySlimmingImageScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns 12 entries indexed by the slot numbers
        // above, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingImageScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[9]
            , (cn.i4.slimming.databinding.IncludeSlimmingClearBinding) bindings[8]
            , (cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding) bindings[6]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Mapping is finished, so the binding tags used to locate these views are cleared.
        this.clToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.radioCheck.setTag(null);
        this.rvScreen.setTag(null);
        this.tvLength.setTag(null);
        // setRootTag ties the root view back to this binding, and invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the invalidate-all bit 0x1000 is part of every mask
                // in executeBindings, so the next pass recomputes every value whatever other bits
                // were set.
                mDirtyFlags = 0x1000L;
        }
        includeHead.invalidateAll();
        includes.invalidateAll();
        includeClear.invalidateAll();
        imageComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit, or when any included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        if (includes.hasPendingBindings()) {
            return true;
        }
        if (includeClear.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id; an unknown id returns false so the caller can tell it
        // was not handled, and a value of the wrong type fails the cast.
        if (BR.screenAdapter == variableId) {
            setScreenAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.screenData == variableId) {
            setScreenData((cn.i4.slimming.vm.ImageScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ScreenAdapter) {
        this.mScreenAdapter = ScreenAdapter;
        synchronized(this) {
            // Bit 0x400 appears only in the 0x1c80 mask, so a new adapter re-runs bindList with
            // the current list without recomputing visibility or the count text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.screenAdapter);
        super.requestRebind();
    }
    @Override
    public void setScreenData(@Nullable cn.i4.slimming.vm.ImageScreenViewModel ScreenData) {
        this.mScreenData = ScreenData;
        synchronized(this) {
            // Bit 0x800 is in every model mask, so a new view model makes the next pass re-read
            // and re-register all of its observed fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.screenData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so the LiveData they observe follows one
        // lifecycle; slots 0, 7 and 8 of this binding are LiveData as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration and updateLiveDataRegistration in
        // executeBindings, while slots 1, 4, 5 and 9 carry the included bindings; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeScreenDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 1 :
                return onChangeIncludeClear((cn.i4.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 2 :
                return onChangeScreenDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 3 :
                return onChangeScreenDataAllCurrentSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeImageComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 5 :
                return onChangeIncludes((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 6 :
                return onChangeScreenDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 7 :
                return onChangeScreenDataScreenData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadBind>>) object, fieldId);
            case 8 :
                return onChangeScreenDataAllSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeIncludeHead((cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> ScreenDataBarBinging, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a change to a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeClear(cn.i4.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        // Bit 0x2 is in no executeBindings mask; it keeps hasPendingBindings true until the next
        // pass, which ends by executing the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging ScreenDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataAllCurrentSelect(androidx.databinding.ObservableField<java.lang.Boolean> ScreenDataAllCurrentSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.basics.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataAllSize(androidx.databinding.ObservableLong ScreenDataAllSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataScreenData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadBind>> ScreenDataScreenData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataAllSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> ScreenDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding IncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.ListAdapter screenAdapter = mScreenAdapter;
        androidx.databinding.ObservableLong screenDataAllSize = null;
        long screenDataAllSizeGet = 0;
        cn.i4.basics.data.bean.ToolBarBinging screenDataBarBingingGetValue = null;
        int lengthBooleanViewVISIBLEViewGONE = 0;
        int lengthBooleanViewGONEViewVISIBLE = 0;
        boolean screenDataScreenDataSizeInt0 = false;
        java.util.List<cn.i4.slimming.data.bind.ImageLoadBind> screenDataScreenData = null;
        androidx.databinding.ObservableField<java.lang.Boolean> screenDataAllCurrentSelect = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> screenDataAllSelectSize = null;
        java.lang.Boolean screenDataAllCurrentSelectGet = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> screenDataBarBinging = null;
        java.lang.String tvLengtAndroidStringSlimmingImageLengthAndroidStringLength = null;
        java.lang.Long screenDataAllSelectSizeGet = null;
        int screenDataScreenDataSize = 0;
        boolean screenDataAllCurrentSelectGetJavaLangBooleanFalse = false;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadBind>> screenDataScreenData1 = null;
        cn.i4.slimming.vm.ImageScreenViewModel screenData = mScreenData;

        // 0x1dcd joins every bit that leads to reading the model: the observed fields, the
        // adapter, the model itself and invalidate all.
        if ((dirtyFlags & 0x1dcdL) != 0) {


            // Re-read when the toolbar LiveData, its value or the model changes; registering slot
            // 0 replaces any earlier LiveData observer, and slot 2 observes the value object
            // itself.
            if ((dirtyFlags & 0x1805L) != 0) {

                    if (screenData != null) {
                        // read ScreenData.barBinging
                        screenDataBarBinging = screenData.getBarBinging();
                    }
                updateLiveDataRegistration(0, screenDataBarBinging);


                if (screenDataBarBinging != null) {
                    // read ScreenData.barBinging.value
                    screenDataBarBingingGetValue = screenDataBarBinging.getValue();
                }
                updateRegistration(2, screenDataBarBingingGetValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (screenData != null) {
                        // read ScreenData.allCurrentSelect
                        screenDataAllCurrentSelect = screenData.allCurrentSelect;
                    }
                updateRegistration(3, screenDataAllCurrentSelect);


                // A null field or null value leaves null here, which safeUnbox turns into false,
                // so the radio button shows unchecked.
                if (screenDataAllCurrentSelect != null) {
                    // read ScreenData.allCurrentSelect.get()
                    screenDataAllCurrentSelectGet = screenDataAllCurrentSelect.get();
                }
                    // read safeUnbox(ScreenData.allCurrentSelect.get())
                    screenDataAllCurrentSelectGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(screenDataAllCurrentSelectGet);
            }
            // allSize stays 0 when the model or the field is null.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (screenData != null) {
                        // read ScreenData.allSize
                        screenDataAllSize = screenData.allSize;
                    }
                updateRegistration(6, screenDataAllSize);


                if (screenDataAllSize != null) {
                    // read ScreenData.allSize.get()
                    screenDataAllSizeGet = screenDataAllSize.get();
                }
            }
            // The list block also runs when only the adapter changed, because bindList at the end
            // needs the current list value.
            if ((dirtyFlags & 0x1c80L) != 0) {

                    if (screenData != null) {
                        // read ScreenData.screenData
                        screenDataScreenData1 = screenData.screenData;
                    }
                updateLiveDataRegistration(7, screenDataScreenData1);


                if (screenDataScreenData1 != null) {
                    // read ScreenData.screenData.value
                    screenDataScreenData = screenDataScreenData1.getValue();
                }
                // A null list leaves the size at 0, so it counts as empty: the list and clear bar
                // hide and the completion view shows.
                if ((dirtyFlags & 0x1880L) != 0) {

                    if (screenDataScreenData != null) {
                        // read ScreenData.screenData.value.size()
                        screenDataScreenDataSize = screenDataScreenData.size();
                    }
                    // read (ScreenData.screenData.value.size()) == (0)
                    screenDataScreenDataSizeInt0 = (screenDataScreenDataSize) == (0);
                if((dirtyFlags & 0x1880L) != 0) {
                    // Records in the local flag copy which branch was taken; mDirtyFlags was
                    // already cleared above.
                    if(screenDataScreenDataSizeInt0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // the clear bar and list hide when the list is empty, the completion view shows instead
                    lengthBooleanViewGONEViewVISIBLE = ((screenDataScreenDataSizeInt0) ? (View.GONE) : (View.VISIBLE));
                    // Inverse of the line above, so the completion view is visible exactly when
                    // the clear bar and list are not; the text below puts the count, for example
                    // 5, in place of every occurrence of the R.string.length text within
                    // R.string.slimming_image_length.
                    lengthBooleanViewVISIBLEViewGONE = ((screenDataScreenDataSizeInt0) ? (View.VISIBLE) : (View.GONE));
                    // put the item count into the length text
                    tvLengtAndroidStringSlimmingImageLengthAndroidStringLength = tvLength.getResources().getString(cn.i4.slimming.R.string.slimming_image_length)
                            .replace(tvLength.getResources().getString(cn.i4.slimming.R.string.length), String.valueOf(screenDataScreenDataSize));
                }
            }
            // allSelectSize stays null if the model, field or value is null, and is passed on
            // unchanged.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (screenData != null) {
                        // read ScreenData.allSelectSize
                        screenDataAllSelectSize = screenData.allSelectSize;
                    }
                updateLiveDataRegistration(8, screenDataAllSelectSize);


                if (screenDataAllSelectSize != null) {
                    // read ScreenData.allSelectSize.value
                    screenDataAllSelectSizeGet = screenDataAllSelectSize.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {

            // View updates use the same masks as the reads above, so a view is only touched when a
            // value it shows was recomputed; the adapter bit is left out here because it changes
            // none of these values.
            this.imageComplete.getRoot().setVisibility(lengthBooleanViewVISIBLEViewGONE);
            this.includeClear.getRoot().setVisibility(lengthBooleanViewGONEViewVISIBLE);
            this.includeHead.setSize(screenDataScreenDataSize);
            this.mboundView1.setVisibility(lengthBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, tvLengtAndroidStringSlimmingImageLengthAndroidStringLength);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.includeClear.setAllSelectSize(screenDataAllSelectSizeGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.includeHead.setLength(screenDataAllSizeGet);
        }
        if ((dirtyFlags & 0x1805L) != 0) {

            this.includes.setToolData(screenDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

             // The status bar height is read only on an invalidate-all pass, since no model value
             // depends on it.
             androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clToolbar, cn.i4.basics.utils.system.BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, screenDataAllCurrentSelectGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1c80L) != 0) {

            // Runs on a change to the list, adapter, model or on full invalidation; a null adapter
            // or list is passed through as is.
            cn.i4.slimming.ui.binding.VideoDataBindingAdapter.bindList(this.rvScreen, screenAdapter, screenDataScreenData, false);
        }
        // Included bindings run after this one has pushed values into them, so they show the new
        // size, length and toolbar data in the same pass.
        executeBindingsOn(includeHead);
        executeBindingsOn(includes);
        executeBindingsOn(includeClear);
        executeBindingsOn(imageComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenData.barBinging
        flag 1 (0x2L): includeClear
        flag 2 (0x4L): screenData.barBinging.value
        flag 3 (0x8L): screenData.allCurrentSelect
        flag 4 (0x10L): imageComplete
        flag 5 (0x20L): includes
        flag 6 (0x40L): screenData.allSize
        flag 7 (0x80L): screenData.screenData
        flag 8 (0x100L): screenData.allSelectSize
        flag 9 (0x200L): includeHead
        flag 10 (0x400L): screenAdapter
        flag 11 (0x800L): screenData
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): (screenData.screenData.size()) == (0) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): (screenData.screenData.size()) == (0) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): (screenData.screenData.size()) == (0) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (screenData.screenData.size()) == (0) ? View.VISIBLE : View.GONE
      flag mapping end*/
}
