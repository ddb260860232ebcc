/*
 * Binds fragment_transfer_main: passes the barBinging variable to the included toolbar binding and
 * wires the two text views to the click variable. Setters and change callbacks OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later swaps the flags
 * out and applies only the steps whose bits are set. Click listeners are attached once and look up
 * mClick when tapped, so a new click handler needs no view update. The toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.i4.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.transfer.BR;
import cn.i4.transfer.ui.pager.TransferMainFragment;

public class FragmentTransferMainBindingImpl extends FragmentTransferMainBinding implements cn.i4.transfer.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares that the root, view 0, contains one include, toolbar_status from cn.i4.basics,
    // whose binding is stored at index 3 of the bindings array.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_status"},
            new int[] {3},
            new int[] {cn.i4.basics.R.layout.toolbar_status});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentTransferMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 bindings: the root, the two text views and the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTransferMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 2 reserves observer slots 0 and 1; bindings[3] is the toolbar, [2] tvNew and
    // [1] tvOld, matching include index 3.
    super(bindingComponent, root, 2
        , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNew.setTag(null);
    this.tvOld.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new cn.i4.transfer.generated.callback.OnClickListener(this, 1);
    mCallback2 = new cn.i4.transfer.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit; the 0x9 test in executeBindings also makes it push
        // barBinging to the toolbar.
        mDirtyFlags = 0x8L;
    }
    // The toolbar binding keeps its own flags, so it has to be invalidated separately.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts here too, since executeBindings runs it.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.barBinging == variableId) {
      setBarBinging((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) variable);
    }
    else if (BR.click == variableId) {
      setClick((cn.i4.transfer.ui.pager.TransferMainFragment.ClickProxy) variable);
    }
    else {
      // Ids other than barBinging and click are reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBarBinging(@Nullable ToolBarBinging BarBinging) {
    // Registers the value in observer slot 0, so its notifications reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, BarBinging);
    this.mBarBinging = BarBinging;
    synchronized(this) {
      // OR-ing keeps other pending bits; requestRebind then schedules executeBindings rather than
      // running it at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.barBinging);
    super.requestRebind();
  }
  public void setClick(@Nullable TransferMainFragment.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x4 is never tested in executeBindings, because the listeners already read mClick when
      // tapped.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same lifecycle owner as this one.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is barBinging and 1 is the include; any other id returns false, meaning no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBarBinging((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
      case 1 :
        return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBarBinging(ToolBarBinging BarBinging, int fieldId) {
    // Only a whole-object notification, BR._all, marks flag 0x1; single-property notifications
    // return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x2 only keeps hasPendingBindings true; no step in executeBindings tests it.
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
      // Copying and clearing under the lock keeps any flag set during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging BarBinging = mBarBinging;
    cn.i4.transfer.ui.pager.TransferMainFragment.ClickProxy Click = mClick;
    // 0x9 combines barBinging, 0x1, and full invalidation, 0x8; after setClick alone dirtyFlags is
    // 0x4, so neither block runs and only the toolbar is executed.
    if ((dirtyFlags & 0x9L) != 0) {
      include.setToolData(BarBinging);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // tvNew gets callback 2 and tvOld callback 1; this runs only on full invalidation.
      cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.tvNew, mCallback2);
      cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.tvOld, mCallback1);
    }
    // Runs the toolbar binding's pending work in the same pass, after setToolData has updated it.
    executeBindingsOn(include);
  }

  /**
   * Called by both listeners with their construction id: 1, tvOld, calls navSearchPager and 2,
   * tvNew, calls navScanCodePager; a null click handler makes the tap do nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      case 2: {
        // click
        cn.i4.transfer.ui.pager.TransferMainFragment.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
          Click.navScanCodePager();
        }
        break;
      }
      case 1: {
        // click
        cn.i4.transfer.ui.pager.TransferMainFragment.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
          Click.navSearchPager();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): barBinging
        flag 1 (0x2L): include
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
