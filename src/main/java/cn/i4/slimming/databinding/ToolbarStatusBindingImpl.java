/*
 * Concrete binding that copies ToolBarBinging values into the toolbar views: the title goes into
 * tvTitle, the right text and visibility into btnOp, and the click flag into the back button's
 * adapter. Changes are tracked as bits in mDirtyFlags. setToolData and onFieldChange set bits, and
 * executeBindings later takes and clears the mask under the lock, then updates only the views
 * whose bits are set. The current ToolBarBinging is registered as local field 0, so its property
 * notices arrive in onFieldChange.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.ui.binding.ToolBarDataBindingAdapter;

public class ToolbarStatusBindingImpl extends ToolbarStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolbarStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's tagged views; with no includes and
        // no id table, views are found by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 toolbar (the root), 1 back button, 2 title, 3 right button; the 1 passed
        // first is the count of observed local fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.ActionMenuView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.btnOp.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask executeBindings tests (0x29, 0x23, 0x25, 0x31),
                // so a full invalidation refreshes all four views.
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
        if (BR.toolData == variableId) {
            setToolData((cn.i4.slimming.data.bind.ToolBarBinging) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolData(@Nullable cn.i4.slimming.data.bind.ToolBarBinging ToolData) {
        // Moves the change listener from the old object to the new one, so later setter notices on
        // the new instance reach onFieldChange as field 0.
        updateRegistration(0, ToolData);
        this.mToolData = ToolData;
        synchronized(this) {
            // Bit 0x1 is in every tested mask, so replacing the whole object, or setting null,
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolData((cn.i4.slimming.data.bind.ToolBarBinging) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolData(cn.i4.slimming.data.bind.ToolBarBinging ToolData, int fieldId) {
        // BR._all means any property may have changed, so it maps to the same bit as replacing the
        // object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.responseClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.toolsStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rightText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolsStatusViews = 0;
        boolean isResponseClick = false;
        java.lang.String titleText = null;
        // Read once into a local. When it is null every value keeps its default: the right button
        // is hidden, both texts become null and the back button gets false.
        cn.i4.slimming.data.bind.ToolBarBinging toolData = mToolData;
        boolean toolDataToolsStatus = false;
        java.lang.String rightText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1, meaning a first pass, a toolsStatus change or a new
            // object. true becomes View.VISIBLE (0) and false becomes View.GONE (8). For example,
            // a mask of 0x8 passes only this test, so just the right button's visibility is
            // reapplied.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (toolData != null) {
                        // read toolData.toolsStatus
                        toolDataToolsStatus = toolData.getToolsStatus();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(toolDataToolsStatus) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read toolData.toolsStatus ? View.VISIBLE : View.GONE
                    toolsStatusViews = ((toolDataToolsStatus) ? (0) : (8));
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (toolData != null) {
                        // read toolData.responseClick
                        isResponseClick = toolData.isResponseClick();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (toolData != null) {
                        // read toolData.titleText
                        titleText = toolData.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (toolData != null) {
                        // read toolData.rightText
                        rightText = toolData.getRightText();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // With the flag false, the adapter makes the back button finish its Activity.
            ToolBarDataBindingAdapter.OnToolBarBackClick(this.btnBack, isResponseClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.btnOp.setVisibility(toolsStatusViews);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOp, rightText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolData
        flag 1 (0x2L): toolData.responseClick
        flag 2 (0x4L): toolData.titleText
        flag 3 (0x8L): toolData.toolsStatus
        flag 4 (0x10L): toolData.rightText
        flag 5 (0x20L): null
        flag 6 (0x40L): !toolData.toolsStatus
        flag 7 (0x80L): toolData.toolsStatus
    flag mapping end*/
}
