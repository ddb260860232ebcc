/*
 * Chooses an image source from a WallpaperItem and loads it into the PhotoView. Setting the item,
 * or getting a change notice for its localPath or maxUrl, ORs a bit into mDirtyFlags and schedules
 * a rebind. executeBindings later copies and clears those bits in one locked step and applies the
 * result. Every read and write of mDirtyFlags is done under the lock on this, so a bit set while a
 * rebind runs is kept for the next one.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;

public class WallpaperAdapterPagerDetailBindingImpl extends WallpaperAdapterPagerDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A bit set of pending work: 0x1 means the item was replaced, 0x2 that localPath changed, 0x4
   * that maxUrl changed and 0x8 that everything is invalidated. It starts as all ones, and the
   * constructor's call to invalidateAll resets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public WallpaperAdapterPagerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 2 covers the root at index 0 and the PhotoView at index 1. No view is found by
    // id, so sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WallpaperAdapterPagerDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields. Only the WallpaperItem is observed, registered
    // as field 0.
    super(bindingComponent, root, 1
        , (com.lxj.xpopup.photoview.PhotoView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wallpaperTransition.setTag(null);
    setRootTag(root);
    // Forces a first rebind, so the image view is fed a source even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags instead of ORing them in. 0x8 alone falls inside the 0xf mask,
        // so every expression is computed again.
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
    if (BR.wallpaperItem == variableId) {
      setWallpaperItem((cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWallpaperItem(@Nullable cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem WallpaperItem) {
    // Moves the change listener from the old item to this one under local field id 0, so later
    // property changes reach onFieldChange.
    updateRegistration(0, WallpaperItem);
    this.mWallpaperItem = WallpaperItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wallpaperItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // A true result means a tracked property changed and a rebind is due. Any other field id
        // is ignored.
        return onChangeWallpaperItem((cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWallpaperItem(cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem WallpaperItem, int fieldId) {
    // BR._all says every property may have changed, so it is handled the same way as a replaced
    // item.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.localPath) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.maxUrl) {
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
    boolean androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_null = false;
    cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem wallpaperItem = mWallpaperItem;
    String wallpaperItemMaxUrl = null;
    java.lang.String androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_nullResourcesGetString = null;
    java.lang.String wallpaperItemLocalPath = null;

    // Any of the four pending bits triggers full recomputation. Both properties feed a single
    // expression, so separate per-property masks would gain nothing.
    if ((dirtyFlags & 0xfL) != 0) {



        // With a null item, localPath stays null, the equality test below is false, and null is
        // handed to the loader.
        if (wallpaperItem != null) {
          // read wallpaperItem.localPath
          wallpaperItemLocalPath = wallpaperItem.getLocalPath();
        }


        // read wallpaperItem.localPath.equals(@string/public_string_null)
        androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_null = (wallpaperItemLocalPath) != (null) && wallpaperItemLocalPath.equals(wallpaperTransition.getResources().getString(R.string.public_string_null));
        // read ... ? wallpaperItem.maxUrl : wallpaperItem.localPath
        androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_nullResourcesGetString = wallpaperItemLocalPath;
    // Records in the local copy which branch the conditional took: 0x20 means maxUrl is needed and
    // 0x10 means localPath is used. For example, if localPath equals the text of the
    // public_string_null resource, 0x20 is set and maxUrl is read. Any other non-null path sets
    // 0x10.
    if((dirtyFlags & 0xfL) != 0) {
        if(androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_null) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    // maxUrl is fetched only when the 0x20 branch needs it, so its getter is skipped for an
    // ordinary local path.
    if (((dirtyFlags & 0x20L) != 0)
        && (wallpaperItem != null)) {
        // read wallpaperItem.maxUrl
        wallpaperItemMaxUrl = wallpaperItem.getMaxUrl();
    }

    if ((dirtyFlags & 0xfL) != 0) {
    if(androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_null) {
                androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_nullResourcesGetString = wallpaperItemMaxUrl;
    }
    }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // The loader is called on every rebind that had pending bits, even when the chosen string
      // has not changed.
      GlideBindingAdapter.loadImageMemoryUrl(this.wallpaperTransition, androidxDatabindingExpressionChecklocalPathNullresourcesGetStringPublic_string_nullResourcesGetString);
    }
  }

}
