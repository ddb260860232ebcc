/*
 * Keeps an item view in sync with one observable InstallVappItem. setInstallItem registers a
 * listener on the item, and each property change it reports arrives through onFieldChange as a
 * dirty bit. executeBindings then takes the bits and calls only the getters those bits need. It
 * writes the matching views: the name text, the address text and colour, the state text and
 * colour, the edit visibility, the group drawable and the app icon. The bits are 0x1 for a new
 * item or BR._all, 0x2 edit, 0x4 group, 0x8 icon, 0x10 name and 0x20 full refresh.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.virtualapp.BR;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

public class VappAdapterHomeAppBindingImpl extends VappAdapterHomeAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 are reached by id; slots 0 to 5 are the tagged views, whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_app_home_location_item, 6);
        sViewsWithIds.put(R.id.v_app_home_v, 7);
        sViewsWithIds.put(R.id.v_app_home_location_ic, 8);
    }

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Replaced with 0x20 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VappAdapterHomeAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VappAdapterHomeAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the InstallVappItem that setInstallItem registers under id 0.
        super(bindingComponent, root, 1
                , (com.lihang.ShadowLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[7]
        );
        this.homeShadowLayout.setTag(null);
        // mboundView3 has no public field and is kept here because executeBindings writes the item
        // name into it.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vAppHomeAddress.setTag(null);
        this.vAppHomeIc.setTag(null);
        this.vAppHomeIcon.setTag(null);
        this.vAppHomeState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set; every mask in executeBindings includes it, so this forces a
            // full pass.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; the value must be an InstallVappItem or the cast throws.
        if (BR.installItem == variableId) {
                    setInstallItem((InstallVappItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstallItem(@Nullable InstallVappItem InstallItem) {
        // Moves the change listener from the previous item to the new one, so an item that is no
        // longer shown stops marking this binding dirty; null only removes it.
        updateRegistration(0, InstallItem);
        this.mInstallItem = InstallItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.installItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered object, so every other id is ignored.
                return onChangeInstallItem((InstallVappItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInstallItem(InstallVappItem InstallItem, int fieldId) {
        // BR._all sets bit 0x1, which every mask in executeBindings includes, so it refreshes as
        // much as assigning a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.edit) {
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
        // Returning false for any other property id means that change triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps bits set by a concurrent change for the
            // next pass.
            mDirtyFlags = 0;
        }
        // These defaults stand when installItem is null: no name, address or icon, mode 0, and
        // edit and group both false.
        java.lang.String installItemName = null;
        com.lody.virtual.remote.vloc.VLocation installItemLocation = null;
        boolean installItemIsEdit = false;
        boolean installItemIsGroup = false;
        int installItemMode = 0;
        boolean locationLoading = false;
        int installItemIsEditVisibility = 0;
        java.lang.String installItemLocationAddress = null;
        android.graphics.drawable.Drawable installItemGroupDrawable = null;
        android.graphics.drawable.Drawable installItemIcon = null;
        InstallVappItem installItem = mInstallItem;
        int stateTextColor = 0;
        int addressTextColor = 0;
        java.lang.String stateText = null;

        // 0x3f covers all six bits, so at least one value is recomputed before any view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The icon is reread for bit 0x8, a new item or a full refresh.
            if ((dirtyFlags & 0x29L) != 0) {
                if (installItem != null) {
                    installItemIcon = installItem.getIcon();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (installItem != null) {
                    installItemIsGroup = installItem.isGroup();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(installItemIsGroup) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // With a null item isGroup stays false, so public_svg_select_not is shown.
                installItemGroupDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(vAppHomeIc.getContext(), installItemIsGroup ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
            }
            // Location and mode are reread only on a new item, BR._all or a full refresh, because
            // no single-property bit is in 0x21.
            if ((dirtyFlags & 0x21L) != 0) {
                if (installItem != null) {
                    installItemLocation = installItem.getLocation();
                    installItemMode = installItem.getMode();
                }
                if (installItemLocation != null) {
                    installItemLocationAddress = installItemLocation.getAddress();
                }
                // mode 10 marks a failed location, any other mode is still loading
                locationLoading = installItemMode != 10;
                if((dirtyFlags & 0x21L) != 0) {
                    if(locationLoading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: a null item leaves mode 0, so the state shows the loading string in
                // public_color_4B6FFF and the address uses public_color_554B6FFF. Mode 10 switches
                // both colours to public_color_B8C0D4 and the text to the fail string.
                stateTextColor = getColorFromResource(vAppHomeState, locationLoading ? R.color.public_color_4B6FFF : R.color.public_color_B8C0D4);
                stateText = locationLoading ? vAppHomeState.getResources().getString(R.string.v_app_home_location_loading) : vAppHomeState.getResources().getString(R.string.v_app_home_location_fail);
                addressTextColor = getColorFromResource(vAppHomeAddress, locationLoading ? R.color.public_color_554B6FFF : R.color.public_color_B8C0D4);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (installItem != null) {
                    installItemName = installItem.getName();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (installItem != null) {
                    installItemIsEdit = installItem.isEdit();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(installItemIsEdit) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // When the item is not in edit mode, vAppHomeIc is GONE, so it takes no layout
                // space and the group drawable is not seen.
                installItemIsEditVisibility = installItemIsEdit ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Example: after a BR.name change, dirtyFlags is 0x10 and only the 0x31 mask matches, so
        // mboundView3 gets the fresh name and every other view keeps its content.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, installItemName);
        }
        // The address text, both colours and the state text are written together because they all
        // come from the same location and mode read.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppHomeAddress, installItemLocationAddress);
            this.vAppHomeAddress.setTextColor(addressTextColor);
            this.vAppHomeState.setTextColor(stateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAppHomeState, stateText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.vAppHomeIc.setVisibility(installItemIsEditVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAppHomeIc, installItemGroupDrawable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null icon leaves vAppHomeIcon without a drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAppHomeIcon, installItemIcon);
        }
    }
}
