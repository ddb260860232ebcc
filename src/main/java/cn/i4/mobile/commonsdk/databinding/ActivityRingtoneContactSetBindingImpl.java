/*
 * Implements the contact-ringtone screen binding by mapping the layout's six tagged slots,
 * including an embedded header binding, and keeping a bit mask of what changed since the last
 * pass. Setters and observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the lock, then recomputes only the outputs
 * whose mask overlaps that snapshot. The view model supplies an ObservableInt selection count,
 * which drives the action button's text and colour. It also supplies a LiveData contact list,
 * which drives the list contents and whether the letter index and action button are shown.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo;

public class ActivityRingtoneContactSetBindingImpl extends ActivityRingtoneContactSetBinding implements cn.i4.mobile.commonsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; slot 5 inside the root (slot 0) is filled by the
        // include_ringtone_contact_head layout rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_ringtone_contact_head"},
            new int[] {5},
            new int[] {cn.i4.mobile.commonsdk.R.layout.include_ringtone_contact_head});
        // No views are found by id; every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener kept for the binding's lifetime; its source id 1 routes clicks into
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRingtoneContactSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the six-slot array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRingtoneContactSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: selectedNumber at index 0, the header binding
        // at 1 and the contact LiveData at 2.
        super(bindingComponent, root, 3
            , (cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBinding) bindings[5]
            , (cn.i4.mobile.commonsdk.app.view.LetterView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Registers the header as a child so its pending work is tied to this binding.
        setContainedBinding(this.includeRingtoneContact);
        // The tags only served as markers for mapBindings; clearing them leaves each view's tag
        // free.
        this.letterView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ringtoneContactRv.setTag(null);
        this.ringtoneContactSet.setTag(null);
        this.ringtoneContactToast.setTag(null);
        // Associates this binding with the root view so later lookups from that view return it.
        setRootTag(root);
        // listeners
        mCallback10 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to compute every output, since bit 0x40 is part of every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 alone makes every branch of
                // executeBindings run, so finer bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well; otherwise it would keep old values until one of its
        // own variables changed.
        includeRingtoneContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the header still has work, because executeBindings ends by running
        // it.
        if (includeRingtoneContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel) variable);
        }
        else if (BR.contactAdapter == variableId) {
            setContactAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8 is only tested in mask 0x48, so a new proxy is only pushed into the header;
            // the click listener reads mProxyClick when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in every data-dependent mask, so a new view model re-reads both the
            // count and the list and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setContactAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ContactAdapter) {
        this.mContactAdapter = ContactAdapter;
        synchronized(this) {
            // Bit 0x20 falls under masks 0x75 and 0x74, so a new adapter is bound to the current
            // contact list on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.contactAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header observes with the same owner; without an owner the LiveData
        // contact list is not observed and its updates never reach the views.
        includeRingtoneContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration or
        // updateLiveDataRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludeRingtoneContact((cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBinding) object, fieldId);
            case 2 :
                return onChangeDataContractInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelectedNumber(androidx.databinding.ObservableInt DataSelectedNumber, int fieldId) {
        // Only a whole-object change (BR._all) marks this bit; any other field id returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRingtoneContact(cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBinding IncludeRingtoneContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContractInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.ContactInfo>> DataContractInfo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means changes that arrive during the pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a setter called mid-pass cannot swap them
        // between steps.
        cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity.ProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter contactAdapter = mContactAdapter;
        androidx.databinding.ObservableInt dataSelectedNumber = null;
        int dataSelectedNumberInt0 = 0;
        boolean dataSelectedNumberIntSel0 = false;
        int androidxLifecycleLiveDataValueNullDataContractInfoInt1ViewGONEVISIBLE = 0;
        boolean androidxLifecycleLiveDataValueNullDataContractInfoIntSel0 = false;
        int dataSelectedNumberGetResourcesGetColorIntSel1OroidRColorPublicColor757575OroidRColorPublicColor1A2F51 = 0;
        java.lang.String dataSelectedNumberAndroidLangStringIntSel2OroidRStringPublicRightBrackets0 = null;
        java.util.List<ContactInfo> dataContractInfoGetValue = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<ContactInfo>> dataContractInfo = null;
        int androidxLifecycleLiveDataValueNullDataContractInfoInt0 = 0;

        // 0x75 joins every input that feeds the count or the list: 0x40 all, 0x20 adapter, 0x10
        // data, 0x4 contact LiveData and 0x1 selectedNumber.
        if ((dirtyFlags & 0x75L) != 0) {

            // Count-driven outputs: 0x51 is all, data or selectedNumber.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read Data.selectedNumber
                    dataSelectedNumber = (data != null) ? data.getSelectedNumber() : null;
                    // Observes the ObservableInt in slot 0, and passing null drops any earlier
                    // observation. A null model or field reads as count 0.
                    updateRegistration(0, dataSelectedNumber);
                    // read Data.selectedNumber.get()
                    dataSelectedNumberInt0 = (dataSelectedNumber != null) ? dataSelectedNumber.get() : 0;
                    // read Data.selectedNumber.get() == 0
                    dataSelectedNumberIntSel0 = (dataSelectedNumberInt0) == (0);
                // The branch bits 0x200 to 0x1000 only steer the rest of this pass; they live in
                // the local copy and never reach mDirtyFlags.
                if(dataSelectedNumberIntSel0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                // read Data.selectedNumber.get() == 0 ? @color/public_color_757575 : @color/public_color_1A2F51
                dataSelectedNumberGetResourcesGetColorIntSel1OroidRColorPublicColor757575OroidRColorPublicColor1A2F51 = ((dataSelectedNumberIntSel0) ? (androidx.databinding.DynamicUtil.getColorFromResource(ringtoneContactSet, R.color.public_color_757575)) : (androidx.databinding.DynamicUtil.getColorFromResource(ringtoneContactSet, R.color.public_color_1A2F51)));
            }
            // List-driven outputs: 0x74 is all, adapter, data or contact LiveData.
            if ((dirtyFlags & 0x74L) != 0) {

                    // read Data.ContractInfo
                    dataContractInfo = (data != null) ? data.getContractInfo() : null;
                    // Observes the LiveData in slot 2, which only delivers changes once a
                    // lifecycle owner is set.
                    updateLiveDataRegistration(2, dataContractInfo);

                    // read Data.ContractInfo.getValue()
                    dataContractInfoGetValue = dataContractInfo != null ? dataContractInfo.getValue() : null;
                // 0x54 leaves out the adapter bit, because visibility depends only on the list
                // size.
                if ((dirtyFlags & 0x54L) != 0) {

                        // read Data.ContractInfo.getValue().size()
                        androidxLifecycleLiveDataValueNullDataContractInfoInt0 = (dataContractInfoGetValue != null) ? dataContractInfoGetValue.size() : 0;
                        // read Data.ContractInfo.getValue().size() == 0
                        androidxLifecycleLiveDataValueNullDataContractInfoIntSel0 = (androidxLifecycleLiveDataValueNullDataContractInfoInt0) == (0);
                    // A null list counts as size 0, so the letter index and action button are
                    // hidden both while the list is empty and before it has a value. Three
                    // contacts, for example, give VISIBLE.
                    if(androidxLifecycleLiveDataValueNullDataContractInfoIntSel0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read Data.ContractInfo.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    androidxLifecycleLiveDataValueNullDataContractInfoInt1ViewGONEVISIBLE = ((androidxLifecycleLiveDataValueNullDataContractInfoIntSel0) ? (View.GONE) : (View.VISIBLE));
                }
            }
        }
        // 0x200 was set above only for a non-zero count. A count of 3, for example, yields
        // public_ringtone_contact_set + "3" + public_right_brackets.
        if ((dirtyFlags & 0x200L) != 0) {
            dataSelectedNumberAndroidLangStringIntSel2OroidRStringPublicRightBrackets0 = (ringtoneContactSet.getResources().getString(R.string.public_ringtone_contact_set)) + (dataSelectedNumberInt0) + (ringtoneContactSet.getResources().getString(R.string.public_right_brackets));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A count of 0 replaces the text with public_ringtone_contact_setting; any other count
            // keeps the string built in the step before.
            if(dataSelectedNumberIntSel0) {
                    // read Data.selectedNumber.get() == 0 ? @string/public_ringtone_contact_setting : @string/public_ringtone_contact_set+Data.selectedNumber.get()+@string/public_right_brackets
                    dataSelectedNumberAndroidLangStringIntSel2OroidRStringPublicRightBrackets0 = ringtoneContactSet.getResources().getString(R.string.public_ringtone_contact_setting);
            }
            else {
                    // read Data.selectedNumber.get() == 0 ? @string/public_ringtone_contact_setting : @string/public_ringtone_contact_set+Data.selectedNumber.get()+@string/public_right_brackets
                    dataSelectedNumberAndroidLangStringIntSel2OroidRStringPublicRightBrackets0 = dataSelectedNumberAndroidLangStringIntSel2OroidRStringPublicRightBrackets0;
            }
        }
        // The header gets the same view model whenever data changes or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {
            includeRingtoneContact.setData(data);
        }
        // Only invalidateAll sets 0x40, so the click listener and the toast background are applied
        // once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ringtoneContactSet.setOnClickListener(mCallback10);
            cn.i4.mobile.commonsdk.app.original.ui.binding.DrawablesBindingAdapter.setViewBackground(this.ringtoneContactToast, 0, 1342177280, 0, 0, 0, 0, 50, 0, 0, 0, 0,
                    null, null, null, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    null, null, null, null, null, null, null);
        }
        // Both views share one visibility value, so the action button is hidden together with the
        // letter index when the list is empty.
        if ((dirtyFlags & 0x54L) != 0) {
            this.letterView.setVisibility(androidxLifecycleLiveDataValueNullDataContractInfoInt1ViewGONEVISIBLE);
            this.ringtoneContactSet.setVisibility(androidxLifecycleLiveDataValueNullDataContractInfoInt1ViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The list is null here when there is no model or the LiveData holds no value yet.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(ringtoneContactRv, contactAdapter, dataContractInfoGetValue, false, false, true, false, 0, false, 0);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Colour follows the same test as the text: public_color_757575 at count 0,
            // public_color_1A2F51 otherwise, both resolved through the button's context.
            this.ringtoneContactSet.setTextColor(dataSelectedNumberGetResourcesGetColorIntSel1OroidRColorPublicColor757575OroidRColorPublicColor1A2F51);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactSet, dataSelectedNumberAndroidLangStringIntSel2OroidRStringPublicRightBrackets0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            includeRingtoneContact.setProxyClick(proxyClick);
        }
        // Runs the header's pending bindings last, after its data and proxy have been pushed
        // above.
        executeBindingsOn(includeRingtoneContact);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity.ProxyClick proxyClick = mProxyClick;



        // mProxyClick is read when the click happens, so a proxy set after the listener still
        // receives clicks, and a null proxy turns the click into a no-op.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            proxyClick.updateContactRingtoneTable();
        }
    }
}
