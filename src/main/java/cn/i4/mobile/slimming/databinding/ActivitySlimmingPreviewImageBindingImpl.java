/*
 * Binds the preview-image layout to a PreviewViewModel, a ListAdapter and a click proxy. Setters
 * and observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and updates only the view groups whose bits are
 * set. Bit 0x1 is loadIndex, 0x2 deleteSize, 0x4 imagePreviewData, 0x8 notifyCurrentListChanged,
 * 0x10 the view model itself, 0x20 the adapter, 0x40 the click proxy and 0x80 a full refresh. The
 * back and trash buttons share one listener type, and its numeric id routes each click back into
 * _internalCallbackOnClick.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

/**
 * Implements OnClickListener.Listener so that both click callbacks built in the constructor report
 * here with their source id.
 */
public class ActivitySlimmingPreviewImageBindingImpl extends ActivitySlimmingPreviewImageBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are bound
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySlimmingPreviewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array by binding index, and the private constructor reads all
        // slots from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingPreviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, local ids 0 to 3, which onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The binding tags have done their job of locating views in mapBindings, so each is reset
        // to null.
        this.btnBack.setTag(null);
        this.clToolbar.setTag(null);
        this.ivMessage.setTag(null);
        this.ivTrash.setTag(null);
        this.lvSlimming.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 2);
        // Forces the first pass to run every group, including the one-time 0x80 setup of listeners
        // and static styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because every group mask in executeBindings
                // contains 0x80. It also replaces the all-ones initial value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id, and an id this layout does not declare returns false. A
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.previewData == variableId) {
            setPreviewData((cn.i4.mobile.slimming.vm.PreviewViewModel) variable);
        }
        else if (BR.previewAdapter == variableId) {
            setPreviewAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreviewData(@Nullable cn.i4.mobile.slimming.vm.PreviewViewModel PreviewData) {
        // Only marks bit 0x10. The new model's fields are read, and their observers moved, on the
        // next executeBindings rather than here.
        this.mPreviewData = PreviewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.previewData);
        super.requestRebind();
    }
    public void setPreviewAdapter(@Nullable androidx.recyclerview.widget.ListAdapter PreviewAdapter) {
        // Bit 0x20 appears only in mask 0xb5, so a new adapter re-runs bindList but leaves the
        // page text and delete badge alone.
        super.mPreviewAdapter = PreviewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.previewAdapter);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy Click) {
        // Bit 0x40 is in no rendering mask (0xbf excludes it), so setting the proxy changes no
        // view. The click handlers read mClick at click time.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewDataLoadIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePreviewDataDeleteSize((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePreviewDataImagePreviewData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>>) object, fieldId);
            case 3 :
                return onChangePreviewDataNotifyCurrentListChanged((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewDataLoadIndex(androidx.databinding.ObservableInt PreviewDataLoadIndex, int fieldId) {
        // Only a whole-object BR._all notice marks loadIndex dirty (0x1). Any specific property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataDeleteSize(androidx.databinding.ObservableInt PreviewDataDeleteSize, int fieldId) {
        // deleteSize maps to bit 0x2, which lies only in mask 0x92, so it refreshes only the
        // badge.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataImagePreviewData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>> PreviewDataImagePreviewData, int fieldId) {
        // The list LiveData maps to 0x4, which feeds both the list group (0xb5) and the page text
        // (0x95).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewDataNotifyCurrentListChanged(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> PreviewDataNotifyCurrentListChanged, int fieldId) {
        // Maps to 0x8, which triggers only notifyListChanged (mask 0x98).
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt previewDataDeleteSize = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind> previewDataImagePreviewDataGetValue = null;
        androidx.databinding.ObservableInt previewDataLoadIndex = null;
        int previewDataLoadIndex0 = 0;
        int previewDataLoadIndexGet1 = 0;
        java.lang.String pageIndexPrefix = null;
        // Variables are read once into locals so the whole pass works from one consistent set.
        androidx.recyclerview.widget.ListAdapter previewAdapter = mPreviewAdapter;
        int integerValueOfImageLoadBindImageCount = 0;
        java.lang.String pageIndex = null;
        cn.i4.mobile.slimming.vm.PreviewViewModel previewData = mPreviewData;
        java.lang.String previewDataDeleteSizeInt = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>> previewDataImagePreviewData = null;
        int previewDataDeleteSize0 = 0;
        boolean previewDataDeleteSizeGet0 = false;
        int previewDataDeleteSizeGet0Boolean = 0;
        cn.i4.mobile.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxPreviewDataNotifyCurrentListChangedGetValue = false;
        java.lang.Boolean previewDataNotifyCurrentListChangedGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> previewDataNotifyCurrentListChanged = null;

        // 0xbf is every bit except 0x40, because no view value depends on the click proxy.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xb5 is 0x80, 0x20, 0x10, 0x4 and 0x1 together, so the list and loadIndex are
            // re-read when either changes, when the model or adapter changes, or on a full
            // refresh.
            if ((dirtyFlags & 0xb5L) != 0) {

                    if (previewData != null) {
                        // read previewData.loadIndex
                        previewDataLoadIndex = previewData.loadIndex;
                        // read previewData.imagePreviewData
                        previewDataImagePreviewData = previewData.imagePreviewData;
                    }
                    // Points observers for local ids 0 and 2 at the current model's fields, and a
                    // null field drops that observer.
                    updateRegistration(0, previewDataLoadIndex);
                    updateLiveDataRegistration(2, previewDataImagePreviewData);


                    // With no model, loadIndex stays 0 and the list stays null.
                    if (previewDataLoadIndex != null) {
                        // read previewData.loadIndex.get()
                        previewDataLoadIndex0 = previewDataLoadIndex.get();
                    }
                    if (previewDataImagePreviewData != null) {
                        // read previewData.imagePreviewData.getValue()
                        previewDataImagePreviewDataGetValue = previewDataImagePreviewData.getValue();
                    }


                // 0x95 is 0xb5 without the adapter bit. Example: loadIndex 2 with a 10-item list
                // gives 3, then the slash string, then 10.
                if ((dirtyFlags & 0x95L) != 0) {

                        // read previewData.loadIndex.get() + 1
                        previewDataLoadIndexGet1 = (previewDataLoadIndex0) + (1);
                        // A null list leaves the count at 0 instead of throwing.
                        if (previewDataImagePreviewDataGetValue != null) {
                            // read previewData.imagePreviewData.getValue().size()
                            integerValueOfImageLoadBindImageCount = previewDataImagePreviewDataGetValue.size();
                        }


                        // read ((previewData.loadIndex.get() + 1) + mboundView4.getResources().getString(R.string.slimming_image_preview_slash))
                        pageIndexPrefix = ((previewDataLoadIndexGet1) + (mboundView4.getResources().getString(R.string.slimming_image_preview_slash)));

                    // read (((previewData.loadIndex.get() + 1) + mboundView4.getResources().getString(R.string.slimming_image_preview_slash)) + previewData.imagePreviewData.getValue().size())
                    pageIndex = (pageIndexPrefix) + ((integerValueOfImageLoadBindImageCount));
                }
            }


            // 0x92 is 0x80, 0x10 and 0x2 together. Example: deleteSize 5 makes the badge VISIBLE
            // with text 5, and 0 makes it GONE with text 0.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (previewData != null) {
                        // read previewData.deleteSize
                        previewDataDeleteSize = previewData.deleteSize;
                    }
                    updateRegistration(1, previewDataDeleteSize);


                    // With no model or field, deleteSize stays 0, which hides the badge.
                    if (previewDataDeleteSize != null) {
                        // read previewData.deleteSize.get()
                        previewDataDeleteSize0 = previewDataDeleteSize.get();
                    }


                    // read (previewData.deleteSize.get()) > (0)
                    previewDataDeleteSizeGet0 = (previewDataDeleteSize0) > (0);
                if((dirtyFlags & 0x92L) != 0) {
                    if(previewDataDeleteSizeGet0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (previewData.deleteSize.get()) > (0) ? View.VISIBLE : View.GONE
                    previewDataDeleteSizeGet0Boolean = previewDataDeleteSizeGet0 ? android.view.View.VISIBLE : android.view.View.GONE;


                    // read String.valueOf(previewData.deleteSize.get())
                    previewDataDeleteSizeInt = java.lang.String.valueOf(previewDataDeleteSize0);
            }


            // 0x98 is 0x80, 0x10 and 0x8 together. safeUnbox turns a null value, or a missing
            // model, into false.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (previewData != null) {
                        // read previewData.notifyCurrentListChanged
                        previewDataNotifyCurrentListChanged = previewData.getNotifyCurrentListChanged();
                    }
                    // Local id 3 follows whichever LiveData the current model returns, or none.
                    updateLiveDataRegistration(3, previewDataNotifyCurrentListChanged);


                    if (previewDataNotifyCurrentListChanged != null) {
                        // read previewData.notifyCurrentListChanged.getValue()
                        previewDataNotifyCurrentListChangedGetValue = previewDataNotifyCurrentListChanged.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(previewData.notifyCurrentListChanged.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPreviewDataNotifyCurrentListChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(previewDataNotifyCurrentListChangedGetValue);
            }
        }

        // Runs only on a full refresh, so listeners, padding, badge background and RecyclerView
        // attachment are set once rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnBack.setOnClickListener(mCallback1);
            // Top padding is the status bar height read at bind time, so the toolbar clears the
            // status bar.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clToolbar, cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils.getStatusBarHeight());
            java.lang.Integer backgroundColor = -169859;
            java.lang.Integer nullInteger = null;
            java.lang.Float nullFloat = null;
            android.graphics.drawable.Drawable nullDrawable = null;
            // Nearly every argument is 0 or null, and the only non-zero values passed are
            // backgroundColor and a single 2.0f.
            me.hgj.jetpackmvvm.util.Drawables.setViewBackground(this.ivMessage, 0, backgroundColor, 0, 0.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger,
                    0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger,
                    0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, nullDrawable, nullDrawable, nullDrawable, nullDrawable,
                    nullDrawable, nullDrawable, nullDrawable);
            this.ivTrash.setOnClickListener(mCallback2);
            cn.i4.mobile.slimming.ui.binding.SlimmingImageDataBindingAdapter.attachToRecyclerView(this.lvSlimming, true);
        }
        // Visibility and text change together, so even a hidden badge carries the current count.
        if ((dirtyFlags & 0x92L) != 0) {

            this.ivMessage.setVisibility(previewDataDeleteSizeGet0Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivMessage, previewDataDeleteSizeInt);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Runs on every flag or model change, including when the unboxed value is false.
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.notifyListChanged(this.lvSlimming, androidxDatabindingViewDataBindingSafeUnboxPreviewDataNotifyCurrentListChangedGetValue);
        }
        if ((dirtyFlags & 0xb5L) != 0) {

            // bindList gets the current adapter, list and loadIndex, while its boolean arguments
            // are fixed for this layout.
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.lvSlimming, previewAdapter, previewDataImagePreviewDataGetValue, false, false, false, true, previewDataLoadIndex0, false);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            // With no model the text still becomes 1, then the slash string, then 0, because
            // loadIndex defaults to 0 and the count to 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pageIndex);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each listener in the constructor: 1 for the back button, 2
        // for the trash button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.i4.mobile.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // mClick is read once into a local so the check and the call use the same value,
                // and a null proxy turns the click into a no-op.
                if (clickJavaLangObjectNull) {


                    click.finishView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.i4.mobile.slimming.ui.activity.SlimmingPreviewImageActivity.SlimmingPreViewProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // Same pattern for the trash button, which does nothing while no proxy is set.
                if (clickJavaLangObjectNull) {


                    click.gotoImageRecycle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
