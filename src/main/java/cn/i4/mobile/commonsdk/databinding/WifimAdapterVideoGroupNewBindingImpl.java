/*
 * Binds a group header row to an VideoNode1. A select icon and a size text change color and
 * content with check and allSelectFileSize, and a date text and an expand arrow follow myData and
 * isExpanded. setData and the node's property callbacks mark bits in mDirtyFlags, and
 * executeBindings turns those bits into the smallest set of view updates. Bit 0x1 marks a new
 * object, 0x2 check, 0x4 allSelectFileSize and 0x8 a full refresh from invalidateAll.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

public class WifimAdapterVideoGroupNewBindingImpl extends WifimAdapterVideoGroupNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // wifimView is reached by id in slot 5, so it is found without a tag and its tag is not
    // cleared below.
    sViewsWithIds.put(R.id.wifim_view, 5);
  }

  public WifimAdapterVideoGroupNewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots: 0 is the root ShadowLayout, 1 the expand arrow, 2 the date, 3 the
    // size, 4 the select icon and 5 wifimView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WifimAdapterVideoGroupNewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.lihang.ShadowLayout) bindings[0], (android.view.View) bindings[5]);
    this.wifimAdapterImageDetaiCheck.setTag(null);
    this.wifimAdapterImageDetaiSize.setTag(null);
    this.wifimAdapterImageDetailDate.setTag(null);
    this.wifimAdapterImageDetailExpansion.setTag(null);
    this.wifimAdapterImageDetailSl1.setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so every view gets its default even when no node has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in every mask, so this bit alone redraws every view.
      mDirtyFlags = 0x8L;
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
    if (BR.data == variableId) {
      setData((cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1 Data) {
    // Registers the node as local field 0, the only one counted by the 1 passed to the super
    // constructor, so its notifications come back through onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeData((cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1) object,
            fieldId);
    }
    return false;
  }

  /**
   * Turns a node notification into one dirty bit. isExpanded and myData have no bits, so they
   * refresh only on a whole-object change or a full refresh; other fields return false.
   */
  private boolean onChangeData(cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1 Data,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.check) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.allSelectFileSize) {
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
      // Snapshots and clears the flags under the lock; anything set while the views update
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringDataGetMyAllFileSizeDataCheckDataAllSelectFileSize = null;
    int dataCheckValue = 0;
    Drawable dataCheckDrawable = null;
    java.lang.String javaLangStringDataGetMyData = null;
    Drawable dataIsExpandedDrawable = null;
    boolean dataIsExpanded = false;
    boolean dataCheck = false;
    cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1 Data = mData;
    long dataAllSelectFileSize = 0;
    // Mask 0xf matches any change. check and allSelectFileSize are read together because the size
    // text needs both; a null node gives false and 0.
    if ((dirtyFlags & 0xfL) != 0) {
      if (Data != null) {
        // read Data.check
        dataCheck = Data.getCheck();
        // read Data.allSelectFileSize
        dataAllSelectFileSize = Data.getAllSelectFileSize();
      } else {
        dataCheck = false;
      }
      if ((dirtyFlags & 0xbL) != 0) {
        if (dataCheck) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        }
      }
      // Mask 0xb (new object, check, full refresh) recolors the size text and swaps the icon, and
      // a size-only change (0x4) skips it. Checked uses public_color_4B6FFF with
      // public_svg_select; unchecked uses public_color_B8C0D4 with public_svg_select_not.
      if ((dirtyFlags & 0xbL) != 0) {
        if (dataCheck) {
          dataCheckValue = getColorFromResource(this.wifimAdapterImageDetaiSize,
              R.color.public_color_4B6FFF);
        } else {
          dataCheckValue = getColorFromResource(this.wifimAdapterImageDetaiSize,
              R.color.public_color_B8C0D4);
        }
        dataCheckDrawable = AppCompatResources.getDrawable(
            wifimAdapterImageDetaiCheck.getContext(),
            dataCheck ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
      }
      // The size label is rebuilt from both values on every pass that reaches here, so it follows
      // either one; a null node leaves the text null.
      if (Data != null) {
        // read Data.getMyAllFileSize(Data.check,Data.allSelectFileSize)
        javaLangStringDataGetMyAllFileSizeDataCheckDataAllSelectFileSize = Data.getMyAllFileSize(
            dataCheck, dataAllSelectFileSize);
      }
      // The date and the arrow depend only on a new object or a full refresh (mask 0x9). A null
      // node gives a null date and the public_svg_spansion_bottom arrow.
      if ((dirtyFlags & 9L) != 0) {
        if (Data != null) {
          // read Data.isExpanded()
          dataIsExpanded = Data.isExpanded();
          // read Data.myData
          javaLangStringDataGetMyData = Data.getMyData();
        } else {
          dataIsExpanded = false;
        }
        if ((dirtyFlags & 9L) != 0) {
          if (dataIsExpanded) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        dataIsExpandedDrawable = AppCompatResources.getDrawable(
            wifimAdapterImageDetailExpansion.getContext(),
            dataIsExpanded ? R.drawable.public_svg_spansion_top : R.drawable.public_svg_spansion_bottom);
      }
    }
    // Example: a check change sets 0x2, which matches 0xb and 0xf but not 0x9, so the icon, the
    // color and the size text update while the date and the arrow stay.
    if ((dirtyFlags & 0xbL) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.wifimAdapterImageDetaiCheck, dataCheckDrawable);
      this.wifimAdapterImageDetaiSize.setTextColor(dataCheckValue);
    }
    // Example: an allSelectFileSize change sets 0x4, which matches only 0xf, so just the size text
    // is rewritten.
    if ((dirtyFlags & 0xfL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifimAdapterImageDetaiSize,
          javaLangStringDataGetMyAllFileSizeDataCheckDataAllSelectFileSize);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.wifimAdapterImageDetailDate, javaLangStringDataGetMyData);
      ImageViewBindingAdapter.setImageDrawable(this.wifimAdapterImageDetailExpansion,
          dataIsExpandedDrawable);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.check
      flag 2 (0x4L): data.allSelectFileSize
      flag 3 (0x8L): null
      flag 4 (0x10L): data.expanded ? public_svg_spansion_top : public_svg_spansion_bottom
      flag 5 (0x20L): data.expanded ? public_svg_spansion_top : public_svg_spansion_bottom
      flag 6 (0x40L): data.check ? public_svg_select : public_svg_select_not
      flag 7 (0x80L): data.check ? public_svg_select : public_svg_select_not
      flag 8 (0x100L): data.check ? public_color_4B6FFF : public_color_B8C0D4
      flag 9 (0x200L): data.check ? public_color_4B6FFF : public_color_B8C0D4
  flag mapping end*/
}
