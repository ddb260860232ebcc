/*
 * Concrete binding for the process toolbar item. It watches three UnPeekLiveData fields of
 * ProcessClearViewModel: memory occupied, memory percentage and the process list. Change callbacks
 * set dirty bits and the runtime then calls executeBindings. That method re-reads the dirty
 * LiveData values, builds a proportion sentence from the two memory strings and builds a count
 * text from the list size. Dirty flags are read and written only under the instance lock.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ProcessInfo;
import cn.i4.slimming.vm.ProcessClearViewModel;

import java.util.List;

public class ItemProcessToolbarBindingImpl extends ItemProcessToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every view is located through its binding tag, so no view needs an id mapping.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemProcessToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 is tvSize and 2 is tvProportion.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemProcessToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three watched LiveData fields take local field ids 0 to 2. Slot 2 goes to the proportion
    // view and slot 1 to the size view.
    super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvProportion.setTag(null);
    this.tvSize.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 4 is present in every mask that executeBindings checks, so setting it alone
        // rewrites both texts.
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
    // Only processData is accepted. Other ids return false.
    if (BR.processData == variableId) {
      setProcessData((ProcessClearViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setProcessData(@Nullable ProcessClearViewModel ProcessData) {
    this.mProcessData = ProcessData;
    synchronized(this) {
      // Flag 3 marks the model as replaced. It is in both the 0x1d and 0x1a masks, so both texts
      // are rebuilt.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.processData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the registrations: 0 is memoryOccupy, 1 is processInfoData and 2 is
    // memoryPercentage.
    switch (localFieldId) {
      case 0 :
        // Unchecked generic casts. The runtime only passes the object that was registered under
        // that same id.
        return onChangeProcessDataMemoryOccupy((UnPeekLiveData<String>) object, fieldId);
      case 1 :
        return onChangeProcessDataProcessInfoData((UnPeekLiveData<List<ProcessInfo>>) object, fieldId);
      case 2 :
        return onChangeProcessDataMemoryPercentage((UnPeekLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProcessDataMemoryOccupy(UnPeekLiveData<String> ProcessDataMemoryOccupy, int fieldId) {
    // Only whole-value changes, BR._all, set a flag. Other ids return false.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeProcessDataProcessInfoData(UnPeekLiveData<List<ProcessInfo>> ProcessDataProcessInfoData, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeProcessDataMemoryPercentage(UnPeekLiveData<String> ProcessDataMemoryPercentage, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and reset under the lock, so changes that arrive during the update are
    // kept for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String proportionText = null;
    String sizeText = null;
    List<ProcessInfo> processDataProcessInfoDataGetValue = null;
    UnPeekLiveData<String> processDataMemoryOccupy = null;
    String processDataMemoryOccupyGetValue = null;
    int processCount = 0;
    String processDataMemoryPercentageGetValue = null;
    UnPeekLiveData<List<ProcessInfo>> processDataProcessInfoData = null;
    UnPeekLiveData<String> processDataMemoryPercentage = null;
    ProcessClearViewModel processData = mProcessData;

    if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d combines 0x1, 0x4, 0x8 and 0x10, so a change to either memory value, the model
            // or a full invalidation rebuilds the proportion text.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (processData != null) {
                        // read processData.memoryOccupy
                        processDataMemoryOccupy = processData.memoryOccupy;
                        // read processData.memoryPercentage
                        processDataMemoryPercentage = processData.memoryPercentage;
                    }
                    // Both memory fields are registered together, so a change to either one
                    // re-runs this branch and reads both.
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
                // occupy + memory_1 + percentage + memory_2
                proportionText = tvProportion.getResources().getString(R.string.process_clear_speed_memory_1) + processDataMemoryPercentageGetValue;
                // The final order is: occupy, memory_1, percentage, memory_2. With occupy A and
                // percentage B the text is A, then memory_1, then B, then memory_2. Java
                // concatenation writes a null value as the text "null".
                proportionText = processDataMemoryOccupyGetValue + proportionText;
                proportionText = proportionText + tvProportion.getResources().getString(R.string.process_clear_speed_memory_2);
            }
            // 0x1a combines 0x2, 0x8 and 0x10: the process list, the model, or a full
            // invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (processData != null) {
                        // read processData.processInfoData
                        processDataProcessInfoData = processData.processInfoData;
                    }
                    updateLiveDataRegistration(1, processDataProcessInfoData);

                    if (processDataProcessInfoData != null) {
                        // read processData.processInfoData.getValue()
                        processDataProcessInfoDataGetValue = processDataProcessInfoData.getValue();
                    }

                    // With a null model, LiveData or list, the count stays 0 and the size text
                    // still shows it.
                    if (processDataProcessInfoDataGetValue != null) {
                        // read processData.processInfoData.getValue().size()
                        processCount = processDataProcessInfoDataGetValue.size();
                    }
                    // read processData.processInfoData.getValue().size() + tvSize.getResources().getString(R.string.process_clear_speed_app_size)
                    sizeText = processCount + tvSize.getResources().getString(R.string.process_clear_speed_app_size);
            }
    }

    // batch finished
    if ((dirtyFlags & 0x1dL) != 0) {
        // Runs under the same mask as the read, so the text is updated only when it was rebuilt.
        TextViewBindingAdapter.setText(this.tvProportion, proportionText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.tvSize, sizeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): processData.memoryOccupy
      flag 1 (0x2L): processData.processInfoData
      flag 2 (0x4L): processData.memoryPercentage
      flag 3 (0x8L): processData
      flag 4 (0x10L): null
    flag mapping end*/
}
