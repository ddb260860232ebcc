/*
 * Concrete binding for include_slimming_image_show that turns the length and size variables into
 * text. The constructor maps four views out of the inflated tree, then invalidateAll marks
 * everything dirty and requests a rebind. Each setter stores its value, sets its own dirty bit
 * under the object lock and requests a rebind. executeBindings later takes and clears the bits in
 * one step and updates only the text views whose inputs changed, with bit 0x4 forcing both to
 * update.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class IncludeSlimmingImageShowBindingImpl extends IncludeSlimmingImageShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_content1 is located by id and placed in slot 3; mapBindings fills the other slots
        // from the views' layout tags.
        sViewsWithIds.put(R.id.tv_content1, 3);
    }

    public IncludeSlimmingImageShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSlimmingImageShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 clTitle, 3 tvContent1, 2 tvContent2, 1 tvSize, with zero local
        // observable fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // mapBindings found these three views by tag, and setting null clears those tags;
        // tvContent1 was found by id and keeps its tag.
        this.clTitle.setTag(null);
        this.tvContent2.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, so the flags end up exactly 0x4 and
        // the first executeBindings fills both texts.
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
            // Any bit still set, whether from a setter or from invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the value was not taken; a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.length == variableId) {
            setLength((java.lang.Long) variable);
        }
        else if (BR.size == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLength(@Nullable java.lang.Long Length) {
        // There is no equality check, so setting the same value again still marks length dirty and
        // schedules a rebind.
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.length);
        super.requestRebind();
    }

    @Override
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setter running during the bind
            // therefore sets a fresh bit that the next pass picks up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long length = mLength;
        java.lang.Integer size = mSize;
        java.lang.String stringValueOfSize = null;
        java.lang.String content2Text = null;

        // 0x5 is the length bit or the full-invalidate bit. Example: setLength(2048L) leaves flags
        // at 0x1; 0x1 & 0x5 is nonzero, so tvContent2 is rebuilt, while 0x1 & 0x6 is zero, so
        // tvSize keeps its text. A null length unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // label text followed by the formatted length
            java.lang.String formattedLength = ScanFileUtils.byte2FitMemorySize(ViewDataBinding.safeUnbox(length), 2);
            content2Text = tvContent2.getResources().getString(R.string.slimming_image_include_content2) + formattedLength;
        }
        // 0x6 is the size bit or the full-invalidate bit; safeUnbox turns a null size into 0, so
        // tvSize then shows "0".
        if ((dirtyFlags & 0x6L) != 0) {
            // read String.valueOf(size)
            stringValueOfSize = java.lang.String.valueOf(ViewDataBinding.safeUnbox(size));
        }
        // Both values are computed before any view is touched, and setText runs only under the
        // same masks, so unchanged views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent2, content2Text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSize, stringValueOfSize);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): length
        flag 1 (0x2L): size
        flag 2 (0x4L): null
    flag mapping end*/
}
