/*
 * Binds the ring home screen. It pushes the RingViewModel and click proxy down into the included
 * player binding, wires the search icon to ProxyClick.gotoSearchPage, and hands the view model's
 * importBinding LiveData to TabLayoutBindingAdapter.initIndicatorPage for the tab indicator.
 * Setters and observed changes set bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the bits out under the lock, re-reads what changed, updates views, and then runs the included
 * player's pending bindings. The adapter setters only store their values, and the lifecycle owner
 * is forwarded so that both bindings observe LiveData with it.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.state.RingViewModel;

public class RingFragmentHomeBindingImpl extends RingFragmentHomeBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots in all. setIncludes(3, ...) says the view in slot 3 (mboundView3)
        // contains an include of ring_include_player, and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"ring_include_player"},
            new int[] {4},
            new int[] {cn.i4.mobile.ring.R.layout.ring_include_player});
        sViewsWithIds = new SparseIntArray();
        // public_bar_view and view_pager carry no expressions, so they take slots 5 and 6.
        sViewsWithIds.put(cn.i4.mobile.ring.R.id.public_bar_view, 5);
        sViewsWithIds.put(cn.i4.mobile.ring.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public RingFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RingFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: field 0 is the importBinding LiveData and field 1 is the
        // included player binding.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (cn.i4.mobile.ring.databinding.RingIncludePlayerBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included player binding to this one as a child binding.
        setContainedBinding(this.ringIncludePlay);
        this.ringSearch.setTag(null);
        this.tabIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which lies in every mask executeBindings tests (0x145, 0x105,
                // 0x140, 0x104, 0x100), so this forces a full pass; the included binding is
                // invalidated as well.
                mDirtyFlags = 0x100L;
        }
        ringIncludePlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included player also counts as pending here.
        if (ringIncludePlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ringData == variableId) {
            setRingData((cn.i4.mobile.ring.state.RingViewModel) variable);
        }
        else if (BR.hottestAdapter == variableId) {
            setHottestAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.classificationAdapter == variableId) {
            setClassificationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.latestAdapter == variableId) {
            setLatestAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            // Unknown ids return false. Adapter ids are accepted but only stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingData(@Nullable RingViewModel RingData) {
        this.mRingData = RingData;
        synchronized(this) {
            // Flag 0x4 lies in masks 0x105 and 0x104, so a new view model re-reads importBinding
            // and is passed on to the player.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ringData);
        super.requestRebind();
    }
    @Override
    public void setHottestAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter HottestAdapter) {
        // Sets no flag, sends no notify and requests no rebind, so the layout never reacts to
        // adapters; the value can only be read back through the getter.
        this.mHottestAdapter = HottestAdapter;
    }
    @Override
    public void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ClassificationAdapter) {
        this.mClassificationAdapter = ClassificationAdapter;
    }
    @Override
    public void setLatestAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter LatestAdapter) {
        this.mLatestAdapter = LatestAdapter;
    }
    @Override
    public void setClick(@Nullable cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x40 lies only in mask 0x140, so a new click proxy is just forwarded to the
            // player.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the player's expressions is observed with the same
        // owner.
        ringIncludePlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the importBinding LiveData registered in executeBindings.
                return onChangeRingDataImportBinding((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.paging.RingtoneBinding>>) object, fieldId);
            case 1 :
                return onChangeRingIncludePlay((cn.i4.mobile.ring.databinding.RingIncludePlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRingDataImportBinding(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.paging.RingtoneBinding>> RingDataImportBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies in mask 0x105, so any change to the LiveData rebuilds the tab
                    // indicator.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingIncludePlay(cn.i4.mobile.ring.databinding.RingIncludePlayerBinding RingIncludePlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is tested by no mask below; the child's own work is run by
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps flags raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.ring.data.paging.RingtoneBinding>> ringDataImportBinding = null;
        cn.i4.mobile.ring.state.RingViewModel ringData = mRingData;
        java.util.List<cn.i4.mobile.ring.data.paging.RingtoneBinding> ringDataImportBindingGetValue = null;
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;

        // 0x145 is flags 0, 2, 6 and 8.
        if ((dirtyFlags & 0x145L) != 0) {


            // 0x105 is flags 0, 2 and 8: LiveData changed, view model replaced, or full
            // invalidate. For example, setClick alone gives 0x40 & 0x105 = 0, so the LiveData is
            // not re-read.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (ringData != null) {
                        // read ringData.importBinding
                        ringDataImportBinding = ringData.getImportBinding();
                    }
                    // Runs whenever this block runs, even when ringDataImportBinding is null, so
                    // observation of field 0 follows the current view model's LiveData.
                    updateLiveDataRegistration(0, ringDataImportBinding);


                    if (ringDataImportBinding != null) {
                        // read ringData.importBinding.value
                        ringDataImportBindingGetValue = ringDataImportBinding.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // Forwards the click proxy to the player, which handles its own buttons.
            this.ringIncludePlay.setClick(click);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.ringIncludePlay.setRingData(ringData);
        }
        // mCallback6 never changes, so the listener is set only on a full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ringSearch.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Passes the LiveData itself, not its value; it is null when ringData is null.
            cn.i4.mobile.ring.ui.binding.TabLayoutBindingAdapter.initIndicatorPage(this.tabIndicator, ringDataImportBinding);
        }
        // Runs after the setters above so that the player's pass in the same frame already sees
        // the new click proxy and ringData.
        executeBindingsOn(ringIncludePlay);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.ring.ui.fragment.RingFragment.ProxyClick click = mClick;



        // mClick is read when the click happens, so clicks before setClick, or after
        // setClick(null), do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.gotoSearchPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ringData.importBinding
        flag 1 (0x2L): ringIncludePlay
        flag 2 (0x4L): ringData
        flag 3 (0x8L): hottestAdapter
        flag 4 (0x10L): classificationAdapter
        flag 5 (0x20L): latestAdapter
        flag 6 (0x40L): click
        flag 7 (0x80L): topicAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}
