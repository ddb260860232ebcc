/*
 * Implements the title bar binding by recording which of the four values changed as bits in
 * mDirtyFlags, then applying only those on the next rebind. Each setter stores its value, sets one
 * bit, notifies property listeners and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock and writes each view whose mask matches. Bit 0x10, set by
 * invalidateAll, is in every mask and so refreshes all four views.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;

public class PublicIncludeBindingTitleBindingImpl extends PublicIncludeBindingTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PublicIncludeBindingTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the back icon, 2 the
        // title and 3 the end text. None of them is looked up by id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PublicIncludeBindingTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags left on the views once they have been located.
        this.publicBarBack.setTag(null);
        this.publicBarCl.setTag(null);
        this.publicBarEnd.setTag(null);
        this.publicBarTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so each view receives its value on the first pass, even
        // while every value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in; 0x10 alone matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its setter. The cast throws ClassCastException for a value of the
        // wrong type, and an unknown id returns false and changes nothing.
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.backClick == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.endClick == variableId) {
            setEndClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.endText == variableId) {
            setEndText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x11 mask, so only the title text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backClick);
        super.requestRebind();
    }
    public void setEndClick(@Nullable android.view.View.OnClickListener EndClick) {
        this.mEndClick = EndClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endClick);
        super.requestRebind();
    }
    public void setEndText(@Nullable java.lang.String EndText) {
        this.mEndText = EndText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.endText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The String and listener values are never registered as observables, so no field
        // notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during the view updates sets its
            // bit again and schedules another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener backClick = mBackClick;
        android.view.View.OnClickListener endClick = mEndClick;
        java.lang.String endText = mEndText;

        // Example: setBackClick sets 0x2. 0x2 & 0x12 is nonzero, while 0x2 & 0x14, 0x18 and 0x11
        // are all zero, so only the back icon's listener is replaced.
        if ((dirtyFlags & 0x12L) != 0) {
            this.publicBarBack.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.publicBarEnd.setOnClickListener(endClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The end text and its listener have separate bits, 0x8 and 0x4, so changing one
            // leaves the other untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicBarEnd, endText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicBarTitle, titleText);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): backClick
        flag 2 (0x4L): endClick
        flag 3 (0x8L): endText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
