/*
 * Binds the image main screen's layout to an ImageMainViewModel and a RecyclerView list adapter,
 * and keeps a toolbar include and a completion include in step with it. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits and recomputes only the expressions whose mask overlaps them. Bit 0x200
 * is in every mask, so a full invalidation refreshes every view. The list size decides what is
 * shown: a non-empty list shows the list, count and sort views, and an empty list shows the
 * completion layout once loading has finished.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

public class ActivitySlimmingImageMainBindingImpl extends ActivitySlimmingImageMainBinding {

    /**
     * Eight binding slots: the root (slot 0) includes the completion layout at slot 7, and the top
     * bar (slot 1) includes the status toolbar at slot 6. The other slots are views found through
     * their binding tags, because sViewsWithIds is null and no view is looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_cleanable_complete"},
            new int[] {7},
            new int[] {R.layout.include_cleanable_complete});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_status"},
            new int[] {6},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * mapBindings walks the inflated tree and fills an eight-slot array whose indices are fixed by
     * sIncludes and the layout's tags. The private constructor then casts each slot to its view
     * type.
     */
    public ActivitySlimmingImageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingImageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids (0 to 6) are reserved, matching the cases in onFieldChange. The
        // slot order passed here must match the super constructor's parameter order; slots 0 and 3
        // are not passed and are kept as fields of this class.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) bindings[7]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags used to locate bound views are cleared, then the root tag is set to this
        // binding. invalidateAll schedules the first binding pass.
        this.clTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvImage.setTag(null);
        this.tvNumber.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x200 rather than ORed with it. Because 0x200 appears in every
     * expression mask in executeBindings, the next pass recomputes everything. The included
     * bindings are invalidated too, because they run their own passes through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        include.invalidateAll();
        imageComplete.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either included binding still has unexecuted changes; the
     * lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable to the matching setter by its BR id and returns false for any other id. A
     * value of the wrong type for a known id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageDataAdapter == variableId) {
            setImageDataAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.imageData == variableId) {
            setImageData((cn.i4.slimming.vm.ImageMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the adapter marks bit 0x80. Only the imageChildData read and the bindList call use
     * that bit, so an adapter change alone does not recompute any visibility.
     */
    @Override
    public void setImageDataAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ImageDataAdapter) {
        this.mImageDataAdapter = ImageDataAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageDataAdapter);
        super.requestRebind();
    }
    /**
     * A new view model marks bit 0x100, which is in every expression mask, so each LiveData is
     * read again and re-registered against the new model. With a null model every value falls to
     * its default: the count text is "0" and the list and completion views are GONE.
     */
    @Override
    public void setImageData(@Nullable cn.i4.slimming.vm.ImageMainViewModel ImageData) {
        this.mImageData = ImageData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.imageData);
        super.requestRebind();
    }

    /**
     * Passed on to both included bindings so that their LiveData observation follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id is the id given to updateLiveDataRegistration or updateRegistration in
     * executeBindings (0, 1, 4, 5, 6); ids 2 and 3 receive the included bindings. Each handler
     * marks its own bit only for a whole-object change (BR._all), and returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 1 :
                return onChangeImageDataAllSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeInclude((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 3 :
                return onChangeImageComplete((cn.i4.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 4 :
                return onChangeImageDataLoadComplete((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeImageDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 6 :
                return onChangeImageDataImageChildData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadChild>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> ImageDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDataAllSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> ImageDataAllSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.basics.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDataLoadComplete(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Boolean> ImageDataLoadComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 tracks the ToolBarBinging value object itself, registered at id 5. A change inside
     * the current toolbar data therefore refreshes the toolbar even when the LiveData still holds
     * the same object.
     */
    private boolean onChangeImageDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging ImageDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDataImageChildData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadChild>> ImageDataImageChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so any change that arrives during the pass
     * sets fresh bits and causes another pass. The local copy also gains derived bits (0x400 to
     * 0x8000) for the branches taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, so a null model, a null LiveData or a null value
        // anywhere along a chain binds those defaults.
        androidx.recyclerview.widget.ListAdapter imageDataAdapter = mImageDataAdapter;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Integer> imageDataAllSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxImageDataAllSizeGetValue = 0;
        java.lang.String aString = null;
        cn.i4.slimming.vm.ImageMainViewModel imageData = mImageData;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> imageDataBarBinging = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadChild>> imageDataImageChildData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGetValue = false;
        java.lang.Integer imageDataAllSizeGetValue = null;
        cn.i4.basics.data.bean.ToolBarBinging imageDataBarBingingGetValue = null;
        int imageDataImageChildDataSize = 0;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Boolean> imageDataLoadComplete = null;
        java.lang.Boolean imageDataLoadComplete1 = null;
        int imageDataImageChildDataNotEmptyViewVISIBLEViewGONE = 0;
        boolean sizeZero = false;
        int imageCompleteVisibility = 0;
        boolean sizeNotZero = false;
        boolean completeVisible = false;
        java.util.List<cn.i4.slimming.data.bind.ImageLoadChild> imageDataImageChildDataGetValue = null;

        // 0x3f3 is the union of the expression masks below. Bits 0x4 and 0x8, which belong to the
        // included bindings, are outside it because those bindings rebind themselves.
        if ((dirtyFlags & 0x3f3L) != 0) {

            if ((dirtyFlags & 0x321L) != 0) {

                    // read imageData != null
                    imageDataBarBinging = ((imageData) != (null))?(imageData.getBarBinging()):(null);

                    // Registering at id 0 observes the current LiveData and replaces any earlier
                    // registration at that id, so swapping the view model stops updates from the
                    // old LiveData.
                    updateLiveDataRegistration(0, imageDataBarBinging);


                    if (imageDataBarBinging != null) {
                        // read imageData.barBinging.getValue()
                        imageDataBarBingingGetValue = imageDataBarBinging.getValue();
                    }

                    updateRegistration(5, imageDataBarBingingGetValue);
            }
            // Example: if allSize holds 12, tvNumber gets the text "12". A null LiveData or a null
            // value unboxes to 0 and shows "0".
            if ((dirtyFlags & 0x302L) != 0) {

                    // read imageData != null
                    imageDataAllSize = ((imageData) != (null))?(imageData.allSize):(null);

                    updateLiveDataRegistration(1, imageDataAllSize);


                    if (imageDataAllSize != null) {
                        // read imageData.allSize.getValue()
                        imageDataAllSizeGetValue = imageDataAllSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(imageData.allSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxImageDataAllSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(imageDataAllSizeGetValue);


                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(imageData.allSize.getValue()))
                    aString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxImageDataAllSizeGetValue);
            }
            // The adapter bit 0x80 is in this mask because bindList also needs the list value. The
            // nested 0x350 block leaves it out, so the size checks run only for changes to the
            // list, the load state or the model.
            if ((dirtyFlags & 0x3d0L) != 0) {

                    // read imageData != null
                    imageDataImageChildData = ((imageData) != (null))?(imageData.imageChildData):(null);

                    updateLiveDataRegistration(6, imageDataImageChildData);


                    if (imageDataImageChildData != null) {
                        // read imageData.imageChildData.getValue()
                        imageDataImageChildDataGetValue = imageDataImageChildData.getValue();
                    }
                // A null list keeps its size at 0 and is treated as empty.
                if((dirtyFlags & 0x350L) != 0) {
                    if(imageDataImageChildDataGetValue != null) {
                        // read imageData.imageChildData.getValue().size()
                        imageDataImageChildDataSize = imageDataImageChildDataGetValue.size();
                    }


                    // read (imageData.imageChildData.getValue().size()) == (0)
                    sizeZero = (imageDataImageChildDataSize) == (0);
                    // Only the empty case sets 0x800, and that bit is what makes loadComplete get
                    // read and observed below. With items present, loadComplete is not read in
                    // this pass.
                    if(sizeZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // Example: three items make sizeNotZero true, so mboundView3, the list, the
                    // count and the sort views become VISIBLE. An empty list makes them GONE.
                    if((dirtyFlags & 0x340L) != 0) {

                        // read (imageData.imageChildData.getValue().size()) != (0)
                        sizeNotZero = (imageDataImageChildDataSize) != (0);
                        if(sizeNotZero) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }


                        // read (imageData.imageChildData.getValue().size()) != (0) ? View.VISIBLE : View.GONE
                        imageDataImageChildDataNotEmptyViewVISIBLEViewGONE = ((sizeNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
        }
        // Reached only when this pass found the list empty; otherwise the unboxed load state keeps
        // its default of false.
        if ((dirtyFlags & 0x800L) != 0) {

                // read imageData != null
                imageDataLoadComplete = ((imageData) != (null))?(imageData.loadComplete):(null);

                updateLiveDataRegistration(4, imageDataLoadComplete);


                if (imageDataLoadComplete != null) {
                    // read imageData.loadComplete.getValue()
                    imageDataLoadComplete1 = imageDataLoadComplete.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(imageData.loadComplete.getValue())
                androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(imageDataLoadComplete1);
        }
        // Example: an empty list with loadComplete true shows the completion layout. An empty list
        // that is still loading, or any non-empty list, hides it.
        if((dirtyFlags & 0x350L) != 0) {

                // read (imageData.imageChildData.getValue().size()) == (0) ? imageData.loadComplete.getValue() : false
                completeVisible = ((sizeZero) ? (androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGetValue) : (false));
            if(completeVisible) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }


                // the complete view shows only for an empty list that has finished loading
                imageCompleteVisibility = ((completeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation (bit 0x200) sets the top bar's primary-colour background and a
        // top padding equal to the status bar height, because neither value depends on a variable.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clTop, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(clTop, R.color.colorPrimary)));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clTop, cn.i4.basics.utils.system.BarUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x350L) != 0) {

            this.imageComplete.getRoot().setVisibility(imageCompleteVisibility);
        }
        if ((dirtyFlags & 0x321L) != 0) {

            this.include.setToolData(imageDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView3.setVisibility(imageDataImageChildDataNotEmptyViewVISIBLEViewGONE);
            this.rvImage.setVisibility(imageDataImageChildDataNotEmptyViewVISIBLEViewGONE);
            this.tvNumber.setVisibility(imageDataImageChildDataNotEmptyViewVISIBLEViewGONE);
            this.tvSort.setVisibility(imageDataImageChildDataNotEmptyViewVISIBLEViewGONE);
        }
        // Rebinds the list whenever the adapter, the list LiveData, the model or everything
        // changes. The list value passed may be null when the LiveData or the model is null.
        if ((dirtyFlags & 0x3c0L) != 0) {

            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvImage, imageDataAdapter, imageDataImageChildDataGetValue, false, false, false, false, 0, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, aString);
        }
        // The included bindings run their own pending passes after this one, so the toolbar binds
        // with the data it received from setToolData above.
        executeBindingsOn(include);
        executeBindingsOn(imageComplete);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): imageData.barBinging
        flag 1 (0x2L): imageData.allSize
        flag 2 (0x4L): include
        flag 3 (0x8L): imageComplete
        flag 4 (0x10L): imageData.loadComplete
        flag 5 (0x20L): imageData.barBinging.getValue()
        flag 6 (0x40L): imageData.imageChildData
        flag 7 (0x80L): imageDataAdapter
        flag 8 (0x100L): imageData
        flag 9 (0x200L): null
        flag 10 (0x400L): imageData.imageChildData.getValue().size() == 0 ? imageData.loadComplete.getValue() : false
        flag 11 (0x800L): imageData.imageChildData.getValue().size() == 0 ? imageData.loadComplete.getValue() : false
        flag 12 (0x1000L): imageData.imageChildData.getValue().size() != 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): imageData.imageChildData.getValue().size() != 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (imageData.imageChildData.getValue().size() == 0 ? imageData.loadComplete.getValue() : false) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (imageData.imageChildData.getValue().size() == 0 ? imageData.loadComplete.getValue() : false) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
