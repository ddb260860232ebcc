/*
 * Concrete item binding that loads the wallpaper's middleUrl into the image view. setWallpaper
 * registers the item for change notifications and marks bit 0x1. A later property event marks 0x1
 * for a whole-object change or 0x2 for middleUrl, and invalidateAll marks 0x4. executeBindings
 * clears the flags; if any of the three bits was set, it reads getMiddleUrl and hands the result
 * to GlideBindingAdapter.loadImageMemoryUrl.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;
import cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.wallpaper.BR;

public class WallpaperAdapterHomeBindingImpl extends WallpaperAdapterHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public WallpaperAdapterHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps two views: index 0 is the CardView root and index 1 is the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WallpaperAdapterHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, which updateRegistration(0, ...) uses for the current WallpaperItem.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[1]
        );
    this.wallpaperShowSl.setTag(null);
    this.wallpaperTransition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.wallpaper == variableId) {
      setWallpaper((WallpaperItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWallpaper(@Nullable WallpaperItem Wallpaper) {
    // Moves observation from the previous item to this one, so only the bound item's changes reach
    // onFieldChange; passing null just drops the old registration.
    updateRegistration(0, Wallpaper);
    this.mWallpaper = Wallpaper;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wallpaper);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWallpaper((WallpaperItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWallpaper(WallpaperItem Wallpaper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A middleUrl change sets its own bit; any other property returns false and causes no rebind.
    if (fieldId == BR.middleUrl) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WallpaperItem wallpaper = mWallpaper;
    java.lang.String javaLangStringWallpaperMiddleUrl1 = null;

    // 0x7 covers all three bits, so any change reloads the image. For example, after a middleUrl
    // event the flags are 0x2, and 0x2 & 0x7 = 0x2 is nonzero.
    if ((dirtyFlags & 0x7L) != 0 && wallpaper != null) {
      // read WallpaperItem.middleUrl
      javaLangStringWallpaperMiddleUrl1 = wallpaper.getMiddleUrl();
    }
    // Also runs when wallpaper is null, in which case a null URL is passed to the loader.
    if ((dirtyFlags & 0x7L) != 0) {
      GlideBindingAdapter.loadImageMemoryUrl(this.wallpaperTransition, javaLangStringWallpaperMiddleUrl1);
    }
  }

}
