/*
 * Binds home_fragment_home: the tool grid gets the adapter and the view model's tool list, the PC
 * card text follows the view model's connection state (0 not connected, 1 connecting, 2
 * connected), and the view model is passed on to the included search title.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

/**
 * Keeps dirty bits in mDirtyFlags, per the flag mapping at the end, and on each rebind recomputes
 * only the expressions whose bits are set. The included search title has its own binding,
 * invalidated and executed together with this one.
 */
public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are tracked in all. The root at index 0 contains the search title include,
        // which takes index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"home_include_search_title"},
            new int[] {1},
            new int[] {cn.i4.mobile.home.R.layout.home_include_search_title});
        // Views with ids but no expressions, mapped to their slots in the bindings array. The
        // bound views 5 and 6 and the root are absent here and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_sl, 2);
        sViewsWithIds.put(R.id.home_banner, 3);
        sViewsWithIds.put(R.id.home_circleIndicator, 4);
        sViewsWithIds.put(R.id.home_disconnect, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, local ids 0 to 2 in onFieldChange: tools list,
        // connection state and the include.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[3]
            , (com.youth.banner.indicator.CircleIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (cn.i4.mobile.commonsdk.app.view.FullConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.i4.mobile.home.databinding.HomeIncludeSearchTitleBinding) bindings[1]
            );
        this.homeRootCl.setTag(null);
        this.homeRv.setTag(null);
        this.homeTextview.setTag(null);
        setContainedBinding(this.include);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit that every mask in executeBindings includes, so a full
                // invalidation recomputes every expression.
                mDirtyFlags = 0x40L;
        }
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.HomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.home.ui.adapter.HomeToolsAdapter) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((cn.i4.mobile.home.ui.fragment.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks of executeBindings. The tool list, connection text and
            // include data are recomputed, and the live-data registrations move to the new model's
            // objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeToolsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 reaches only the tool-list mask 0x59, so a new adapter rebinds the list and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable cn.i4.mobile.home.ui.fragment.HomeFragment.ProxyClick ClickProxy) {
        // No dirty bit and no rebind, since no expression in executeBindings reads clickProxy.
        this.mClickProxy = ClickProxy;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the tools list, 1
        // for the connection state, 2 for the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolsData(fieldId);
            case 1 :
                return onChangeViewModelConnectState(fieldId);
            case 2 :
                return onChangeInclude(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolsData(int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id is ignored and
        // false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.viewmodel.HomeViewModel viewModel = mViewModel;
        cn.i4.mobile.home.ui.adapter.HomeToolsAdapter adapter = mAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean>> viewModelToolsData = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean> viewModelToolsDataGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> viewModelConnectState = null;
        int viewModelConnectStateGetValue = 0;
        java.lang.String connectText = null;

        // 0x59 covers invalidate-all, the adapter, the view model or the tools list. For example,
        // a new tools list sets 0x1, which runs this block and the list binding but not the
        // connection text (0x4a).
        if ((dirtyFlags & 0x59L) != 0) {
                if (viewModel != null) {
                    viewModelToolsData = viewModel.getToolsData();
                }
                // Runs even with a null view model; registering null drops the observer on a
                // previous model's list.
                updateLiveDataRegistration(0, viewModelToolsData);
                if (viewModelToolsData != null) {
                    viewModelToolsDataGetValue = viewModelToolsData.getValue();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    viewModelConnectState = viewModel.getConnectState();
                }
                updateLiveDataRegistration(1, viewModelConnectState);
                if (viewModelConnectState != null) {
                    // safeUnbox turns an unset value into 0, which shows the not-connected text.
                    viewModelConnectStateGetValue = ViewDataBinding.safeUnbox(viewModelConnectState.getValue());
                }
                // 2 picks the connected text and 1 the connecting text; any other value shows the
                // connect prompt.
                connectText = this.homeTextview.getResources().getString(
                    (viewModelConnectStateGetValue == 2) ? (R.string.home_connected_pc)
                    : ((viewModelConnectStateGetValue == 1) ? (R.string.home_connecting_pc) : (R.string.home_connect_pc)));
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // A null view model or unset list reaches bindList as a null list.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeRv, adapter, viewModelToolsDataGetValue, false, false, true, false, 0, false, 3);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextview, connectText);
        }
        // 0x48: the include's data is reset only when the view model is replaced or everything is
        // invalidated, not when one of its live values changes.
        if ((dirtyFlags & 0x48L) != 0) {
            this.include.setData(viewModel);
        }
        // Runs the include's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolsData
        flag 1 (0x2L): viewModel.connectState
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
