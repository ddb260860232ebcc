/*
 * Concrete binding for activity_install_vapp, the "pick an app to clone" screen: the installed-app
 * list with its letter bar, and a keyword search whose result list and clear icon show while
 * data.focusState is true. The shared title include gets the screen title and the back click.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.view.LetterView;
import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;
import cn.i4.mobile.virtualapp.state.VAppInstallViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Dirty bits, mapped at the bottom of the class, are set by the four setters, by the three
 * LiveData fields of data and by the title include; executeBindings clears them and re-applies
 * only the blocks whose mask they hit. Clicks on the clear icon come back through Listener into
 * _internalCallbackOnClick.
 */
public class ActivityInstallVappBindingImpl extends ActivityInstallVappBinding implements cn.i4.mobile.virtualapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots; the title include sits inside the root view (slot 0) and its binding is
    // stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"public_include_binding_title"},
        new int[] {6},
        new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
    // Slots 7 and 8 are found by id and have no bound expression; they are handed to the base
    // constructor and not touched again here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.v_app_install_cl, 7);
    sViewsWithIds.put(cn.i4.mobile.virtualapp.R.id.v_app_install_show, 8);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public ActivityInstallVappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills the nine-slot array that the private constructor casts into
    // typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityInstallVappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 local observables: the title binding plus focusState, installAppInfo and searchAppInfo,
    // matching cases 0 to 3 of onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (cn.i4.mobile.commonsdk.app.view.LetterView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[6]
        );
    // Clears the tags mapBindings used to find these views, leaving getTag free for other code.
    this.activityMain.setTag(null);
    this.vAppInstallIv.setTag(null);
    this.vAppInstallLetter.setTag(null);
    this.vAppInstallRv.setTag(null);
    this.vAppInstallSearch.setTag(null);
    this.vAppInstallSearchRv.setTag(null);
    // Registers the title as local field 0, so its changes reach onFieldChange.
    setContainedBinding(this.vappInstallTitle);
    setRootTag(root);
    // listeners
    mCallback1 = new cn.i4.mobile.virtualapp.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones start value of mDirtyFlags with 0x100 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is part of every mask in executeBindings, so this one bit re-reads all LiveData,
      // re-applies the listeners and sets the constant click listener and title text; the title
      // include is invalidated on its own.
      mDirtyFlags = 0x100L;
    }
    vappInstallTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or the title include still has bits set.
    if (vappInstallTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((cn.i4.mobile.virtualapp.state.VAppInstallViewModel) variable);
    }
    else if (BR.installAdapter == variableId) {
      setInstallAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
    }
    else if (BR.searchAdapter == variableId) {
      setSearchAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
    }
    else if (BR.proxyClick == variableId) {
      setProxyClick((cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity.VAppInstallProxyClick) variable);
    }
    else {
      // An id not used by this layout changes nothing and returns false.
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Example: setData sets 0x10, which hits masks 0x112, 0x134 and 0x158, so the next pass re-reads
   * and re-registers all three LiveData fields while the 0x180 listeners are left alone. Several
   * setters before the next frame OR their bits into one pass.
   */
  public void setData(@Nullable VAppInstallViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  /**
   * Among the view blocks 0x20 matches only 0x134, so a new adapter rebinds just the app list,
   * re-reading installAppInfo for it.
   */
  public void setInstallAdapter(@Nullable BaseQuickAdapter InstallAdapter) {
    this.mInstallAdapter = InstallAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.installAdapter);
    super.requestRebind();
  }
  /**
   * Among the view blocks 0x40 matches only 0x158, so only the search list rebinds.
   */
  public void setSearchAdapter(@Nullable BaseQuickAdapter SearchAdapter) {
    this.mSearchAdapter = SearchAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.searchAdapter);
    super.requestRebind();
  }
  /**
   * 0x80 matches only the 0x180 blocks: the letter listener, text watcher and back click are
   * replaced, while the clear icon keeps mCallback1, which reads mProxyClick when clicked.
   */
  public void setProxyClick(@Nullable VAppInstallActivity.VAppInstallProxyClick ProxyClick) {
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.proxyClick);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner so its own LiveData is observed too.
    vappInstallTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to setContainedBinding (0) or updateLiveDataRegistration (1 to
    // 3); returning true asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVappInstallTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
      case 1 :
        return onChangeDataFocusState((UnPeekLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeDataInstallAppInfo((UnPeekLiveData<List<InstallVappItem>>) object, fieldId);
      case 3 :
        return onChangeDataSearchAppInfo((UnPeekLiveData<List<InstallVappItem>>) object, fieldId);
    }
    return false;
  }
  /**
   * No mask in executeBindings tests 0x1; the title is refreshed by executeBindingsOn at the end
   * of the pass.
   */
  private boolean onChangeVappInstallTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding VappInstallTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets a bit; any other field id returns false and requests
   * nothing.
   */
  private boolean onChangeDataFocusState(UnPeekLiveData<java.lang.Boolean> DataFocusState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataInstallAppInfo(UnPeekLiveData<List<InstallVappItem>> DataInstallAppInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataSearchAppInfo(UnPeekLiveData<List<InstallVappItem>> DataSearchAppInfo, int fieldId) {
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
    synchronized(this) {
      // Snapshot and clear under the lock: a change arriving while views are updated sets a fresh
      // bit for another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields go to locals so one pass works on one consistent set, even if a setter runs
    // meanwhile.
    VAppInstallViewModel data = mData;
    BaseQuickAdapter installAdapter = mInstallAdapter;
    BaseQuickAdapter searchAdapter = mSearchAdapter;
    VAppInstallActivity.VAppInstallProxyClick proxyClick = mProxyClick;
    int dataFocusStateViewVISIBLEViewGONE = 0;
    List<InstallVappItem> dataInstallAppInfoGetValue = null;
    List<InstallVappItem> dataSearchAppInfoGetValue = null;
    LetterView.CharacterClickListener proxyClickCharacterClickListener = null;
    androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged proxyClickOnTextChanged = null;
    android.view.View.OnClickListener proxyClickOnClickListener = null;

    // 0x17e is the union of the three masks below; a change of only proxyClick or the title skips
    // all LiveData reads.
    if ((dirtyFlags & 0x17eL) != 0) {
      // data.focusState: the search list and the clear icon show while the search box has text
      if ((dirtyFlags & 0x112L) != 0) {
        UnPeekLiveData<java.lang.Boolean> dataFocusState = null;
        java.lang.Boolean dataFocusStateGetValue = null;
        if (data != null) {
          // read data.focusState
          dataFocusState = data.focusState;
        }
        // Re-registers with the current LiveData; with null data it passes null, dropping the
        // observer of an earlier view model.
        updateLiveDataRegistration(1, dataFocusState);

        // safeUnbox turns a null value into false, so both views stay GONE until focusState holds
        // true.
        if (dataFocusState != null) {
          // read data.focusState.getValue()
          dataFocusStateGetValue = dataFocusState.getValue();
        }
        // read safeUnbox(data.focusState.getValue()) ? View.VISIBLE : View.GONE
        dataFocusStateViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(dataFocusStateGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x134L) != 0) {
        UnPeekLiveData<List<InstallVappItem>> dataInstallAppInfo = null;
        if (data != null) {
          // read data.installAppInfo
          dataInstallAppInfo = data.installAppInfo;
        }
        // Registration id 2 matches case 2 of onFieldChange, so a new app list sets 0x4 and
        // re-enters only this block and its bindList.
        updateLiveDataRegistration(2, dataInstallAppInfo);

        if (dataInstallAppInfo != null) {
          // read data.installAppInfo.getValue()
          dataInstallAppInfoGetValue = dataInstallAppInfo.getValue();
        }
      }
      if ((dirtyFlags & 0x158L) != 0) {
        UnPeekLiveData<List<InstallVappItem>> dataSearchAppInfo = null;
        if (data != null) {
          // read data.searchAppInfo
          dataSearchAppInfo = data.searchAppInfo;
        }
        updateLiveDataRegistration(3, dataSearchAppInfo);

        if (dataSearchAppInfo != null) {
          // read data.searchAppInfo.getValue()
          dataSearchAppInfoGetValue = dataSearchAppInfo.getValue();
        }
      }
    }
    // With a null proxyClick the three listeners stay null and are bound as null below.
    if ((dirtyFlags & 0x180L) != 0) {
      if (proxyClick != null) {
        // read proxyClick.characterClickListener
        proxyClickCharacterClickListener = proxyClick.characterClickListener;
        // read proxyClick.onTextChanged
        proxyClickOnTextChanged = proxyClick.onTextChanged;
        // read proxyClick.onClickListener
        proxyClickOnClickListener = proxyClick.onClickListener;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x112L) != 0) {
      // The clear icon and the search list share one visibility value.
      this.vAppInstallIv.setVisibility(dataFocusStateViewVISIBLEViewGONE);
      this.vAppInstallSearchRv.setVisibility(dataFocusStateViewVISIBLEViewGONE);
    }
    // Only 0x100: runs on the first pass and after invalidateAll, since these values depend on no
    // variable.
    if ((dirtyFlags & 0x100L) != 0) {
      this.vAppInstallIv.setOnClickListener(mCallback1);
      this.vappInstallTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.virtualapp.R.string.v_app_install_title));
    }
    if ((dirtyFlags & 0x180L) != 0) {
      LetterView.setCharacterClickListener(this.vAppInstallLetter, proxyClickCharacterClickListener);
      // Only onTextChanged is wired; a null listener replaces the earlier watcher with none.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vAppInstallSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, proxyClickOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
      this.vappInstallTitle.setBackClick(proxyClickOnClickListener);
    }
    if ((dirtyFlags & 0x134L) != 0) {
      RecyclerViewDataBindingAdapter.bindList(this.vAppInstallRv, installAdapter, dataInstallAppInfoGetValue, false, false, true, false, 0, false, 0);
    }
    if ((dirtyFlags & 0x158L) != 0) {
      RecyclerViewDataBindingAdapter.bindList(this.vAppInstallSearchRv, searchAdapter, dataSearchAppInfoGetValue, false, false, true, false, 0, false, 0);
    }
    // Runs the title include's pending bindings now, within this pass.
    executeBindingsOn(vappInstallTitle);
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // proxyClick
    VAppInstallActivity.VAppInstallProxyClick proxyClick = mProxyClick;
    // proxyClick != null
    boolean proxyClickJavaLangObjectNull = false;

    // mProxyClick is read at click time, and sourceId is not checked since 1 is the only callback
    // id here; a click before setProxyClick does nothing.
    proxyClickJavaLangObjectNull = (proxyClick) != (null);
    if (proxyClickJavaLangObjectNull) {
      proxyClick.clearEdit();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vappInstallTitle
      flag 1 (0x2L): data.focusState
      flag 2 (0x4L): data.installAppInfo
      flag 3 (0x8L): data.searchAppInfo
      flag 4 (0x10L): data
      flag 5 (0x20L): installAdapter
      flag 6 (0x40L): searchAdapter
      flag 7 (0x80L): proxyClick
      flag 8 (0x100L): null
  flag mapping end*/
  //end
}
