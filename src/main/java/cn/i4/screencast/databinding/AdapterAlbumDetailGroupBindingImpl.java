/*
 * Binds one album group header row: the Album's expansion drawable goes to ivExpansion, its title
 * to tvDate, and its file count, wrapped in three string resources, to tvSize. The Album is
 * registered as an observable at local slot 0. Replacing it through setDetailGroupData, or a
 * property change it reports, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears those bits and rewrites only the views whose bits are set.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.screencast.BR;
import cn.i4.screencast.R;

public class AdapterAlbumDetailGroupBindingImpl extends AdapterAlbumDetailGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their index in the bindings array,
     * so mapBindings can find them by id; they take indices 4 to 6, after the tagged views 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_date, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAlbumDetailGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The views arrive in the order mapBindings filled the array: index 0 is the root
     * ConstraintLayout, 1 to 3 are the bound image and text views, and 4 to 6 are the id-only
     * views. The 1 passed to super is the number of observable slots, matching the single Album at
     * slot 0.
     */
    private AdapterAlbumDetailGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.ivExpansion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvSize.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance; invalidateAll then makes the first pass fill every view even before an Album
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the invalidate-all bit 0x10 instead of OR-ing it. Every mask checked in
     * executeBindings (0x13, 0x15, 0x19) contains 0x10, so the next pass refreshes all three
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than BR.detailGroupData, which tells the caller this layout
     * declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailGroupData == variableId) {
            setDetailGroupData((cn.i4.screencast.common.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 0 at the new Album before storing it, so change notices reach onFieldChange from
     * this object rather than the previous one. Bit 0x1 lies in every view mask, so the whole row
     * refreshes.
     */
    @Override
    public void setDetailGroupData(@Nullable cn.i4.screencast.common.Album DetailGroupData) {
        updateRegistration(0, DetailGroupData);
        this.mDetailGroupData = DetailGroupData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailGroupData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDetailGroupData((cn.i4.screencast.common.Album) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Turns the changed property id into its dirty bit. BR._all sets 0x1, the same bit a new Album
     * sets, and expansionDrawable, title and fileResolvers set 0x2, 0x4 and 0x8. Returning true
     * leads to a rebind; any other id returns false and is ignored.
     */
    private boolean onChangeDetailGroupData(cn.i4.screencast.common.Album DetailGroupData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expansionDrawable) {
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
        else if (fieldId == BR.fileResolvers) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits in one locked step, so a change that arrives during this
     * pass sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.screencast.common.Album detailGroupData = mDetailGroupData;
        java.lang.String detailGroupDataTitle = null;
        int fileSize = 0;
        java.util.List<cn.i4.mobile.commonsdk.app.original.data.common.FileResolver> detailGroupDataFileResolvers = null;
        java.lang.String stringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text = null;
        android.graphics.drawable.Drawable detailGroupDataExpansionDrawable = null;
        java.lang.String tvSizeResourcesGetStringScreen_album_size_number_hint_left = null;
        java.lang.String StringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text = null;

        // 0x1f is bits 0 to 4; when none is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is a new Album (0x1), a changed expansionDrawable (0x2) or invalidate-all
            // (0x10). With a null Album the drawable stays null, which clears ivExpansion.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (detailGroupData != null) {
                        // read detailGroupData.expansionDrawable
                        detailGroupDataExpansionDrawable = detailGroupData.getExpansionDrawable();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (detailGroupData != null) {
                        // read detailGroupData.title
                        detailGroupDataTitle = detailGroupData.getTitle();
                    }
            }
            // 0x19 pairs the fileResolvers bit 0x8 with the Album and invalidate-all bits. A null
            // Album or a null list counts as 0 files, so the size text is still built.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (detailGroupData != null) {
                        // read detailGroupData.fileResolvers
                        detailGroupDataFileResolvers = detailGroupData.getFileResolvers();
                    }


                    // read detailGroupData.fileResolvers.size()
                    fileSize = (detailGroupDataFileResolvers != null) ? detailGroupDataFileResolvers.size() : 0;
                    // read tvSize.getResources().getString(R.string.screen_album_size_number_hint_left)+@{detailGroupData.fileResolvers.size()}
                    tvSizeResourcesGetStringScreen_album_size_number_hint_left = tvSize.getResources().getString(R.string.screen_album_size_number_hint_left);
                    // Builds the size text as hint_left, then the count, then number_text, then
                    // hint_right. For three resolvers that is hint_left + "3" + number_text +
                    // hint_right, with all three strings read from tvSize's resources on each
                    // pass.
                    StringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text = tvSizeResourcesGetStringScreen_album_size_number_hint_left + fileSize;
                    // read tvSize.getResources().getString(R.string.screen_album_size_number_hint_left)+@{detailGroupData.fileResolvers.size()}+tvSize.getResources().getString(R.string.screen_album_size_number_text)
                    stringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text = StringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text + tvSize.getResources().getString(R.string.screen_album_size_number_text);
                    // read tvSize.getResources().getString(R.string.screen_album_size_number_hint_left)+@{detailGroupData.fileResolvers.size()}+tvSize.getResources().getString(R.string.screen_album_size_number_text)+tvSize.getResources().getString(R.string.screen_album_size_number_hint_right)
                    stringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text = stringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text + tvSize.getResources().getString(R.string.screen_album_size_number_hint_right);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpansion, detailGroupDataExpansionDrawable);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, detailGroupDataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, stringFormatTvSizeResourcesGetStringScreen_album_size_number_hint_leftTvSizeResourcesGetStringScreen_album_size_number_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailGroupData
        flag 1 (0x2L): detailGroupData.expansionDrawable
        flag 2 (0x4L): detailGroupData.title
        flag 3 (0x8L): detailGroupData.fileResolvers
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
