/*
 * Concrete binding for the video group header, which updates the expansion icon, radio button and
 * date text from the bound VideoDataShowChild. The item is observed as slot 0, and each changed
 * property sets its own bit in mDirtyFlags. executeBindings rewrites only the views whose bits are
 * set. The ListAdapter variable is only stored: it sets no flag and requests no rebind, so setting
 * it changes no view here. Flag writes are synchronized on the binding, and bit 0x2 is neither set
 * nor tested by any method shown.
 */
package cn.i4.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShowChild;

public class AdapterSlimmingVideoGroupBindingImpl extends AdapterSlimmingVideoGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_light_gray, 4);
    sViewsWithIds.put(R.id.v_bottom, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x20.
   */
  private long mDirtyFlags = -1L;

  public AdapterSlimmingVideoGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: four tagged views plus the two id-only views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterSlimmingVideoGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from argument order: radioCheck is taken from index 3 and tvDate from
    // index 2, while index 0, the root, becomes clDate.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatRadioButton) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[5]
        , (View) bindings[4]
        );
    // Only the four tagged views have their tags cleared; the id-only views at 4 and 5 carry none.
    this.clDate.setTag(null);
    this.ivExpansion.setTag(null);
    this.radioCheck.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask (0x25, 0x29, 0x31, 0x3d), so the next pass refreshes all
        // three bound views.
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
    // The two variables are dispatched by id, and any other id returns false.
    if (BR.dataShow == variableId) {
      setDataShow((VideoDataShowChild) variable);
    }
    else if (BR.audioChildAdapter == variableId) {
      setAudioChildAdapter((ListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataShow(@Nullable VideoDataShowChild DataShow) {
    // updateRegistration moves the slot 0 observer from the old item to the new one, so only the
    // current item's changes reach onFieldChange.
    updateRegistration(0, DataShow);
    this.mDataShow = DataShow;
    synchronized(this) {
      // Bit 0x1 is in every mask, so replacing the item redraws the icon, radio button and date.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataShow);
    super.requestRebind();
  }
  @Override
  public void setAudioChildAdapter(@Nullable ListAdapter AudioChildAdapter) {
    // No registration, no flag and no rebind: the value is only kept for getAudioChildAdapter.
    this.mAudioChildAdapter = AudioChildAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataShow((VideoDataShowChild) object, fieldId);
    }
    return false;
  }
  /**
   * Maps property ids to bits: expansionDrawable 0x4, createTimeToDate 0x8, check 0x10, and _all
   * sets 0x1. An unknown id returns false and leaves the flags as they are.
   */
  private boolean onChangeDataShow(VideoDataShowChild DataShow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.expansionDrawable) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.createTimeToDate) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.check) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step, so changes made during the pass set new
    // bits and schedule another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataShowCreateTimeToDate = null;
    Drawable dataShowExpansionDrawable = null;
    boolean dataShowCheck = false;
    cn.i4.slimming.data.bind.VideoDataShowChild dataShow = mDataShow;

    if ((dirtyFlags & 0x3dL) != 0) {

        // Example: a createTimeToDate change sets 0x8; 0x8 & 0x29 is nonzero while 0x8 & 0x25 and
        // 0x8 & 0x31 are zero, so only tvDate is rewritten.
        if ((dirtyFlags & 0x29L) != 0) {

            // With a null item the defaults stay in place: a null text, a null drawable and check
            // false.
            if (dataShow != null) {
              // read dataShow.createTimeToDate
              dataShowCreateTimeToDate = dataShow.getCreateTimeToDate();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            if (dataShow != null) {
              // read dataShow.expansionDrawable
              dataShowExpansionDrawable = dataShow.getExpansionDrawable();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            if (dataShow != null) {
              // read dataShow.check
              dataShowCheck = dataShow.isCheck();
            }
        }
    }
    if ((dirtyFlags & 0x25L) != 0) {

      // A null drawable is passed straight through, so the icon is cleared when the item or its
      // drawable is null.
      ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, dataShowExpansionDrawable);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.radioCheck, dataShowCheck);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.tvDate, dataShowCreateTimeToDate);
    }
  }
  /* flag mapping
      flag 0 (0x1L): dataShow
      flag 2 (0x4L): dataShow.expansionDrawable
      flag 3 (0x8L): dataShow.createTimeToDate
      flag 4 (0x10L): dataShow.check
      flag 5 (0x20L): null
    flag mapping end*/
}
