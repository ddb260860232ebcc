/*
 * Binds the search screen layout: a root constraint layout holds a title include, and an inner
 * constraint layout holds three more includes. A search view model and three adapters are
 * forwarded to those child bindings. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later tests those bits, pushes values into the includes that
 * depend on them, and then runs each include's own bindings. The view model's viewStatus object is
 * observed at local field 0, and the four includes at local fields 1 to 4.
 */
package cn.i4.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeSearchAdapter;
import cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter;

public class HomeSearchActivityBindingImpl extends HomeSearchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the inner constraint layout, and 2 to 5 the included
        // layouts; the first argument of each setIncludes call is the parent slot whose include
        // tags map into the listed slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"home_include_search_title2"},
            new int[] {2},
            new int[] {R.layout.home_include_search_title2});
        sIncludes.setIncludes(1, 
            new String[] {"home_search_activity_1", "home_search_activity_2", "home_search_activity_3"},
            new int[] {3, 4, 5},
            new int[] {R.layout.home_search_activity_1,
                R.layout.home_search_activity_2,
                R.layout.home_search_activity_3});
        // No view is bound by id alone, so every slot comes from binding tags and includes.
        sViewsWithIds = null;
    }
    /**
     * The root and inner layouts are kept only so their tags can be cleared at construction; no
     * expression writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills a six-element array, indexed as laid out
     * in sIncludes.
     */
    public HomeSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching ids 0 to 4 in onFieldChange; the casts rely on
        // slots 2 to 5 holding the include bindings in the order set in sIncludes.
        super(bindingComponent, root, 5
            , (cn.i4.mobile.home.databinding.HomeSearchActivity1Binding) bindings[3]
            , (cn.i4.mobile.home.databinding.HomeSearchActivity2Binding) bindings[4]
            , (cn.i4.mobile.home.databinding.HomeSearchActivity3Binding) bindings[5]
            , (cn.i4.mobile.home.databinding.HomeIncludeSearchTitle2Binding) bindings[2]
            );
        // Each include is marked as contained by this binding, so its rebinding is driven from
        // this binding's executeBindings.
        setContainedBinding(this.homeSearchActivityInclude1);
        setContainedBinding(this.homeSearchActivityInclude2);
        setContainedBinding(this.homeSearchActivityInclude3);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 9 and requests the first pass, so every block in executeBindings runs once
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any pending bits, including the all-ones initial
                // value, with flag 9, which every mask in executeBindings contains.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        include.invalidateAll();
        homeSearchActivityInclude1.invalidateAll();
        homeSearchActivityInclude2.invalidateAll();
        homeSearchActivityInclude3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any include still has work; the lock guards only the
        // read of this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (homeSearchActivityInclude1.hasPendingBindings()) {
            return true;
        }
        if (homeSearchActivityInclude2.hasPendingBindings()) {
            return true;
        }
        if (homeSearchActivityInclude3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.homeTextRelatedAdapter == variableId) {
            setHomeTextRelatedAdapter((HomeTextRelatedAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.i4.mobile.home.viewmodel.SearchViewModel) variable);
        }
        else if (BR.adapter1 == variableId) {
            setAdapter1((HomeSearchAdapter) variable);
        }
        else if (BR.adapter2 == variableId) {
            setAdapter2((HomeSearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies observers of this binding and
     * schedules a rebind; nothing reaches the views until executeBindings runs.
     */
    public void setHomeTextRelatedAdapter(@Nullable HomeTextRelatedAdapter HomeTextRelatedAdapter) {
        this.mHomeTextRelatedAdapter = HomeTextRelatedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.homeTextRelatedAdapter);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed. Replacing it sets 0x40, which makes the next pass
     * read both viewStatus and type again.
     */
    public void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAdapter1(@Nullable HomeSearchAdapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter1);
        super.requestRebind();
    }
    public void setAdapter2(@Nullable HomeSearchAdapter Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData used inside the includes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        homeSearchActivityInclude1.setLifecycleOwner(lifecycleOwner);
        homeSearchActivityInclude2.setLifecycleOwner(lifecycleOwner);
        homeSearchActivityInclude3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to updateRegistration and to the includes; any other
        // id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatus((cn.i4.mobile.home.data.bean.HomeSearchStatus) object, fieldId);
            case 1 :
                return onChangeInclude((cn.i4.mobile.home.databinding.HomeIncludeSearchTitle2Binding) object, fieldId);
            case 2 :
                return onChangeHomeSearchActivityInclude1((cn.i4.mobile.home.databinding.HomeSearchActivity1Binding) object, fieldId);
            case 3 :
                return onChangeHomeSearchActivityInclude2((cn.i4.mobile.home.databinding.HomeSearchActivity2Binding) object, fieldId);
            case 4 :
                return onChangeHomeSearchActivityInclude3((cn.i4.mobile.home.databinding.HomeSearchActivity3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatus(cn.i4.mobile.home.data.bean.HomeSearchStatus ViewModelViewStatus, int fieldId) {
        // Only a whole-object change (BR._all) is recognised; a single-property notification
        // returns false and sets no bit.
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.mobile.home.databinding.HomeIncludeSearchTitle2Binding Include, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    // No mask in executeBindings tests bits 1 to 4. They only make
                    // hasPendingBindings true, and each pass ends by running every include's
                    // bindings.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeSearchActivityInclude1(cn.i4.mobile.home.databinding.HomeSearchActivity1Binding HomeSearchActivityInclude1, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeSearchActivityInclude2(cn.i4.mobile.home.databinding.HomeSearchActivity2Binding HomeSearchActivityInclude2, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeSearchActivityInclude3(cn.i4.mobile.home.databinding.HomeSearchActivity3Binding HomeSearchActivityInclude3, int fieldId) {
        switch (fieldId) {
            case BR._all : {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.data.bean.HomeSearchStatus viewModelViewStatus = null;
        HomeTextRelatedAdapter homeTextRelatedAdapter = mHomeTextRelatedAdapter;
        cn.i4.mobile.home.viewmodel.SearchViewModel viewModel = mViewModel;
        HomeSearchAdapter adapter1 = mAdapter1;
        HomeSearchAdapter adapter2 = mAdapter2;
        // Stays 0 when the view model is null or its block is skipped.
        int viewModelType = 0;

        // 0x241 means viewStatus, viewModel or the invalidate bit. Example: a viewStatus change
        // sets only 0x1, so this block re-reads viewStatus. Because 0x1 & 0x240 is 0, type is not
        // read and setType below is skipped.
        if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.getViewStatus();
                }
                // The object observed at id 0 becomes the status just read, which is null when
                // there is no view model.
                updateRegistration(0, viewModelViewStatus);

                if ((dirtyFlags & 0x240L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }
                }
        }
        // Example: setAdapter1 sets 0x80, and 0x80 & 0x280 is nonzero, so this block runs; 0x80 &
        // 0x241 is 0, so the view model is not read again.
        if ((dirtyFlags & 0x280L) != 0) {

            this.homeSearchActivityInclude1.setAdapter1(adapter1);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.homeSearchActivityInclude1.setAdapter2(adapter2);
        }
        // The view model and its type are passed on together, only when the view model was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0x240L) != 0) {

            this.homeSearchActivityInclude1.setViewModel(viewModel);
            this.homeSearchActivityInclude2.setViewModel(viewModel);
            this.include.setType(viewModelType);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.homeSearchActivityInclude2.setHomeTextRelatedAdapter(homeTextRelatedAdapter);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.include.setViewStatus(viewModelViewStatus);
        }
        // Each include now applies the values just pushed into it, along with its own pending
        // changes.
        executeBindingsOn(include);
        executeBindingsOn(homeSearchActivityInclude1);
        executeBindingsOn(homeSearchActivityInclude2);
        executeBindingsOn(homeSearchActivityInclude3);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus
        flag 1 (0x2L): include
        flag 2 (0x4L): homeSearchActivityInclude1
        flag 3 (0x8L): homeSearchActivityInclude2
        flag 4 (0x10L): homeSearchActivityInclude3
        flag 5 (0x20L): homeTextRelatedAdapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): adapter1
        flag 8 (0x100L): adapter2
        flag 9 (0x200L): null
    flag mapping end*/
}
