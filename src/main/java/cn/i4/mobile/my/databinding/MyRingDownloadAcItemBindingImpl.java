/*
 * Concrete binding that renders one download row from an observable AudioEntity. setItemData
 * registers the item as observed field 0, and its property notifications map to bits in
 * mDirtyFlags: 0x1 whole item, 0x4 fileName, 0x8 progress, 0x10 downloadPauseStatus, 0x20
 * audioDownloadSize, 0x40 audioSize and 0x80 invalidate. executeBindings snapshots the bits, reads
 * only the properties whose masks match, derives the size, status and visibility values, then
 * writes just the affected views. Bits from 0x100 upward exist only in the local copy and record
 * which side of each status condition was taken.
 */
package cn.i4.mobile.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;

public class MyRingDownloadAcItemBindingImpl extends MyRingDownloadAcItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id-only slot (5). Slots 0 to 4 are bound views that mapBindings
        // finds by tag, including mboundView4, which has no public field.
        sViewsWithIds.put(R.id.my_appcompatimageview14, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public MyRingDownloadAcItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyRingDownloadAcItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myAppcompattextview15.setTag(null);
        this.myAppcompattextview16.setTag(null);
        this.myProgressbar.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x80, which every view mask below includes, so the first pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by setItemData before a rebind has
            // run.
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
            setItemData((cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity ItemData) {
        // Moves observed field 0 to the new item so only its notifications reach onFieldChange. A
        // null item stops observation, and every read below then falls back to its default.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setMViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingDownloadViewModel MViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity ItemData, int fieldId) {
        // Each named property sets its own bit, so a progress notification (0x8) refreshes only
        // the progress bar. An unlisted field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.downloadPauseStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.audioDownloadSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.audioSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and zeroing the bits under the lock lets notifications that arrive mid-pass
            // schedule another pass rather than be lost.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity itemData = mItemData;
        long itemDataAudioDownloadSize = 0;
        java.lang.Long itemDataAudioSize = null;
        java.lang.String audioDownloadSizeText = null;
        java.lang.String audioSizeText = null;
        java.lang.String fileSizeText = null;
        java.lang.String itemDataFileName = null;
        int itemDataProgress = 0;
        boolean itemDataDownloadPauseStatus = false;
        int pauseStatusVisibility = 0;
        boolean itemDataIsDownloading = false;
        boolean itemDataIsDownloadFailed = false;
        boolean itemDataIsDownloadStop = false;
        java.lang.String stopStatusText = null;
        java.lang.String failedStatusText = null;
        java.lang.String statusText = null;

        // 0xfd covers every input bit except 0x2, which nothing in this class sets.
        if ((dirtyFlags & 0xfdL) != 0) {


            // isDownloading has no bit of its own, so the status text is recomputed only when the
            // whole item changes or on invalidate.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (itemData != null) {
                        // read itemData.isDownloading
                        itemDataIsDownloading = itemData.isDownloading();
                    }
                // Records the branch taken: 0x8000 means downloading, and 0x4000 sends the pass on
                // to read isDownloadFailed.
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemDataIsDownloading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }


            if ((dirtyFlags & 0xe1L) != 0) {


                    if (itemData != null) {
                        // read itemData.audioDownloadSize
                        itemDataAudioDownloadSize = itemData.getAudioDownloadSize();
                        // read itemData.audioSize
                        itemDataAudioSize = itemData.getAudioSize();
                    }

                // A null item leaves both sizes at 0, and a null audioSize is unboxed to 0 by
                // safeUnbox. byte2FitMemorySize scales each byte count to a fitting unit with two
                // decimal places.
                audioDownloadSizeText = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(itemDataAudioDownloadSize, 2);
                audioSizeText = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(androidx.databinding.ViewDataBinding.safeUnbox(itemDataAudioSize), 2);
            }


            if ((dirtyFlags & 0x89L) != 0) {


                    if (itemData != null) {
                        // read itemData.progress
                        itemDataProgress = itemData.getProgress();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (itemData != null) {
                        // read itemData.downloadPauseStatus
                        itemDataDownloadPauseStatus = itemData.getDownloadPauseStatus();
                    }
                // 0x800 and 0x400 mark the true and false branches. INVISIBLE, rather than GONE,
                // keeps the hidden views' layout space.
                if((dirtyFlags & 0x91L) != 0) {
                    if(itemDataDownloadPauseStatus) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read downloadPauseStatus ? View.VISIBLE : View.INVISIBLE
                    pauseStatusVisibility = ((itemDataDownloadPauseStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (itemData != null) {
                        // read itemData.fileName
                        itemDataFileName = itemData.getFileName();
                    }
            }
        }
        if ((dirtyFlags & 0xe1L) != 0) {

                // Needs both size strings from the 0xe1 block above, which always runs when this
                // mask matches because 0xe1 lies inside 0xfd.
                fileSizeText = java.lang.String.format(com.blankj.utilcode.util.StringUtils.getString(R.string.my_ring_download_file_size), audioDownloadSizeText, audioSizeText);
        }
        // Reached only when isDownloading was false, so isDownloadFailed is never read for a row
        // that is already downloading.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (itemData != null) {
                    // read itemData.isDownloadFailed
                    itemDataIsDownloadFailed = itemData.isDownloadFailed();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemDataIsDownloadFailed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x100 is set only when the item was neither downloading nor failed, so isDownloadStop is
        // the last check. Its two strings come from the status view's resources, following that
        // view's configuration.
        if ((dirtyFlags & 0x100L) != 0) {

                if (itemData != null) {
                    // read itemData.isDownloadStop
                    itemDataIsDownloadStop = itemData.isDownloadStop();
                }
            if((dirtyFlags & 0x100L) != 0) {
                if(itemDataIsDownloadStop) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read itemData.isDownloadStop ? R.string.my_ring_paused : R.string.my_ring_waiting
                stopStatusText = ((itemDataIsDownloadStop) ? (myAppcompattextview16.getResources().getString(R.string.my_ring_paused)) : (myAppcompattextview16.getResources().getString(R.string.my_ring_waiting)));
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // read itemData.isDownloadFailed ? R.string.my_ring_download_failed_try_again : stop status text
                failedStatusText = ((itemDataIsDownloadFailed) ? (myAppcompattextview16.getResources().getString(R.string.my_ring_download_failed_try_again)) : (stopStatusText));
        }
        // Example: downloading false, failed false and stop true take bits 0x4000, 0x100 and
        // 0x2000, which yields the my_ring_paused string. Downloading true skips both lower checks
        // and shows my_ring_downloading2.
        if ((dirtyFlags & 0x81L) != 0) {

                // read itemData.isDownloading ? R.string.my_ring_downloading2 : failed status text
                statusText = ((itemDataIsDownloading) ? (myAppcompattextview16.getResources().getString(R.string.my_ring_downloading2)) : (failedStatusText));
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, so an unchanged size string causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fileSizeText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The size text and the progress bar share one visibility, and both are shown only
            // while downloadPauseStatus is true.
            this.mboundView4.setVisibility(pauseStatusVisibility);
            this.myProgressbar.setVisibility(pauseStatusVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A null item sets null text, which clears the file name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAppcompattextview15, itemDataFileName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAppcompattextview16, statusText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // A null item binds progress 0.
            this.myProgressbar.setProgress(itemDataProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
