/*
 * Binds a preview screen's views to a PreviewViewModel, a ListAdapter and a click proxy. It keeps
 * a bit set of dirty flags that records which parts must be recomputed. Setters and observer
 * callbacks only raise flags and request a rebind. executeBindings later snapshots and clears the
 * flags under the object lock, recomputes each value group whose mask is hit, and pushes the
 * results to the views. The model's two ObservableInt fields and two UnPeekLiveData fields are
 * observed under local ids 0 to 3, and clicks come back through _internalCallbackOnClick to the
 * proxy.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;

/**
 * Implements OnClickListener.Listener so the two listener objects built in the constructor can
 * report the clicked source id back to this binding.
 */
public class ActivitySlimmingPreviewImageBindingImpl extends ActivitySlimmingPreviewImageBinding implements cn.i4.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included-layout or id-only view tables
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the position text view (slot 4) have no public field in the
     * superclass, so this class keeps them itself.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Listeners for source id 1 (back button) and source id 2 (trash icon); they are created once
     * and attached only in the initial-bindings block.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Collects the seven views of the layout into an array indexed 0 to 6 and hands it to the
     * private constructor.
     */
    public ActivitySlimmingPreviewImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingPreviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observed local fields, matching ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags left on the views from mapping are cleared; setRootTag then links the root view to
        // this binding.
        this.btnBack.setTag(null);
        this.clToolbar.setTag(null);
        this.ivMessage.setTag(null);
        this.ivTrash.setTag(null);
        this.lvSlimming.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.i4.slimming.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cn.i4.slimming.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with only the initial-bindings flag set, which is enough to run
        // every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped; 0x80 alone still hits every
        // mask in executeBindings, so everything is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still pending; the read is locked because setters and
        // observers change the flags from other calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for an unknown id without
     * changing state; a value of the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.previewData == variableId) {
            setPreviewData((cn.i4.slimming.vm.PreviewViewModel) variable);
        }
        else if (BR.previewAdapter == variableId) {
            setPreviewAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 is in every recompute mask, so a new model refreshes all derived values and
     * re-registers observers on its fields in the next pass.
     */
    public void setPreviewData(@Nullable cn.i4.slimming.vm.PreviewViewModel PreviewData) {
        this.mPreviewData = PreviewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.previewData);
        super.requestRebind();
    }
    /**
     * Flag 0x20 is only in mask 0xb5, so a new adapter re-runs the list binding but not the text
     * or visibility updates.
     */
    public void setPreviewAdapter(@Nullable androidx.recyclerview.widget.ListAdapter PreviewAdapter) {
        this.mPreviewAdapter = PreviewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.previewAdapter);
        super.requestRebind();
    }
    /**
     * Flag 0x40 is in no executeBindings mask: the proxy is only read at click time, so changing
     * it updates no view.
     */
    public void setClick(@Nullable cn.i4.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
     * executeBindings; returning true tells the base class this binding needs a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewDataLoadIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePreviewDataDeleteSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePreviewDataImagePreviewData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadBind>>) object, fieldId);
            case 3 :
                return onChangePreviewDataNotifyCurrentListChanged((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. ObservableInt.set notifies with BR._all, so
     * changing loadIndex raises flag 0x1 and any other property id is ignored.
     */
    private boolean onChangePreviewDataLoadIndex(androidx.databinding.ObservableInt PreviewDataLoadIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as loadIndex; flag 0x2 drives the message count text and its visibility.
     */
    private boolean onChangePreviewDataDeleteSize(androidx.databinding.ObservableInt PreviewDataDeleteSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData value changes arrive as BR._all; flag 0x4 rebinds the list and the position text.
     */
    private boolean onChangePreviewDataImagePreviewData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadBind>> PreviewDataImagePreviewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 only drives the notifyListChanged call.
     */
    private boolean onChangePreviewDataNotifyCurrentListChanged(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Boolean> PreviewDataNotifyCurrentListChanged, int fieldId) {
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
        // Snapshot and clear in one locked step, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt PreviewDataLoadIndex = null;
        cn.i4.slimming.vm.PreviewViewModel previewData = mPreviewData;
        androidx.databinding.ObservableInt PreviewDataDeleteSize = null;
        androidx.recyclerview.widget.ListAdapter previewAdapter = mPreviewAdapter;
        java.lang.String imagePreviewDataLoadIndexPlusViewsMboundView4AndroidXResourcesGetStringRImageStringPreviewSlash = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageLoadBind>> PreviewDataImagePreviewData = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Boolean> previewDataNotifyCurrentListChanged = null;
        java.lang.String imagePreviewDataDeleteSizeToString = null;
        java.util.List imagePreviewDataImagePreviewDataGetValue = null;
        java.lang.Boolean previewDataNotifyCurrentListChangedGetValue = null;
        int imagePreviewDataDeleteSize = 0;
        java.lang.Integer imagePreviewDataLoadIndexPlus = null;
        cn.i4.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy click = mClick;
        boolean imagePreviewDataDeleteSizeGreaterZero = false;
        int imagePreviewDataDeleteSizeGreaterZeroViewVISIBLEViewGONE = 0;
        int imagePreviewDataLoadIndex = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPreviewDataNotifyCurrentListChangedGetValue = false;
        int imagePreviewDataImagePreviewDataGetValueSize = 0;
        java.lang.String imagePreviewDataPositionText = null;

        // Mask 0xb5 covers the initial bind, adapter, model, list and loadIndex; loadIndex and the
        // list are read here so the position text block (0x95) can reuse them.
        if ((dirtyFlags & 0xb5L) != 0) {



                // With a null model both stay null, which leaves loadIndex at 0 and the list null.
                if (previewData != null) {
                    // read PreviewData.loadIndex
                    PreviewDataLoadIndex = previewData.loadIndex;
                    // read PreviewData.imagePreviewData
                    PreviewDataImagePreviewData = previewData.imagePreviewData;
                }
                // Registering on every pass moves the observers to the current model's fields;
                // passing null drops the observer for that id.
                updateRegistration(0, PreviewDataLoadIndex);
                updateLiveDataRegistration(2, PreviewDataImagePreviewData);


                if (PreviewDataLoadIndex != null) {
                    // read PreviewData.loadIndex.get()
                    imagePreviewDataLoadIndex = PreviewDataLoadIndex.get();
                }
                if (PreviewDataImagePreviewData != null) {
                    // read PreviewData.imagePreviewData.getValue()
                    imagePreviewDataImagePreviewDataGetValue = PreviewDataImagePreviewData.getValue();
                }
        }

        // Mask 0x92 is the initial bind, model or deleteSize. For example, deleteSize 3 gives the
        // text "3" and VISIBLE, while 0, a negative value or a null model gives GONE.
        if ((dirtyFlags & 0x92L) != 0) {



                if (previewData != null) {
                    // read PreviewData.deleteSize
                    PreviewDataDeleteSize = previewData.deleteSize;
                }
                updateRegistration(1, PreviewDataDeleteSize);


                if (PreviewDataDeleteSize != null) {
                    // read PreviewData.deleteSize.get()
                    imagePreviewDataDeleteSize = PreviewDataDeleteSize.get();
                }


                // read PreviewData.deleteSize.get() > 0
                imagePreviewDataDeleteSizeGreaterZero = (imagePreviewDataDeleteSize) > (0);
            if((dirtyFlags & 0x92L) != 0) {
                if(imagePreviewDataDeleteSizeGreaterZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read String.valueOf(PreviewData.deleteSize.get())
                imagePreviewDataDeleteSizeToString = java.lang.String.valueOf(imagePreviewDataDeleteSize);
                // read PreviewData.deleteSize.get() > 0 ? View.VISIBLE : View.GONE
                imagePreviewDataDeleteSizeGreaterZeroViewVISIBLEViewGONE = ((imagePreviewDataDeleteSizeGreaterZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x95 is the initial bind, model, list or loadIndex. The text is loadIndex + 1, then
        // the slash string resource, then the list size. With loadIndex 2 and 10 items that is
        // "3", the slash, "10"; a null list counts as 0, so a null model yields "1", the slash,
        // "0".
        if ((dirtyFlags & 0x95L) != 0) {



                // read PreviewData.loadIndex.get() + 1
                imagePreviewDataLoadIndexPlus = (imagePreviewDataLoadIndex) + (1);


                if (imagePreviewDataImagePreviewDataGetValue != null) {
                    // read PreviewData.imagePreviewData.getValue().size()
                    imagePreviewDataImagePreviewDataGetValueSize = imagePreviewDataImagePreviewDataGetValue.size();
                }


                // read PreviewData.loadIndex.get() + 1 + R.string.slimming_image_preview_slash
                imagePreviewDataLoadIndexPlusViewsMboundView4AndroidXResourcesGetStringRImageStringPreviewSlash = (imagePreviewDataLoadIndexPlus) + (mboundView4.getResources().getString(R.string.slimming_image_preview_slash));

                // read ... + PreviewData.imagePreviewData.getValue().size()
                imagePreviewDataPositionText = (imagePreviewDataLoadIndexPlusViewsMboundView4AndroidXResourcesGetStringRImageStringPreviewSlash) + (imagePreviewDataImagePreviewDataGetValueSize);
        }

        // Mask 0x98 is the initial bind, model or notifyCurrentListChanged; safeUnbox turns a
        // missing or null value into false.
        if ((dirtyFlags & 0x98L) != 0) {



                if (previewData != null) {
                    // read PreviewData.notifyCurrentListChanged
                    previewDataNotifyCurrentListChanged = previewData.getNotifyCurrentListChanged();
                }
                updateLiveDataRegistration(3, previewDataNotifyCurrentListChanged);




                if (previewDataNotifyCurrentListChanged != null) {
                    // read PreviewData.notifyCurrentListChanged.getValue()
                    previewDataNotifyCurrentListChangedGetValue = previewDataNotifyCurrentListChanged.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(PreviewData.notifyCurrentListChanged.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPreviewDataNotifyCurrentListChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(previewDataNotifyCurrentListChangedGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // This block depends on no variable, so it runs only when flag 0x80 is set: on the
            // first pass and after invalidateAll.
            java.lang.Integer ivMessageBackgroundColor = -169859;
            java.lang.Integer noColor = null;
            java.lang.Float noSize = null;
            android.graphics.drawable.Drawable noDrawable = null;

            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.btnBack, mCallback4);

            cn.i4.basics.ui.binding.DrawablesBindingAdapter.setViewBackground(this.ivMessage, 0, ivMessageBackgroundColor, 0, 0.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor,
                    noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize,
                    noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor,
                    noColor, noColor, 0, 0, noSize, noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noSize,
                    noSize, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noDrawable, noDrawable, noDrawable,
                    noDrawable, noDrawable, noDrawable, noDrawable);
            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.ivTrash, mCallback5);

            // Applies the status bar height as top padding only on this initial pass; later passes
            // do not re-read it.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clToolbar, cn.i4.basics.utils.system.BarUtils.getStatusBarHeight());
            cn.i4.slimming.ui.binding.SlimmingImageDataBindingAdapter.attachToRecyclerView(this.lvSlimming, true);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // ivMessage is a text view here, showing the delete count and hidden when the count is
            // not positive.
            this.ivMessage.setVisibility(imagePreviewDataDeleteSizeGreaterZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivMessage, imagePreviewDataDeleteSizeToString);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Called on every change of the LiveData, including a change back to false or to null.
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.notifyListChanged(this.lvSlimming, androidxDatabindingViewDataBindingSafeUnboxPreviewDataNotifyCurrentListChangedGetValue);
        }
        if ((dirtyFlags & 0xb5L) != 0) {

            // Passes the adapter, the current list (null if absent) and loadIndex; because 0xb5
            // includes flag 0x1, a loadIndex change alone re-runs this call.
            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.lvSlimming, previewAdapter, imagePreviewDataImagePreviewDataGetValue, false, false, false, true, imagePreviewDataLoadIndex, false);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, imagePreviewDataPositionText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy click = mClick;



        // Source ids match those given to the listeners in the constructor. The proxy is read once
        // into a local, a null proxy makes the click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.finishView();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gotoImageRecycle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewData.loadIndex
        flag 1 (0x2L): previewData.deleteSize
        flag 2 (0x4L): previewData.imagePreviewData
        flag 3 (0x8L): previewData.notifyCurrentListChanged
        flag 4 (0x10L): previewData
        flag 5 (0x20L): previewAdapter
        flag 6 (0x40L): click
        flag 7 (0x80L): initial bindings
        flag 8 (0x100L): PreviewData.deleteSize.get() <= 0
        flag 9 (0x200L): PreviewData.deleteSize.get() > 0
    flag mapping end*/
}
