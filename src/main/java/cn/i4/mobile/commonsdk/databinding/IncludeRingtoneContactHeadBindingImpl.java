/*
 * Binds the head of the contact-ringtone screen (include_ringtone_contact_head): a back button
 * (ProxyClick.back), the number of selected contacts (data.selectedNumber) and a select-all radio
 * button that shows data.allSelected and calls ProxyClick.allSelected. Same shape as the ring
 * module's batch-download head (RingIncludeTopicDownloadHeadBindingImpl). Bits: 0x1
 * data.selectedNumber, 0x2 data.allSelected, 0x4 proxyClick, 0x8 data, 0x10 full refresh.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

/**
 * Implementing the click listener interface lets both click wrappers report back here with their
 * source id, handled in _internalCallbackOnClick.
 */
public class IncludeRingtoneContactHeadBindingImpl extends IncludeRingtoneContactHeadBinding implements cn.i4.mobile.commonsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The bar view and the inner layout have ids but no expressions; they take indexes 4 and
        // 5, after the root and the three bound views.
        sViewsWithIds.put(R.id.public_bar_view, 4);
        sViewsWithIds.put(R.id.ringtone_contact_head_cl, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    /**
     * Built once in the constructor with source id 1 (back arrow) or 2 (select-all radio button).
     * They are attached only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public IncludeRingtoneContactHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots mapBindings fills, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeRingtoneContactHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched. Local id 0 is data.selectedNumber and
        // local id 1 is data.allSelected, matching the onFieldChange cases and the
        // updateRegistration ids.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.i4.mobile.commonsdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes every mask in executeBindings, so text, checked state and
                // click listeners are all set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            // A value of the wrong type fails the cast and throws; null is accepted and clears the
            // variable.
            setProxyClick((cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // No branch in executeBindings tests 0x4. Clicks read mProxyClick at the moment of the
            // click, so a new proxyClick takes effect without redrawing any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is part of both the 0x19 and 0x1a masks. A new data object therefore re-reads
            // both fields and moves both listener registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Called when a registered observable reports a change. localFieldId tells which field
            // it is, by the ids passed to updateRegistration.
            case 0 :
                return onChangeDataSelectedNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataAllSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelectedNumber(androidx.databinding.ObservableInt DataSelectedNumber, int fieldId) {
        // Observable primitives report every set() with BR._all. Only that marks the field dirty;
        // the true return asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllSelected(androidx.databinding.ObservableBoolean DataAllSelected, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.viewmodel.RingtoneContactViewModel data = mData;
        androidx.databinding.ObservableInt dataSelectedNumber = null;
        androidx.databinding.ObservableBoolean dataAllSelected = null;
        java.lang.String dataSelectedNumberText = null;
        boolean dataAllSelectedGet = false;

        // 0x19 covers selectedNumber (0x1), data (0x8) and full refresh (0x10). A change to
        // allSelected alone (0x2) skips this text work.
        if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.selectedNumber
                    dataSelectedNumber = data.getSelectedNumber();
                }
                // Moves the change listener to the current ObservableInt, or drops it when data or
                // the field is null. Later set() calls then arrive through onFieldChange with
                // local id 0.
                updateRegistration(0, dataSelectedNumber);
                // A missing field counts as 0. For 3 selected contacts, the text is 3 followed by
                // the string resource.
                dataSelectedNumberText = (dataSelectedNumber != null ? dataSelectedNumber.get() : 0)
                    + mboundView2.getResources().getString(R.string.public_string_null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null) {
                    // read data.allSelected
                    dataAllSelected = data.getAllSelected();
                }
                updateRegistration(1, dataAllSelected);
                // A missing data object or field leaves the radio button unchecked.
                dataAllSelectedGet = dataAllSelected != null && dataAllSelected.get();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners never change, so they are set only on a full refresh, not on each data
            // change.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Guarded by the same mask as the computation above, so the text is written only when
            // it was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSelectedNumberText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataAllSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read when the click happens. With no proxyClick set, both clicks do nothing.
        cn.i4.mobile.commonsdk.app.activity.RingtoneContactSetActivity.ProxyClick proxyClick = mProxyClick;
        if (proxyClick == null) {
            return;
        }
        // Source ids match those given to mCallback1 and mCallback2: 1 is the back arrow, 2 is
        // select-all.
        switch(sourceId) {
            case 1: {
                proxyClick.back();
                break;
            }
            case 2: {
                proxyClick.allSelected();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.selectedNumber
        flag 1 (0x2L): data.allSelected
        flag 2 (0x4L): proxyClick
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
