/*
 * Binds one document list row to a DocumentResolver, pushing its title, icon, file count and total
 * size into the row's views. Setting the resolver registers it as observable field 0, so its
 * property notifications reach onFieldChange. That method ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then copies and clears those bits and refreshes only the views whose
 * mask overlaps them. invalidateAll and the all-ones starting flag value make every view refresh
 * on the first pass.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.BR;
import cn.i4.screencast.R;

public class AdapterScreenDocListBindingImpl extends AdapterScreenDocListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; iv_join goes to slot 5 of the bindings
     * array so it can be handed to the superclass without a tag lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_join, 5);
    }

    public AdapterScreenDocListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the bound views fill slots 0 to 4, and iv_join fills slot 5; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterScreenDocListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers the layout used to locate bound views, so those
        // views can hold ordinary tags afterwards.
        this.clPhoto.setTag(null);
        this.ivLength.setTag(null);
        this.ivMain.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every refresh mask in executeBindings, so setting it
                // alone re-reads and redraws all four bound views.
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
        boolean variableSet = true;
        // Only docData is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout, and a value of another type fails the cast.
        if (BR.docData == variableId) {
            setDocData((cn.i4.screencast.common.DocumentResolver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDocData(@Nullable cn.i4.screencast.common.DocumentResolver DocData) {
        // Registers the resolver as observable field 0 in place of any earlier one, so its
        // property-change callbacks arrive in onFieldChange; a null argument leaves nothing
        // observed.
        updateRegistration(0, DocData);
        this.mDocData = DocData;
        synchronized(this) {
            // Flag 0 is in every view's mask, so assigning a new resolver refreshes all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.docData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocData((cn.i4.screencast.common.DocumentResolver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocData(cn.i4.screencast.common.DocumentResolver DocData, int fieldId) {
        // Each known property maps to its own bit, and returning true makes the base class
        // schedule a rebind; any other property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.docIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.docTitleText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fileResolvers) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags under the lock so that changes arriving during binding set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvJoinAllSizeJavaLangString = null;
        cn.i4.screencast.common.DocumentResolver docData = mDocData;
        android.graphics.drawable.Drawable docDataDocIcon = null;
        java.lang.String docDataDocTitleText = null;
        java.lang.String ivLengthFileResolversSizeJavaLangString = null;
        int docDataFileResolversSizeInt0 = 0;
        long docDataAllSize = 0;
        java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.FileResolver> docDataFileResolvers1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask combines the property's own bit with flag 0 (new resolver) and flag 4
            // (full refresh); the title uses 0x10 | 0x4 | 0x1 = 0x15. A docTitleText notification
            // sets only 0x4, so 0x15 matches while 0x11, 0x13 and 0x19 do not, and only tvTitle is
            // rewritten.
            if (((dirtyFlags & 0x15L) != 0) && (docData != null)) {
                    // read docData.docTitleText
                    docDataDocTitleText = docData.getDocTitleText();
            }
            // The size text has no property bit of its own, only flags 0 and 4, so it is
            // recomputed only when the resolver is replaced or everything is invalidated; with a
            // null resolver the size passed to byte2FitMemorySize is 0.
            if (((dirtyFlags & 0x11L) != 0)) {
                    // read docData.getAllSize()
                    docDataAllSize = (docData != null) ? docData.getAllSize() : 0;
                    // read cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils.byte2FitMemorySize(docData.getAllSize(), 2)
                    tvJoinAllSizeJavaLangString = java.lang.String.valueOf(cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils.byte2FitMemorySize(docDataAllSize, 2));
            }
            if (((dirtyFlags & 0x13L) != 0) && (docData != null)) {
                    // read docData.docIcon
                    docDataDocIcon = docData.getDocIcon();
            }
            // A null resolver or a null list gives a count of 0, so the count view shows "0"
            // rather than keeping a stale number.
            if (((dirtyFlags & 0x19L) != 0)) {
                    // read docData.fileResolvers
                    docDataFileResolvers1 = (docData != null) ? docData.getFileResolvers() : null;
                    // read docData.fileResolvers.size()
                    docDataFileResolversSizeInt0 = ((docDataFileResolvers1) != null) ? docDataFileResolvers1.size() : 0;
                    // read String.valueOf(docData.fileResolvers.size())
                    ivLengthFileResolversSizeJavaLangString = java.lang.String.valueOf(docDataFileResolversSizeInt0);
            }
        }
        // Views are written only when their mask matches, using the values computed above; with a
        // null resolver the title and icon are set to null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLength, ivLengthFileResolversSizeJavaLangString);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMain, docDataDocIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, tvJoinAllSizeJavaLangString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, docDataDocTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): docData
        flag 1 (0x2L): docData.docIcon
        flag 2 (0x4L): docData.docTitleText
        flag 3 (0x8L): docData.fileResolvers
        flag 4 (0x10L): null
    flag mapping end*/
}
