/*
 * Feeds the selection adapter and the view model's ringtoneTopicInfo list into the RecyclerView,
 * and hides the download-all container when that list is empty. It also passes the click handler
 * and the view model into the header include. Setters set bits in mDirtyFlags and request a
 * rebind. The LiveData is observed through slot 0, so a new list value sets bit 0x1 and reruns the
 * list and visibility steps. executeBindings clears the flags under the lock, recomputes the list
 * and its size, and then applies only the blocks whose masks match.
 */
package cn.i4.mobile.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;
import cn.i4.mobile.ring.state.RingTopicDownloadViewModel;
import cn.i4.mobile.ring.ui.activity.RingtoneTopicDownloadActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ActivityRingtoneTopicDownloadBindingImpl extends ActivityRingtoneTopicDownloadBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 the RecyclerView, slot 2 the download-all container and slot 3
    // the header include under the root. Slot 4 is the ringtone_contact_set view, which is found
    // by its id because it has no bound expression.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"ring_include_topic_download_head"},
        new int[] {3},
        new int[] {R.layout.ring_include_topic_download_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ringtone_contact_set, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback13;

  public ActivityRingtoneTopicDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRingtoneTopicDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observable slots: 0 for the ringtoneTopicInfo LiveData and 1 for the header
    // include. They match the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    setContainedBinding(this.includeRingtoneContact);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ringtoneContactRv.setTag(null);
    this.ringtoneDownloadAll.setTag(null);
    setRootTag(root);
    // One listener object is created here and reused. Source id 1 is passed along, but the click
    // handler does not read it.
    mCallback13 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. It selects every block in executeBindings, including the
        // decoration and click listener setup that runs only on a full refresh.
        mDirtyFlags = 0x20L;
    }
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
    if (includeRingtoneContact.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false. A value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.proxyClick == variableId) {
      setProxyClick((RingtoneTopicDownloadActivity.ProxyClick) variable);
    }
    else if (BR.selectedAdapter == variableId) {
      setSelectedAdapter((BaseQuickAdapter) variable);
    }
    else if (BR.data == variableId) {
      setData((RingTopicDownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProxyClick(@Nullable RingtoneTopicDownloadActivity.ProxyClick ProxyClick) {
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }
  @Override
  public void setSelectedAdapter(@Nullable BaseQuickAdapter SelectedAdapter) {
    this.mSelectedAdapter = SelectedAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.selectedAdapter);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable RingTopicDownloadViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeRingtoneContact.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataRingtoneTopicInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>>) object, fieldId);
      case 1 :
        return onChangeIncludeRingtoneContact((cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataRingtoneTopicInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> DataRingtoneTopicInfo, int fieldId) {
    // A change to the observed LiveData arrives as BR._all and sets bit 0x1. That bit is part of
    // masks 0x39 and 0x31, so both the list and the container visibility are redone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeRingtoneContact(cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBinding IncludeRingtoneContact, int fieldId) {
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
    RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
    BaseQuickAdapter selectedAdapter = mSelectedAdapter;
    RingTopicDownloadViewModel data = mData;
    int dataRingtoneTopicInfoSizeInt0 = 0;
    java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem> dataRingtoneTopicInfoGetValue = null;
    boolean ringtoneTopicInfoSizeBooleanViewGONEViewVISIBLE = false;
    int ringtoneTopicInfoSizeInt0View8View0 = 0;
    cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem>> dataRingtoneTopicInfo = null;

    // 0x39 covers the LiveData (0x1), the adapter (0x8), the data (0x10) and a full refresh
    // (0x20). The adapter is included because bindList also needs the current list.
    if ((dirtyFlags & 0x39L) != 0) {


        if (data != null) {
            // read data.ringtoneTopicInfo
            dataRingtoneTopicInfo = data.getRingtoneTopicInfo();
        }
        // Registering even when the LiveData is null drops any observer on a previous view model's
        // list. The LiveData is only observed while a lifecycle owner is set on this binding.
        updateLiveDataRegistration(0, dataRingtoneTopicInfo);
        if (dataRingtoneTopicInfo != null) {
            // read data.ringtoneTopicInfo.getValue()
            dataRingtoneTopicInfoGetValue = dataRingtoneTopicInfo.getValue();
        }
        // The size is not needed when only the adapter changed, so 0x8 is left out of this mask.
        if ((dirtyFlags & 0x31L) != 0) {


            // A null list leaves the size at 0, which the next step treats the same as an empty
            // list.
            if (dataRingtoneTopicInfoGetValue != null) {
                // read data.ringtoneTopicInfo.getValue().size()
                dataRingtoneTopicInfoSizeInt0 = dataRingtoneTopicInfoGetValue.size();
            }


            // read (data.ringtoneTopicInfo.getValue().size()) == (0)
            ringtoneTopicInfoSizeBooleanViewGONEViewVISIBLE = (dataRingtoneTopicInfoSizeInt0) == (0);
            // 0x80 and 0x40 record which branch was taken, but only in the local copy. No later
            // block tests them.
            if((dirtyFlags & 0x31L) != 0) {
                if(ringtoneTopicInfoSizeBooleanViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (data.ringtoneTopicInfo.getValue().size()) == (0) ? View.GONE : View.VISIBLE
            ringtoneTopicInfoSizeInt0View8View0 = (ringtoneTopicInfoSizeBooleanViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {

        this.includeRingtoneContact.setProxyClick(proxyClick);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.includeRingtoneContact.setData(data);
    }
    // Bit 0x20 is set only by invalidateAll. The decoration and the click listener are therefore
    // installed on the first pass and again after each full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {

        RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringtoneContactRv, 0);
        this.ringtoneDownloadAll.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x39L) != 0) {

        // This runs for any change to the adapter, the view model or the list, always with the
        // same fixed trailing arguments. The list is null when data or its value is absent.
        RecyclerViewDataBindingAdapter.bindList(this.ringtoneContactRv, selectedAdapter, dataRingtoneTopicInfoGetValue, false, false, true, false, 0, false, 0);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.ringtoneDownloadAll.setVisibility(ringtoneTopicInfoSizeInt0View8View0);
    }
    // The header include then runs its own pending bindings with the click handler and data just
    // pushed.
    executeBindingsOn(includeRingtoneContact);
  }
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The handler is read at the moment of the click, so a later setProxyClick changes what the
    // listener calls without installing it again. With no handler set, the click is ignored.
    RingtoneTopicDownloadActivity.ProxyClick proxyClick = mProxyClick;
    // proxyClick != null
    boolean proxyClickJavaLangObjectNull = false;



    proxyClickJavaLangObjectNull = (proxyClick) != (null);
    if (proxyClickJavaLangObjectNull) {

        proxyClick.downloadSelected();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
