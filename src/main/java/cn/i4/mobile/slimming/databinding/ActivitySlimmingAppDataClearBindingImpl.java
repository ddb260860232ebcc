/*
 * Binds the app-data-clear screen's layout, whose root ConstraintLayout holds a RecyclerView and
 * an included title bar binding. Each setter stores a variable, sets a bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The included title and the view model's adapterData
 * LiveData are watched as local fields 0 and 1, and their change callbacks feed the same flag
 * word.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.slimming.BR;

public class ActivitySlimmingAppDataClearBindingImpl extends ActivitySlimmingAppDataClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include: the root at index 0 holds a view tagged
        // "public_include_binding_title", whose binding goes into slot 2 of the array mapBindings
        // returns; 3 is the slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title"},
            new int[] {2},
            new int[] {R.layout.public_include_binding_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public ActivitySlimmingAppDataClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 3 entries in slot order: root
        // layout, RecyclerView, included title binding, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingAppDataClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the included title binding and 1 is the
        // adapterData LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark these views for binding lookup, now that they
        // are mapped.
        this.constraintRoot.setTag(null);
        this.slimmingAppRv1.setTag(null);
        // Links the included binding to this one so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.slimmingIncludeAppDataTitle);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the title text, the
        // decoration and all current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-refresh bit and is in every mask in
                // executeBindings, so it alone runs every branch; it also replaces the all-ones
                // start value.
                mDirtyFlags = 0x40L;
        }
        // The included title keeps its own flags, so it is invalidated separately.
        slimmingIncludeAppDataTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the include still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingIncludeAppDataTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.SlimmingAppDataClearActivity.SlimmingAppProxyClick) variable);
        }
        else if (BR.appDataAdapter2 == variableId) {
            setAppDataAdapter2((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.clearData == variableId) {
            setClearData((cn.i4.mobile.slimming.vm.AppDataClearViewModel) variable);
        }
        else if (BR.appDataAdapter == variableId) {
            setAppDataAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingAppDataClearActivity.SlimmingAppProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x4 is only in mask 0x44, so only the back-click listener is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setAppDataAdapter2(@Nullable androidx.recyclerview.widget.ListAdapter AppDataAdapter2) {
        this.mAppDataAdapter2 = AppDataAdapter2;
    }
    public void setClearData(@Nullable cn.i4.mobile.slimming.vm.AppDataClearViewModel ClearData) {
        this.mClearData = ClearData;
        synchronized(this) {
            // 0x10 is in mask 0x72: the adapterData LiveData is re-read and re-registered and the
            // list rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clearData);
        super.requestRebind();
    }
    public void setAppDataAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter AppDataAdapter) {
        this.mAppDataAdapter = AppDataAdapter;
        synchronized(this) {
            // 0x20 also falls under mask 0x72, so a new adapter triggers bindList with the current
            // list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.appDataAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the include's LiveData observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        slimmingIncludeAppDataTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSlimmingIncludeAppDataTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 1 :
                return onChangeClearDataAdapterData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlimmingIncludeAppDataTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingIncludeAppDataTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the include dirty; other property ids
            // fall through and return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClearDataAdapterData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> ClearDataAdapterData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // 0x2 lies in mask 0x72, so a new list value is pushed to the RecyclerView.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter that runs during this pass
            // sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.ui.activity.SlimmingAppDataClearActivity.SlimmingAppProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.slimming.vm.AppDataClearViewModel clearData = mClearData;
        com.chad.library.adapter.base.BaseQuickAdapter appDataAdapter = mAppDataAdapter;
        java.util.List<com.chad.library.adapter.base.entity.node.BaseNode> androidxDatabindingViewDataBindingSafeUnboxClearDataGetAdapterDataValue = null;
        View.OnClickListener proxyClickBack = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> clearDataAdapterData = null;

        // 0x72 = 0x40 | 0x20 | 0x10 | 0x2. Example: after only setClearData, 0x10 & 0x72 = 0x10 so
        // this runs, while 0x10 & 0x44 = 0 skips the back-click block.
        if ((dirtyFlags & 0x72L) != 0) {



                if (clearData != null) {
                    // read clearData.adapterData
                    clearDataAdapterData = clearData.getAdapterData();
                }
                // Registers this LiveData as local field 1, replacing any earlier one, so its
                // later values come back through onFieldChange; with a null clearData the list
                // passed on stays null.
                updateLiveDataRegistration(1, clearDataAdapterData);


                if (clearDataAdapterData != null) {
                    // read clearData.adapterData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxClearDataGetAdapterDataValue = clearDataAdapterData.getValue();
                }
        }
        // 0x44 = 0x40 | 0x4: first pass or a new proxyClick.
        if ((dirtyFlags & 0x44L) != 0) {

                if (proxyClick != null) {
                    // read proxyClick::back
                    proxyClickBack = proxyClick.getBack();
                }
        }
        // Runs only on a full refresh, because the decoration and title text depend on no
        // variable.
        if ((dirtyFlags & 0x40L) != 0) {
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.slimmingAppRv1, 0);
            this.slimmingIncludeAppDataTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_app_data_clear_title));
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Adapter and list go in one call, so a change to either rebinds both; the trailing
            // flags and zeros are the same constants every time.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.slimmingAppRv1, appDataAdapter, androidxDatabindingViewDataBindingSafeUnboxClearDataGetAdapterDataValue, false, false, true, false, 0, false, 0);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.slimmingIncludeAppDataTitle.setBackClick(proxyClickBack);
        }
        // Runs the included title's own pending bindings after its setters above.
        executeBindingsOn(slimmingIncludeAppDataTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slimmingIncludeAppDataTitle
        flag 1 (0x2L): clearData.adapterData
        flag 2 (0x4L): proxyClick
        flag 4 (0x10L): clearData
        flag 5 (0x20L): appDataAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
