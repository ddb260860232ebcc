/*
 * Binds the image slimming main screen to its view model, list adapter and click proxy, and keeps
 * two included layouts (a title bar and a completion panel) in step with it. Setters, LiveData
 * changes and child-binding changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. A non-empty image list shows the RecyclerView; an empty list hides it and shows the
 * completion panel once loadComplete is true.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

public class ActivitySlimmingImageMainBindingImpl extends ActivitySlimmingImageMainBinding {

    /**
     * Describes the included layouts: slot 0, the root, holds both includes, which mapBindings
     * places at binding indexes 2 and 3, matching the casts in the private constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, one per entry of the bindings array: root layout, RecyclerView, title
        // include and completion include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"public_include_binding_title", "include_cleanable_complete"},
            new int[] {2, 3},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title,
                cn.i4.mobile.slimming.R.layout.include_cleanable_complete});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySlimmingImageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingImageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            );
        // Both included bindings are attached as children of this one, so later invalidation,
        // lifecycle and pending-binding calls can reach them.
        setContainedBinding(this.imageComplete);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvImage.setTag(null);
        setContainedBinding(this.slimmingImageIncludeTitle);
        // Stores this binding in the root's tag so a later bind call on the same view can find it.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: 0x80 alone passes every input
                // mask tested in executeBindings (0x90, 0xea, 0xca, 0xc8, 0xe8 and 0x80), so no
                // other bit is needed for a full rebind.
                mDirtyFlags = 0x80L;
        }
        slimmingImageIncludeTitle.invalidateAll();
        imageComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; the included bindings are
        // asked only when this one has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingImageIncludeTitle.hasPendingBindings()) {
            return true;
        }
        if (imageComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingImageMainActivity.SlimmingMainProxyClick) variable);
        }
        else if (BR.imageDataAdapter == variableId) {
            setImageDataAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.imageData == variableId) {
            setImageData((cn.i4.mobile.slimming.vm.ImageMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingImageMainActivity.SlimmingMainProxyClick ProxyClick) {
        // Each setter stores the value, sets its dirty bit (0x10 here, 0x20 for the adapter, 0x40
        // for the view model), announces the property and schedules a rebind. Storing the same
        // value again still marks it dirty.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setImageDataAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ImageDataAdapter) {
        this.mImageDataAdapter = ImageDataAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.imageDataAdapter);
        super.requestRebind();
    }
    @Override
    public void setImageData(@Nullable cn.i4.mobile.slimming.vm.ImageMainViewModel ImageData) {
        this.mImageData = ImageData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.imageData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        slimmingImageIncludeTitle.setLifecycleOwner(lifecycleOwner);
        imageComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to a dirty bit by position: 0 is the completion include (0x1), 1 is
        // loadComplete (0x2), 2 is the title include (0x4) and 3 is the image list LiveData (0x8).
        // Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeImageComplete((cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding) object, fieldId);
            case 1 :
                return onChangeImageDataLoadComplete((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSlimmingImageIncludeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeImageDataImageChildData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadChild>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageComplete(cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBinding ImageComplete, int fieldId) {
        // This handler and the three below it follow the same rule: only a whole-object change
        // (BR._all) sets the bit, and a change reported for a single property id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDataLoadComplete(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> ImageDataLoadComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingImageIncludeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingImageIncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDataImageChildData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadChild>> ImageDataImageChildData, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter that runs while the views
        // are being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageDataImageChildListSize = 0;
        int rvImageVisibleVisibleGone = 0;
        boolean imageDataLoadCompleteGetValue = false;
        int imageCompleteRootVisibleVisibleGone = 0;
        boolean imageDataImageChildListEmpty = false;
        boolean imageDataImageChildListNotEmpty = false;
        cn.i4.mobile.slimming.ui.activity.SlimmingImageMainActivity.SlimmingMainProxyClick proxyClick = mProxyClick;
        androidx.recyclerview.widget.ListAdapter imageDataAdapter = mImageDataAdapter;
        cn.i4.mobile.slimming.vm.ImageMainViewModel imageData = mImageData;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadChild> imageDataImageChildListGetValue = null;
        android.view.View.OnClickListener proxyClickBackJavaLangObjectNullProxyClickGetBack = null;
        android.view.View.OnClickListener proxyClickGotoRecycleJavaLangObjectNullProxyClickGetGotoRecycle = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadChild>> imageDataImageChildData = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> imageDataLoadComplete = null;
        java.lang.Boolean imageDataLoadCompleteGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGetValue = false;

        // 0x90 is the proxy bit or full invalidation. With a null proxy both listeners stay null,
        // and the title bar gets null click handlers.
        if ((dirtyFlags & 0x90L) != 0) {


            // read proxyClick != null
            boolean proxyClickJavaLangObjectNull = false;

            proxyClickJavaLangObjectNull = (proxyClick) != (null);
            if (proxyClickJavaLangObjectNull) {
                // read proxyClick.back
                proxyClickBackJavaLangObjectNullProxyClickGetBack = proxyClick.getBack();
                // read proxyClick.gotoRecycle
                proxyClickGotoRecycleJavaLangObjectNullProxyClickGetGotoRecycle = proxyClick.getGotoRecycle();
            }
        }
        // 0xea covers the view model, adapter, list LiveData, loadComplete and full invalidation.
        // The list is read here because both the visibility choices and bindList need it.
        if ((dirtyFlags & 0xeaL) != 0) {

                    if (imageData != null) {
                        // read imageData.imageChildData
                        imageDataImageChildData = imageData.getImageChildData();
                    }
                    // Re-registers local field 3 on whatever LiveData the view model now holds, or
                    // on null when there is no view model, so list changes come back as bit 0x8.
                    updateLiveDataRegistration(3, imageDataImageChildData);


                    if (imageDataImageChildData != null) {
                        // read imageData.imageChildData.getValue()
                        imageDataImageChildListGetValue = imageDataImageChildData.getValue();
                    }

            if ((dirtyFlags & 0xcaL) != 0) {

                    // A null view model, LiveData or list leaves size at 0, so each of those cases
                    // counts as an empty list.
                    if (imageDataImageChildListGetValue != null) {
                        // read imageData.imageChildData.getValue().size()
                        imageDataImageChildListSize = imageDataImageChildListGetValue.size();
                    }


                    // read imageData.imageChildData.getValue().size() == 0
                    imageDataImageChildListEmpty = (imageDataImageChildListSize) == (0);
                // Derived bits record the branch taken: 0x200 for an empty list and 0x100
                // otherwise. Only 0x200 leads to reading loadComplete below.
                if((dirtyFlags & 0xcaL) != 0) {
                    if(imageDataImageChildListEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0xc8 leaves out the loadComplete bit 0x2, so a change to loadComplete alone does
                // not touch RecyclerView visibility. Example: three images give size 3, notEmpty
                // true and View.VISIBLE; an empty or missing list gives View.GONE.
                if((dirtyFlags & 0xc8L) != 0) {

                        // read imageData.imageChildData.getValue().size() != 0
                        imageDataImageChildListNotEmpty = (imageDataImageChildListSize) != (0);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(imageDataImageChildListNotEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                            // read imageData.imageChildData.getValue().size() != 0 ? View.VISIBLE : View.GONE
                            rvImageVisibleVisibleGone = ((imageDataImageChildListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {

                    // loadComplete is read, and its LiveData registered as local field 1, only on
                    // the empty-list branch.
                    if (imageData != null) {
                        // read imageData.loadComplete
                        imageDataLoadComplete = imageData.getLoadComplete();
                    }
                    updateLiveDataRegistration(1, imageDataLoadComplete);


                    if (imageDataLoadComplete != null) {
                        // read imageData.loadComplete.getValue()
                        imageDataLoadCompleteGetValue1 = imageDataLoadComplete.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // keeps the completion panel hidden.
                    androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(imageDataLoadCompleteGetValue1);
        }

        // The panel shows only when the list is empty and loadComplete is true. Example: an empty
        // list with loadComplete true gives VISIBLE; a list of five images gives false without
        // reading loadComplete, so the panel is GONE.
        if ((dirtyFlags & 0xcaL) != 0) {

                // read imageDataImageChildList.empty ? imageDataLoadComplete.getValue() : false
                imageDataLoadCompleteGetValue = ((imageDataImageChildListEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxImageDataLoadCompleteGetValue) : (false));
            if((dirtyFlags & 0xcaL) != 0) {
                if(imageDataLoadCompleteGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                imageCompleteRootVisibleVisibleGone = ((imageDataLoadCompleteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcaL) != 0) {

            this.imageComplete.getRoot().setVisibility(imageCompleteRootVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The decoration and the title bar strings depend on no variable, so they are applied
            // only when full invalidation (0x80) is set.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.rvImage, 0);
            this.slimmingImageIncludeTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_image_clear));
            this.slimmingImageIncludeTitle.setEndText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_recycle_bin));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.rvImage.setVisibility(rvImageVisibleVisibleGone);
        }
        // 0xe8 includes the adapter bit but not loadComplete, so swapping the adapter or the list
        // re-runs bindList, which receives the list even when it is null.
        if ((dirtyFlags & 0xe8L) != 0) {

            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvImage, imageDataAdapter, imageDataImageChildListGetValue, false, false, true, false, 0, false);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.slimmingImageIncludeTitle.setBackClick(proxyClickBackJavaLangObjectNullProxyClickGetBack);
            this.slimmingImageIncludeTitle.setEndClick(proxyClickGotoRecycleJavaLangObjectNullProxyClickGetGotoRecycle);
        }
        // The included bindings run their own pending work after this binding has set their
        // titles, click handlers and root visibility.
        executeBindingsOn(slimmingImageIncludeTitle);
        executeBindingsOn(imageComplete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
