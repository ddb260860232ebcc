/*
 * Binds the audio slimming screen's views to an AudioDataViewModel, a list adapter and a click
 * proxy. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads the view model's list, selected size
 * and status, and pushes the derived visibility, enabled state, background color, texts and
 * listeners onto the views. The included title binding is kept in step: invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to it. A click on the action button goes
 * through mCallback1 to _internalCallbackOnClick, which asks the current proxy to clear its
 * selected audio paths.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter;

import java.util.List;

import me.hgj.jetpackmvvm.util.Drawables;

public class ActivitySlimmingAudioBindingImpl extends ActivitySlimmingAudioBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: the title layout fills binding slot 4 under the root view in
     * slot 0. The size 5 matches the five slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // Left null, so mapBindings gets no list of views to find by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point for an inflated root. mapBindings walks the root and returns the
     * five-slot array that the private constructor unpacks.
     */
    public ActivitySlimmingAudioBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 hold the RecyclerView, the LinearLayoutCompat and the button, and slot 4 holds
     * the included title binding, all passed up to the base class. The 4 given to super is the
     * number of observed local fields, matching ids 0 to 3 in onFieldChange.
     */
    private ActivitySlimmingAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to find the views, before
        // setRootTag marks the root as belonging to this binding.
        this.btnAudio.setTag(null);
        this.llAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 1.
        setContainedBinding(this.slimmingAudioInclude);
        this.slimmingAudioRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Called last so that every field, including mCallback1, is assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only flag 0x80. Every mask tested in executeBindings
     * contains 0x80, so the next pass recomputes and applies everything. The include is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        slimmingAudioInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own flags is set or if the include still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingAudioInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use.
     * A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.audioAdapter == variableId) {
            setAudioAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.audioData == variableId) {
            setAudioData((cn.i4.mobile.slimming.vm.AudioDataViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingAudioActivity.SlimmingAudioProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value and ORs in its own flag under the lock (0x10 adapter, 0x20 view
     * model, 0x40 proxy). It then notifies property observers and schedules a rebind; no view is
     * touched here.
     */
    public void setAudioAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AudioAdapter) {
        this.mAudioAdapter = AudioAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.audioAdapter);
        super.requestRebind();
    }
    public void setAudioData(@Nullable cn.i4.mobile.slimming.vm.AudioDataViewModel AudioData) {
        this.mAudioData = AudioData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.audioData);
        super.requestRebind();
    }
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingAudioActivity.SlimmingAudioProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so that its LiveData-backed bindings follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        slimmingAudioInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in executeBindings by updateLiveDataRegistration or
     * updateRegistration (0 list, 2 selected size, 3 status), or by setContainedBinding (1
     * include). Returning true asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAudioDataAudioDataList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow>>) object, fieldId);
            case 1 :
                return onChangeSlimmingAudioInclude((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 2 :
                return onChangeAudioDataSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeAudioDataStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0x1 only for a whole-object change (BR._all); any other fieldId is ignored and
     * returns false. The three handlers below follow the same rule with flags 0x2, 0x4 and 0x8.
     */
    private boolean onChangeAudioDataAudioDataList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow>> AudioDataAudioDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingAudioInclude(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingAudioInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioDataSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> AudioDataSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioDataStatus(androidx.databinding.ObservableBoolean AudioDataStatus, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A change that arrives during the pass
        // therefore sets fresh flags for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass uses one consistent set even
        // if a setter runs meanwhile.
        androidx.recyclerview.widget.ListAdapter audioAdapter = mAudioAdapter;
        cn.i4.mobile.slimming.vm.AudioDataViewModel audioData = mAudioData;
        cn.i4.mobile.slimming.ui.activity.SlimmingAudioActivity.SlimmingAudioProxyClick proxyClick = mProxyClick;
        boolean dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnboxAudioDataSelectSize = false;
        java.lang.String audioDataStatusReferenceOnViewRootResourcesGetStringResclongObj0 = null;
        UnPeekLiveData<java.lang.Long> audioDataSelectSize = null;
        UnPeekLiveData<List<AudioDataShow>> audioDataAudioDataList = null;
        boolean audioDataStatus = false;
        java.util.List audioDataAudioDataListLiveDataValue = null;
        int audioDataAudioDataListLiveDataValueSizeInt0 = 0;
        boolean audioDataAudioDataListLiveDataValueSizeInt0Boolean = false;
        int llAudioVisibilityVoidLlAudioVisibility0 = 0;
        androidx.databinding.ObservableBoolean audioDataStatusAndroidxDatabindingObservableField = null;
        java.lang.Long audioDataSelectSizeGetValueLong0 = null;
        boolean audioDataSelectSizeGetValueLong0Boolean = false;
        int btnAudioBackgroundColor = 0;
        long dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        android.view.View.OnClickListener proxyClickSelectedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener proxyClickBackAndroidViewViewOnClickListener = null;

        // 0xb1 is 0x80, 0x20, 0x10 and 0x1 combined. The list is read on full invalidation or when
        // the view model, the adapter or the list changes.
        if ((dirtyFlags & 0xb1L) != 0) {



                if (audioData != null) {
                    // read audioData.audioDataList
                    audioDataAudioDataList = audioData.getAudioDataList();
                }
            // Moves observation of slot 0 to the current LiveData, or to null when audioData is
            // null, so that later value changes call onFieldChange(0, ...).
            updateLiveDataRegistration(0, audioDataAudioDataList);


            if (audioDataAudioDataList != null) {
                // read audioData.audioDataList.getValue()
                audioDataAudioDataListLiveDataValue = audioDataAudioDataList.getValue();
            }


            // 0xa1 leaves out the adapter bit 0x10 because visibility depends only on the list.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read audioData.audioDataList.getValue().size()
                    audioDataAudioDataListLiveDataValueSizeInt0 = (audioDataAudioDataListLiveDataValue) != (null) ? audioDataAudioDataListLiveDataValue.size() : 0;
                    // read audioData.audioDataList.getValue().size() == 0
                    audioDataAudioDataListLiveDataValueSizeInt0Boolean = (audioDataAudioDataListLiveDataValueSizeInt0) == (0);
                // Example: a null value or an empty list gives size 0, so llAudio becomes GONE; a
                // list of three items gives VISIBLE.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(audioDataAudioDataListLiveDataValueSizeInt0Boolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // read audioData.audioDataList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        llAudioVisibilityVoidLlAudioVisibility0 = ((audioDataAudioDataListLiveDataValueSizeInt0Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0xc0 is 0x80 plus 0x40, so listeners are re-read only on full invalidation or a new
        // proxy. With a null proxy both listeners stay null and are pushed to the include as null.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (proxyClick != null) {
                    // read proxyClick.back
                    proxyClickBackAndroidViewViewOnClickListener = proxyClick.getBack();
                    // read proxyClick.selected
                    proxyClickSelectedAndroidViewViewOnClickListener = proxyClick.getSelected();
                }
        }
        // 0xa4 is 0x80, 0x20 and 0x4 combined: full invalidation, a new view model or a
        // selected-size change.
        if ((dirtyFlags & 0xa4L) != 0) {

                if (audioData != null) {
                    // read audioData.selectSize
                    audioDataSelectSize = audioData.getSelectSize();
                }
            // Moves observation of slot 2 to the current selected-size LiveData, or to null.
            updateLiveDataRegistration(2, audioDataSelectSize);


            if (audioDataSelectSize != null) {
                // read audioData.selectSize.getValue()
                audioDataSelectSizeGetValueLong0 = audioDataSelectSize.getValue();
            }


            // safeUnbox turns a null Long into 0L. Example: no value gives 0, so the button is
            // disabled and gets the first color literal; a value of 3 enables it and picks the
            // second literal.
            if ((dirtyFlags & 0xa4L) != 0) {

                        // read AndroidxDatabindingViewDataBinding.safeUnbox(audioData.selectSize.getValue())
                        dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(audioDataSelectSizeGetValueLong0);
                    // read AndroidxDatabindingViewDataBinding.safeUnbox(audioData.selectSize.getValue()) == 0L
                    dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnboxAudioDataSelectSize = (dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnbox) == (0L);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnboxAudioDataSelectSize) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read AndroidxDatabindingViewDataBinding.safeUnbox(audioData.selectSize.getValue()) != 0L
                        audioDataSelectSizeGetValueLong0Boolean = (dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnbox) != (0L);
                    // read AndroidxDatabindingViewDataBinding.safeUnbox(audioData.selectSize.getValue()) == 0L ? 0xffebecf2 : 0xff1cd26b
                    btnAudioBackgroundColor = ((dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnboxAudioDataSelectSize) ? (0xffebecf2) : (0xff1cd26b));
            }
        }
        // 0xa8 is 0x80, 0x20 and 0x8 combined. status is an ObservableBoolean, so it is registered
        // with updateRegistration rather than the LiveData variant.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (audioData != null) {
                    // read audioData.status
                    audioDataStatusAndroidxDatabindingObservableField = audioData.getStatus();
                }
            updateRegistration(3, audioDataStatusAndroidxDatabindingObservableField);


            // A null view model or status leaves the local false, which selects public_select_all;
            // true selects public_reverse_election, both read from the root's resources.
            if ((dirtyFlags & 0xa8L) != 0) {

                        if (audioDataStatusAndroidxDatabindingObservableField != null) {
                            // read audioData.status.get()
                            audioDataStatus = audioDataStatusAndroidxDatabindingObservableField.get();
                        }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(audioDataStatus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read audioData.status.get() ? @string/public_reverse_election : @string/public_select_all
                        audioDataStatusReferenceOnViewRootResourcesGetStringResclongObj0 = ((audioDataStatus) ? (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_reverse_election)) : (getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.public_select_all)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xa4L) != 0) {
            // Typed null locals supply the boxed and Drawable parameters of setViewBackground that
            // this binding does not set.
            java.lang.Integer nullInteger = null;
            java.lang.Float nullFloat = null;
            Drawable nullDrawable = null;

            // The button is enabled only when the unboxed selected size is not 0, and
            // clearTextSpan receives that same unboxed number.
            this.btnAudio.setEnabled(audioDataSelectSizeGetValueLong0Boolean);
            SlimmingDataBindingAdapter.clearTextSpan(this.btnAudio, dataSelectSizeAndroidxDatabindingViewDataBindingSafeUnbox);
            // Passes the computed background color with fixed values and nulls for all other
            // parameters. It runs only when the selected size or the view model changes, or on
            // full invalidation.
            Drawables.setViewBackground(this.btnAudio, 0, btnAudioBackgroundColor, 0, 0f, 0f, 0f, 25f, 0f, 0f, 0f, 0f,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0, nullInteger, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, nullInteger,
                    0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, nullInteger, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0, nullInteger, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0, nullInteger, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, nullInteger,
                    0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, nullDrawable, nullDrawable, nullDrawable, nullDrawable,
                    nullDrawable, nullDrawable, nullDrawable);
        }
        // Applied only on full invalidation, so the click callback, the title text and the
        // RecyclerView decoration are set once and set again only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAudio.setOnClickListener(mCallback1);
            this.slimmingAudioInclude.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_audio));
            RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.slimmingAudioRv, 0);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Uses the GONE or VISIBLE value computed from the list size.
            this.llAudio.setVisibility(llAudioVisibilityVoidLlAudioVisibility0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Back and end clicks of the title bar come from the proxy's back and selected
            // listeners.
            this.slimmingAudioInclude.setBackClick(proxyClickBackAndroidViewViewOnClickListener);
            this.slimmingAudioInclude.setEndClick(proxyClickSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The end text switches with status between the select-all and reverse-selection
            // strings.
            this.slimmingAudioInclude.setEndText(audioDataStatusReferenceOnViewRootResourcesGetStringResclongObj0);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // Receives both the adapter and the current list value, so it runs when either
            // changes; the list may be null when no view model or value is set.
            cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.slimmingAudioRv, audioAdapter, audioDataAudioDataListLiveDataValue, false, false, true, false, 0, false);
        }
        // The include runs after this binding has set its variables, so its views pick up the new
        // title, texts and listeners in the same pass.
        executeBindingsOn(slimmingAudioInclude);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        cn.i4.mobile.slimming.ui.activity.SlimmingAudioActivity.SlimmingAudioProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // sourceId is not consulted; the only callback created uses id 1. The proxy is read once
        // into a local, and a null proxy makes the click a no-op.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            proxyClick.clearSelectedAudioPath();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioData.audioDataList
        flag 1 (0x2L): slimmingAudioInclude
        flag 2 (0x4L): audioData.selectSize
        flag 3 (0x8L): audioData.status
        flag 4 (0x10L): audioAdapter
        flag 5 (0x20L): audioData
        flag 6 (0x40L): proxyClick
        flag 7 (0x80L): null
        flag 8 (0x100L): AndroidxDatabindingViewDataBinding.safeUnbox(audioData.selectSize.getValue()) == 0L is false
        flag 9 (0x200L): AndroidxDatabindingViewDataBinding.safeUnbox(audioData.selectSize.getValue()) == 0L is true
        flag 10 (0x400L): audioData.status.get() is false
        flag 11 (0x800L): audioData.status.get() is true
        flag 12 (0x1000L): audioData.audioDataList.getValue().size() == 0 is false
        flag 13 (0x2000L): audioData.audioDataList.getValue().size() == 0 is true
    flag mapping end*/
}
