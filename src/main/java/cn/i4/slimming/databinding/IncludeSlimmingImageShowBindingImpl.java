/*
 * Fills two text views from two variables. length goes through ScanFileUtils.byte2FitMemorySize,
 * with 2 as its second argument, and is appended to a string resource to form tvContent2's text.
 * size is shown as a decimal number in tvSize. Bit 0x1 marks length, 0x2 marks size and 0x4 marks
 * a full invalidation. The setters and invalidateAll set bits and request a rebind, and
 * executeBindings recomputes only the texts whose bits are set.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

public class IncludeSlimmingImageShowBindingImpl extends IncludeSlimmingImageShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvContent1 has no binding expression, so it is found by id at slot 3 only to be exposed
        // as a field.
        sViewsWithIds.put(R.id.tv_content1, 3);
    }

    public IncludeSlimmingImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSlimmingImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvContent1, slot 2 tvContent2 and slot 1 tvSize.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // tvContent1 is left out because it never carried a binding tag.
        this.clTitle.setTag(null);
        this.tvContent2.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because both masks 0x5 and 0x6 contain it.
                mDirtyFlags = 0x4L;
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
        // Each accepted id is routed to its own setter. Any other id returns false.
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
        // Only bit 0x1 is set, so only the tvContent2 text is rebuilt.
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.length);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.Integer Size) {
        // Only bit 0x2 is set, so only the tvSize text is rebuilt.
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long length = mLength;
        java.lang.Integer size = mSize;
        java.lang.String tvContent2JavaLangStringResourcesGetStringTvContent2ResourcesGetStringR_string_slimming_image_include_content2ByteFormatGetValue = null;
        java.lang.String sizeToString = null;

        // 0x5 is 0x4 and 0x1 combined. A null length unboxes to 0L before formatting, and the text
        // is the resource string with the formatted length joined straight after it.
        if ((dirtyFlags & 0x5L) != 0) {

            // read ScanFileUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(length), 2)
            java.lang.String lengthFitMemorySize = ScanFileUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(length), 2);
            // read tvContent2.getResources().getString(R.string.slimming_image_include_content2) + lengthFitMemorySize
            tvContent2JavaLangStringResourcesGetStringTvContent2ResourcesGetStringR_string_slimming_image_include_content2ByteFormatGetValue = this.tvContent2.getResources().getString(R.string.slimming_image_include_content2) + lengthFitMemorySize;
        }
        // 0x6 is 0x4 and 0x2 combined. A null size unboxes to 0 and is shown as "0"; a size of 12
        // is shown as "12".
        if ((dirtyFlags & 0x6L) != 0) {

            // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(size))
            sizeToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(size));
        }
        // Each text is set only under its own mask, so a size-only change leaves tvContent2
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, tvContent2JavaLangStringResourcesGetStringTvContent2ResourcesGetStringR_string_slimming_image_include_content2ByteFormatGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeToString);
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
