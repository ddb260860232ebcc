/*
 * Concrete binding for the video child row, which pushes only the changed parts of the bound
 * VideoDataShow into the image, radio button and size text. setChildData registers the item as
 * observable slot 0, so its property notifications arrive through onFieldChange. Each notification
 * sets one bit in mDirtyFlags, and executeBindings reads those bits to decide which views to
 * refresh. Every write to the flags happens under this object's monitor, and executeBindings
 * copies and clears them in one synchronized step before reading the item.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.basics.ui.binding.GlideBindingAdapter;
import cn.i4.basics.ui.view.MeasureAppCompatImageView;
import cn.i4.slimming.BR;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingVideoChildBindingImpl extends AdapterSlimmingVideoChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set so bindings count as pending until invalidateAll in the constructor
   * narrows the value to 0x10.
   */
  private long mDirtyFlags = -1L;

  public AdapterSlimmingVideoChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a four-slot array from the layout's binding tags; sViewsWithIds is null
    // because no untagged view needs to be found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterSlimmingVideoChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 is the one used for childData.
    super(bindingComponent, root, 1
        , (MeasureAppCompatImageView) bindings[1]
        , (AppCompatRadioButton) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // The mapping tags are cleared once the views are captured, and setRootTag then attaches this
    // binding to the root view.
    this.ivVideo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioCheck.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 has no property of its own, but it is part of every mask in executeBindings (0x13,
        // 0x15, 0x19, 0x1f), so the next pass refreshes all three views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as a pending binding, including the 0x10 bit left by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller can tell that this layout has no such
    // variable.
    if (BR.childData == variableId) {
      setChildData((VideoDataShow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChildData(@Nullable VideoDataShow ChildData) {
    // updateRegistration moves the slot 0 observer from the previous item to the new one, so
    // changes on the old item stop marking this binding dirty.
    updateRegistration(0, ChildData);
    this.mChildData = ChildData;
    synchronized(this) {
      // Bit 0x1 is part of every mask, so a new or null item refreshes the image, the radio button
      // and the text together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.childData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChildData((VideoDataShow) object, fieldId);
    }
    return false;
  }
  /**
   * Maps each property id to its own bit: videoPath 0x2, check 0x4, videoSize 0x8, and _all sets
   * 0x1. Returning true lets the base class schedule a rebind, while an unknown id changes nothing
   * and returns false.
   */
  private boolean onChangeChildData(VideoDataShow ChildData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.videoPath) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.check) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.videoSize) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and the reset happen together, so a change that arrives during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String childDataVideoPath = null;
    boolean childDataCheck = false;
    cn.i4.slimming.data.bind.VideoDataShow childData = mChildData;
    java.lang.String javaLangStringChildDataVideoSizeVideoSize = null;
    long childDataVideoSize = 0;

    if ((dirtyFlags & 0x1fL) != 0) {



        // Example: a check change sets 0x4; 0x4 & 0x15 is nonzero while 0x4 & 0x13 and 0x4 & 0x19
        // are zero, so only the radio button is updated.
        if ((dirtyFlags & 0x15L) != 0) {
          // read childData.check
          childDataCheck = (childData != null) ? childData.isCheck() : false;
        }
        // With a null item the size stays 0 and is still formatted with two decimals, so the text
        // is set from byte2FitMemorySize(0, 2) and not cleared.
        if ((dirtyFlags & 0x19L) != 0) {

            if (childData != null) {
              // read childData.videoSize
              childDataVideoSize = childData.getVideoSize();
            }
          // read ScanFileUtils.byte2FitMemorySize(childData.videoSize, 2)
          javaLangStringChildDataVideoSizeVideoSize = ScanFileUtils.byte2FitMemorySize(childDataVideoSize, 2);
        }
        // With a null item the path stays null and is still handed to the image adapter below.
        if ((dirtyFlags & 0x13L) != 0) {

            if (childData != null) {
              // read childData.videoPath
              childDataVideoPath = childData.getVideoPath();
            }
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      GlideBindingAdapter.localVideoPath(this.ivVideo, childDataVideoPath);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.radioCheck, childDataCheck);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.tvDate, javaLangStringChildDataVideoSizeVideoSize);
    }
  }
  /* flag mapping
      flag 0 (0x1L): childData
      flag 1 (0x2L): childData.videoPath
      flag 2 (0x4L): childData.check
      flag 3 (0x8L): childData.videoSize
      flag 4 (0x10L): null
    flag mapping end*/
}
