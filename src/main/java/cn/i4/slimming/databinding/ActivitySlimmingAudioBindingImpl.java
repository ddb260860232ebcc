/*
 * Binds an audio list layout to an AudioDataViewModel and a ListAdapter. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. Later, executeBindings
 * snapshots and clears those bits and pushes only the affected values into the views. The list
 * LiveData drives the visibility of llAudio and the RecyclerView contents. The selected-size
 * LiveData drives the button's enabled state, text and background. The bar LiveData and its
 * current value feed the included toolbar binding. That included binding shares invalidation,
 * pending checks, lifecycle owner and execution with this one.
 */
package cn.i4.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.data.common.AudioDataShow;
import cn.i4.basics.ui.binding.DrawablesBindingAdapter;
import cn.i4.slimming.BR;
import cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.slimming.ui.binding.SlimmingDataBindingAdapter;
import cn.i4.slimming.vm.AudioDataViewModel;

import java.util.List;

public class ActivitySlimmingAudioBindingImpl extends ActivitySlimmingAudioBinding  {

    /**
     * Records that the root layout (index 0) includes toolbar_status, whose binding is placed in
     * slot 4 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 is the total number of view slots, matching the count passed to mapBindings; the
        // private constructor reads slots 0 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status"},
            new int[] {4},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
        sViewsWithIds = new SparseIntArray();
        // The ViewStub with id vs_complete goes into slot 5, which the private constructor wraps
        // in a ViewStubProxy.
        sViewsWithIds.put(cn.i4.slimming.R.id.vs_complete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;

    public ActivitySlimmingAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 6-element array by slot, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, slots 0 to 4, the same ids used by
        // onFieldChange and the registration calls in executeBindings; note llAudio comes from
        // slot 2 and rvAudio from slot 1.
        super(bindingComponent, root, 5
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        // Clears the lookup tags the views carried once their slots have been resolved.
        this.llAudio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.rvAudio.setTag(null);
        // Ties the stub to this binding so that a binding inflated from it later is run from
        // executeBindings.
        this.vsComplete.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask in executeBindings (0xfe, 0xe2, 0xc2,
                // 0xd4, 0xc8) contains it, so this single bit forces every branch, and assigning
                // rather than OR-ing loses nothing.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is refreshed as well so that its own values are re-pushed.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the included toolbar still has unapplied
        // changes.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.audioAdapter == variableId) {
            setAudioAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.audioData == variableId) {
            setAudioData((cn.i4.slimming.vm.AudioDataViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AudioAdapter) {
        // The field is stored before the flag is set so the rebind reads the new adapter; 0x20
        // appears only in mask 0xe2, so an adapter change re-runs bindList but does not recompute
        // visibility.
        this.mAudioAdapter = AudioAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.audioAdapter);
        super.requestRebind();
    }
    @Override
    public void setAudioData(@Nullable cn.i4.slimming.vm.AudioDataViewModel AudioData) {
        this.mAudioData = AudioData;
        synchronized(this) {
            // 0x40 is in every view mask, so a new view model re-registers all three LiveData
            // sources and refreshes every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.audioData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its LiveData observations follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 1 :
                return onChangeAudioDataAudioDataList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.basics.data.common.AudioDataShow>>) object, fieldId);
            case 2 :
                return onChangeAudioDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 3 :
                return onChangeAudioDataSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeAudioDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.basics.databinding.ToolbarStatusBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; changes to a single
        // property return false and cause no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioDataAudioDataList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.basics.data.common.AudioDataShow>> AudioDataAudioDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> AudioDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioDataSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> AudioDataSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging AudioDataBarBingingGetValue, int fieldId) {
        // As with the other slots, only a whole-object change notification on the current
        // ToolBarBinging re-pushes it to the toolbar.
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
        // Snapshot and clear under the lock, so changes arriving during the rest of the pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a setter running mid-pass cannot mix old and new
        // values.
        ListAdapter audioAdapter = mAudioAdapter;
        AudioDataViewModel audioData = mAudioData;
        UnPeekLiveData<List<AudioDataShow>> audioDataAudioDataList = null;
        List<AudioDataShow> audioDataAudioDataListGetValue = null;
        int audioListVisibility = 0;
        UnPeekLiveData<ToolBarBinging> audioDataBarBinging = null;
        ToolBarBinging audioDataBarBingingGetValue = null;
        UnPeekLiveData<Long> audioDataSelectSize = null;
        long audioDataSelectSizeGetValue = 0;
        boolean selectButtonEnabled = false;
        int selectButtonColor = 0;

        // 0xfe is every bit except the toolbar's 0x1; when only the toolbar changed, nothing is
        // recomputed and only executeBindingsOn(include) does work.
        if ((dirtyFlags & 0xfeL) != 0) {

            // 0xe2 covers the list LiveData, the adapter, the view model and a full refresh; all
            // of them need the current list, because bindList uses it.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (audioData != null) {
                        audioDataAudioDataList = audioData.audioDataList;
                    }
                    // Moves the slot-1 observer to the current LiveData, or drops it when null, so
                    // a replaced view model stops triggering this binding.
                    updateLiveDataRegistration(1, audioDataAudioDataList);

                    if (audioDataAudioDataList != null) {
                        audioDataAudioDataListGetValue = audioDataAudioDataList.getValue();
                    }

                // Visibility depends only on the list, the view model or a full refresh, so an
                // adapter-only change skips this step.
                if ((dirtyFlags & 0xc2L) != 0) {
                    // A missing list counts as empty: a null value gives size 0 and GONE, while a
                    // list of 3 items gives VISIBLE; bits 0x200 and 0x100 record which case held.
                    boolean audioListEmpty = (audioDataAudioDataListGetValue != null ? audioDataAudioDataListGetValue.size() : 0) == 0;
                    if (audioListEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // the list container is hidden while there is no audio to show
                    audioListVisibility = audioListEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // 0xd4 covers the bar LiveData (0x4), its current value (0x10), the view model and a
            // full refresh.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (audioData != null) {
                        audioDataBarBinging = audioData.getBarBinging();
                    }
                    updateLiveDataRegistration(2, audioDataBarBinging);

                    if (audioDataBarBinging != null) {
                        audioDataBarBingingGetValue = audioDataBarBinging.getValue();
                    }
                    // Watches the ToolBarBinging object itself in slot 4 so that its whole-object
                    // notifications arrive at onChangeAudioDataBarBingingGetValue; passing null
                    // drops the previous watch.
                    updateRegistration(4, audioDataBarBingingGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (audioData != null) {
                        audioDataSelectSize = audioData.selectSize;
                    }
                    updateLiveDataRegistration(3, audioDataSelectSize);

                    // safeUnbox turns a null Long, from a missing view model or a value not yet
                    // set, into 0, so those cases behave as nothing selected.
                    audioDataSelectSizeGetValue = ViewDataBinding.safeUnbox(audioDataSelectSize != null ? audioDataSelectSize.getValue() : null);

                // the button is only usable once something is selected
                selectButtonEnabled = audioDataSelectSizeGetValue != 0;
                boolean nothingSelected = audioDataSelectSizeGetValue == 0;
                // Worked case: a size of 0 gives a disabled button with the first color value, and
                // a size of 2048 gives an enabled button with the second value.
                if (nothingSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                selectButtonColor = nothingSelected ? -1315598 : -14888341;
            }
        }
        // Each setter below uses the same mask as the step that computed its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xd4L) != 0) {

            // Receives null when there is no view model or the bar LiveData holds no value.
            this.include.setToolData(audioDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.llAudio.setVisibility(audioListVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                this.mboundView3.setEnabled(selectButtonEnabled);
                // Gets the raw selected size, with 0 meaning nothing is selected.
                SlimmingDataBindingAdapter.clearTextSpan(this.mboundView3, audioDataSelectSizeGetValue);
                // Apart from the chosen color in the second argument and a single 25f value, every
                // argument is 0, 0f or null.
                DrawablesBindingAdapter.setViewBackground(this.mboundView3,
                    0, Integer.valueOf(selectButtonColor), 0, 0f, 0f, 0f, 25f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, (Integer) null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Integer) null, (Integer) null, (Integer) null, 0, 0, (Float) null, (Float) null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);

        }
        if ((dirtyFlags & 0xe2L) != 0) {

            // The adapter and list are passed together whenever either changes; a missing list is
            // passed on as null.
            RecyclerViewDataBindingAdapter.bindList(this.rvAudio, audioAdapter, audioDataAudioDataListGetValue, false, false, false, false, 0, false);
        }
        // Runs after setToolData, so the toolbar's pending bindings see the value just assigned.
        executeBindingsOn(include);
        // The stub has a binding only after it has been inflated, so it is skipped until then.
        if (vsComplete.getBinding() != null) {
            executeBindingsOn(vsComplete.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): audioData.audioDataList
        flag 2 (0x4L): audioData.barBinging
        flag 3 (0x8L): audioData.selectSize
        flag 4 (0x10L): audioData.barBinging.getValue()
        flag 5 (0x20L): audioAdapter
        flag 6 (0x40L): audioData
        flag 7 (0x80L): null
        flag 8 (0x100L): audioData.audioDataList.getValue() is not empty
        flag 9 (0x200L): audioData.audioDataList.getValue() is empty
        flag 10 (0x400L): safeUnbox(audioData.selectSize.getValue()) != 0
        flag 11 (0x800L): safeUnbox(audioData.selectSize.getValue()) == 0
    flag mapping end*/
}
