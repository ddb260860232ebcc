/*
 * Implements the download-head binding. It shows the selected count as text, and shows and checks
 * a select-all radio button from the topic list size and the allSelected flag. Clicks on the back
 * image and the radio button become calls on ProxyClick. Three LiveData fields of
 * RingTopicDownloadViewModel use observer slots 0 to 2. Their change callbacks and the two setters
 * only set bits in mDirtyFlags, and executeBindings later consumes the bits and updates just the
 * affected views. Click handlers are attached once and read mProxyClick at click time, so a new
 * click holder takes effect on the next click without any view update.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

import java.util.List;

public class RingIncludeTopicDownloadHeadBindingImpl extends RingIncludeTopicDownloadHeadBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids of views with no binding expression, mapped to slots 4 to 7 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 4);
        sViewsWithIds.put(R.id.ringtone_contact_head_cl, 5);
        sViewsWithIds.put(R.id.ringtone_contact_head_title1, 6);
        sViewsWithIds.put(R.id.ringtone_contact_head_title3, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    /**
     * Both callbacks are created once in the constructor; their ids 1 and 2 are the sourceId
     * values _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public RingIncludeTopicDownloadHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are: 0 root, 1 back image, 2 count title, 3 radio button, and 4 to 7 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RingIncludeTopicDownloadHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each LiveData field handled in onFieldChange.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the binding tags of the views located by tag, leaving the tags free afterwards.
        this.ringtoneContactHeadTitle2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        mCallback12 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so it forces every view update
            // and the listener attachment.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick) variable);
        } else if (BR.data == variableId) {
            setData((cn.i4.mobile.ring.state.RingTopicDownloadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProxyClick(@Nullable cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            // Bit 0x8 is in no mask in executeBindings, so the requested rebind updates no view;
            // the new holder is used because clicks read mProxyClick directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    public void setData(@Nullable cn.i4.mobile.ring.state.RingTopicDownloadViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData fields and moves the observers to its instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 is selectedCount, 1 is ringtoneTopicInfo, 2 is
        // allSelected; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataSelectedCount((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
            case 2:
                return onChangeDataAllSelected((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataSelectedCount(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Integer> DataSelectedCount, int fieldId) {
        // LiveData reports changes as BR._all; bit 0x1 reaches only mask 0x31, so only the count
        // text is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> DataRingtoneTopicInfo, int fieldId) {
        // Bit 0x2 reaches only mask 0x32, so only the radio button's visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataAllSelected(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.lang.Boolean> DataAllSelected, int fieldId) {
        // Bit 0x4 reaches only mask 0x34, so only the checked state is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change during this pass sets
        // new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.ring.state.RingTopicDownloadViewModel data = mData;
        java.lang.Boolean dataAllSelectedGetValue = null;
        boolean javaLangBooleanDataAllSelectedGetValueDataAllSelectedGetValue1 = false;
        java.lang.String javaLangStringDataSelectedCountGetValueJavaLangStringResourcesGetStringR1 = null;
        int dataRingtoneTopicInfoGetValueSize = 0;
        boolean dataRingtoneTopicInfoGetValueSizeEmpty = false;
        java.lang.Integer dataSelectedCountGetValue = null;
        UnPeekLiveData<java.lang.Integer> dataSelectedCount = null;
        UnPeekLiveData<List<RingtoneItem>> dataRingtoneTopicInfo = null;
        List<RingtoneItem> dataRingtoneTopicInfoGetValue = null;
        int dataRingtoneTopicInfoGetValueSizePublicStringNullViewGONEViewVISIBLE1 = 0;
        UnPeekLiveData<java.lang.Boolean> dataAllSelected = null;


        // 0x37 covers every bit a LiveData-derived value depends on; bit 0x8 is not in it.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs on full invalidate, a new view model or a selectedCount change.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.selectedCount
                        dataSelectedCount = data.getSelectedCount();
                    }
                    // Registering even when data is null unregisters slot 0, so LiveData from a
                    // replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, dataSelectedCount);


                    if (dataSelectedCount != null) {
                        // read data.selectedCount.getValue()
                        dataSelectedCountGetValue = dataSelectedCount.getValue();
                    }


                // read data.selectedCount.getValue() + @string/public_string_null
                javaLangStringDataSelectedCountGetValueJavaLangStringResourcesGetStringR1 = (dataSelectedCountGetValue) + (ringtoneContactHeadTitle2.getResources().getString(R.string.public_string_null));
            }
            // Runs on full invalidate, a new view model or a topic list change.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (data != null) {
                        // read data.ringtoneTopicInfo
                        dataRingtoneTopicInfo = data.getRingtoneTopicInfo();
                    }
                    updateLiveDataRegistration(1, dataRingtoneTopicInfo);


                    if (dataRingtoneTopicInfo != null) {
                        // read data.ringtoneTopicInfo.getValue()
                        dataRingtoneTopicInfoGetValue = dataRingtoneTopicInfo.getValue();
                    }


                // read data.ringtoneTopicInfo.getValue().size(), 0 when the list is null
                dataRingtoneTopicInfoGetValueSize = (dataRingtoneTopicInfoGetValue != null) ? dataRingtoneTopicInfoGetValue.size() : 0;

                    // Example: a list of 4 items gives size 4 and a VISIBLE radio button; an empty
                    // or null list gives size 0 and GONE.
                    dataRingtoneTopicInfoGetValueSizeEmpty = dataRingtoneTopicInfoGetValueSize == 0;
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataRingtoneTopicInfoGetValueSizeEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // hide the select-all button when there is nothing to select
                dataRingtoneTopicInfoGetValueSizePublicStringNullViewGONEViewVISIBLE1 = ((dataRingtoneTopicInfoGetValueSizeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs on full invalidate, a new view model or an allSelected change.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (data != null) {
                        // read data.allSelected
                        dataAllSelected = data.getAllSelected();
                    }
                    updateLiveDataRegistration(2, dataAllSelected);


                    // A null value unboxes to false below, which leaves the radio button
                    // unchecked.
                    if (dataAllSelected != null) {
                        // read data.allSelected.getValue()
                        dataAllSelectedGetValue = dataAllSelected.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.allSelected.getValue())
                    javaLangBooleanDataAllSelectedGetValueDataAllSelectedGetValue1 = ViewDataBinding.safeUnbox(dataAllSelectedGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Gated on bit 0x20 alone because the callback objects are final, so data changes
            // never need to reattach them.
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an unchanged value does not fire checked-change listeners again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, javaLangBooleanDataAllSelectedGetValueDataAllSelectedGetValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Keyed to the list size alone, independent of the checked state set above.
            this.mboundView3.setVisibility(dataRingtoneTopicInfoGetValueSizePublicStringNullViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: selectedCount 3 becomes "3" followed by the text of the public_string_null
            // resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ringtoneContactHeadTitle2, javaLangStringDataSelectedCountGetValueJavaLangStringResourcesGetStringR1);
        }
    }

    /**
     * sourceId is the id given to each callback in the constructor: 1 for the back image, 2 for
     * the radio button. When no click holder is set the click is ignored, and an unknown id does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity.ProxyClick click = mProxyClick;


        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // The null check and the calls below use the same local copy, so a setProxyClick running
        // in between cannot change the object between the check and the call.
        if (clickJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    click.back();
                    break;
                }
                case 2: {
                    click.allSelectedState();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
