/*
 * Binds one VideoDataShow to a video row: a thumbnail from the video path, a radio button from the
 * check flag, and a formatted size in tvDate. setChildData and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads only the
 * covered properties and updates the matching views. Bits: 0x1 whole item, 0x2 videoPath, 0x4
 * check, 0x8 videoSize, 0x10 full refresh.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter;
import cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.data.bind.VideoDataShow;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingVideoChildBindingImpl extends AdapterSlimmingVideoChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterSlimmingVideoChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root layout and the three views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingVideoChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0), used for the VideoDataShow.
        super(bindingComponent, root, 1
            , (MeasureAppCompatImageView) bindings[1]
            , (AppCompatRadioButton) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.ivVideo.setTag(null);
        // The root ConstraintLayout is not exposed by the base class, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioCheck.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every read mask (0x13, 0x15, 0x19), so a full refresh rebinds all
                // three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childData == variableId) {
            setChildData((VideoDataShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildData(@Nullable VideoDataShow ChildData) {
        // Moves the property listener in slot 0 to the new item, so its later changes reach
        // onChangeChildData.
        updateRegistration(0, ChildData);
        this.mChildData = ChildData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildData((VideoDataShow) object, fieldId);
        }
        return false;
    }
    /**
     * Each property gets its own bit, and BR._all marks the whole item. For example, a check
     * change sets 0x4, which matches only mask 0x15, so only the radio button is updated. Ids not
     * listed return false.
     */
    private boolean onChangeChildData(VideoDataShow ChildData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.videoPath) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.videoSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean check = false;
        java.lang.String videoPath = null;
        java.lang.String videoSizeByte2FitMemorySize = null;
        long videoSize = 0;
        VideoDataShow childData = mChildData;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (childData != null) {
                        // read ChildData.check
                        check = childData.isCheck();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null item, videoSize stays 0 but is still formatted, so tvDate shows
                    // whatever byte2FitMemorySize returns for 0.
                    if (childData != null) {
                        // read ChildData.videoSize
                        videoSize = childData.getVideoSize();
                    }


                    // read ScanFileUtils.byte2FitMemorySize(ChildData.videoSize)
                    videoSizeByte2FitMemorySize = ScanFileUtils.byte2FitMemorySize(videoSize, 2);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (childData != null) {
                        // read ChildData.videoPath
                        videoPath = childData.getVideoPath();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null item passes a null path here.
            GlideBindingAdapter.localVideoPath(this.ivVideo, videoPath);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The check flag is pushed only when it or the item changed; with a null item it is
            // false.
            CompoundButtonBindingAdapter.setChecked(this.radioCheck, check);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The formatted size string is written into tvDate.
            TextViewBindingAdapter.setText(this.tvDate, videoSizeByte2FitMemorySize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
