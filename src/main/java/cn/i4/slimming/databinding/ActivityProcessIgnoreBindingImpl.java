/*
 * Binds the process-ignore screen's layout to a view model, an adapter and a click proxy, and
 * keeps three included layouts (toolbar, ignore hint, empty state) in step with them. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose masks match. The ignore
 * list's LiveData feeds the RecyclerView and decides whether the list or the empty view is shown,
 * while the toolbar LiveData feeds the included toolbar; each include's pending work is checked
 * and flushed along with this binding's.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.slimming.BR;

/**
 * Bits of mDirtyFlags: 0x1 toolbar include, 0x2 empty include, 0x4 ignore list LiveData, 0x8
 * toolbar value, 0x10 hint include, 0x20 toolbar LiveData, 0x40 adapter, 0x80 view model, 0x100
 * click proxy, 0x200 full refresh; 0x400 to 0x8000 only record which side of a conditional was
 * taken within one executeBindings pass.
 */
public class ActivityProcessIgnoreBindingImpl extends ActivityProcessIgnoreBinding implements cn.i4.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven entries of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The three layouts included under the root (slot 0) land in slots 3, 4 and 5, in the same
        // order as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status", "include_ignore_hint", "include_process_ignore_empty"},
            new int[] {3, 4, 5},
            new int[] {cn.i4.basics.R.layout.toolbar_status,
                cn.i4.slimming.R.layout.include_ignore_hint,
                cn.i4.slimming.R.layout.include_process_ignore_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_clear has an id but no expressions; listing it makes mapBindings put it in slot 6 for
        // the base class field.
        sViewsWithIds.put(cn.i4.slimming.R.id.cl_clear, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityProcessIgnoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProcessIgnoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange;
        // the slots passed are 2, 6, 3, 5, 4 and 1 in the base constructor's parameter order.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[3]
            , (cn.i4.slimming.databinding.IncludeProcessIgnoreEmptyBinding) bindings[5]
            , (cn.i4.slimming.databinding.IncludeIgnoreHintBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the markers that mapBindings used to locate these views, now that they are held
        // in fields.
        this.btnAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProcess.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.i4.slimming.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value and any earlier bits;
                // 0x200 alone is enough because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        include.invalidateAll();
        includeHint.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; a pending include also counts, since executeBindings
            // flushes the includes as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeHint.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell nothing was set; a value of the wrong
        // type for a known id fails the cast with ClassCastException.
        if (BR.ignoreAdapter == variableId) {
            setIgnoreAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.ignoreData == variableId) {
            setIgnoreData((cn.i4.slimming.vm.ProcessIgnoreViewModel) variable);
        }
        else if (BR.ignoreClick == variableId) {
            setIgnoreClick((cn.i4.slimming.ui.activity.ProcessIgnoreActivity.ProcessIgnoreProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIgnoreAdapter(@Nullable androidx.recyclerview.widget.ListAdapter IgnoreAdapter) {
        this.mIgnoreAdapter = IgnoreAdapter;
        synchronized(this) {
            // 0x40 falls only inside masks 0x2ec and 0x2c4, so a new adapter re-reads the list and
            // reruns bindList.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ignoreAdapter);
        super.requestRebind();
    }
    public void setIgnoreData(@Nullable cn.i4.slimming.vm.ProcessIgnoreViewModel IgnoreData) {
        this.mIgnoreData = IgnoreData;
        synchronized(this) {
            // 0x80 is in every view-model mask, so a new view model re-reads the list and toolbar
            // data and moves both LiveData registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.ignoreData);
        super.requestRebind();
    }
    public void setIgnoreClick(@Nullable cn.i4.slimming.ui.activity.ProcessIgnoreActivity.ProcessIgnoreProxy IgnoreClick) {
        this.mIgnoreClick = IgnoreClick;
        synchronized(this) {
            // No executeBindings mask contains 0x100: the click handler reads mIgnoreClick when
            // the click happens, so a new proxy takes effect without any view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ignoreClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData expressions inside the includes observe under the
        // same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        includeHint.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the indices given to updateRegistration and
        // updateLiveDataRegistration; an id outside 0 to 5 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((cn.i4.slimming.databinding.IncludeProcessIgnoreEmptyBinding) object, fieldId);
            case 2 :
                return onChangeIgnoreDataProcessInfoIgnoreList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ProcessInfo>>) object, fieldId);
            case 3 :
                return onChangeIgnoreDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
            case 4 :
                return onChangeIncludeHint((cn.i4.slimming.databinding.IncludeIgnoreHintBinding) object, fieldId);
            case 5 :
                return onChangeIgnoreDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.basics.databinding.ToolbarStatusBinding include, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any specific property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeIncludeEmpty(cn.i4.slimming.databinding.IncludeProcessIgnoreEmptyBinding includeEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeIgnoreDataProcessInfoIgnoreList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ProcessInfo>> IgnoreDataProcessInfoIgnoreList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set when the ignore list LiveData emits, which recomputes the list, its
                    // visibility and bindList.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIgnoreDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging IgnoreDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set when the observed ToolBarBinging value reports a change, so the toolbar
                    // include is fed again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHint(cn.i4.slimming.databinding.IncludeIgnoreHintBinding includeHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeIgnoreDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> IgnoreDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set when the toolbar LiveData emits, so its new value is read and
                    // registered.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.recyclerview.widget.ListAdapter ignoreAdapter = mIgnoreAdapter;
        cn.i4.slimming.vm.ProcessIgnoreViewModel ignoreData = mIgnoreData;
        cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ProcessInfo>> ignoreDataProcessInfoIgnoreList = null;
        java.util.List<cn.i4.slimming.data.bind.ProcessInfo> ignoreDataProcessInfoIgnoreListGetValue = null;
        cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> ignoreDataBarBinging = null;
        cn.i4.basics.data.bean.ToolBarBinging ignoreDataBarBingingGetValue = null;
        boolean addProcessHint = false;
        int addProcessHintViewGONEViewVISIBLE = 0;
        boolean ignoreDataProcessInfoIgnoreListGetValueSizeInt0 = false;
        int ignoreListEmptyViewVISIBLEViewGONE = 0;
        int ignoreListEmptyViewGONEViewVISIBLE = 0;

        // Only a full refresh reads the static ADD_PROCESS_HINT: true hides the hint include and
        // false shows it.
        if ((dirtyFlags & 0x200L) != 0) {
            // read ProcessIgnoreViewModel.ADD_PROCESS_HINT
            addProcessHint = cn.i4.slimming.vm.ProcessIgnoreViewModel.ADD_PROCESS_HINT;
            if ((dirtyFlags & 0x200L) != 0) {
                if (addProcessHint) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read ProcessIgnoreViewModel.ADD_PROCESS_HINT ? View.GONE : View.VISIBLE
            addProcessHintViewGONEViewVISIBLE = ((addProcessHint) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x2ec joins every bit that needs the view model's LiveData: full refresh, view model,
        // adapter, list and toolbar.
        if ((dirtyFlags & 0x2ecL) != 0) {

                if ((dirtyFlags & 0x2c4L) != 0) {
                    if (ignoreData != null) {
                        // read ignoreData.processInfoIgnoreList
                        ignoreDataProcessInfoIgnoreList = ignoreData.processInfoIgnoreList;
                    }
                    // Registering under field 2 moves the observer to the current list LiveData,
                    // or drops it when the view model is null, so later emissions reach
                    // onChangeIgnoreDataProcessInfoIgnoreList.
                    updateLiveDataRegistration(2, ignoreDataProcessInfoIgnoreList);

                    if (ignoreDataProcessInfoIgnoreList != null) {
                        // read ignoreDataProcessInfoIgnoreList.getValue()
                        ignoreDataProcessInfoIgnoreListGetValue = ignoreDataProcessInfoIgnoreList.getValue();
                    }

                    // A null view model, LiveData or list counts as size 0: a null value gives 0
                    // == 0, so the empty include is VISIBLE and rvProcess GONE, while a list of 3
                    // gives the reverse.
                    if ((dirtyFlags & 0x284L) != 0) {
                        // read ignoreDataProcessInfoIgnoreList.getValue().size() == 0
                        ignoreDataProcessInfoIgnoreListGetValueSizeInt0 = ((ignoreDataProcessInfoIgnoreListGetValue != null) ? (ignoreDataProcessInfoIgnoreListGetValue.size()) : (0)) == (0);
                        if ((dirtyFlags & 0x284L) != 0) {
                            if (ignoreDataProcessInfoIgnoreListGetValueSizeInt0) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read ignoreDataProcessInfoIgnoreList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                        ignoreListEmptyViewVISIBLEViewGONE = ((ignoreDataProcessInfoIgnoreListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ignoreDataProcessInfoIgnoreList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        ignoreListEmptyViewGONEViewVISIBLE = ((ignoreDataProcessInfoIgnoreListGetValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                if ((dirtyFlags & 0x2a8L) != 0) {
                    if (ignoreData != null) {
                        // read ignoreData.getBarBinging()
                        ignoreDataBarBinging = ignoreData.getBarBinging();
                    }
                    // Field 5 follows the toolbar LiveData and field 3 follows the ToolBarBinging
                    // it currently holds, so both a new value and a change inside that value
                    // refresh the toolbar.
                    updateLiveDataRegistration(5, ignoreDataBarBinging);

                    if (ignoreDataBarBinging != null) {
                        // read ignoreData.getBarBinging().getValue()
                        ignoreDataBarBingingGetValue = ignoreDataBarBinging.getValue();
                    }
                    updateRegistration(3, ignoreDataBarBingingGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.btnAdd, mCallback6);
            // The add button's click listener and background are set only on a full refresh,
            // because every argument is constant.
            cn.i4.basics.ui.binding.DrawablesBindingAdapter.setViewBackground(this.btnAdd,0,-14888341,0,0f,0f,0f,24f,0f,0f,0f,0f,
                    null,null,null,0,0,null,null,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0,null,0,0f,0f,0f,0f,0f,0f,0f,0f,
                    null,null,null,0,0,null,null,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0,null,0,0f,0f,0f,0f,0f,0f,0f,0f,
                    null,null,null,0,0,null,null,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0,null,0,0f,0f,0f,0f,0f,0f,0f,0f,
                    null,null,null,0,0,null,null,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0,null,0,0f,0f,0f,0f,0f,0f,0f,0f,
                    null,null,null,0,0,null,null,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0,null,0,0f,0f,0f,0f,0f,0f,0f,0f,
                    null,null,null,0,0,null,null,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0,null,0,0f,0f,0f,0f,0f,0f,0f,0f,
                    null,null,null,0,0,null,null,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,
                    null,null,null,null,null,null,null);
            // Both strings are read from the root's resources on each full refresh.
            includeEmpty.setCompleteText(getRoot().getResources().getString(cn.i4.slimming.R.string.process_clear_ignore_empty));
            includeHint.setDescription(getRoot().getResources().getString(cn.i4.slimming.R.string.process_clear_ignore_hint));
            includeHint.getRoot().setVisibility(addProcessHintViewGONEViewVISIBLE);
        }
        // With no view model or no LiveData value, null is passed to the toolbar include.
        if ((dirtyFlags & 0x2a8L) != 0) {
            // api target 1

            include.setToolData(ignoreDataBarBingingGetValue);
        }
        // The two visibilities are always opposite, so the empty view and the list are never both
        // shown.
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            includeEmpty.getRoot().setVisibility(ignoreListEmptyViewVISIBLEViewGONE);
            rvProcess.setVisibility(ignoreListEmptyViewGONEViewVISIBLE);
        }
        // bindList receives the adapter and the current list, which is null when there is no view
        // model or no value.
        if ((dirtyFlags & 0x2c4L) != 0) {
            // api target 1

            cn.i4.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvProcess, ignoreAdapter, ignoreDataProcessInfoIgnoreListGetValue, false, false, true, false, 0, false);
        }
        // Includes are flushed last, after the values set on them above, so their views show those
        // values in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(includeHint);
        executeBindingsOn(includeEmpty);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ignoreClick
        cn.i4.slimming.ui.activity.ProcessIgnoreActivity.ProcessIgnoreProxy ignoreClick = mIgnoreClick;
        // ignoreClick != null
        boolean ignoreClickJavaLangObjectNull = (ignoreClick) != (null);
        // With no proxy set, a click on btnAdd does nothing.
        if (ignoreClickJavaLangObjectNull) {

            ignoreClick.gotoAddIgnorePager();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
