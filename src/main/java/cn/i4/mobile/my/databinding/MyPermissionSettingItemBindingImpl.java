/*
 * Binds one permission row. One text shows the Permission's content, and a status text shows a
 * turned-on or unopened string in a matching color, chosen from allowPermissions. The Permission
 * object itself is registered in slot 0, so a change notification names the field that changed and
 * sets only that field's bit. executeBindings takes and clears the bits. It refreshes the content
 * text for bits 0x1, 0x2 or 0x8, and the status text for 0x1, 0x4 or 0x8.
 */
package cn.i4.mobile.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyPermissionSettingItemBindingImpl extends MyPermissionSettingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is found by id in slot 3. The root in slot 0 and the content and status texts
        // in slots 1 and 2 are found through binding tags.
        sViewsWithIds.put(R.id.my_appcompatimageview9, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public MyPermissionSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the content text, the status text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyPermissionSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The content text has no public field; it is kept here because executeBindings writes to
        // it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.myAppcompattextview10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xb and 0xd, so a full invalidation refreshes both texts.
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
        if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.original.utils.permission.Permission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.original.utils.permission.Permission ItemData) {
        // Registering before storing moves the observer from the old item to the new one, or
        // simply removes it when the new item is null.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 stands for the whole item, so both texts are rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.commonsdk.app.original.utils.permission.Permission) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for all fields sets 0x1, one for content sets 0x2, and one for
     * allowPermissions sets 0x4; any other field returns false, so no rebind follows. For example,
     * a content change sets 0x2: 0x2 & 0xb is nonzero and 0x2 & 0xd is 0, so only the content text
     * changes.
     */
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.original.utils.permission.Permission ItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.allowPermissions) {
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
        java.lang.String itemDataIsAllowPermissionsJavaLangObjectNullMyAppcompattextview10AndroidStringMyTurnedOnMyAppcompattextview10name = null;
        int itemDataIsAllowPermissionsJavaLangObjectNullViewAndroidGraphicsColorBlack = 0;
        java.lang.String itemDataContent = null;
        // With a null item, content stays null and allowPermissions stays false, so the content
        // text is given null and the status shows the unopened string.
        cn.i4.mobile.commonsdk.app.original.utils.permission.Permission itemData = mItemData;
        boolean itemDataAllowPermissions = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1 | 0x2 | 0x8: whole item, content or full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemData != null) {
                        // read itemData.content
                        itemDataContent = itemData.getContent();
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8: whole item, allowPermissions or full invalidation. The color
            // and the string are chosen from the same boolean, so they always agree.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemData != null) {
                        // read itemData.allowPermissions
                        itemDataAllowPermissions = itemData.getAllowPermissions();
                    }
                if(itemDataAllowPermissions) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }


                    // read itemData.allowPermissions ? @color/public_color_4B6FFF : @color/public_color_B8C0D4
                    itemDataIsAllowPermissionsJavaLangObjectNullViewAndroidGraphicsColorBlack = ((itemDataAllowPermissions) ? (getColorFromResource(myAppcompattextview10, R.color.public_color_4B6FFF)) : (getColorFromResource(myAppcompattextview10, R.color.public_color_B8C0D4)));
                    // read itemData.allowPermissions ? @string/my_turned_on : @string/my_unopened
                    itemDataIsAllowPermissionsJavaLangObjectNullMyAppcompattextview10AndroidStringMyTurnedOnMyAppcompattextview10name = ((itemDataAllowPermissions) ? (myAppcompattextview10.getResources().getString(R.string.my_turned_on)) : (myAppcompattextview10.getResources().getString(R.string.my_unopened)));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataContent);
        }
        // The status text and its color are set together under the same mask. When
        // allowPermissions is true it shows my_turned_on in public_color_4B6FFF, and when false it
        // shows my_unopened in public_color_B8C0D4.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAppcompattextview10, itemDataIsAllowPermissionsJavaLangObjectNullMyAppcompattextview10AndroidStringMyTurnedOnMyAppcompattextview10name);
            this.myAppcompattextview10.setTextColor(itemDataIsAllowPermissionsJavaLangObjectNullViewAndroidGraphicsColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.content
        flag 2 (0x4L): itemData.allowPermissions
        flag 3 (0x8L): null
    flag mapping end*/
}
