/*
 * Binds the ring tab layout to its screen state: a refresh layout, a list of ringtone topics, a
 * scroll-to-top button and their root container. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. The rebind is executeBindings, which takes a snapshot of the
 * flags and updates only the views those bits affect. The topic list comes from a LiveData held by
 * the view model. That LiveData is observed in local slot 0, so a new value posted to it also
 * triggers a rebind through onFieldChange.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.BR;

/**
 * Implements the click Listener so the shared OnClickListener instance can route button clicks
 * back into _internalCallbackOnClick.
 */
public class RingIncludeTabRingBindingImpl extends RingIncludeTabRingBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public RingIncludeTabRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so mapBindings collects only the four tagged views, into
        // array slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RingIncludeTabRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; it matches the single LiveData slot 0 that
        // executeBindings registers. Slot 0 of the array is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags these views carried from the layout, now that they are mapped to fields.
        this.ringRefreshTopic.setTag(null);
        this.ringRvLatest.setTag(null);
        this.ringTopLatest.setTag(null);
        this.ringtoneTopicRingCl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        // Runs in the constructor so the first pass also executes the one-time 0x10 block that
        // attaches the decoration and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x10 appears in
                // every mask (0x1b, 0x14, 0x10), so every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not applied here.
        if (BR.topicData == variableId) {
            setTopicData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicData(@Nullable cn.i4.mobile.ring.state.RingViewModel TopicData) {
        this.mTopicData = TopicData;
        synchronized(this) {
            // For example, setTopicData sets 0x2. That bit lies in 0x1b, so the next pass re-reads
            // the LiveData and rebinds the list. The 0x14 refresh-listener block is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topicData);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingTopic>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingTopic>> TopicDataRingtoneTopicInfo, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 dirty. Returning true lets the caller
        // go on to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A setter that runs during binding then
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.state.RingViewModel topicData = mTopicData;
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;
        java.util.List<cn.i4.mobile.ring.data.bean.RingTopic> topicDataRingtoneTopicInfoGetValue = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.bean.RingTopic>> topicDataRingtoneTopicInfo = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener clickOnTopicRefreshHeader = null;

        if ((dirtyFlags & 0x1bL) != 0) {


                if (topicData != null) {
                    // read TopicData.ringtoneTopicInfo
                    topicDataRingtoneTopicInfo = topicData.getRingtoneTopicInfo();
                }
                // Runs even when the value is null, so slot 0 always tracks the LiveData of the
                // current topicData.
                updateLiveDataRegistration(0, topicDataRingtoneTopicInfo);


                if (topicDataRingtoneTopicInfo != null) {
                    // read TopicData.ringtoneTopicInfo.getValue()
                    topicDataRingtoneTopicInfoGetValue = topicDataRingtoneTopicInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (click != null) {
                    // read click.onTopicRefreshHeader
                    clickOnTopicRefreshHeader = click.getOnTopicRefreshHeader();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A null click handler yields a null listener here, which is passed to the adapter as
            // is.
            cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.ringRefreshTopic, clickOnTopicRefreshHeader);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringRvLatest, 0);
            this.ringTopLatest.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The list is null when topicData, its LiveData or the LiveData's value is missing.
            // Both an adapter change (0x8) and a data change (0x1 or 0x2) land here.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringRvLatest, topicAdapter, topicDataRingtoneTopicInfoGetValue, false, false, true, false, 0, false, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A click made before any handler is set is silently ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.scrollToTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicData.ringtoneTopicInfo
        flag 1 (0x2L): topicData
        flag 2 (0x4L): click
        flag 3 (0x8L): topicAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
