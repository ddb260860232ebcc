/*
 * Shows a ProcessClearViewModel in a toolbar row. One text view gets memory occupancy and
 * percentage joined with two string resources; the other gets the number of entries in
 * processInfoData followed by a string resource. The model's three UnPeekLiveData fields are
 * observed under local ids 0 to 2, and their callbacks, like setProcessData, only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then rebuilds
 * only the text whose inputs changed.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class ItemProcessToolbarBindingImpl extends ItemProcessToolbarBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, because every view collected here is also bound, so no extra id-to-slot entries are
   * needed.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // variables
  private long mDirtyFlags = -1L;

  public ItemProcessToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots: the root at 0, tvSize at 1 and tvProportion at 2, as the casts below take
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemProcessToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 3 matches the three LiveData fields registered in executeBindings.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvProportion.setTag(null);
    this.tvSize.setTag(null);
    setRootTag(root);
    // The first pass fills both texts even without a model, building them from null values and a
    // count of 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flag 4 (0x10) alone passes both masks 0x1d and 0x1a, so both texts are recomputed.
      mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding unchanged.
    if (BR.processData == variableId) {
      setProcessData((cn.i4.mobile.slimming.vm.ProcessClearViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProcessData(@Nullable cn.i4.mobile.slimming.vm.ProcessClearViewModel ProcessData) {
    // Flag 3 (0x8) refreshes both texts and re-registers all three LiveData fields, so they follow
    // the new model.
    this.mProcessData = ProcessData;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.processData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids map to the registrations made in executeBindings: 0 is memoryOccupy, 1 is
    // processInfoData and 2 is memoryPercentage. Unknown ids report no change.
    switch (localFieldId) {
      case 0:
        return onChangeProcessDataMemoryOccupy(
            (me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String>) object,
            fieldId);
      case 1:
        return onChangeProcessDataProcessInfoData(
            (me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>>) object,
            fieldId);
      case 2:
        return onChangeProcessDataMemoryPercentage(
            (me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeProcessDataMemoryOccupy(
      me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String> ProcessDataMemoryOccupy,
      int fieldId) {
    // Only BR._all counts as a change; the bit then marks the proportion text dirty through mask
    // 0x1d.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProcessDataProcessInfoData(
      me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>> ProcessDataProcessInfoData,
      int fieldId) {
    // Flag 1 (0x2) is part of mask 0x1a only, so a new process list rewrites just the size text.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProcessDataMemoryPercentage(
      me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String> ProcessDataMemoryPercentage,
      int fieldId) {
    // Flag 2 (0x4) belongs to the proportion text, alongside the occupancy flag.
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
    synchronized (this) {
      // Copied and cleared under the lock, so updates that arrive during this pass set bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int processDataProcessInfoDataSizeInt = 0;
    java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo> processDataProcessInfoDataGetValue = null;
    java.lang.String processDataMemoryOccupyGetValue = null;
    cn.i4.mobile.slimming.vm.ProcessClearViewModel processData = mProcessData;
    java.lang.String tvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValue =
        null;
    java.lang.String tvProportionAndroidStringProcessClearSpeedMemory1 = null;
    java.lang.String tvProportionAndroidStringProcessClearSpeedMemory2 = null;
    java.lang.String processDataMemoryPercentageGetValue = null;
    java.lang.String tvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValueProcessDataMemoryOccupyGetValue =
        null;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String> processDataMemoryOccupy =
        null;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.String> processDataMemoryPercentage =
        null;
    me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<cn.i4.mobile.slimming.data.bind.ProcessInfo>> processDataProcessInfoData =
        null;
    java.lang.String tvSizeAndroidStringProcessClearSpeedAppSize = null;
    java.lang.String processDataMemoryOccupyGetValueTvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValueTvProportionAndroidStringProcessClearSpeedMemory2 =
        null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // Mask 0x1d combines occupancy (0x1), percentage (0x4), model (0x8) and full refresh (0x10).
      if ((dirtyFlags & 0x1dL) != 0) {

        if (processData != null) {
          // read processData.memoryOccupy
          processDataMemoryOccupy = processData.memoryOccupy;
          // read processData.memoryPercentage
          processDataMemoryPercentage = processData.memoryPercentage;
        }
        // Registering under ids 0 and 2 routes later value changes to onFieldChange. A null model
        // passes null, which replaces any earlier registration.
        updateLiveDataRegistration(0, processDataMemoryOccupy);
        updateLiveDataRegistration(2, processDataMemoryPercentage);

        if (processDataMemoryOccupy != null) {
          // read processData.memoryOccupy.getValue()
          processDataMemoryOccupyGetValue = processDataMemoryOccupy.getValue();
        }
        if (processDataMemoryPercentage != null) {
          // read processData.memoryPercentage.getValue()
          processDataMemoryPercentageGetValue = processDataMemoryPercentage.getValue();
        }

        // Both resource strings are looked up again on every pass, through the text view's own
        // resources.
        tvProportionAndroidStringProcessClearSpeedMemory1 = tvProportion.getResources()
            .getString(R.string.process_clear_speed_memory_1);

        // The text is occupy + memory_1 + percentage + memory_2, in that order. A null getValue()
        // appears as "null" through string concatenation.
        tvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValue =
            tvProportionAndroidStringProcessClearSpeedMemory1 + processDataMemoryPercentageGetValue;


        tvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValueProcessDataMemoryOccupyGetValue =
            processDataMemoryOccupyGetValue
                + tvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValue;


        tvProportionAndroidStringProcessClearSpeedMemory2 = tvProportion.getResources()
            .getString(R.string.process_clear_speed_memory_2);

        processDataMemoryOccupyGetValueTvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValueTvProportionAndroidStringProcessClearSpeedMemory2 =
            tvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValueProcessDataMemoryOccupyGetValue
                + tvProportionAndroidStringProcessClearSpeedMemory2;
      }
      // Mask 0x1a combines the list (0x2), model (0x8) and full refresh (0x10); occupancy and
      // percentage changes skip this block.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (processData != null) {
          // read processData.processInfoData
          processDataProcessInfoData = processData.processInfoData;
        }
        updateLiveDataRegistration(1, processDataProcessInfoData);

        // A missing model, LiveData or list counts as 0 entries. For a list of 3 entries, the text
        // is "3" followed by the app_size string.
        if (processDataProcessInfoData != null) {
          // read processData.processInfoData.getValue()
          processDataProcessInfoDataGetValue = processDataProcessInfoData.getValue();
        }


        // read processData.processInfoData.getValue().size()
        processDataProcessInfoDataSizeInt =
            ((processDataProcessInfoDataGetValue != null) ? processDataProcessInfoDataGetValue.size()
                : 0);
        // read processData.processInfoData.getValue().size() + tvSize.getResources().getString(R.string.process_clear_speed_app_size)
        tvSizeAndroidStringProcessClearSpeedAppSize = processDataProcessInfoDataSizeInt
            + tvSize.getResources().getString(R.string.process_clear_speed_app_size);
      }
    }
    // Each text view is written only when its own mask matched, using the value built above.
    if ((dirtyFlags & 0x1dL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvProportion, processDataMemoryOccupyGetValueTvProportionAndroidStringProcessClearSpeedMemory1ProcessDataMemoryPercentageGetValueTvProportionAndroidStringProcessClearSpeedMemory2);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tvSize, tvSizeAndroidStringProcessClearSpeedAppSize);
    }
  }

  /* flag mapping
      flag 0 (0x1L): processData.memoryOccupy
      flag 1 (0x2L): processData.processInfoData
      flag 2 (0x4L): processData.memoryPercentage
      flag 3 (0x8L): processData
      flag 4 (0x10L): null
  flag mapping end*/
}
