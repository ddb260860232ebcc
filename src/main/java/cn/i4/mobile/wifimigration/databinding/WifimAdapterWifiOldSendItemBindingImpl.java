/*
 * Binds a WifiOldSendLoadItem to one list row: a title, a selected/total count, a size or status
 * text, a progress animation, a selection icon and an arrow. Setters and the item's property
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, derives extra bits from status, canClick and select, and
 * updates only the views whose bits are set. Bit 0x1 stands for the whole item, 0x4 to 0x200 for
 * its single properties, and 0x400 for a full refresh from invalidateAll.
 */
package cn.i4.mobile.wifimigration.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.wifimigration.BR;
import cn.i4.mobile.wifimigration.R;
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

public class WifimAdapterWifiOldSendItemBindingImpl extends WifimAdapterWifiOldSendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps cl_height to binding slot 7 so mapBindings finds it by id; executeBindings never
        // writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_height, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public WifimAdapterWifiOldSendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views by index, the layout's bound views at 0 to 6 and cl_height
        // at 7, so the casts below depend on those indexes matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WifimAdapterWifiOldSendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the item registered in
        // setWifiOldSendLoadItem and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        // The tags used to find views during mapping are cleared once the views are held in
        // fields.
        this.ivLoadSuccess.setTag(null);
        this.ivSlimmingSize.setTag(null);
        this.ivText.setTag(null);
        this.ivText2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressLoad.setTag(null);
        this.wifimShadowLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x400, which every mask tested
                // on the raw flags in executeBindings contains, so all views are recomputed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, because the field
            // starts as all ones until invalidateAll narrows it to 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not use return false, so callers can tell the variable was not
        // applied.
        if (BR.wifiOldSendLoadItem == variableId) {
            setWifiOldSendLoadItem((cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiOldSendLoadItem(@Nullable cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem WifiOldSendLoadItem) {
        // Registers the item in observed slot 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, WifiOldSendLoadItem);
        this.mWifiOldSendLoadItem = WifiOldSendLoadItem;
        synchronized(this) {
            // Bit 0x1 marks the whole item as changed; every mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wifiOldSendLoadItem);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity.ProxyClick Click) {
        // Only stores the handler: it sets no dirty bit and executeBindings never reads it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiOldSendLoadItem((cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiOldSendLoadItem(cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem WifiOldSendLoadItem, int fieldId) {
        // BR._all maps to 0x1 like a new item and each other property to its own bit; an unknown
        // field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.canClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectListSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.allListSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.totalSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showArrow) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving while views
            // are updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works on the same item.
        WifiOldSendLoadItem wifiOldSendLoadItem = mWifiOldSendLoadItem;
        // read @string/wifim_select_brackets
        java.lang.String selectBracketsFormat = ((dirtyFlags & 0x431L) != 0) ? StringUtils.getString(R.string.wifim_select_brackets) : null;
        // Defaults for skipped blocks; each value is written to its view under the same mask that
        // computed it.
        java.lang.String textValue = null;
        java.lang.String selectCountText = null;
        boolean statusError = false;
        int progressLoadVisibility = 0;
        int loadSuccessVisibility = 0;
        boolean canClick = false;
        int text2Color = 0;
        int textColor = 0;
        int arrowVisibility = 0;

        if ((dirtyFlags & 0x7fdL) != 0) {

            if ((dirtyFlags & 0x405L) != 0) {
                if (wifiOldSendLoadItem != null) {
                    // read wifiOldSendLoadItem.text
                    textValue = wifiOldSendLoadItem.getText();
                }
            }
            // Mask 0x431 covers the item, selectListSize, allListSize and a full refresh, the same
            // mask under which selectBracketsFormat was loaded. With a null item the format
            // receives 0 and null.
            if ((dirtyFlags & 0x431L) != 0) {
                int selectListSize = 0;
                java.lang.Integer allListSize = null;
                if (wifiOldSendLoadItem != null) {
                    // read wifiOldSendLoadItem.selectListSize
                    selectListSize = wifiOldSendLoadItem.getSelectListSize();
                    // read wifiOldSendLoadItem.allListSize
                    allListSize = wifiOldSendLoadItem.getAllListSize();
                }
                selectCountText = java.lang.String.format(selectBracketsFormat, selectListSize, allListSize);
            }
            // Mask 0x4c9 also holds canClick and totalSize because the size text built later
            // depends on status, canClick and totalSize together. safeUnbox turns a null item or
            // null status into 0, which counts as loading.
            if ((dirtyFlags & 0x4c9L) != 0) {
                // read wifiOldSendLoadItem.status
                int status = ViewDataBinding.safeUnbox(wifiOldSendLoadItem != null ? wifiOldSendLoadItem.getStatus() : null);
                if ((dirtyFlags & 0x441L) != 0) {
                    boolean statusLoading = status == 0;
                    boolean statusLoaded = status == 1;
                    if (statusLoading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                    if (statusLoaded) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    // status 0 shows progressLoad and hides ivLoadSuccess, status 1 does the
                    // reverse, and any other value such as 2 or 3 leaves both INVISIBLE.
                    progressLoadVisibility = statusLoading ? View.VISIBLE : View.INVISIBLE;
                    loadSuccessVisibility = statusLoaded ? View.VISIBLE : View.INVISIBLE;
                }
                // status 3 shows the scan error text
                statusError = status == 3;
                // Bit 0x800 means status is not 3; it drives the canClick-based size text and
                // drawable choices below.
                if (statusError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Mask 0x509 covers the item, canClick, select or a full refresh, which together
            // decide the selection drawable.
            if ((dirtyFlags & 0x509L) != 0) {
                if (wifiOldSendLoadItem != null) {
                    // read wifiOldSendLoadItem.canClick
                    canClick = wifiOldSendLoadItem.getCanClick();
                }
                if ((dirtyFlags & 0x409L) != 0) {
                    if (canClick) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Only when status is not the error value does canClick choose between showing
                // totalSize (0x40000) and the fallback text (0x20000).
                if ((dirtyFlags & 0x800L) != 0) {
                    if (canClick) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 0x100000 leads to the select/unselect drawable for clickable rows, 0x80000 to
                // the disabled one.
                if ((dirtyFlags & 0x509L) != 0) {
                    if (canClick) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                    // Clickable rows get public_color_66748A for the count and public_color_1A2F51
                    // for the title; other rows get public_color_DFE4F1 for both.
                    text2Color = canClick ? getColorFromResource(ivText2, R.color.public_color_66748A) : getColorFromResource(ivText2, R.color.public_color_DFE4F1);
                    textColor = canClick ? getColorFromResource(ivText, R.color.public_color_1A2F51) : getColorFromResource(ivText, R.color.public_color_DFE4F1);
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                boolean showArrow = false;
                if (wifiOldSendLoadItem != null) {
                    // read wifiOldSendLoadItem.showArrow
                    showArrow = wifiOldSendLoadItem.getShowArrow();
                }
                if (showArrow) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                // GONE removes the arrow from layout, unlike the INVISIBLE used for the status
                // views.
                arrowVisibility = showArrow ? View.VISIBLE : View.GONE;
            }
        }
        // Reached when only status changed: with dirty bit 0x40 alone, the 0x4c9 block sets 0x800
        // but the 0x509 block is skipped, so canClick is read here before the size text uses it.
        if ((dirtyFlags & 0x800L) != 0) {
            if (wifiOldSendLoadItem != null) {
                // read wifiOldSendLoadItem.canClick
                canClick = wifiOldSendLoadItem.getCanClick();
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (canClick) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (canClick) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x509L) != 0) {
                if (canClick) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Disabled drawable resource, or 0 when bit 0x80000 was not set.
        int disabledSelectRes = ((dirtyFlags & 0x80000L) != 0) ? R.drawable.public_svg_select_nooo : 0;
        boolean select = false;
        // select is read only when the clickable branch set 0x100000.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (wifiOldSendLoadItem != null) {
                // read wifiOldSendLoadItem.select
                select = wifiOldSendLoadItem.getSelect();
            }
            if (select) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        // read wifiOldSendLoadItem.totalSize
        java.lang.String slimmingSizeText = ((dirtyFlags & 0x40000L) != 0 && wifiOldSendLoadItem != null) ? wifiOldSendLoadItem.getTotalSize() : null;
        // Size text trace: status 3 gives wifim_scan_data_error2; otherwise canClick false gives
        // public_string_B and canClick true keeps totalSize.
        if ((dirtyFlags & 0x800L) != 0) {
            if (!canClick) {
                slimmingSizeText = ivSlimmingSize.getResources().getString(R.string.public_string_B);
            }
        }
        else {
            slimmingSizeText = null;
        }
        // The error text overrides the other choices; outside mask 0x4c9 the value is dropped,
        // since ivSlimmingSize is only set under that mask.
        if ((dirtyFlags & 0x4c9L) != 0) {
            if (statusError) {
                slimmingSizeText = ivSlimmingSize.getResources().getString(R.string.wifim_scan_data_error2);
            }
        }
        else {
            slimmingSizeText = null;
        }
        int selectNotRes = ((dirtyFlags & 0x2000000L) != 0) ? R.drawable.public_svg_select_not : 0;
        int selectRes = ((dirtyFlags & 0x4000000L) != 0) ? R.drawable.public_svg_select : 0;
        // For a clickable row, select true shows public_svg_select and false shows
        // public_svg_select_not.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (!select) {
                selectRes = selectNotRes;
            }
        }
        else {
            selectRes = 0;
        }
        // canClick picks between the select/unselect drawable and public_svg_select_nooo; the
        // drawable is loaded only under mask 0x509, where it is applied.
        Drawable loadSuccessDrawable = ((dirtyFlags & 0x509L) != 0) ? ResourceUtils.getDrawable(canClick ? selectRes : disabledSelectRes) : null;
        // batch finished
        if ((dirtyFlags & 0x409L) != 0) {
            // ivLoadSuccess is clickable only when canClick is true, matching the colors set with
            // it.
            this.ivLoadSuccess.setClickable(canClick);
            this.ivText.setTextColor(textColor);
            this.ivText2.setTextColor(text2Color);
        }
        if ((dirtyFlags & 0x509L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLoadSuccess, loadSuccessDrawable);
        }
        // Visibility of the icon and the progress animation follows status alone.
        if ((dirtyFlags & 0x441L) != 0) {
            this.ivLoadSuccess.setVisibility(loadSuccessVisibility);
            this.progressLoad.setVisibility(progressLoadVisibility);
        }
        if ((dirtyFlags & 0x4c9L) != 0) {
            TextViewBindingAdapter.setText(this.ivSlimmingSize, slimmingSizeText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.ivText, textValue);
        }
        if ((dirtyFlags & 0x431L) != 0) {
            TextViewBindingAdapter.setText(this.ivText2, selectCountText);
        }
        // mboundView6 is the arrow image, shown or removed by showArrow.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView6.setVisibility(arrowVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
