/*
 * Fills a group header row from an AppExpandData. It shows the title text and the title icon. It
 * shows a count line built from the size of the installData list, placed between two string
 * resources. It also sets an arrow drawable and a divider visibility chosen from isExpanded.
 * setData or a property callback from the registered object marks bits in mDirtyFlags, and
 * executeBindings consumes them and updates only the affected views. Bit 0 means the whole object,
 * bits 1 to 3 map to titleIcon, title and installData, and bit 4 comes from invalidateAll.
 * isExpanded has no bit of its own, so the arrow and divider change only when bit 0 or bit 4 is
 * set.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppExpandData;

public class SlimmingAdapterAppClearGroupNewBindingImpl extends SlimmingAdapterAppClearGroupNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all six views, slimmingView included, are located through their binding
        // tags and fill slots 0 to 5.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public SlimmingAdapterAppClearGroupNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SlimmingAdapterAppClearGroupNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ShadowLayout; the casts must follow the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.slimmingAppExpansion.setTag(null);
        this.slimmingAppSingleIc.setTag(null);
        this.slimmingAppSize.setTag(null);
        this.slimmingAppSl1.setTag(null);
        this.slimmingAppTitle.setTag(null);
        // All six tags are cleared, because each view was mapped by tag.
        this.slimmingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x10 alone falls inside 0x11, 0x13, 0x15 and 0x19, so the first pass sets every
                // view.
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
        // Returns false for any id other than BR.data, so the caller can tell that the variable
        // belongs elsewhere.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((AppExpandData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AppExpandData Data) {
        // Switches the object observed in slot 0, so the previous AppExpandData no longer reaches
        // onFieldChange for this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 appears in every view mask, so a new object refreshes the arrow, divider,
            // icon, size line and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((AppExpandData) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all, titleIcon, title and installData are tracked; a notification for any other
     * property returns false and changes no view.
     */
    private boolean onChangeData(AppExpandData Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.installData) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during the update set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppExpandData data = mData;
        boolean dataIsExpanded = false;
        android.graphics.drawable.Drawable slimmingAppExpansionAndroidDrawableSpansionTopSlimmingAppExpansionAndroidDrawableSpansionBottom = null;
        android.graphics.drawable.Drawable dataTitleIcon = null;
        java.lang.String dataTitle = null;
        java.util.List<com.chad.library.adapter.base.entity.node.BaseNode> dataInstallData = null;
        int slimmingAppExpansionVisibilityDataIsExpandedViewVISIBLEViewGONE = 0;
        int dataInstallDataSize = 0;
        java.lang.String dataInstallDataSizeStringSlimmingAppSizeResourcesGetStringRStringSlimmingAppDataInstallAll = null;

        // Example: a title notification sets 0x4. Because 0x4 & 0x15 is nonzero, only the title is
        // read and set. Because the masks 0x11, 0x19 and 0x13 give zero, the other views are left
        // alone.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x15L) != 0 && data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
                if ((dirtyFlags & 0x11L) != 0) {

                    if (data != null) {
                        // read data.isExpanded
                        dataIsExpanded = data.isExpanded();
                    }
                    // The extra bits record the chosen branch in the local copy only; the later
                    // masks stop at 0x1f, so these bits do not change which views are updated.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(dataIsExpanded) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read data.isExpanded ? @drawable/public_svg_spansion_top : @drawable/public_svg_spansion_bottom
                        slimmingAppExpansionAndroidDrawableSpansionTopSlimmingAppExpansionAndroidDrawableSpansionBottom = dataIsExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAppExpansion.getContext(), R.drawable.public_svg_spansion_top) : androidx.appcompat.content.res.AppCompatResources.getDrawable(slimmingAppExpansion.getContext(), R.drawable.public_svg_spansion_bottom);
                    // read data.isExpanded ? View.VISIBLE : View.GONE
                    slimmingAppExpansionVisibilityDataIsExpandedViewVISIBLEViewGONE = ((dataIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: with three entries in installData, the text is the install_size string,
                // then 3, then the install_all string; a null data object or a null list gives 0.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.installData
                            dataInstallData = data.getInstallData();
                        }


                        // read data.installData.size(), 0 when there is no list
                        dataInstallDataSize = dataInstallData != null ? dataInstallData.size() : 0;
                    // read (@string/slimming_app_data_install_size) + (data.installData.size()) + (@string/slimming_app_data_install_all)
                    dataInstallDataSizeStringSlimmingAppSizeResourcesGetStringRStringSlimmingAppDataInstallAll = slimmingAppSize.getResources().getString(R.string.slimming_app_data_install_size) + dataInstallDataSize + slimmingAppSize.getResources().getString(R.string.slimming_app_data_install_all);
                }
                // A null data object yields a null drawable, which is passed to the icon view as
                // is.
                if ((dirtyFlags & 0x13L) != 0) {
                        // read data.titleIcon

                        dataTitleIcon = data != null ? data.getTitleIcon(): null;
                }
        }
        // Arrow and divider share mask 0x11: when expanded, the row shows the top arrow and makes
        // the divider VISIBLE; when collapsed, it shows the bottom arrow and sets the divider to
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAppExpansion, slimmingAppExpansionAndroidDrawableSpansionTopSlimmingAppExpansionAndroidDrawableSpansionBottom);
            this.slimmingView.setVisibility(slimmingAppExpansionVisibilityDataIsExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingAppSingleIc, dataTitleIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppSize, dataInstallDataSizeStringSlimmingAppSizeResourcesGetStringRStringSlimmingAppDataInstallAll);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAppTitle, dataTitle);
        }
    }
// flag mapping
//     data - cn.i4.mobile.slimming.data.bind.AppExpandData
//         0: cn.i4.mobile.slimming.data.bind.AppExpandData.all
//         1: cn.i4.mobile.slimming.data.bind.AppExpandData.titleIcon
//         2: cn.i4.mobile.slimming.data.bind.AppExpandData.title
//         3: cn.i4.mobile.slimming.data.bind.AppExpandData.installData
// flag mapping end
}
