/*
 * Binds one WidgetDesktopBean to an item row. The bean's title becomes the text, and its select
 * flag picks both the text color and whether the marker view is visible. setItemData registers the
 * bean as an observable in slot 0, so later notifications for select or title arrive in
 * onChangeItemData, which sets only the matching dirty bit. executeBindings then recomputes only
 * what those bits call for. Mask 0xb covers color and visibility, and mask 0xd covers the title
 * text, so a title change leaves color alone and a select change leaves the text alone.
 */
package cn.i4.mobile.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.BR;
import cn.i4.mobile.widget.R;

import com.blankj.utilcode.util.StringUtils;

public class WidgetDesktopItemBindingImpl extends WidgetDesktopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetDesktopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root, 1 is widgetView and 2 is widgetTextview,
        // matching the argument order of the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetDesktopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot the bean occupies.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.widgetTextview.setTag(null);
        this.widgetView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x8, the flag tied to no variable. It matches
        // both the 0xb and 0xd masks, so text, color and visibility are all set on the first pass.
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
        // Only itemData is accepted. Other ids return false, and a value of another type fails at
        // the cast.
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.widget.data.bean.WidgetDesktopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.widget.data.bean.WidgetDesktopBean ItemData) {
        // Moves slot 0 from any previous bean to this one before the field changes. Property
        // notifications from the old bean then stop reaching this binding.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x1 stands for the whole bean and is inside both masks, so every view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.widget.data.bean.WidgetDesktopBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.widget.data.bean.WidgetDesktopBean ItemData, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so notifications during this pass set bits for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.widget.data.bean.WidgetDesktopBean itemData = mItemData;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataSelect = false;
        java.lang.String itemDataTitleToString = null;
        int itemDataTitle = 0;
        boolean f = false;
        int integerProviderCollectionsListContainsFColorInt = 0;
        int itemDataSelectViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        // With a null bean, select keeps its default of false. That gives the
                        // B8C0D4 color and an invisible marker.
                        if (itemData != null) {
                            // read itemData.select
                            androidxDatabindingViewDataBindingSafeUnboxItemDataSelect = itemData.getSelect();
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxItemDataSelect) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read itemData.select
                        f = androidxDatabindingViewDataBindingSafeUnboxItemDataSelect;


                        // read itemData.select ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                        integerProviderCollectionsListContainsFColorInt = ((f) ? (getColorFromResource(widgetTextview, R.color.public_color_4B6FFF)) : (getColorFromResource(widgetTextview, R.color.public_color_B8C0D4)));
                        // read itemData.select ? View.VISIBLE : View.INVISIBLE
                        itemDataSelectViewVISIBLEViewINVISIBLE = ((f) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }


                // Entered for a whole-bean change, a title change or a full invalidate.
                if ((dirtyFlags & 0xdL) != 0) {


                        // title is an int and is passed to StringUtils.getString, which takes a
                        // string resource id. With a null bean it stays 0.
                        if (itemData != null) {
                            // read itemData.title
                            itemDataTitle = itemData.getTitle();
                        }


                        // read StringUtils.getString(itemData.title)
                        itemDataTitleToString = StringUtils.getString(itemDataTitle);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for any bit in 0xd: whole bean, title or full invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.widgetTextview, itemDataTitleToString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The color is resolved via getColorFromResource against widgetTextview. It is applied
            // together with the marker's visibility whenever a bit in 0xb is set.
            this.widgetTextview.setTextColor(integerProviderCollectionsListContainsFColorInt);
            this.widgetView.setVisibility(itemDataSelectViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.select
        flag 2 (0x4L): itemData.title
        flag 3 (0x8L): null
    flag mapping end*/
}
