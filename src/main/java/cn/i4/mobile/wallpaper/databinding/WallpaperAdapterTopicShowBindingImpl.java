/*
 * Pushes a WallpaperTopic's icon URL and introduction text into the item views and refreshes only
 * the part whose property changed. Each setter call or property notice ORs a bit into mDirtyFlags
 * and schedules a rebind. executeBindings takes and clears the bits in one locked step. It then
 * uses a mask per view, so it reads only the getters it needs and updates only the affected view.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.data.mode.WallpaperTopic;

public class WallpaperAdapterTopicShowBindingImpl extends WallpaperAdapterTopicShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wallpaper_tools_item_sl, 3);
  }

  /**
   * Pending-change bits: 0x1 means the topic was replaced, 0x2 that the icon changed, 0x4 that the
   * introduction changed and 0x8 a full invalidation. The constructor's call to invalidateAll
   * turns the starting all-ones value into 0x8.
   */
  private long mDirtyFlags = -1L;

  public WallpaperAdapterTopicShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots in total: the root, the icon, the text and the ShadowLayout found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WallpaperAdapterTopicShowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lihang.ShadowLayout) bindings[3]
        , (cn.i4.mobile.commonsdk.app.original.ui.view.RoundAngleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The tags are cleared once the views are mapped, so they no longer mark the views as binding
    // targets.
    this.ringTopicCl.setTag(null);
    this.wallpaperTopicIc.setTag(null);
    this.wallpaperTopicIntroduce.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.wallpaperData == variableId) {
      setWallpaperData((WallpaperTopic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWallpaperData(@Nullable WallpaperTopic WallpaperData) {
    // Moves the property listener to the new topic under local field id 0, so its icon and
    // introduce notices arrive in onFieldChange.
    updateRegistration(0, WallpaperData);
    this.mWallpaperData = WallpaperData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wallpaperData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWallpaperData((WallpaperTopic) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWallpaperData(WallpaperTopic WallpaperData, int fieldId) {
    // BR._all counts as a replaced topic. Its 0x1 bit then refreshes both views.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.introduce) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    cn.i4.mobile.wallpaper.data.mode.WallpaperTopic wallpaperData = mWallpaperData;
    java.lang.String wallpaperDataIntroduce = null;
    java.lang.String wallpaperDataIcon = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xb is 0x8|0x2|0x1, so the icon is read again on a full invalidation, a new topic or an
        // icon change. For example, flags of 0x4 give 0x4 & 0xb = 0, so an introduce-only change
        // leaves the icon alone.
        if (((dirtyFlags & 0xbL) != 0)
            && (wallpaperData != null)) {
          // read wallpaperData.icon
          wallpaperDataIcon = wallpaperData.getIcon();
        }
        // 0xd is 0x8|0x4|0x1 and applies the same rule to the introduction text. An icon-only
        // change (0x2) skips it.
        if (((dirtyFlags & 0xdL) != 0)
            && (wallpaperData != null)) {
          // read wallpaperData.introduce
          wallpaperDataIntroduce = wallpaperData.getIntroduce();
        }
    }
    // A null topic leaves wallpaperDataIcon null, and that null is still passed to the loader.
    if ((dirtyFlags & 0xbL) != 0) {

      GlideBindingAdapter.loadImageUrl(this.wallpaperTopicIc, wallpaperDataIcon);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.wallpaperTopicIntroduce, wallpaperDataIntroduce);
    }
  }

}
