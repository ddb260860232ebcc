/*
 * Binds the album-detail screen's views to an AlbumDetailViewModel, a click-handler holder and a
 * list adapter. The three setters and the change callbacks from the view model's observable title
 * and live data each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. Bits 0x1 to 0x20 mark
 * the six observed fields by their registration slot, 0x40 to 0x100 mark the three variables, and
 * 0x200 marks a full refresh. The included title bar binding receives its click handlers, end text
 * and title text, and is executed at the end of each pass, as is the view stub's binding once it
 * has been inflated.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;

import me.hgj.jetpackmvvm.util.Drawables;

public class ActivitySlimmingAlbumDetailBindingImpl extends ActivitySlimmingAlbumDetailBinding  {

    /**
     * Describes the one included layout: the title bar layout is merged under the root (slot 0),
     * and its binding is stored in slot 4 of the six-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view stub's id to slot 5 so mapBindings places it there; the constructor then wraps
     * that slot in a ViewStubProxy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.vs_complete, 5);
    }
    /**
     * Root layout from slot 0; in the code shown it is only used to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the inflated tree and fills a six-slot array (0 root,
     * 1 list, 2 image container, 3 clear button, 4 included title binding, 5 view stub), which the
     * private constructor unpacks.
     */
    public ActivitySlimmingAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        // The layout tags were only needed by mapBindings to locate these views, so they are
        // cleared once the references are held.
        this.btnClear.setTag(null);
        this.llImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAudio.setTag(null);
        // Makes this binding the container of the title bar binding, which is then driven from
        // here; see executeBindings, hasPendingBindings and setLifecycleOwner.
        setContainedBinding(this.slimmingRecycleTitle);
        // Tells the stub's binding, once inflated, which binding contains it.
        this.vsComplete.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first full pass, so every view is set from the initial variables, which
        // are all null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than ORing it in; every mask tested in executeBindings
     * includes 0x200, so the next pass recomputes every view. The lock guards against setters and
     * change callbacks running on other threads, and the title bar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        slimmingRecycleTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included title bar still has changes that have not
     * been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingRecycleTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Dispatches a variable by its BR id. An object of the wrong type makes the cast throw
     * ClassCastException, while an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingAlbumDetailActivity.SlimmingAlbumProxyClick) variable);
        }
        else if (BR.detailData == variableId) {
            setDetailData((cn.i4.mobile.slimming.vm.AlbumDetailViewModel) variable);
        }
        else if (BR.detailAdapter == variableId) {
            setDetailAdapter((cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, marks its own bit (0x40 here, 0x80 and 0x100 below), announces
     * the property change and schedules a rebind. For example, setting proxyClick alone matches
     * only the 0x240 masks in the next pass, so only the title bar's click handlers are
     * reassigned.
     */
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingAlbumDetailActivity.SlimmingAlbumProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask (0x281, 0x282, 0x284, 0x388, 0x2a0). A new view model
     * therefore rereads all five of its fields and re-registers their observers, but leaves the
     * click handlers alone.
     */
    public void setDetailData(@Nullable cn.i4.mobile.slimming.vm.AlbumDetailViewModel DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detailData);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is only in the 0x388 mask and the outer 0x3af gate, so a new adapter re-runs only
     * the list binding.
     */
    public void setDetailAdapter(@Nullable cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter DetailAdapter) {
        this.mDetailAdapter = DetailAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.detailAdapter);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that the title bar's own live-data observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        slimmingRecycleTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and slot 4 is the title
     * bar binding. A true return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailDataTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailDataClearData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind>>) object, fieldId);
            case 2 :
                return onChangeDetailDataSelectAll((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailDataAdapterList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 4 :
                return onChangeSlimmingRecycleTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 5 :
                return onChangeDetailDataAllSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false, so no
     * rebind is requested. The handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10
     * and 0x20.
     */
    private boolean onChangeDetailDataTitleText(androidx.databinding.ObservableField<java.lang.String> DetailDataTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataClearData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind>> DetailDataClearData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataSelectAll(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> DetailDataSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAdapterList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> DetailDataAdapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingRecycleTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingRecycleTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAllSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> DetailDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the pending flags and clears them under the lock, so a change that arrives during
     * this pass sets a fresh bit and triggers another pass instead of being lost. Values are
     * computed first, grouped by flag mask, and then applied to views under the same masks. Every
     * local starts as null, false or 0, and that is what a view receives when its source is
     * missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDataTitleTextGet = null;
        android.view.View.OnClickListener proxyClickEndClick = null;
        android.view.View.OnClickListener proxyClickBack = null;
        // The variables are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        cn.i4.mobile.slimming.ui.activity.SlimmingAlbumDetailActivity.SlimmingAlbumProxyClick proxyClick = mProxyClick;
        int booleanGetBooleanButtonEnableViewDrawableBackground1FloatClearTextGetLayoutChangedSpanUtilsTextIntDetailDataClearDataGetBooleanVISIBLEGONE = 0;
        java.lang.String valueGetBooleanGetResourcesGetStringRIdPublicReverseElectionGetRootGetResourcesGetStringRIdPublicSelectAll = null;
        androidx.databinding.ObservableField<java.lang.String> detailDataTitleText = null;
        cn.i4.mobile.slimming.vm.AlbumDetailViewModel detailData = mDetailData;
        boolean valueGetBooleanButtonEnableViewDrawableBackground = false;
        long allSelectSizeGetLongUtilsGetLong = 0;
        int btnClearBackgroundColor = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind>> detailDataClearData = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.ImageClearBind> detailDataClearDataGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> detailDataAllSelectSize = null;
        java.lang.Long detailDataAllSelectSizeGetValue = null;
        cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseExpandListAdapter detailAdapter = mDetailAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<java.lang.Object>> detailDataAdapterList = null;
        java.util.List<java.lang.Object> detailDataAdapterListGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> detailDataSelectAll = null;
        java.lang.Boolean detailDataSelectAllGetValue = null;
        boolean detailDataSelectAllGetValueBooleanValueGetBoolean = false;

        // Mask 0x240 covers a full refresh or a new proxyClick. A null proxyClick leaves both
        // handlers null, and those nulls are passed to the title bar.
        if ((dirtyFlags & 0x240L) != 0) {


            if (proxyClick != null) {
                // read proxyClick::getBack()
                proxyClickBack = proxyClick.getBack();
                // read proxyClick::getEndClick()
                proxyClickEndClick = proxyClick.getEndClick();
            }
        }
        // Mask 0x3af is the union of all view-model and adapter bits plus 0x200. It only gates the
        // inner blocks, each of which tests its own narrower mask.
        if ((dirtyFlags & 0x3afL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {
                    if (detailData != null) {
                        // read detailData.titleText
                        detailDataTitleText = detailData.getTitleText();
                    }
                    // Registering slot 0 even with a null value drops any observer still attached
                    // to a previous view model's title field.
                    updateRegistration(0, detailDataTitleText);


                    if (detailDataTitleText != null) {
                        // read detailData.titleText.get()
                        detailDataTitleTextGet = detailDataTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (detailData != null) {
                        // read detailData.clearData
                        detailDataClearData = detailData.getClearData();
                    }
                    // Slot 1 observes clearData as LiveData; those updates depend on the lifecycle
                    // owner passed through setLifecycleOwner.
                    updateLiveDataRegistration(1, detailDataClearData);


                    if (detailDataClearData != null) {
                        // read detailData.clearData.getValue()
                        detailDataClearDataGetValue = detailDataClearData.getValue();
                    }


                    // read detailData.clearData.getValue().size()
                    int detailDataClearDataGetValueSize;
                    // A null view model, a null LiveData or a null list all count as size 0.
                    if(detailDataClearDataGetValue != null) {
                        detailDataClearDataGetValueSize = detailDataClearDataGetValue.size();
                    }
                    else {
                        detailDataClearDataGetValueSize = 0;
                    }


                    // read detailData.clearData.getValue().size() == 0
                    boolean detailDataClearDataGetValueSize0 = (detailDataClearDataGetValueSize) == (0);
                if((dirtyFlags & 0x282L) != 0) {
                    if(detailDataClearDataGetValueSize0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read detailData.clearData.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    booleanGetBooleanButtonEnableViewDrawableBackground1FloatClearTextGetLayoutChangedSpanUtilsTextIntDetailDataClearDataGetBooleanVISIBLEGONE = ((detailDataClearDataGetValueSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (detailData != null) {
                        // read detailData.selectAll
                        detailDataSelectAll = detailData.getSelectAll();
                    }
                    // Slot 2. safeUnbox below turns a null Boolean into false, so a missing value
                    // shows the select-all text rather than the reverse-election text.
                    updateLiveDataRegistration(2, detailDataSelectAll);


                    if (detailDataSelectAll != null) {
                        // read detailData.selectAll.getValue()
                        detailDataSelectAllGetValue = detailDataSelectAll.getValue();
                    }


                    // read detailData.selectAll.getValue().getBoolean()
                    detailDataSelectAllGetValueBooleanValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailDataSelectAllGetValue);
                if((dirtyFlags & 0x284L) != 0) {
                    if(detailDataSelectAllGetValueBooleanValueGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read detailData.selectAll.getValue().getBoolean() ? @string/public_reverse_election : @string/public_select_all
                    valueGetBooleanGetResourcesGetStringRIdPublicReverseElectionGetRootGetResourcesGetStringRIdPublicSelectAll = ((detailDataSelectAllGetValueBooleanValueGetBoolean) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all)));
            }
            // Mask 0x388: the list items are reread when the view model, the adapterList value or
            // the adapter changes, or on a full refresh.
            if ((dirtyFlags & 0x388L) != 0) {


                    if (detailData != null) {
                        // read detailData.adapterList
                        detailDataAdapterList = detailData.getAdapterList();
                    }
                    // Slot 3; a null adapterList, or a null view model, leaves the items null for
                    // bindList.
                    updateLiveDataRegistration(3, detailDataAdapterList);


                    if (detailDataAdapterList != null) {
                        // read detailData.adapterList.getValue()
                        detailDataAdapterListGetValue = detailDataAdapterList.getValue();
                    }
            }
            // Mask 0x2a0: allSelectSize drives the clear button. A null value unboxes to 0 and
            // gives the disabled state; any nonzero size, for example 1024, gives the enabled
            // state. The example inputs are 0 or null against 1024.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (detailData != null) {
                        // read detailData.allSelectSize
                        detailDataAllSelectSize = detailData.getAllSelectSize();
                    }
                    // Slot 5, re-registered on every pass through this block, just like the other
                    // slots.
                    updateLiveDataRegistration(5, detailDataAllSelectSize);


                    if (detailDataAllSelectSize != null) {
                        // read detailData.allSelectSize.getValue()
                        detailDataAllSelectSizeGetValue = detailDataAllSelectSize.getValue();
                    }


                    // read detailData.allSelectSize.getValue().getLong()
                    allSelectSizeGetLongUtilsGetLong = androidx.databinding.ViewDataBinding.safeUnbox(detailDataAllSelectSizeGetValue);


                    // read detailData.allSelectSize.getValue().getLong() != 0L
                    valueGetBooleanButtonEnableViewDrawableBackground = (allSelectSizeGetLongUtilsGetLong) != (0L);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(valueGetBooleanButtonEnableViewDrawableBackground) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // green while something is selected, light grey otherwise
                    btnClearBackgroundColor = ((valueGetBooleanButtonEnableViewDrawableBackground) ? (0xFF1CD26B) : (0xFFEBECF2));
            }
        }

        // Views are applied in this order regardless of the order in which their values were
        // computed. bindList receives both the adapter and the items, either of which may be null.
        if ((dirtyFlags & 0x388L) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, detailAdapter, detailDataAdapterListGetValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.slimmingRecycleTitle.setBackClick(proxyClickBack);
            this.slimmingRecycleTitle.setEndClick(proxyClickEndClick);
        }
        // The end text is the reverse-election string when selectAll is true and the select-all
        // string otherwise, looked up from the root view's resources.
        if ((dirtyFlags & 0x284L) != 0) {

            this.slimmingRecycleTitle.setEndText(valueGetBooleanGetResourcesGetStringRIdPublicReverseElectionGetRootGetResourcesGetStringRIdPublicSelectAll);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.btnClear.setEnabled(valueGetBooleanButtonEnableViewDrawableBackground);
            // clearTextSpan receives the raw unboxed size, which is 0 when the value is absent.
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.clearTextSpan(this.btnClear, allSelectSizeGetLongUtilsGetLong);
            {
                // solid rounded background with a 25 corner radius; all other attributes left unset
                java.lang.Integer solidColor = btnClearBackgroundColor;
                java.lang.Integer noColor = null;
                java.lang.Float noFloat = null;
                Drawable noDrawable = null;
                Drawables.setViewBackground(this.btnClear, 0, solidColor, 0, 0.0F, 0.0F, 0.0F, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                        noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                        0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                        noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                        0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noDrawable, noDrawable, noDrawable, noDrawable,
                        noDrawable, noDrawable, noDrawable);
            }
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Both views share one value. An empty or missing clear list (size 0) hides them with
            // GONE, so they take no layout space; a list of 3 items shows them.
            this.llImage.setVisibility(booleanGetBooleanButtonEnableViewDrawableBackground1FloatClearTextGetLayoutChangedSpanUtilsTextIntDetailDataClearDataGetBooleanVISIBLEGONE);
            this.rvAudio.setVisibility(booleanGetBooleanButtonEnableViewDrawableBackground1FloatClearTextGetLayoutChangedSpanUtilsTextIntDetailDataClearDataGetBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // A null view model or a null title field passes null title text.
            this.slimmingRecycleTitle.setTitleText(detailDataTitleTextGet);
        }
        // Runs the title bar's pending bindings now, so the values handed to it above take effect
        // in this pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(slimmingRecycleTitle);
        // The stub's binding exists only after the stub has been inflated; until then there is
        // nothing to execute.
        if (vsComplete.getBinding() != null) {
            executeBindingsOn(vsComplete.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
