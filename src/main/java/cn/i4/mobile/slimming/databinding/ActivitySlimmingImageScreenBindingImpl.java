/*
 * Connects the image-screen activity layout to a click proxy, a list adapter and an image-screen
 * view model. It keeps an 11-bit dirty mask that records which inputs changed, so each binding
 * pass replays only the view updates those inputs affect. Setters and LiveData change callbacks
 * set bits under a lock and request a rebind. executeBindings then snapshots and clears the mask,
 * reads the LiveData values, re-registers their observers, and pushes results into the two
 * included bindings, the size text and the RecyclerView. The included bindings are invalidated,
 * given the lifecycle owner and executed together with this one, so they stay in step.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class ActivitySlimmingImageScreenBindingImpl extends ActivitySlimmingImageScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the 8 binding slots. The root, slot 0, hosts two includes, whose
        // bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "include_slimming_clear"},
            new int[] {3, 4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title,
                R.layout.include_slimming_clear});
        // Views that have ids but no expressions get slots 5 to 7, so they can still be handed to
        // the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slimming_screen_sl, 5);
        sViewsWithIds.put(R.id.slimming_screen_clear_title, 6);
        sViewsWithIds.put(R.id.slimming_screen_clear_v, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySlimmingImageScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 8-element array. It uses the slots
        // declared above, plus slots 1 and 2 for the tagged views that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingImageScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: observed ids 0 to 4 are includeClear, allSelectLength,
        // slimmingVideoTitle, the screenData list and allSelectSize, which is the numbering
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[5]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[3]
            );
        setContainedBinding(this.includeClear);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only needed so mapBindings could locate the views. Clearing them leaves
        // the views' tags unset.
        this.mboundView0.setTag(null);
        this.slimmingScreenClearSize.setTag(null);
        this.slimmingScreenRv.setTag(null);
        setContainedBinding(this.slimmingVideoTitle);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x100, so the first executeBindings writes
        // every expression, including the constant title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings contains bit 0x100 (for example 0x188, 0x1c8, 0x120).
                mDirtyFlags = 0x100L;
        }
        // Each included binding keeps its own dirty flags, so it has to be invalidated on its own.
        slimmingVideoTitle.invalidateAll();
        includeClear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one expression is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingVideoTitle.hasPendingBindings()) {
            return true;
        }
        if (includeClear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller that sets variables by
        // id can detect a mismatch.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity.SlimmingScreenProxyClick) variable);
        }
        else if (BR.screenAdapter == variableId) {
            setScreenAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.screenData == variableId) {
            setScreenData((cn.i4.mobile.slimming.vm.ImageScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity.SlimmingScreenProxyClick ProxyClick) {
        // All three setters follow the same order: store the value, set their own bit under the
        // lock (0x20, 0x40 or 0x80), notify this binding's observers, then schedule a rebind.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setScreenAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ScreenAdapter) {
        this.mScreenAdapter = ScreenAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.screenAdapter);
        super.requestRebind();
    }
    @Override
    public void setScreenData(@Nullable cn.i4.mobile.slimming.vm.ImageScreenViewModel ScreenData) {
        this.mScreenData = ScreenData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.screenData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included bindings' LiveData observation tied to the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        slimmingVideoTitle.setLifecycleOwner(lifecycleOwner);
        includeClear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldId is the index given to updateLiveDataRegistration (1, 3 or 4), or the slot
        // of an included binding (0 or 2). Each one maps to the dirty bit 1 shifted left by that
        // id.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeClear((cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding) object, fieldId);
            case 1 :
                return onChangeScreenDataAllSelectLength((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSlimmingVideoTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 3 :
                return onChangeScreenDataScreenData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>>) object, fieldId);
            case 4 :
                return onChangeScreenDataAllSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
        }
        // Field ids outside 0 to 4 report that nothing changed.
        return false;
    }
    private boolean onChangeIncludeClear(cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBinding IncludeClear, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty; narrower field ids are
        // ignored. The same rule applies to the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataAllSelectLength(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> ScreenDataAllSelectLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingVideoTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingVideoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataScreenData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>> ScreenDataScreenData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenDataAllSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> ScreenDataAllSelectSize, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity.SlimmingScreenProxyClick proxyClick = mProxyClick;
        androidx.recyclerview.widget.ListAdapter screenAdapter = mScreenAdapter;
        java.lang.Integer screenDataAllSelectLengthGetValue = null;
        cn.i4.mobile.slimming.vm.ImageScreenViewModel screenData = mScreenData;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind> screenDataScreenDataGetValue = null;
        java.lang.Long screenDataAllSelectSizeGetValue = null;
        android.view.View.OnClickListener proxyClickClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener proxyClickBackAndroidViewViewOnClickListener = null;
        int screenDataScreenDataSizeInt0InvisibleViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> screenDataAllSelectLength = null;
        java.lang.String screenDataAllSelectLength0ScreenDataScreenDataSizeAndroidStringPublicRightBrackets = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageLoadBind>> screenDataScreenData = null;
        int screenDataScreenDataSize = 0;
        java.lang.String java0String = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> screenDataAllSelectSize = null;

        // 0x120 covers the proxyClick bit (0x20) and invalidate-all (0x100). Both listeners are
        // read together, and both stay null when there is no proxy.
        if ((dirtyFlags & 0x120L) != 0) {
                if (proxyClick != null) {
                    // read proxyClick.back
                    proxyClickBackAndroidViewViewOnClickListener = proxyClick.getBack();
                    // read proxyClick.clear
                    proxyClickClearAndroidViewViewOnClickListener = proxyClick.getClear();
                }
        }
        // 0x1da combines the view model (0x80), its three LiveData (0x2, 0x8, 0x10), the adapter
        // (0x40) and invalidate-all. Any one of these requires reading the view model again.
        if ((dirtyFlags & 0x1daL) != 0) {
                // 0x18a covers the inputs of the size text: the selected count (0x2), the list
                // (0x8) and the view model (0x80).
                if ((dirtyFlags & 0x18aL) != 0) {

                        if (screenData != null) {
                            // read screenData.allSelectLength
                            screenDataAllSelectLength = screenData.getAllSelectLength();
                        }
                        // Moves the observer at field id 1 to whichever LiveData is current, or
                        // drops it when that LiveData is null. Changes then arrive through
                        // onChangeScreenDataAllSelectLength.
                        updateLiveDataRegistration(1, screenDataAllSelectLength);

                        if (screenDataAllSelectLength != null) {
                            // read screenData.allSelectLength.getValue()
                            screenDataAllSelectLengthGetValue = screenDataAllSelectLength.getValue();
                        }

                        // read public_left_brackets + screenData.allSelectLength.getValue() + public_backslash
                        screenDataAllSelectLength0ScreenDataScreenDataSizeAndroidStringPublicRightBrackets = (slimmingScreenClearSize.getResources().getString(R.string.public_left_brackets))
                            + (screenDataAllSelectLengthGetValue);
                        // The text is built as left bracket, selected count, backslash resource,
                        // list size, right bracket. For example, 3 selected out of 10 gives the
                        // bracket string, then "3", the backslash string, "10" and the closing
                        // bracket. A null count is concatenated as "null".
                        screenDataAllSelectLength0ScreenDataScreenDataSizeAndroidStringPublicRightBrackets = (screenDataAllSelectLength0ScreenDataScreenDataSizeAndroidStringPublicRightBrackets) + (slimmingScreenClearSize.getResources().getString(R.string.public_backslash));
                }
                // 0x1ca adds the adapter bit 0x40 to the list's triggers, because the list value
                // is also passed to bindList.
                if ((dirtyFlags & 0x1caL) != 0) {

                        if (screenData != null) {
                            // read screenData.screenData
                            screenDataScreenData = screenData.getScreenData();
                        }
                        updateLiveDataRegistration(3, screenDataScreenData);

                        if (screenDataScreenData != null) {
                            // read screenData.screenData.getValue()
                            screenDataScreenDataGetValue = screenDataScreenData.getValue();
                        }

                        // The list size is needed only for the text and the visibility, so a
                        // change to the adapter alone skips this block.
                        if ((dirtyFlags & 0x18aL) != 0) {

                                // A null list leaves the size at 0.
                                if (screenDataScreenDataGetValue != null) {
                                    // read screenData.screenData.getValue().size()
                                    screenDataScreenDataSize = screenDataScreenDataGetValue.size();
                                }
                            // 0x188 means visibility depends only on the list and the view model,
                            // not on the selected count.
                            if((dirtyFlags & 0x188L) != 0) {
                                if(screenDataScreenDataSize == 0) {
                                        // Bits 0x400 and 0x200 record which branch was taken;
                                        // nothing later in this method tests them.
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                                // read screenData.screenData.getValue().size() == 0 ? View.GONE : View.VISIBLE
                                screenDataScreenDataSizeInt0InvisibleViewGONE = ((screenDataScreenDataSize) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                            }
                                // read (length text + screenData.screenData.getValue().size()) + public_right_brackets
                                java0String = ((screenDataAllSelectLength0ScreenDataScreenDataSizeAndroidStringPublicRightBrackets) + (screenDataScreenDataSize)) + (slimmingScreenClearSize.getResources().getString(R.string.public_right_brackets));
                        }
                }
                // 0x190 covers the allSelectSize LiveData (0x10) and the view model (0x80).
                if ((dirtyFlags & 0x190L) != 0) {

                        if (screenData != null) {
                            // read screenData.allSelectSize
                            screenDataAllSelectSize = screenData.getAllSelectSize();
                        }
                        updateLiveDataRegistration(4, screenDataAllSelectSize);

                        if (screenDataAllSelectSize != null) {
                            // read screenData.allSelectSize.getValue()
                            screenDataAllSelectSizeGetValue = screenDataAllSelectSize.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Receives null when the view model, its LiveData or the LiveData's value is null.
            this.includeClear.setAllSelectSize(screenDataAllSelectSizeGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.includeClear.setOnClick(proxyClickClearAndroidViewViewOnClickListener);
            this.slimmingVideoTitle.setBackClick(proxyClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The visibility is applied to the include's root view, so the whole clear section is
            // shown or hidden at once.
            this.includeClear.getRoot().setVisibility(screenDataScreenDataSizeInt0InvisibleViewGONE);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingScreenClearSize, java0String);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // The adapter and the current list are passed together whenever either one, or the
            // view model, changes.
            cn.i4.mobile.slimming.ui.binding.VideoDataBindingAdapter.bindList(this.slimmingScreenRv, screenAdapter, screenDataScreenDataGetValue, false);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The title is a fixed resource, so it is written only on invalidate-all.
            this.slimmingVideoTitle.setTitleText(getRoot().getResources().getString(R.string.slimming_image_screen_title));
        }
        // The included bindings execute after this pass has pushed new values into them, so they
        // render those values in the same pass.
        executeBindingsOn(slimmingVideoTitle);
        executeBindingsOn(includeClear);
    }
    /**
     * Starting with every bit set makes any mask test pass until the constructor's invalidateAll
     * replaces the value with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeClear
        flag 1 (0x2L): screenData.allSelectLength
        flag 2 (0x4L): slimmingVideoTitle
        flag 3 (0x8L): screenData.screenData
        flag 4 (0x10L): screenData.allSelectSize
        flag 5 (0x20L): proxyClick
        flag 6 (0x40L): screenAdapter
        flag 7 (0x80L): screenData
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): screenData.screenData.getValue().size()==0?View.GONE:View.VISIBLE
        flag 10 (0x400L): screenData.screenData.getValue().size()==0?View.GONE:View.VISIBLE
    flag mapping end*/
}
