/*
 * Binds the first search panel: a popular-searches RecyclerView, a search-history RecyclerView,
 * and a text view plus a clean control whose visibility follows whether the history list has
 * entries. Setters for two adapters and a SearchViewModel store the value, set a bit in
 * mDirtyFlags and request a rebind. The view model's two UnPeekLiveData lists are observed in
 * local slots 0 and 1, and their changes also set bits through onFieldChange. executeBindings
 * takes and clears the bits under the lock, then updates only the views whose inputs changed,
 * subscribing again to whichever LiveData the current view model returns.
 */
package cn.i4.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

public class HomeSearchActivity1BindingImpl extends HomeSearchActivity1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; the value is the slot in the
        // bindings array, so home_appcompattextview lands in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_appcompattextview, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeSearchActivity1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's 6 views (slots 0 to 5) into an array, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeSearchActivity1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData slots used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.homeAppcompattextview2.setTag(null);
        this.homePopularSearchesRv.setTag(null);
        this.homeSearchHistoryClean.setTag(null);
        this.homeSearchHistoryRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups of the binding for that view
        // return this object.
        setRootTag(root);
        // Forces a full first pass: flag 0x20 alone satisfies every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is inside each of the masks 0x35, 0x3a and
                // 0x32, so this one bit rebinds every view and any narrower bits would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id to its typed setter; an unknown id returns false and changes
     * nothing, while a value of the wrong type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter1 == variableId) {
            setAdapter1((cn.i4.mobile.home.ui.adapter.HomeSearchAdapter) variable);
        }
        else if (BR.adapter2 == variableId) {
            setAdapter2((cn.i4.mobile.home.ui.adapter.HomeSearchAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter before raising bit 0x4 so the next pass reads the new value; 0x4 is only
     * in mask 0x35, so only the popular-searches list is rebound.
     */
    public void setAdapter1(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchAdapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners and requests a rebind rather than binding at once, so
        // several setter calls can share one executeBindings pass.
        notifyPropertyChanged(BR.adapter1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in 0x3a but not 0x32: a new adapter2 rebinds the history list but leaves both
     * visibility values as they are.
     */
    public void setAdapter2(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchAdapter Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in all three masks, since a different view model means different LiveData to
     * observe, different lists for both RecyclerViews and a new visibility check.
     */
    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when an observed LiveData in slot 0 or 1 emits; any other slot is reported as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapterDatas1((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterDatas2((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDatas1(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>> ViewModelAdapterDatas1, int fieldId) {
        // A LiveData change arrives as the whole-object id _all; only then is bit 0x1 set and true
        // returned, which leads to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterDatas2(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>> ViewModelAdapterDatas2, int fieldId) {
        // Same as slot 0 but raises 0x2, which reaches both the history list and the visibility
        // values.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter1 = mAdapter1;
        cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter2 = mAdapter2;
        cn.i4.mobile.home.viewmodel.SearchViewModel viewModel = mViewModel;
        java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity> viewModelAdapterDatas1 = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>> viewModelAdapterDatas1LiveData = null;
        java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity> viewModelAdapterDatas2 = null;
        boolean viewModelAdapterDatas2SizeI0 = false;
        int viewModelAdapterDatas2SizeI0Home = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.home.data.room.entity.SearchHistoryEntity>> viewModelAdapterDatas2LiveData = null;
        int viewModelAdapterDatas2SizeI0Home22 = 0;

        // 0x35 = adapterDatas1 (0x1) | adapter1 (0x4) | viewModel (0x10) | full refresh (0x20).
        if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterDatas1
                        viewModelAdapterDatas1LiveData = viewModel.getAdapterDatas1();
                    }
            // Moves slot 0 onto the current LiveData so a swapped view model is followed; with no
            // view model it is given null and viewModelAdapterDatas1 stays null.
            updateLiveDataRegistration(0, viewModelAdapterDatas1LiveData);

                    if (viewModelAdapterDatas1LiveData != null) {
                        // read viewModel.adapterDatas1.getValue()
                        viewModelAdapterDatas1 = viewModelAdapterDatas1LiveData.getValue();
                    }
        }
        // 0x3a = adapterDatas2 (0x2) | adapter2 (0x8) | viewModel (0x10) | full refresh (0x20).
        if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapterDatas2
                    viewModelAdapterDatas2LiveData = viewModel.getAdapterDatas2();
                }
            updateLiveDataRegistration(1, viewModelAdapterDatas2LiveData);

                if (viewModelAdapterDatas2LiveData != null) {
                    // read viewModel.adapterDatas2.getValue()
                    viewModelAdapterDatas2 = viewModelAdapterDatas2LiveData.getValue();
                }

            // 0x32 is 0x3a without adapter2, since visibility depends only on the list. Example: a
            // history list of 3 entries gives 3 > 0 and both views become VISIBLE; a null or empty
            // list counts as size 0 and gives GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.adapterDatas2.getValue().size() > 0
                viewModelAdapterDatas2SizeI0 = (viewModelAdapterDatas2 != null ? viewModelAdapterDatas2.size() : 0) > (0);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelAdapterDatas2SizeI0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.adapterDatas2.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelAdapterDatas2SizeI0Home = ((viewModelAdapterDatas2SizeI0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.adapterDatas2.getValue().size() > 0 ? View.VISIBLE : View.GONE
                viewModelAdapterDatas2SizeI0Home22 = ((viewModelAdapterDatas2SizeI0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

                // Both views get the same value, so the text view and the clean control appear and
                // disappear together.
                this.homeAppcompattextview2.setVisibility(viewModelAdapterDatas2SizeI0Home);
                this.homeSearchHistoryClean.setVisibility(viewModelAdapterDatas2SizeI0Home22);
        }
        if ((dirtyFlags & 0x35L) != 0) {

                // Runs for a new list, a new adapter1 or a new view model; with no view model the
                // list passed is null.
                cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homePopularSearchesRv, adapter1, viewModelAdapterDatas1, false, false, true, false, 0, false, 0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // Same trailing arguments as the popular list, with the history adapter and
                // history list.
                cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.homeSearchHistoryRv, adapter2, viewModelAdapterDatas2, false, false, true, false, 0, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapterDatas1
        flag 1 (0x2L): viewModel.adapterDatas2
        flag 2 (0x4L): adapter1
        flag 3 (0x8L): adapter2
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.adapterDatas2.getValue().size() > 0 is false
        flag 7 (0x80L): viewModel.adapterDatas2.getValue().size() > 0 is true
    flag mapping end*/
}
