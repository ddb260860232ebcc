package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter;

/**
 * Each rebind pushes the same status to all seven animation adapters.
 */
public class IncludeProcessClearOnBindingImpl extends IncludeProcessClearOnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone, so all eight slots are found through binding tags.
        sViewsWithIds = null;
    }
    /**
     * The root view is kept privately because the base type exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeProcessClearOnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, then the seven images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeProcessClearOnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: diamond 1, rocket 2, star 3, left1 4, right1 5,
        // left2 6, right2 7.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.ivCloudLeft1.setTag(null);
        this.ivCloudLeft2.setTag(null);
        this.ivCloudRight1.setTag(null);
        this.ivCloudRight2.setTag(null);
        this.ivDiamondOuter.setTag(null);
        this.ivRocket.setTag(null);
        this.ivStar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full rebind. Together with the status flag 0x1, the bindings
                // test 0x3.
                mDirtyFlags = 0x2L;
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
        if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        // Flags accumulate until executeBindings runs, so several calls before then bind only the
        // last status.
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
            // Snapshot and clear under the lock, so a setStatus that runs during binding is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer status = mStatus;

        // If neither flag is set this stays 0, but it is then unused, because both blocks share
        // the 0x3 test.
        int statusInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null status unboxes to 0
                statusInt0 = ViewDataBinding.safeUnbox(status);
        }

        // This also runs on the first binding after construction, because invalidateAll left 0x2
        // set. With no status set, every image receives 0.
        if ((dirtyFlags & 0x3L) != 0) {

                AnimationDataBindingAdapter.progressCloudLeft1Animation(this.ivCloudLeft1, statusInt0);

                AnimationDataBindingAdapter.progressCloudLeft2Animation(this.ivCloudLeft2, statusInt0);

                AnimationDataBindingAdapter.progressCloudRight1Animation(this.ivCloudRight1, statusInt0);

                AnimationDataBindingAdapter.progressCloudRight2Animation(this.ivCloudRight2, statusInt0);

                AnimationDataBindingAdapter.progressDiamondAnimation(this.ivDiamondOuter, statusInt0);

                AnimationDataBindingAdapter.progressRocketAnimation(this.ivRocket, statusInt0);

                AnimationDataBindingAdapter.progressStarAnimation(this.ivStar, statusInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
