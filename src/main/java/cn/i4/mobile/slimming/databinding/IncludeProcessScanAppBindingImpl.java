package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;

/**
 * Binds a ProcessClearViewModel to a layout with a CircleProgress and three image views. It
 * observes two LiveData fields of the model, scanProgress in slot 0 and scanStatus in slot 1.
 */
public class IncludeProcessScanAppBindingImpl extends IncludeProcessScanAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public IncludeProcessScanAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields five bound views, indices 0 to 4. No views are mapped by id only,
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeProcessScanAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one slot per observed LiveData. The indices used by
        // updateLiveDataRegistration and onFieldChange must match these slots.
        super(bindingComponent, root, 2
            , (cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.circleProgress.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null flag. It lies in both the 0xd and 0xe masks, so the next pass
                // reruns every binding, e.g. 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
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
        if (BR.process == variableId) {
            setProcess((cn.i4.mobile.slimming.vm.ProcessClearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcess(@Nullable cn.i4.mobile.slimming.vm.ProcessClearViewModel Process) {
        this.mProcess = Process;
        synchronized(this) {
            // The process flag 0x4 is in both masks, so a new model re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.process);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 holding the Float LiveData and slot 1 the
                // Integer one.
                return onChangeProcessScanProgress((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<Float>) object, fieldId);
            case 1 :
                return onChangeProcessScanStatus((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcessScanProgress(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<Float> ProcessScanProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcessScanStatus(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<Integer> ProcessScanStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving mid-pass then
            // sets fresh flags for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxProcessScanProgressGet0ProcessProcessScanProgressValue = 0;
        boolean processScanStatusGetValue1 = false;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Float> processScanProgressGet0ProcessProcessScanProgress = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Integer> processScanStatusGet0ProcessScanStatus = null;
        cn.i4.mobile.slimming.vm.ProcessClearViewModel process = mProcess;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = progress 0x1 | process 0x4 | null 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (process != null) {
                        // read process.scanProgress
                        processScanProgressGet0ProcessProcessScanProgress = process.scanProgress;
                    }
                    // Runs even when process is null, so slot 0 stops observing the previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, processScanProgressGet0ProcessProcessScanProgress);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(process.scanProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxProcessScanProgressGet0ProcessProcessScanProgressValue = (int) androidx.databinding.ViewDataBinding.safeUnbox(processScanProgressGet0ProcessProcessScanProgress != null ? processScanProgressGet0ProcessProcessScanProgress.getValue() : null);
                }
            // 0xe = status 0x2 | process 0x4 | null 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (process != null) {
                        // read process.scanStatus
                        processScanStatusGet0ProcessScanStatus = process.scanStatus;
                    }
                    // Slot 1 is re-registered the same way, including with null.
                    updateLiveDataRegistration(1, processScanStatusGet0ProcessScanStatus);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(process.scanStatus.getValue())) == (0)
                    processScanStatusGetValue1 = (androidx.databinding.ViewDataBinding.safeUnbox(processScanStatusGet0ProcessScanStatus != null ? processScanStatusGet0ProcessScanStatus.getValue() : null)) == (0);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.clearProgressAllSize(this.circleProgress, androidxDatabindingViewDataBindingSafeUnboxProcessScanProgressGet0ProcessProcessScanProgressValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All three animation adapters receive the same boolean in one pass.
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.rotateCenterAnimation(this.ivClear, processScanStatusGetValue1);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimationInside(this.mboundView2, processScanStatusGetValue1);
            cn.i4.mobile.slimming.ui.binding.AnimationDataBindingAdapter.progressCenterAnimation(this.mboundView3, processScanStatusGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): process.scanProgress
        flag 1 (0x2L): process.scanStatus
        flag 2 (0x4L): process
        flag 3 (0x8L): null
    flag mapping end*/
}
