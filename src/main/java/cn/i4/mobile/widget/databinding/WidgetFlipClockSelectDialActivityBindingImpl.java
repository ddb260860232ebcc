/*
 * Binds a screen's RecyclerView to an adapter and to the list held in a
 * FlipClockSelectDialViewModel's data LiveData. The adapter and viewModel setters each set a dirty
 * bit and request a rebind. A change event from the observed LiveData sets bit 0 through
 * onFieldChange. executeBindings takes and clears the bits under a lock, re-registers the LiveData
 * observer in local slot 0, reads its current list and passes it with the adapter to
 * RecyclerViewDataBindingAdapter.bindList. The constructor maps the view tree into an 8-slot array
 * and then calls invalidateAll, so the first pass binds everything.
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
import cn.i4.mobile.widget.viewmodel.FlipClockSelectDialViewModel;

public class WidgetFlipClockSelectDialActivityBindingImpl extends WidgetFlipClockSelectDialActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 2 through 7 of the bindings array; slot 0 (the root) and slot 1
        // (the RecyclerView) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_include, 2);
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_bg, 3);
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_contents, 4);
        sViewsWithIds.put(R.id.widget_bottom_view, 5);
        sViewsWithIds.put(R.id.widget_bottom_view_iv, 6);
        sViewsWithIds.put(R.id.widget_flip_clock_select_dial_use, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetFlipClockSelectDialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, so it must cover the highest slot used, which
        // is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetFlipClockSelectDialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the viewModel's data LiveData.
        // The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.widgetBottomViewRv.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings call sets the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with bit 3 alone; this still forces a
                // full pass, because executeBindings tests all four bits together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variableId changes nothing and returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseMultiItemQuickAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FlipClockSelectDialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseMultiItemQuickAdapter Adapter) {
        // The field is written before the bit is set, so the rebind reads the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FlipClockSelectDialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the LiveData registered in executeBindings, which
                // is what makes this cast valid.
                return onChangeViewModelData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.FlipClockSetBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.FlipClockSetBean>> ViewModelData, int fieldId) {
        // Only a BR._all change marks the list dirty; any other fieldId returns false and triggers
        // no rebind.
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
        // Taking and clearing the flags under the same lock the setters use means bits set during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseMultiItemQuickAdapter adapter = mAdapter;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.widget.data.bean.FlipClockSetBean>> viewModelData = null;
        FlipClockSelectDialViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.widget.data.bean.FlipClockSetBean> viewModelDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // This runs even when viewModelData is null, so the earlier view model's LiveData
                // is replaced in slot 0 and no longer drives rebinds.
                updateLiveDataRegistration(0, viewModelData);


                // A null viewModel or null LiveData leaves the list null, and that null is still
                // passed to bindList.
                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter and the list may each be null here; the remaining arguments are fixed
            // options.
            RecyclerViewDataBindingAdapter.bindList(this.widgetBottomViewRv, adapter, viewModelDataGetValue, false, false, true, false, 0, false, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
