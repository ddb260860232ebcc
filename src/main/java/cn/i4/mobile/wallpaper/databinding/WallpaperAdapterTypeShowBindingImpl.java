/*
 * Shows a WallpaperType's name in a text view and its mobile logo in an image view, and updates
 * each only when its own inputs changed. Setting the type, or a property notice, ORs bits into
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the lock.
 * It then applies a mask per view, so a name-only change does not reload the logo.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.data.mode.WallpaperType;

public class WallpaperAdapterTypeShowBindingImpl extends WallpaperAdapterTypeShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wallpaper_tools_item_sl, 3);
  }

  /**
   * The root layout. It is held only so its binding tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The text view at binding index 2 that shows the type name. It is kept private and not exposed
   * to callers.
   */
  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Pending-change bits: 0x1 means the type was replaced, 0x2 that mobileLogo changed, 0x4 that
   * name changed and 0x8 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public WallpaperAdapterTypeShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, the logo at 1, the name text at 2 and the ShadowLayout at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WallpaperAdapterTypeShowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.lihang.ShadowLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.wallpaperTypeLogo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x8 matches both view masks, so the next rebind refreshes the name and the
        // logo.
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
    if (BR.wallpaperType == variableId) {
      setWallpaperType((WallpaperType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWallpaperType(@Nullable WallpaperType WallpaperType) {
    // Moves the property listener to the new type under local field id 0, so mobileLogo and name
    // notices reach onFieldChange.
    updateRegistration(0, WallpaperType);
    this.mWallpaperType = WallpaperType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wallpaperType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWallpaperType((WallpaperType) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWallpaperType(WallpaperType WallpaperType, int fieldId) {
    // BR._all is treated as a replaced type, which refreshes both views.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.mobileLogo) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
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
    cn.i4.mobile.wallpaper.data.mode.WallpaperType wallpaperType = mWallpaperType;
    java.lang.String wallpaperTypeMobileLogo = null;
    java.lang.String wallpaperTypeName = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x8|0x4|0x1 and selects the name. A mobileLogo-only change gives 0x2 & 0xd = 0
        // and skips this read.
        if (((dirtyFlags & 0xdL) != 0)
            && (wallpaperType != null)) {
          // read wallpaperType.name
          wallpaperTypeName = wallpaperType.getName();
        }
        // 0xb is 0x8|0x2|0x1 and selects the logo, so a name-only change (0x4) does not reload the
        // image.
        if (((dirtyFlags & 0xbL) != 0)
            && (wallpaperType != null)) {
          // read wallpaperType.mobileLogo
          wallpaperTypeMobileLogo = wallpaperType.getMobileLogo();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, wallpaperTypeName);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The logo goes through the caching loader variant. If the type is null, a null URL is
      // passed on.
      GlideBindingAdapter.loadImageUrlUseCache(this.wallpaperTypeLogo, wallpaperTypeMobileLogo);
    }
  }

}
