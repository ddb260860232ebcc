/*
 * Concrete binding for the marker bottom panel. It shows a label chosen from data.joinMode, and a
 * location text plus loading indicator driven by data.searchAddressState and data.address; it also
 * routes four clicks to the proxy. State changes arrive through setData and setProxyClick or from
 * listeners on the three observables, and each change only ORs a bit into mDirtyFlags.
 * executeBindings later reads the bits once and updates just the views those bits feed. The click
 * listeners are built once in the constructor, installed on the first pass, and look up
 * mProxyClick only when a click fires.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;

/**
 * Serves as the Listener for its own OnClickListener instances, so every click lands in
 * _internalCallbackOnClick with a source id.
 */
public class VappIncludeMarkerBottomBindingImpl extends VappIncludeMarkerBottomBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are still captured, at array slots 8 to
        // 11, so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_app_marker_address_sl, 8);
        sViewsWithIds.put(R.id.v_app_marker_location_show, 9);
        sViewsWithIds.put(R.id.v_app_marker_info_sl, 10);
        sViewsWithIds.put(R.id.v_app_marker_info_v, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that the base class does not expose; they are kept here to receive text and
     * click listeners.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The four listeners are created once; the number in each name is one more than the source id
     * it is built with (mCallback2 uses 1, and so on up to mCallback5, which uses 4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public VappIncludeMarkerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indices 0 to 7 hold the bound views, and 8 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VappIncludeMarkerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 watched observables: slot 0 is joinMode, slot 1 is searchAddressState and slot 2 is
        // address, matching the onFieldChange cases.
        super(bindingComponent, root, 3
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.vAppMarkerInfoCollect.setTag(null);
        this.vAppMarkerInfoHistory.setTag(null);
        this.vAppMarkerLocationLoad.setTag(null);
        this.vAppMarkerLocationLoadLottie.setTag(null);
        this.vAppMarkerLocationTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 3);
        // Each listener is built with this binding and the source id that _internalCallbackOnClick
        // switches on.
        mCallback2 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it is part of every mask in executeBindings, and
                // it alone installs the click listeners.
                mDirtyFlags = 0x20L;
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
        // Ids that are neither proxyClick nor data return false.
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.virtualapp.state.VAppMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x8 is in no mask checked by executeBindings, so a new proxy triggers a pass that
            // changes no view; clicks still reach the new proxy because they read mProxyClick when
            // fired.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.virtualapp.state.VAppMarketViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x36 and 0x32 masks, so a new view model refreshes the label,
            // the location text and the loading views, and its observables are registered during
            // that pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataJoinMode((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataSearchAddressState((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataJoinMode(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Integer> DataJoinMode, int fieldId) {
        // Only whole-value notices (BR._all) count; each of these three handlers sets its own bit
        // and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSearchAddressState(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean> DataSearchAddressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddress(androidx.databinding.ObservableField<java.lang.String> DataAddress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes raised during this pass
            // leave new bits for the next one.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;
        boolean dataJoinModeValueZero = false;
        java.lang.String dataJoinModeValueZeroModifyLocationModifyCreate = null;
        java.lang.String dataSearchAddressStateValuePublicStringNullDataAddress = null;
        int dataSearchAddressStateValueVisibleGone = 0;
        cn.i4.mobile.virtualapp.state.VAppMarketViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataAddress = null;
        java.lang.Integer dataJoinModeValue = null;
        java.lang.String dataAddressGet = null;
        boolean dataSearchAddressStateValue = false;
        UnPeekLiveData<java.lang.Integer> dataJoinMode = null;
        UnPeekLiveData<java.lang.Boolean> dataSearchAddressState = null;

        // 0x37 covers every bit that feeds a computed value; a pass caused only by 0x8 skips all
        // of this.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 = full refresh | data | joinMode: the only inputs of the label in mboundView7.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.joinMode
                        dataJoinMode = data.joinMode;
                    }
                    // Slot 0 is re-registered on each relevant pass, so the joinMode of the
                    // current view model is the one observed; LiveData changes reach the binding
                    // only while it has a lifecycle owner.
                    updateLiveDataRegistration(0, dataJoinMode);


                    // safeUnbox below turns a null value into 0, so a missing joinMode or value
                    // counts as 0 and picks the modify_location string; any other number, such as
                    // 1, picks modify_create.
                    if (dataJoinMode != null) {
                        // read data.joinMode.getValue()
                        dataJoinModeValue = dataJoinMode.getValue();
                    }


                    // read data.joinMode.getValue() == 0
                    dataJoinModeValueZero = androidx.databinding.ViewDataBinding.safeUnbox(dataJoinModeValue) == 0;
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataJoinModeValueZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read data.joinMode.getValue() == 0 ? @string/v_app_marker_modify_location : @string/v_app_marker_modify_create
                    dataJoinModeValueZeroModifyLocationModifyCreate = ((dataJoinModeValueZero) ? (mboundView7.getResources().getString(R.string.v_app_marker_modify_location)) : (mboundView7.getResources().getString(R.string.v_app_marker_modify_create)));
            }
            // 0x36 = full refresh | data | address | searchAddressState; the location text also
            // depends on the address, so an address change must reread the search state too.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (data != null) {
                        // read data.searchAddressState
                        dataSearchAddressState = data.searchAddressState;
                    }
                    updateLiveDataRegistration(1, dataSearchAddressState);


                    // A null LiveData or a null value leaves the state false.
                    if (dataSearchAddressState != null) {
                        // read data.searchAddressState.getValue()
                        dataSearchAddressStateValue = androidx.databinding.ViewDataBinding.safeUnbox(dataSearchAddressState.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataSearchAddressStateValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // When the state is false, bit 0x400 is set so that the address is read below;
                // when it is true, the address is not needed.
                if((dirtyFlags & 0x36L) != 0) {
                    if(dataSearchAddressStateValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Visibility depends only on 0x32, which has no address bit, so an address change
                // leaves the loading views alone.
                if((dirtyFlags & 0x32L) != 0) {
                    // read data.searchAddressState.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    dataSearchAddressStateValueVisibleGone = ((dataSearchAddressStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Runs only while the location text is being recomputed with the search state false,
        // because only then is the address shown.
        if ((dirtyFlags & 0x400L) != 0) {

                if (data != null) {
                    // read data.address
                    dataAddress = data.address;
                }
                // Slot 2 uses updateRegistration rather than the LiveData variant because address
                // is an ObservableField.
                updateRegistration(2, dataAddress);


                if (dataAddress != null) {
                    // read data.address.get()
                    dataAddressGet = dataAddress.get();
                }
        }

        // Example: state true gives the public_string_null resource; state false with the address
        // "X" gives "X"; state false with no address field gives null text.
        if ((dirtyFlags & 0x36L) != 0) {

                // read data.searchAddressState.getValue() ? @string/public_string_null : data.address.get()
                dataSearchAddressStateValuePublicStringNullDataAddress = ((dataSearchAddressStateValue) ? (vAppMarkerLocationTv.getResources().getString(R.string.public_string_null)) : (dataAddressGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataJoinModeValueZeroModifyLocationModifyCreate);
        }
        // Only a full refresh installs the listeners; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            // Mapping: mboundView6 gets source id 3, mboundView7 gets 4, the collect entry gets 1
            // and the history entry gets 2.
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.vAppMarkerInfoCollect.setOnClickListener(mCallback2);
            this.vAppMarkerInfoHistory.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.vAppMarkerLocationTv.setText(dataSearchAddressStateValuePublicStringNullDataAddress);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The loading text and its animation are shown together while the search state is
            // true, and set to GONE otherwise.
            this.vAppMarkerLocationLoad.setVisibility(dataSearchAddressStateValueVisibleGone);
            this.vAppMarkerLocationLoadLottie.setVisibility(dataSearchAddressStateValueVisibleGone);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mProxyClick into a local before the null check, so the proxy that
        // passed the check is the one called; with no proxy, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Source id 1, the collect entry, passes true.
                    proxyClick.gotCollectPager(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Source id 2, the history entry, opens the history list.
                    proxyClick.gotCollectPager(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Source id 3, mboundView6, passes false.
                    proxyClick.gotCollectPager(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;
                // proxyClick
                cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity.VAppMarketProxyClick proxyClick = mProxyClick;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Source id 4, mboundView7, asks the proxy to update the location.
                    proxyClick.updateVAppLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.joinMode
        flag 1 (0x2L): data.searchAddressState
        flag 2 (0x4L): data.address
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): data.joinMode.getValue() == 0 ? @string/v_app_marker_modify_location : @string/v_app_marker_modify_create
        flag 7 (0x80L): data.joinMode.getValue() == 0 ? @string/v_app_marker_modify_location : @string/v_app_marker_modify_create
        flag 8 (0x100L): data.searchAddressState.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): data.searchAddressState.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): data.searchAddressState.getValue() ? @string/public_string_null : data.address
        flag 11 (0x800L): data.searchAddressState.getValue() ? @string/public_string_null : data.address
    flag mapping end*/
}
