/*
 * Concrete binding for one install-list row. It keeps a bitmask of what changed, observes the
 * current InstallVappItem for property notifications, and on rebind pushes only the affected
 * values into the views. setAppItem, or a property change on the item, sets dirty bits and
 * requests a rebind. executeBindings then snapshots and clears the mask under the lock, calls the
 * getters it needs and applies the results. The group flag switches the row between showing the
 * letter text and showing the shadow layout.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;

public class AdapterVappInstallAppBindingImpl extends AdapterVappInstallAppBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The two views that have ids but no bound expressions are found by id and placed in slots 5 and
   * 6 of the bindings array. There are no included layouts.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.v_app_install_adapter_cl, 5);
    sViewsWithIds.put(R.id.v_app_install_adapter_go, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public AdapterVappInstallAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array: 0 is the root, 1 the letter text, 2 the shadow layout, 3
    // the icon, 4 the name, and 5 and 6 the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AdapterVappInstallAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable variables, matching registration slot 0, which appItem
    // uses.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (com.lihang.ShadowLayout) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find the views. setRootTag then
    // marks the root with this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.vAppInstallAdapterIcon.setTag(null);
    this.vAppInstallAdapterName.setTag(null);
    this.vAppInstallAdapterSl.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to apply every value, since the constructor has bound
    // nothing yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 alone is enough, because every read mask and apply mask below includes it, so
        // every value is refreshed.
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
      // Any id other than BR.appItem is reported as not handled. A value of the wrong type fails
      // the cast.
      if (BR.appItem == variableId) {
          setAppItem((cn.i4.mobile.virtualapp.home.models.InstallVappItem) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setAppItem(@Nullable cn.i4.mobile.virtualapp.home.models.InstallVappItem AppItem) {
    // Moves property listening from the previous item to this one, so notifications from the old
    // item stop reaching onFieldChange.
    updateRegistration(0, AppItem);
    this.mAppItem = AppItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppItem((cn.i4.mobile.virtualapp.home.models.InstallVappItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppItem(cn.i4.mobile.virtualapp.home.models.InstallVappItem AppItem, int fieldId) {
    // Each property maps to its own bit, and BR._all is handled like a new item. Returning true
    // asks the framework to rebind; false ignores the change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.firstLetter) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.group) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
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
    java.lang.String androidXDatabindingViewDatabindingWhenNullVAppInstallAdapterNameAppItemFirstLetter = null;
    java.lang.String androidXDatabindingViewDatabindingWhenNullVAppInstallAdapterNameAppItemName = null;
    boolean appItemGroup = false;
    android.graphics.drawable.Drawable androidXDatabindingViewDatabindingWhenNullAppItemIcon = null;
    int appItemGroupVAppInstallAdapterSlAndroidVisibility = 0;
    int appItemGroupBooleanTrue8VISIBLEGONE = 0;
    cn.i4.mobile.virtualapp.home.models.InstallVappItem appItem = mAppItem;

    // Each mask combines bit 0x1 (new item), bit 0x20 (full rebind) and one property bit: 0x23 is
    // the letter, 0x25 the group, 0x29 the icon and 0x31 the name. Example: if only the icon is
    // notified, the flags are 0x8, so only the 0x29 read and apply run and both texts stay as they
    // are.
    if ((dirtyFlags & 0x3fL) != 0) {



            // With a null item every getter is skipped. That leaves the texts and icon null and
            // group false, so the letter text is hidden and the shadow layout is shown.
            if ((dirtyFlags & 0x23L) != 0 && appItem != null) {
                // read appItem.firstLetter
                androidXDatabindingViewDatabindingWhenNullVAppInstallAdapterNameAppItemFirstLetter = appItem.getFirstLetter();
            }
            if ((dirtyFlags & 0x25L) != 0 && appItem != null) {
                // read appItem.isGroup()
                appItemGroup = appItem.isGroup();
            }
            if ((dirtyFlags & 0x29L) != 0 && appItem != null) {
                // read appItem.icon
                androidXDatabindingViewDatabindingWhenNullAppItemIcon = appItem.getIcon();
            }
            if ((dirtyFlags & 0x31L) != 0 && appItem != null) {
                // read appItem.name
                androidXDatabindingViewDatabindingWhenNullVAppInstallAdapterNameAppItemName = appItem.getName();
            }
        if((dirtyFlags & 0x25L) != 0) {
            if(appItemGroup) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


        // These are computed even when only the icon or name changed, but they are applied only
        // when a 0x25 bit is set.
        appItemGroupVAppInstallAdapterSlAndroidVisibility = ((appItemGroup) ? (View.GONE) : (View.VISIBLE));
        appItemGroupBooleanTrue8VISIBLEGONE = ((appItemGroup) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x25L) != 0) {
        // The two visibilities are opposite: a group row shows only the letter text, and an item
        // row shows only the shadow layout.
        this.mboundView1.setVisibility(appItemGroupBooleanTrue8VISIBLEGONE);
        this.vAppInstallAdapterSl.setVisibility(appItemGroupVAppInstallAdapterSlAndroidVisibility);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDatabindingWhenNullVAppInstallAdapterNameAppItemFirstLetter);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAppInstallAdapterIcon, androidXDatabindingViewDatabindingWhenNullAppItemIcon);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppInstallAdapterName, androidXDatabindingViewDatabindingWhenNullVAppInstallAdapterNameAppItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appItem
      flag 1 (0x2L): appItem.firstLetter
      flag 2 (0x4L): appItem.group
      flag 3 (0x8L): appItem.icon
      flag 4 (0x10L): appItem.name
      flag 5 (0x20L): full rebind
      flags 6-9 (0x40L-0x200L): branches of appItem.group
    flag mapping end*/
}
