/*
 * Binds a topic section to a RingTopicViewModel. A load-state integer picks which of the refresh
 * layout, the loading view and the error view is visible. The topic list feeds the RecyclerView
 * through the supplied adapter, and the click holder supplies the load-more listener. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, re-reads and re-registers LiveData slots 0 and 1, and
 * pushes only the values whose bits are set. invalidateAll must run once, as the constructor does,
 * so the first pass sets every view and adds the list decoration.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter;
import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class RingIncludeTopicDataBindingImpl extends RingIncludeTopicDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry no binding expression, mapping their ids to slots 3 and 4 of the
        // array that mapBindings fills, so the error and loading views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ringtone_topic_error, 3);
        sViewsWithIds.put(R.id.ringtone_topic_loading, 4);
    }
    /**
     * Bits: 0x1 topicLoadState LiveData, 0x2 ringtoneTopicInfo LiveData, 0x4 data, 0x8 click, 0x10
     * topicAdapter, 0x20 full invalidate. Java runs this initializer after the super constructor
     * returns and before the constructor body, whose invalidateAll call then replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public RingIncludeTopicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array, and the private constructor
        // takes them by index: 0 root ConstraintLayout, 1 refresh layout, 2 RecyclerView, 3 error
        // view, 4 loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RingIncludeTopicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses, matching cases 0 and 1 of
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free afterwards.
        this.ringRefreshTopic.setTag(null);
        this.ringRvHottest.setTag(null);
        this.ringtoneTopicCl.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it no view would be set until some variable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 is part of every mask
                // executeBindings tests, so it forces every binding plus the one-time decoration.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change waits for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable was not accepted; a value
        // of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.data == variableId) {
                setData((cn.i4.mobile.ring.state.RingTopicViewModel) variable);
            }
            else if (BR.click == variableId) {
                setClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick) variable);
            }
            else if (BR.topicAdapter == variableId) {
                setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in masks 0x25 and 0x36, so a new view model re-reads both LiveData fields
            // and moves the observers to its instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 only reaches mask 0x28, so a new click holder re-reads just the load-more
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // Bit 0x10 only reaches mask 0x36, so a new adapter rebinds the list without touching
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings: 0 is
        // topicLoadState, 1 is ringtoneTopicInfo, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTopicLoadState((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTopicLoadState(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Integer> DataTopicLoadState, int fieldId) {
        // LiveData changes arrive as BR._all; returning true makes the base class schedule a
        // rebind, with bit 0x1 marking the visibility bindings stale.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> DataRingtoneTopicInfo, int fieldId) {
        // Bit 0x2 reaches only mask 0x36, so a new topic list rebinds the RecyclerView without
        // recomputing visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once so the whole pass works on one set of variables even if
        // a setter runs meanwhile.
        cn.i4.mobile.ring.state.RingTopicViewModel data = mData;
        cn.i4.mobile.ring.ui.activity.RingtoneTopicActivity.ProxyClick click = mClick;
        BaseQuickAdapter topicAdapter = mTopicAdapter;
        List<RingtoneItem> dataRingtoneTopicInfoGetValue = null;
        UnPeekLiveData<java.lang.Integer> dataTopicLoadState = null;
        java.lang.Integer dataTopicLoadStateGetValue = null;
        int dataTopicLoadStateValue = 0;
        int dataTopicLoadStateValueRingRefreshTopicAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE = 0;
        int dataTopicLoadStateValueRingtoneTopicErrorAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE = 0;
        boolean dataTopicLoadStateValue0 = false;
        boolean dataTopicLoadStateValue1 = false;
        boolean javaLangIntegerDataTopicLoadStateGetValue1Value2 = false;
        int dataTopicLoadStateValueRingtoneTopicLoadingAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE = 0;
        UnPeekLiveData<List<RingtoneItem>> dataRingtoneTopicInfo = null;
        OnLoadMoreListener clickOnTopicRefreshFooter = null;

        // 0x37 is every bit a data-derived value depends on; the click-only bit 0x8 is handled
        // separately below.
        if ((dirtyFlags & 0x37L) != 0) {


            // Recomputed on full invalidate, a new view model or a load-state change.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (data != null) {
                        // read data.topicLoadState
                        dataTopicLoadState = data.getTopicLoadState();
                    }
                    // Registration runs even when data is null; passing null unregisters slot 0,
                    // so LiveData from a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, dataTopicLoadState);


                    if (dataTopicLoadState != null) {
                        // read data.topicLoadState.getValue()
                        dataTopicLoadStateGetValue = dataTopicLoadState.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(data.topicLoadState.getValue())
                    dataTopicLoadStateValue = ViewDataBinding.safeUnbox(dataTopicLoadStateGetValue);
                // 1: content, 0: loading, 2: error
                dataTopicLoadStateValue1 = dataTopicLoadStateValue == 1;
                // Example: value 2 makes only the error view VISIBLE and the other two GONE; a
                // null value unboxes to 0 and shows the loading view; a value such as 5 matches no
                // state and hides all three.
                dataTopicLoadStateValue0 = dataTopicLoadStateValue == 0;
                javaLangIntegerDataTopicLoadStateGetValue1Value2 = dataTopicLoadStateValue == 2;
                if((dirtyFlags & 0x25L) != 0) {
                    if (dataTopicLoadStateValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if (dataTopicLoadStateValue0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if (javaLangIntegerDataTopicLoadStateGetValue1Value2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read data.topicLoadState.getValue() == 1 ? View.VISIBLE : View.GONE
                dataTopicLoadStateValueRingRefreshTopicAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE = ((dataTopicLoadStateValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.topicLoadState.getValue() == 0 ? View.VISIBLE : View.GONE
                dataTopicLoadStateValueRingtoneTopicLoadingAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE = ((dataTopicLoadStateValue0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.topicLoadState.getValue() == 2 ? View.VISIBLE : View.GONE
                dataTopicLoadStateValueRingtoneTopicErrorAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE = ((javaLangIntegerDataTopicLoadStateGetValue1Value2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Recomputed on full invalidate, a new view model, a new adapter or a topic list
            // change, so bindList always gets the current adapter and list together.
            if ((dirtyFlags & 0x36L) != 0) {


                    if (data != null) {
                        // read data.ringtoneTopicInfo
                        dataRingtoneTopicInfo = data.getRingtoneTopicInfo();
                    }
                    // Slot 1 follows the same rule as slot 0: a null LiveData drops the previous
                    // observer.
                    updateLiveDataRegistration(1, dataRingtoneTopicInfo);


                    if (dataRingtoneTopicInfo != null) {
                        // read data.ringtoneTopicInfo.getValue()
                        dataRingtoneTopicInfoGetValue = dataRingtoneTopicInfo.getValue();
                    }
            }
        }
        // When the click holder is null the listener stays null and is still handed to the refresh
        // layout below.
        if ((dirtyFlags & 0x28L) != 0) {
            if (click != null) {
                // read click.onTopicRefreshFooter
                clickOnTopicRefreshFooter = click.getOnTopicRefreshFooter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // The three visibilities are set together, so for states 0 to 2 exactly one of the
            // views is shown.
            this.ringRefreshTopic.setVisibility(dataTopicLoadStateValueRingRefreshTopicAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE);
            this.ringtoneTopicError.setVisibility(dataTopicLoadStateValueRingtoneTopicErrorAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE);
            this.ringtoneTopicLoading.setVisibility(dataTopicLoadStateValueRingtoneTopicLoadingAndroidxDatabindingViewDataBindingSafeUnboxDataTopicLoadStateGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on full invalidate and whenever the click holder changes.
            SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.ringRefreshTopic, clickOnTopicRefreshFooter);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only bit 0x20 reaches this, and only invalidateAll sets it, so ordinary data or
            // adapter changes do not add the decoration again.
            RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringRvHottest, 0);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Receives whatever adapter and list this pass read, including null for either.
            RecyclerViewDataBindingAdapter.bindList(this.ringRvHottest, topicAdapter, dataRingtoneTopicInfoGetValue, false, false, true, false, 0, false, 0);
        }
    }
}
