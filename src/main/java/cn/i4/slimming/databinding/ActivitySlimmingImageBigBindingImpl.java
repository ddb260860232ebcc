/*
 * Connects the big-image slimming screen to an ImageBigViewModel and a BaseExpandListAdapter.
 * Setters and observable callbacks each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and re-reads only the view-model fields
 * whose bits are set. It then re-registers observers on those fields and pushes the values into
 * the toolbar, header, clear bar and list. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to three included layout bindings, and execution also reaches an
 * inflated ViewStub binding. Bit 12 (0x1000) means a full refresh and is part of every test mask.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.basics.ui.adapter.BaseExpandListAdapter;
import cn.i4.basics.utils.system.BarUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageBigViewModel;

public class ActivitySlimmingImageBigBindingImpl extends ActivitySlimmingImageBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry names a host slot and the slot of the included binding inside it: slot 0 (the
        // root) holds include_slimming_clear at slot 7, slot 2 holds include_slimming_image_show
        // at slot 5, and slot 4 holds toolbar_status at slot 6. The 9 is the total slot count that
        // mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_slimming_clear"},
            new int[] {7},
            new int[] {R.layout.include_slimming_clear});
        sIncludes.setIncludes(2, 
            new String[] {"include_slimming_image_show"},
            new int[] {5},
            new int[] {R.layout.include_slimming_image_show});
        sIncludes.setIncludes(4, 
            new String[] {"toolbar_status"},
            new int[] {6},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        // Views found by resource id instead of by binding tag: only vs_complete, stored in slot 8
        // and wrapped in a ViewStubProxy by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_complete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * In this class the two ConstraintLayouts are used only in the constructor, where their tags
     * are reset; slot 2 is the host of the header include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the inflated root and returns an array of 9 entries, indexed by the slot
     * numbers above, which the private constructor casts into typed fields.
     */
    public ActivitySlimmingImageBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingImageBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local ids, matching 0 through 9 in onFieldChange; the
        // slots passed on are 4 toolbar container, 7 clear bar, 5 header, 6 toolbar, 3 list, 1
        // scroll view and 8 stub.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.i4.slimming.databinding.IncludeSlimmingClearBinding) bindings[7]
            , (cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding) bindings[5]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // mapBindings found these views through their layout tags; each tag is reset to null once
        // the view is held in a field.
        this.clToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAudio.setTag(null);
        this.scrollView.setTag(null);
        // Links the stub's binding, once the stub is inflated, back to this binding so that
        // executeBindings can drive it.
        this.vsComplete.setContainingBinding(this);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with only the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Assigning bit 12 alone, without OR-ing, is enough because every test mask in executeBindings
     * contains 0x1000; each include is also invalidated so that its own values are bound again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        includeHead.invalidateAll();
        includes.invalidateAll();
        includeClear.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first, then each of the three includes in turn, and stops
     * at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Sends a variable by its BR id to the matching typed setter and returns false for any other
     * id; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.i4.slimming.BR.bigAdapter == variableId) {
            setBigAdapter((BaseExpandListAdapter) variable);
        }
        else if (cn.i4.slimming.BR.bigData == variableId) {
            setBigData((ImageBigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 10 (0x400) appears only in the masks 0x1ef6 and 0x1e00, so a new adapter re-runs only
     * the list binding, which pairs it with the current adapterList value.
     */
    public void setBigAdapter(@Nullable BaseExpandListAdapter BigAdapter) {
        this.mBigAdapter = BigAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(cn.i4.slimming.BR.bigAdapter);
        super.requestRebind();
    }
    /**
     * Bit 11 (0x800) is in every per-field mask, so replacing the view model rereads all six
     * fields and moves every observer registration to the new model; a null model leaves every
     * value null or zero.
     */
    public void setBigData(@Nullable ImageBigViewModel BigData) {
        this.mBigData = BigData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(cn.i4.slimming.BR.bigData);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the three includes; LiveData registered through
     * updateLiveDataRegistration is only observed while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
        includes.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
     * executeBindings (1, 2, 4, 5, 6, 7, 9) or the id of an included binding (0, 3, 8). Each case
     * sets the matching bit from the flag table, and returning true makes the superclass schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeClear((cn.i4.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 1 :
                return onChangeBigDataAllSize((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeBigDataAllLength((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIncludes((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 4 :
                return onChangeBigDataClearData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageClearBind>>) object, fieldId);
            case 5 :
                return onChangeBigDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 6 :
                return onChangeBigDataAllSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeBigDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 8 :
                return onChangeIncludeHead((cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding) object, fieldId);
            case 9 :
                return onChangeBigDataAdapterList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id reported for a whole-object change or a LiveData
     * emission; any other fieldId returns false and leaves the flags as they are.
     */
    private boolean onChangeIncludeClear(cn.i4.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAllSize(androidx.databinding.ObservableLong BigDataAllSize, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAllLength(androidx.databinding.ObservableInt BigDataAllLength, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludes(cn.i4.basics.databinding.ToolbarStatusBinding Includes, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataClearData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageClearBind>> BigDataClearData, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> BigDataBarBinging, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAllSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> BigDataAllSelectSize, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 tracks the current ToolBarBinging value itself, which is registered apart from its
     * LiveData (id 5), so a change inside that value also refreshes the toolbar.
     */
    private boolean onChangeBigDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging BigDataBarBingingGetValue, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHead(cn.i4.slimming.databinding.IncludeSlimmingImageShowBinding IncludeHead, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigDataAdapterList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> BigDataAdapterList, int fieldId) {
        if (fieldId == cn.i4.slimming.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bigAdapter
        BaseExpandListAdapter bigAdapter = mBigAdapter;
        // bigData.clearData.getValue()
        java.util.List<cn.i4.slimming.data.bind.ImageClearBind> bigDataClearDataGetValue = null;
        // bigData.getBarBinging().getValue()
        cn.i4.basics.data.bean.ToolBarBinging bigDataBarBingingGetValue = null;
        // bigData.adapterList
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> bigDataAdapterList = null;
        // bigData.clearData.getValue().size() == 0
        boolean bigDataClearDataGetValueSizeEq0 = false;
        // bigData.allSize
        androidx.databinding.ObservableLong bigDataAllSize = null;
        // bigData
        cn.i4.slimming.vm.ImageBigViewModel bigData = mBigData;
        // bigData.getBarBinging()
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> bigDataBarBinging = null;
        // bigData.allLength
        androidx.databinding.ObservableInt bigDataAllLength = null;
        // bigData.allSelectSize
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> bigDataAllSelectSize = null;
        // bigData.allSize.get()
        long bigDataAllSizeLong = 0;
        // bigData.clearData
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageClearBind>> bigDataClearData = null;
        // bigData.clearData.getValue().size()
        int bigDataClearDataGetValueSize = 0;
        // bigData.allLength.get()
        int bigDataAllLengthInt = 0;
        // bigData.clearData.getValue().size() == 0 ? View.GONE : View.VISIBLE
        int bigDataClearDataGetValueSizeEq0ViewGONEViewVISIBLE = 0;
        // bigData.adapterList .getValue()
        java.util.List<java.lang.Object> bigDataAdapterListGetValue = null;
        // bigData.allSelectSize .getValue()
        java.lang.Long bigDataAllSelectSizeGetValue = null;

        // 0x1ef6 joins every view-model and adapter bit plus bit 12 but leaves out the three
        // include bits (0x1, 0x8, 0x100); a change reported only by an include skips every read
        // here and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x1ef6L) != 0) {


            // Each block tests its own field bit together with bigData (0x800) and full refresh
            // (0x1000); for allSize that is 0x1000 | 0x800 | 0x2 = 0x1802.
            if ((dirtyFlags & 0x1802L) != 0) {

                if (bigData != null) {
                        // read bigData.allSize
                        bigDataAllSize = bigData.allSize;
                }
                // Called even when the field is null, so that an observer left on a previous
                // model's field is dropped when bigData is replaced or cleared.
                updateRegistration(1, bigDataAllSize);


                if (bigDataAllSize != null) {
                        // read bigData.allSize.get()
                        bigDataAllSizeLong = bigDataAllSize.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (bigData != null) {
                        // read bigData.allLength
                        bigDataAllLength = bigData.allLength;
                }
                updateRegistration(2, bigDataAllLength);


                if (bigDataAllLength != null) {
                        // read bigData.allLength.get()
                        bigDataAllLengthInt = bigDataAllLength.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (bigData != null) {
                        // read bigData.clearData
                        bigDataClearData = bigData.clearData;
                }
                updateLiveDataRegistration(4, bigDataClearData);


                if (bigDataClearData != null) {
                        // read bigData.clearData.getValue()
                        bigDataClearDataGetValue = bigDataClearData.getValue();
                }


                // A clearData that holds no list leaves the size at 0, the same as an empty list,
                // so both cases choose GONE below.
                if (bigDataClearDataGetValue != null) {
                        // read bigData.clearData.getValue().size()
                        bigDataClearDataGetValueSize = bigDataClearDataGetValue.size();
                }


                    // read bigData.clearData.getValue().size() == 0
                    bigDataClearDataGetValueSizeEq0 = (bigDataClearDataGetValueSize) == (0);
                // Records in the local copy only which branch of the visibility choice was taken,
                // using bits 13 and 14.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(bigDataClearDataGetValueSizeEq0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read bigData.clearData.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    bigDataClearDataGetValueSizeEq0ViewGONEViewVISIBLE = ((bigDataClearDataGetValueSizeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x18a0 includes bit 7, so a change inside the current ToolBarBinging rereads
            // the LiveData and rebinds the toolbar even when the LiveData did not emit.
            if ((dirtyFlags & 0x18a0L) != 0) {

                if (bigData != null) {
                        // read bigData.getBarBinging()
                        bigDataBarBinging = bigData.getBarBinging();
                }
                updateLiveDataRegistration(5, bigDataBarBinging);


                if (bigDataBarBinging != null) {
                        // read bigData.getBarBinging().getValue()
                        bigDataBarBingingGetValue = bigDataBarBinging.getValue();
                }
                // Registers the current ToolBarBinging under id 7 and replaces the observer on any
                // earlier value, so onChangeBigDataBarBingingGetValue sees changes to this value.
                updateRegistration(7, bigDataBarBingingGetValue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (bigData != null) {
                        // read bigData.allSelectSize
                        bigDataAllSelectSize = bigData.allSelectSize;
                }
                updateLiveDataRegistration(6, bigDataAllSelectSize);


                if (bigDataAllSelectSize != null) {
                        // read bigData.allSelectSize .getValue()
                        bigDataAllSelectSizeGetValue = bigDataAllSelectSize.getValue();
                }
            }
            // 0x1e00 = 0x1000 | 0x800 | 0x400 | 0x200, so the list is bound again when the list
            // LiveData, the view model or the adapter changes.
            if ((dirtyFlags & 0x1e00L) != 0) {

                if (bigData != null) {
                        // read bigData.adapterList
                        bigDataAdapterList = bigData.adapterList;
                }
                updateLiveDataRegistration(9, bigDataAdapterList);


                if (bigDataAdapterList != null) {
                        // read bigData.adapterList .getValue()
                        bigDataAdapterListGetValue = bigDataAdapterList.getValue();
                }
            }
        }
        // Runs only on a full refresh. It pads the toolbar container by the status bar height and
        // calls the slimming module's bindList with a null adapter, a null list and fixed flags.
        // Because 0x1e00 also holds bit 12, the basics bindList further down runs after it in the
        // same pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.clToolbar, BarUtils.getStatusBarHeight());
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, (androidx.recyclerview.widget.ListAdapter<java.lang.Object, androidx.recyclerview.widget.RecyclerView.ViewHolder>)null, (java.util.List<java.lang.Object>)null, false, false, true, false, 0, false);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The boxed Long is passed through as it is, so a LiveData with no value gives the
            // clear bar null.
            this.includeClear.setAllSelectSize(bigDataAllSelectSizeGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Example: a clearData list of 3 items makes the clear bar and the scroll view
            // VISIBLE; an empty or missing list hides both.
            this.includeClear.getRoot().setVisibility(bigDataClearDataGetValueSizeEq0ViewGONEViewVISIBLE);
            this.scrollView.setVisibility(bigDataClearDataGetValueSizeEq0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // allSize goes to the header's setLength and allLength to its setSize.
            this.includeHead.setLength(bigDataAllSizeLong);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.includeHead.setSize(bigDataAllLengthInt);
        }
        if ((dirtyFlags & 0x18a0L) != 0) {

            this.includes.setToolData(bigDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x1e00L) != 0) {

            // Pairs the adapter variable with the adapterList value; either one may be null here.
            cn.i4.basics.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, bigAdapter, bigDataAdapterListGetValue);
        }
        // The includes run after this binding has pushed its values into them, so their own
        // expressions see the new values in the same pass.
        executeBindingsOn(includeHead);
        executeBindingsOn(includes);
        executeBindingsOn(includeClear);
        // getBinding returns a binding only after the ViewStub has been inflated; before that
        // there is nothing to run.
        if (vsComplete.getBinding() != null) {
            executeBindingsOn(vsComplete.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeClear
        flag 1 (0x2L): bigData.allSize
        flag 2 (0x4L): bigData.allLength
        flag 3 (0x8L): includes
        flag 4 (0x10L): bigData.clearData
        flag 5 (0x20L): bigData.barBinging
        flag 6 (0x40L): bigData.allSelectSize
        flag 7 (0x80L): bigData.barBinging.value
        flag 8 (0x100L): includeHead
        flag 9 (0x200L): bigData.adapterList
        flag 10 (0x400L): bigAdapter
        flag 11 (0x800L): bigData
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): bigData.clearData.getValue().size() == 0 ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): bigData.clearData.getValue().size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
