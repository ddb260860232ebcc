/*
 * Binds the process-ignore screen: it maps the inflated views, records in a bit mask which inputs
 * changed, and on each binding pass pushes the view model's ignored-process list, the adapter and
 * the click proxy into the views. Setters and observed changes set bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears the mask, then updates only the views whose inputs
 * are marked. Bit 0x40 forces a full pass, the only time listeners, fixed texts and the add-hint
 * visibility are applied. Two click callbacks route through _internalCallbackOnClick to the
 * current proxy, and the two included bindings are invalidated, rebound and given the lifecycle
 * owner along with this one.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

public class ActivityProcessIgnoreBindingImpl extends ActivityProcessIgnoreBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 holds two included layouts placed at binding slots 5 and 6; the size 8 must
     * match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "include_process_ignore_empty"},
            new int[] {5, 6},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title,
            cn.i4.mobile.slimming.R.layout.include_process_ignore_empty});
        // cl_clear carries no binding expression, so it is found by its id and put in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.cl_clear, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view from slot 2 that only carries the delete-hint click; it has no public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each callback carries a source id, 2 for the add button and 1 for the hint image, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityProcessIgnoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the root, the includes and the id table; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProcessIgnoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: ids 0 and 1 for the two included bindings and 2 for the observed
        // list LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.i4.mobile.slimming.databinding.IncludeProcessIgnoreEmptyBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that marked bound views while mapping.
        this.btnAdd.setTag(null);
        // Links the included binding to this one as its parent.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.processIgnoreCl.setTag(null);
        setContainedBinding(this.processIgnoreIncludeTitle);
        this.rvProcess.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass sets all views, listeners and
        // resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier mask with just the full-rebind bit, which every block in
                // executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, because the title text, back click and empty-state
        // text are set on them from here.
        processIgnoreIncludeTitle.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included binding still has changes not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (processIgnoreIncludeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing, while a wrong-typed value for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.ignoreAdapter == variableId) {
            setIgnoreAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.ignoreData == variableId) {
            setIgnoreData((cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel) variable);
        }
        else if (BR.ignoreClick == variableId) {
            setIgnoreClick((cn.i4.mobile.slimming.ui.activity.ProcessIgnoreActivity.ProcessIgnoreProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x8 under the lock, notifies property observers and schedules a
     * rebind; 0x8 lies only in mask 0x5c, so just the list binding re-runs.
     */
    public void setIgnoreAdapter(@Nullable androidx.recyclerview.widget.ListAdapter IgnoreAdapter) {
        this.mIgnoreAdapter = IgnoreAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ignoreAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in masks 0x5c and 0x54, so a new view model re-reads the list, re-registers
     * its LiveData and recomputes both visibilities.
     */
    public void setIgnoreData(@Nullable cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel IgnoreData) {
        this.mIgnoreData = IgnoreData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ignoreData);
        super.requestRebind();
    }
    /**
     * Bit 0x20 lies only in mask 0x60, so just the title's back click is rebound; the two click
     * callbacks read mIgnoreClick at click time and need no rebind.
     */
    public void setIgnoreClick(@Nullable cn.i4.mobile.slimming.ui.activity.ProcessIgnoreActivity.ProcessIgnoreProxy IgnoreClick) {
        this.mIgnoreClick = IgnoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ignoreClick);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so whatever they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        processIgnoreIncludeTitle.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a change reported by a registered source into a dirty bit: local field 0 sets 0x1,
        // 1 sets 0x2 and 2 sets 0x4; true asks for a rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((cn.i4.mobile.slimming.databinding.IncludeProcessIgnoreEmptyBinding) object, fieldId);
            case 1 :
                return onChangeProcessIgnoreIncludeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 2 :
                return onChangeIgnoreDataProcessInfoIgnoreList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(cn.i4.mobile.slimming.databinding.IncludeProcessIgnoreEmptyBinding IncludeEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks the include; a change to a single property of
        // it returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessIgnoreIncludeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding ProcessIgnoreIncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIgnoreDataProcessInfoIgnoreList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>> IgnoreDataProcessInfoIgnoreList, int fieldId) {
        // A BR._all change on the list LiveData sets bit 0x4, which is part of both masks 0x5c and
        // 0x54.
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
        // Takes and clears the mask under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ignoreDataGetProcessInfoIgnoreListSizeViewVISIBLEViewGONE = 0;
        androidx.recyclerview.widget.ListAdapter ignoreAdapter = mIgnoreAdapter;
        cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel ignoreData = mIgnoreData;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>> ignoreDataProcessInfoIgnoreList = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo> ignoreDataProcessInfoIgnoreListGetValue = null;
        cn.i4.mobile.slimming.ui.activity.ProcessIgnoreActivity.ProcessIgnoreProxy ignoreClick = mIgnoreClick;
        boolean ignoreDataAddProcessHint = false;
        int ignoreDataGetProcessInfoIgnoreListSizeViewVISIBLEViewGONE1 = 0;
        boolean ignoreDataProcessInfoIgnoreListEmpty = false;
        int ignoreDataAddProcessHintViewVISIBLEViewGONE1 = 0;

        // ADD_PROCESS_HINT is static and is read only on a full pass, so a later change shows only
        // after invalidateAll; true hides processIgnoreCl and false shows it.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ProcessIgnoreViewModel.ADD_PROCESS_HINT
                ignoreDataAddProcessHint = cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel.ADD_PROCESS_HINT;
            if((dirtyFlags & 0x40L) != 0) {
                if(ignoreDataAddProcessHint) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read ProcessIgnoreViewModel.ADD_PROCESS_HINT ? View.GONE : View.VISIBLE
                ignoreDataAddProcessHintViewVISIBLEViewGONE1 = ((ignoreDataAddProcessHint) ? (View.GONE) : (View.VISIBLE));
        }


        // 0x5c is 0x4 | 0x8 | 0x10 | 0x40: the list, the adapter, the view model or a full pass. A
        // null view model or LiveData yields a null list.
        if ((dirtyFlags & 0x5cL) != 0) {



                // read ignoreData.processInfoIgnoreList
                ignoreDataProcessInfoIgnoreList = ignoreData != null ? ignoreData.getProcessInfoIgnoreList() : null;
            // Points local field 2 at the current LiveData, so after the view model is swapped
            // only the new list triggers rebinds.
            updateLiveDataRegistration(2, ignoreDataProcessInfoIgnoreList);


                // read ignoreData.processInfoIgnoreList.getValue()
                ignoreDataProcessInfoIgnoreListGetValue = ignoreDataProcessInfoIgnoreList != null ? ignoreDataProcessInfoIgnoreList.getValue() : null;

            // 0x54 leaves out the adapter bit, because a new adapter does not change whether the
            // list is empty.
            if ((dirtyFlags & 0x54L) != 0) {

                    // read ignoreData.processInfoIgnoreList.getValue().size() == 0
                    ignoreDataProcessInfoIgnoreListEmpty = (ignoreDataProcessInfoIgnoreListGetValue != null ? ignoreDataProcessInfoIgnoreListGetValue.size() : 0) == 0;
                if((dirtyFlags & 0x54L) != 0) {
                    if(ignoreDataProcessInfoIgnoreListEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ignoreData.processInfoIgnoreList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                    ignoreDataGetProcessInfoIgnoreListSizeViewVISIBLEViewGONE = ((ignoreDataProcessInfoIgnoreListEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read ignoreData.processInfoIgnoreList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    ignoreDataGetProcessInfoIgnoreListSizeViewVISIBLEViewGONE1 = ((ignoreDataProcessInfoIgnoreListEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        android.view.View.OnClickListener processIgnoreIncludeTitleBackClickCallback = null;

        // 0x60 is the click proxy or a full pass; a null proxy gives the title a null back
        // listener.
        if ((dirtyFlags & 0x60L) != 0) {



                // read ignoreClick.back
                processIgnoreIncludeTitleBackClickCallback = ((ignoreClick) != null) ? ignoreClick.getBack() : null;
        }

        // Full pass only: the listeners, background, fixed texts and item decoration are set here
        // and are not touched by later partial rebinds.
        if ((dirtyFlags & 0x40L) != 0) {


            this.btnAdd.setOnClickListener(mCallback10);

                me.hgj.jetpackmvvm.util.Drawables.setViewBackground(this.btnAdd, 0, null, getColorFromResource(this.btnAdd, cn.i4.mobile.slimming.R.color.public_color_DFE4F1), 1f, 0f, 0f, 24.0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, null, null, null, null);

                this.includeEmpty.setCompleteText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.process_clear_ignore_empty));

            this.mboundView2.setOnClickListener(mCallback9);
            this.processIgnoreCl.setVisibility(ignoreDataAddProcessHintViewVISIBLEViewGONE1);

                this.processIgnoreIncludeTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.process_clear_ignore_title));


            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.rvProcess, 0);
        }
        // The empty view and the list always get opposite visibilities from the same emptiness
        // test.
        if ((dirtyFlags & 0x54L) != 0) {

                this.includeEmpty.getRoot().setVisibility(ignoreDataGetProcessInfoIgnoreListSizeViewVISIBLEViewGONE);
                this.rvProcess.setVisibility(ignoreDataGetProcessInfoIgnoreListSizeViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x60L) != 0) {


                this.processIgnoreIncludeTitle.setBackClick(processIgnoreIncludeTitleBackClickCallback);
        }
        // Runs when the list, adapter or view model changes, handing the adapter the current list
        // value, which may be null.
        if ((dirtyFlags & 0x5cL) != 0) {


                // read cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(rvProcess, ignoreAdapter, ignoreData.processInfoIgnoreList.getValue(), false, false, true, false, 0, false)
                cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvProcess, ignoreAdapter, ignoreDataProcessInfoIgnoreListGetValue, false, false, true, false, 0, false);
        }
        // The includes are flushed last so the values set on them above, such as the title text
        // and back click, apply in this same pass.
        executeBindingsOn(processIgnoreIncludeTitle);
        executeBindingsOn(includeEmpty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ignoreClick != null
        boolean ignoreClickJavaLangObjectNull = false;
        // ignoreClick
        cn.i4.mobile.slimming.ui.activity.ProcessIgnoreActivity.ProcessIgnoreProxy ignoreClick = mIgnoreClick;



        // The proxy is read when the click happens; with no proxy set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // ignoreClick != null
                ignoreClickJavaLangObjectNull = (ignoreClick) != (null);
                if (ignoreClickJavaLangObjectNull) {




                    ignoreClick.gotoAddIgnorePager();
                }
                break;
            }
            case 1: {
                // ignoreClick != null
                ignoreClickJavaLangObjectNull = (ignoreClick) != (null);
                if (ignoreClickJavaLangObjectNull) {




                    ignoreClick.delIgnoreHint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): processIgnoreIncludeTitle
        flag 2 (0x4L): ignoreData.processInfoIgnoreList
        flag 3 (0x8L): ignoreAdapter
        flag 4 (0x10L): ignoreData
        flag 5 (0x20L): ignoreClick
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
