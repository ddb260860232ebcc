/*
 * Binds one list row to a nullable isShowRemove flag and a ProcessInfo, showing the app icon, the
 * name and a select drawable, and swapping between the delete icon and the radio check. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits and updates only the views whose bits are set. ProcessInfo is also registered
 * as observed field 0, so a property change on it sets its own bit through onFieldChange.
 * Construction maps five views, clears their tags and calls invalidateAll, so the first pass binds
 * everything.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterProcessClearItemBindingImpl extends AdapterProcessClearItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    public AdapterProcessClearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the row's five views, all reached through binding tags because no id map
        // is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterProcessClearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only ProcessInfo is registered, at
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.slimmingAudioSl.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.radioCheck.setTag(null);
        this.ivDel.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks that executeBindings tests (0xa and 0xd), so it
                // rebinds every view. Assigning instead of OR-ing drops bits already pending, but
                // this bit covers them all.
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
        if (BR.isShowRemove == variableId) {
            setIsShowRemove((java.lang.Boolean) variable);
        }
        else if (BR.processInfo == variableId) {
            setProcessInfo((cn.i4.mobile.slimming.data.bind.ProcessInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowRemove(@Nullable java.lang.Boolean IsShowRemove) {
        this.mIsShowRemove = IsShowRemove;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowRemove);
        super.requestRebind();
    }
    public void setProcessInfo(@Nullable cn.i4.mobile.slimming.data.bind.ProcessInfo ProcessInfo) {
        // Registering the new object moves observation to it, so changes on a previous ProcessInfo
        // no longer mark this row dirty.
        updateRegistration(0, ProcessInfo);
        this.mProcessInfo = ProcessInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.processInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProcessInfo((cn.i4.mobile.slimming.data.bind.ProcessInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcessInfo(cn.i4.mobile.slimming.data.bind.ProcessInfo ProcessInfo, int fieldId) {
        // Both branches set 0x1 and return true, so every property change on the observed
        // ProcessInfo, whatever the field id, rebinds the icon, the name and the radio drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits together under the lock means a setter that races with this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowRemove = mIsShowRemove;
        cn.i4.mobile.slimming.data.bind.ProcessInfo processInfo = mProcessInfo;
        android.graphics.drawable.Drawable processInfoAppIcon = null;
        java.lang.String processInfoAppName = null;
        android.graphics.drawable.Drawable processInfoSelectRadioCheck = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowRemove = false;
        int isShowRemoveViewVISIBLEViewGONE = 0;
        int isShowRemoveViewGONEViewVISIBLE = 0;

        // Mask 0xa is isShowRemove (0x2) or a full rebind (0x8), and safeUnbox turns a null
        // Boolean into false. For example, setIsShowRemove(true) makes ivDel VISIBLE and
        // radioCheck GONE, while null or false does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsShowRemove = androidx.databinding.ViewDataBinding.safeUnbox(isShowRemove);
                isShowRemoveViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsShowRemove ? android.view.View.VISIBLE : android.view.View.GONE;
                isShowRemoveViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsShowRemove ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0xd covers a field change (0x1), setProcessInfo (0x4) and a full rebind (0x8). With
        // a null processInfo, the icon and name stay null and are written as null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (processInfo != null) {
                    processInfoAppIcon = processInfo.getAppIcon();
                    processInfoAppName = processInfo.getAppName();
                }
                // The radio drawable is chosen even when processInfo is null, falling back to
                // public_svg_select_not. Only a non-null, selected item gets public_svg_select.
                processInfoSelectRadioCheck = (processInfo != null && processInfo.isSelect()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select_not);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivDel.setVisibility(isShowRemoveViewVISIBLEViewGONE);
            this.radioCheck.setVisibility(isShowRemoveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, processInfoAppIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, processInfoAppName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioCheck, processInfoSelectRadioCheck);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass. Bits 0x1 and 0x4 both stand for processInfo: one for an observed change and one
     * for the setter.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): processInfo
        flag 1 (0x2L): isShowRemove
        flag 2 (0x4L): processInfo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
