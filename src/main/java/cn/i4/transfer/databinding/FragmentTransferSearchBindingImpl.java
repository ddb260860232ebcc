/*
 * Concrete binding for the transfer search screen. It feeds the view model's barBinging LiveData
 * into the included toolbar. Setting the view model, a change in the observed LiveData, or
 * invalidateAll each set a dirty bit and request a rebind. Any of these makes executeBindings move
 * the LiveData observer to the current model, push the LiveData's current value into the include,
 * and then run the include's pending bindings.
 */
package cn.i4.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.transfer.BR;
import cn.i4.transfer.R;
import cn.i4.transfer.state.TransferInquireViewModel;

/** Dirty bits: 0x1 searchViewModel.barBinging, 0x2 searchViewModel, 0x4 full refresh. */
public class FragmentTransferSearchBindingImpl extends FragmentTransferSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: root 0, include 1, ivQrCode 2 by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_status"},
        new int[] {1},
        new int[] {cn.i4.basics.R.layout.toolbar_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_qr_code, 2);
  }

  public FragmentTransferSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 3-slot array: the root, the include, and ivQrCode.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTransferSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, for the LiveData registered at slot 0 in executeBindings.
    super(bindingComponent, root, 1
        , (ToolbarStatusBinding) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full refresh bit that mask 0x7 always matches.
      mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work can come from this binding's own flags or from the included toolbar binding.
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only searchViewModel belongs to this layout, and any other id returns false.
    if (BR.searchViewModel == variableId) {
      setSearchViewModel((TransferInquireViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSearchViewModel(@Nullable TransferInquireViewModel SearchViewModel) {
    this.mSearchViewModel = SearchViewModel;
    synchronized (this) {
      // Bit 0x2 makes the next pass observe the new model's LiveData instead of the old one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        // Slot 0 is the barBinging LiveData. When its value changes, bit 0x1 makes the next pass
        // read it again.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock, so changes made during the pass set fresh bits for the next one.
      mDirtyFlags = 0;
    }
    TransferInquireViewModel searchViewModel = mSearchViewModel;
    // Stays null when there is no model, when the model has no LiveData, or when the LiveData
    // holds no value, and the toolbar then gets null.
    ToolBarBinging barBinging = null;
    // 0x7 covers all three bits, so any dirty state runs this block.
    if ((dirtyFlags & 0x7L) != 0) {
      UnPeekLiveData<ToolBarBinging> barBingingLiveData = searchViewModel != null ? searchViewModel.getBarBinging() : null;
      // Moves the slot-0 observer to this LiveData, or unregisters it when the LiveData is null.
      updateLiveDataRegistration(0, barBingingLiveData);
      if (barBingingLiveData != null) {
        barBinging = barBingingLiveData.getValue();
      }
      include.setToolData(barBinging);
    }
    // Runs the include's own bindings in the same pass.
    executeBindingsOn(include);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
