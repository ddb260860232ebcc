/*
 * Concrete binding for the scan-code screen, whose only expression forwards mBarBinging to the
 * included toolbar. setBarBinging and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes the bits and calls include.setToolData when the data bit or the
 * full-refresh bit is set, then runs the include's own pending bindings.
 */
package cn.i4.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.transfer.BR;
import cn.i4.transfer.R;

/** Dirty bits: 0x1 barBinging, 0x2 include, 0x4 full refresh. */
public class FragmentTransferScanCodeBindingImpl extends FragmentTransferScanCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: root 0, include 1; flScanView 2 and tvMessage 3 by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_status"},
        new int[] {1},
        new int[] {cn.i4.basics.R.layout.toolbar_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_scan_view, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
  }

  public FragmentTransferScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: the root, the include, and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTransferScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, for slot 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (ToolbarStatusBinding) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone is enough: mask 0x5 in executeBindings includes it, so the toolbar data is
      // pushed again.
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
    // Only barBinging belongs to this layout, and any other id returns false.
    if (BR.barBinging == variableId) {
      setBarBinging((ToolBarBinging) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBarBinging(@Nullable ToolBarBinging BarBinging) {
    this.mBarBinging = BarBinging;
    synchronized (this) {
      // Bit 0x1 falls inside mask 0x5, so the next pass hands the new value to the toolbar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.barBinging);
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
      // Sets bit 0x2, which is outside mask 0x5 in executeBindings. On its own, a pass with only
      // this bit runs just the include.
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so that bits set during the pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 is 0x1 | 0x4. Example: setBarBinging gives flags 0x1, and 0x1 & 0x5 is 1, so setToolData
    // runs; flags of 0x2 alone give 0 and skip it.
    if ((dirtyFlags & 0x5L) != 0) {
      // Passes the stored value as is, null included.
      include.setToolData(mBarBinging);
    }
    // Runs the include's own bindings in the same pass.
    executeBindingsOn(include);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
