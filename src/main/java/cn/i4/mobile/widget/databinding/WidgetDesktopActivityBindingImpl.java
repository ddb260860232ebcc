/*
 * Implements the desktop-activity binding by mapping the layout's views into slots, then tracking
 * changes to the adapter, the view model and the view model's leftData LiveData as bits in
 * mDirtyFlags. Setters and LiveData callbacks set bits and ask for a rebind. executeBindings later
 * takes those bits under the lock and pushes the adapter and the current list into the recycler
 * view through RecyclerViewDataBindingAdapter.bindList. Each bit reads and writes of mDirtyFlags
 * happen under synchronized(this), because a setter or LiveData callback may set bits while a pass
 * is taking them.
 */
package cn.i4.mobile.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;

public class WidgetDesktopActivityBindingImpl extends WidgetDesktopActivityBinding {

    /**
     * With no included layouts declared, widget_desktop_include is mapped as a plain View in slot
     * 2, not as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array: the include goes to slot 2 and the
        // fragment container to slot 3; the recycler view in slot 1 is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_desktop_include, 2);
        sViewsWithIds.put(R.id.widget_desktop_fragment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetDesktopActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: 0 is the root ConstraintLayout, 1 the recycler
        // view, 2 the include and 3 the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetDesktopActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only leftData, tracked as local field 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the recycler view get their tags set to null once the slots have been
        // filled.
        this.mboundView0.setTag(null);
        this.widgetDesktopRecyclerview.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the list even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces every other bit; 0x8 falls inside the 0xf mask, so the
                // next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable ID it does not recognise; an object of the wrong type for
        // adapter or viewModel throws a ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((cn.i4.mobile.widget.ui.adapter.WidgetDesktopAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable cn.i4.mobile.widget.ui.adapter.WidgetDesktopAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter as changed; notifyPropertyChanged tells listeners of
            // BR.adapter before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed; the next pass reads the new model's
            // leftData and moves the LiveData observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the leftData LiveData, registered in executeBindings; changes from any
        // other local field ID are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopBean>> ViewModelLeftData, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true to ask for a rebind; any other field
        // ID leaves the flags unchanged.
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
        // The bits are copied and cleared together under the lock, so a change made during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget.ui.adapter.WidgetDesktopAdapter adapter = mAdapter;
        java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopBean> viewModelLeftDataGetValue = null;
        cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel viewModel = mViewModel;

        // The mask 0xf covers all four bits, so a change to the adapter alone (0x2) still reads
        // leftData again; for example, 0x2 & 0xf is 2, which is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {
            me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.WidgetDesktopBean>> viewModelLeftData = null;

            if (viewModel != null) {
                // read viewModel.leftData
                viewModelLeftData = viewModel.getLeftData();
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when the view model
            // or its leftData is null, so a replaced view model's old LiveData no longer marks bit
            // 0x1.
            updateLiveDataRegistration(0, viewModelLeftData);


            // With a null view model or null LiveData, the list passed on stays null.
            if (viewModelLeftData != null) {
                // read viewModel.leftData.getValue()
                viewModelLeftDataGetValue = viewModelLeftData.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs under the same mask as the read above, passing the current adapter and list,
            // either of which may be null, to bindList together with fixed option values.
            RecyclerViewDataBindingAdapter.bindList(this.widgetDesktopRecyclerview, adapter, viewModelLeftDataGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftData
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
