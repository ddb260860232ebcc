/*
 * Binds a ProcessIgnoreViewModel, a ListAdapter and a ProcessIgnoreProxyClick to the add-ignore
 * screen and two included layouts. The setters and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and re-runs only the groups
 * they touch. An empty or missing processInfoData list shows the empty include and hides the list
 * and the letter bar. The selected LiveData enables btnAdd, and proxyClick supplies the back and
 * letter listeners. A btnAdd click goes through mCallback1 to _internalCallbackOnClick, which
 * calls addIgnore.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

public class ActivityProcessAddIgnoreBindingImpl extends ActivityProcessAddIgnoreBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped-view array has 8 slots. Inside slot 0 (the root), the title include sits at
        // slot 5 and the empty-state include at slot 4, matched by position across the parallel
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_include_binding_title", "include_process_ignore_empty"},
            new int[] {5, 4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title,
            cn.i4.mobile.slimming.R.layout.include_process_ignore_empty});
        // Views that have ids but no expressions still get slots: cl_clear at 6 and
        // process_ignore_install_show at 7, passed to the superclass as bindings[6] and
        // bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.cl_clear, 6);
        sViewsWithIds.put(cn.i4.mobile.slimming.R.id.process_ignore_install_show, 7);
    }
    /**
     * The root ConstraintLayout from bindings[0] is held only here, because the superclass
     * constructor takes no argument for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance serves btnAdd; its source id 1 is what reaches
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityProcessAddIgnoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 8 slots that the private constructor then
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProcessAddIgnoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange: two
        // includes and two LiveData values.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.i4.mobile.slimming.databinding.IncludeProcessIgnoreEmptyBinding) bindings[4]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.i4.mobile.commonsdk.app.view.LetterView) bindings[3]
            );
        this.btnAdd.setTag(null);
        // Marks includeEmpty as contained by this binding, so a rebind it requests is forwarded
        // here; the title include gets the same treatment below.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.processIgnoreAddIncludeTitle);
        this.rvProcess.setTag(null);
        this.vAppInstallLetter.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        mCallback1 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first executeBindings can use all views,
        // includes and mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone reaches every group: 0x80 & 0xb4, 0x80 & 0x98 and 0x80 & 0xc0 are
                // all non-zero, so a full invalidation recomputes everything.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so their own expressions also rebind in full.
        processIgnoreAddIncludeTitle.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has dirty bits or either include still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (processIgnoreAddIncludeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and stores nothing; a value of the wrong type fails
        // with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.ignoreData == variableId) {
            setIgnoreData((cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel) variable);
        }
        else if (BR.ignoreAdapter == variableId) {
            setIgnoreAdapter((androidx.recyclerview.widget.ListAdapter) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.slimming.ui.activity.ProcessAddIgnoreActivity.ProcessIgnoreProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIgnoreData(@Nullable cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel IgnoreData) {
        this.mIgnoreData = IgnoreData;
        synchronized(this) {
            // Flag 0x10 is in both 0xb4 and 0x98, so a new model makes both LiveData groups
            // re-read and re-register on the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ignoreData);
        super.requestRebind();
    }
    public void setIgnoreAdapter(@Nullable androidx.recyclerview.widget.ListAdapter IgnoreAdapter) {
        this.mIgnoreAdapter = IgnoreAdapter;
        synchronized(this) {
            // Flag 0x20 is only in 0xb4, so a new adapter re-runs the list and visibility group
            // and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ignoreAdapter);
        super.requestRebind();
    }
    public void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.ProcessAddIgnoreActivity.ProcessIgnoreProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Flag 0x40 is only in 0xc0, so a new proxyClick only re-reads the back and letter
            // listeners; btnAdd reads mProxyClick at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so LiveData in their own expressions is observed under
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        processIgnoreAddIncludeTitle.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the includes, and slots 2 and 3 are processInfoData and selected;
        // returning true means a bit was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((cn.i4.mobile.slimming.databinding.IncludeProcessIgnoreEmptyBinding) object, fieldId);
            case 1 :
                return onChangeProcessIgnoreAddIncludeTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
            case 2 :
                return onChangeIgnoreDataProcessInfoData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>>) object, fieldId);
            case 3 :
                return onChangeIgnoreDataSelected((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(cn.i4.mobile.slimming.databinding.IncludeProcessIgnoreEmptyBinding IncludeEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change reported for a single
        // property returns false and leaves this binding alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessIgnoreAddIncludeTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding ProcessIgnoreAddIncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIgnoreDataProcessInfoData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>> IgnoreDataProcessInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIgnoreDataSelected(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> IgnoreDataSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel ignoreData = mIgnoreData;
        androidx.recyclerview.widget.ListAdapter ignoreAdapter = mIgnoreAdapter;
        cn.i4.mobile.slimming.ui.activity.ProcessAddIgnoreActivity.ProcessIgnoreProxyClick proxyClick = mProxyClick;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>> ignoreDataProcessInfoData = null;
        java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo> ignoreDataProcessInfoDataGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> ignoreDataSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIgnoreDataSelectedGetValue = false;
        boolean ignoreDataProcessInfoDataEmpty = false;
        int ignoreDataProcessInfoDataEmptyViewVISIBLEViewGONE = 0;
        int ignoreDataProcessInfoDataEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener proxyClickBack = null;
        cn.i4.mobile.commonsdk.app.view.LetterView.CharacterClickListener proxyClickCharacterClickListener = null;

        // 0xfc covers flags 2 to 7; a change to the includes alone (0x1 or 0x2) skips the LiveData
        // reads.
        if ((dirtyFlags & 0xfcL) != 0) {

            // 0xb4 is flags 2, 4, 5 and 7. For example, if only the adapter changed, 0x20 & 0xb4 =
            // 0x20 and the list is read again.
            if ((dirtyFlags & 0xb4L) != 0) {

                    ignoreDataProcessInfoData = ignoreData != null ? ignoreData.getProcessInfoData() : null;
                // Moves the slot-2 observer to the current model's LiveData and drops the old one;
                // a null model leaves the slot unobserved.
                updateLiveDataRegistration(2, ignoreDataProcessInfoData);

                    ignoreDataProcessInfoDataGetValue = ignoreDataProcessInfoData != null ? ignoreDataProcessInfoData.getValue() : null;
                    // A null model, a null LiveData and a null list all give size 0 and so count
                    // as empty: the empty view becomes VISIBLE, and the list and letter bar become
                    // GONE.
                    ignoreDataProcessInfoDataEmpty = (ignoreDataProcessInfoDataGetValue != null ? ignoreDataProcessInfoDataGetValue.size() : 0) == 0;
                    ignoreDataProcessInfoDataEmptyViewVISIBLEViewGONE = ((ignoreDataProcessInfoDataEmpty) ? (View.VISIBLE) : (View.GONE));
                    ignoreDataProcessInfoDataEmptyViewGONEViewVISIBLE = ((ignoreDataProcessInfoDataEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x98 is flags 3, 4 and 7: selected itself, the model or a full invalidation.
            if ((dirtyFlags & 0x98L) != 0) {

                    ignoreDataSelected = ignoreData != null ? ignoreData.getSelected() : null;
                updateLiveDataRegistration(3, ignoreDataSelected);

                    // safeUnbox turns a null Boolean into false, so btnAdd stays disabled until
                    // selected holds true.
                    androidxDatabindingViewDataBindingSafeUnboxIgnoreDataSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ignoreDataSelected != null ? ignoreDataSelected.getValue() : null);
            }
        }
        // With a null proxyClick both listeners stay null and are bound as null, which removes any
        // earlier ones.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (proxyClick != null) {
                    proxyClickBack = proxyClick.getBack();
                    proxyClickCharacterClickListener = proxyClick.getCharacterClickListener();
                }
        }
        // Only a full invalidation sets the fixed click listener and the two resource texts,
        // because nothing else can change them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAdd.setOnClickListener(mCallback1);
                this.includeEmpty.setCompleteText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.process_clear_ignore_empty));
                this.processIgnoreAddIncludeTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.process_clear_whitelist));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.btnAdd.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIgnoreDataSelectedGetValue);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

                this.includeEmpty.getRoot().setVisibility(ignoreDataProcessInfoDataEmptyViewVISIBLEViewGONE);
                this.rvProcess.setVisibility(ignoreDataProcessInfoDataEmptyViewGONEViewVISIBLE);
                this.vAppInstallLetter.setVisibility(ignoreDataProcessInfoDataEmptyViewGONEViewVISIBLE);
                // The list passed here is the same value read for the visibility checks, so the
                // contents and the empty state come from one read.
                cn.i4.mobile.slimming.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvProcess, ignoreAdapter, ignoreDataProcessInfoDataGetValue, false, false, true, false, 0, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                this.processIgnoreAddIncludeTitle.setBackClick(proxyClickBack);
                cn.i4.mobile.commonsdk.app.view.LetterView.setCharacterClickListener(this.vAppInstallLetter, proxyClickCharacterClickListener);
        }
        // The includes run after this binding has set their variables (complete text, title, back
        // click), so those values apply in the same pass.
        executeBindingsOn(processIgnoreAddIncludeTitle);
        executeBindingsOn(includeEmpty);
    }
    /**
     * sourceId is not checked, because only mCallback1 routes here. mProxyClick is read at click
     * time, so a click before it is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.i4.mobile.slimming.ui.activity.ProcessAddIgnoreActivity.ProcessIgnoreProxyClick proxyClick = mProxyClick;
        boolean proxyClickJavaLangObjectNull = false;

        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {

            proxyClick.addIgnore();
        }
    }
    /**
     * The all-ones start value is replaced by the constructor's invalidateAll with 0x80, which
     * still reaches every group.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): processIgnoreAddIncludeTitle
        flag 2 (0x4L): ignoreData.processInfoData
        flag 3 (0x8L): ignoreData.selected
        flag 4 (0x10L): ignoreData
        flag 5 (0x20L): ignoreAdapter
        flag 6 (0x40L): proxyClick
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
