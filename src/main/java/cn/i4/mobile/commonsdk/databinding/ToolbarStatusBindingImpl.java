/*
 * Copies the fields of a ToolBarBinging into the toolbar views, driven by a long bitmask of dirty
 * flags. setToolData and property-change callbacks from the registered ToolBarBinging set bits and
 * request a rebind. executeBindings later takes and clears the mask under a lock, and it re-reads
 * only the properties whose masks intersect it. Bits 0x1 to 0x20 stand for the whole object,
 * immersed, responseClick, titleText, toolsStatus and rightText, and 0x40 for full invalidation,
 * so every view mask includes 0x1 and 0x40. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package cn.i4.mobile.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;
import cn.i4.mobile.commonsdk.app.original.ui.binding.ToolBarDataBindingAdapter;

public class ToolbarStatusBindingImpl extends ToolbarStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolbarStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: index 0 is the root ConstraintLayout, 1 the
        // back button, 2 the title and 3 the operation button, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which is the slot setToolData registers its
        // ToolBarBinging in.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[1]
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.btnBack.setTag(null);
        this.btnOp.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all views even if setToolData is
        // never called; with no data, the views get the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every view mask and so older
                // bits are not needed.
                mDirtyFlags = 0x40L;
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
        // Only toolData is accepted; any other id returns false and changes nothing, and a value
        // of another type fails the cast.
        if (BR.toolData == variableId) {
            setToolData((ToolBarBinging) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property listener from the previous ToolBarBinging to
     * the new one, so that later property changes reach onFieldChange.
     */
    public void setToolData(@Nullable ToolBarBinging ToolData) {
        updateRegistration(0, ToolData);
        this.mToolData = ToolData;
        synchronized(this) {
            // 0x1 is in every view mask, so replacing the object refreshes all five view bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolData((ToolBarBinging) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the ToolBarBinging to its dirty bit and returns true so that a rebind
     * is scheduled. BR._all sets 0x1 like a full replacement does, and any other id returns false
     * and changes nothing.
     */
    private boolean onChangeToolData(ToolBarBinging ToolData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.immersed) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.responseClick) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == BR.titleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == BR.toolsStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == BR.rightText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when toolData is null: the operation button is hidden, the back
        // adapter gets false, there is no top padding and both texts are null.
        int toolDataToolsStatusViewGONEViewVISIBLE = 0;
        ToolBarBinging toolData = mToolData;
        boolean toolDataToolsStatus = false;
        int androidxDatabindingViewDataBindingSafeUnboxToolDataImmersedInt0 = 0;
        String toolDataRightText = null;
        boolean toolDataResponseClick = false;
        boolean toolDataImmersed = false;
        String toolDataTitleText = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is 0x40 | 0x10 | 0x1, meaning full invalidation, a toolsStatus change or a new
            // object. The value read here is later negated, so toolsStatus true leaves the
            // operation button VISIBLE and false makes it GONE.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (toolData != null) {
                        // read toolData.toolsStatus
                        toolDataToolsStatus = toolData.getToolsStatus();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(toolDataToolsStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !toolData.toolsStatus
                    toolDataToolsStatus = !toolDataToolsStatus;
                    // read !toolData.toolsStatus ? View.GONE : View.VISIBLE
                    toolDataToolsStatusViewGONEViewVISIBLE = ((toolDataToolsStatus) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (toolData != null) {
                        // read toolData.responseClick
                        toolDataResponseClick = toolData.isResponseClick();
                    }
            }
            // 0x43 covers immersed. When immersed is true, the toolbar gets a top padding equal to
            // BarUtils.getStatusBarHeight(); otherwise the padding is 0.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (toolData != null) {
                        // read toolData.immersed
                        toolDataImmersed = toolData.isImmersed();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(toolDataImmersed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read toolData.immersed ? status bar height : 0
                    androidxDatabindingViewDataBindingSafeUnboxToolDataImmersedInt0 = ((ViewDataBinding.safeUnbox(toolDataImmersed)) ? (BarUtils.getStatusBarHeight()) : (0));
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (toolData != null) {
                        // read toolData.titleText
                        toolDataTitleText = toolData.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (toolData != null) {
                        // read toolData.rightText
                        toolDataRightText = toolData.getRightText();
                    }
            }
        }
        // Views are written only after all reads, and each write is guarded by the same mask used
        // to read its value, so an unchanged property keeps its current view state.
        if ((dirtyFlags & 0x45L) != 0) {

            ToolBarDataBindingAdapter.OnToolBarBackClick(this.btnBack, toolDataResponseClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.btnOp.setVisibility(ViewDataBinding.safeUnbox(toolDataToolsStatusViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The operation button is a TextView subclass, so it takes rightText through the
            // TextView adapter.
            TextViewBindingAdapter.setText(this.btnOp, toolDataRightText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ViewBindingAdapter.setPaddingTop(this.toolbar, androidxDatabindingViewDataBindingSafeUnboxToolDataImmersedInt0);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, toolDataTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
