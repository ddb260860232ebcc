/*
 * Holds the server-connect dialog's views and redraws three of them whenever deviceState changes.
 * The constructor pulls all eight views out of the layout in one pass, then calls invalidateAll so
 * that the first drawn frame already reflects the current state. setDeviceState, called directly
 * or through setVariable, stores the value, sets a dirty bit and asks for a rebind.
 * executeBindings runs later: it takes and clears the dirty bits, then applies the visibilities.
 * The dirty bits are shared between setters, which may run on any thread, and executeBindings, so
 * every read and write of them happens under the lock on this object.
 */
package cn.i4.mobile.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.BR;
import cn.i4.mobile.commonsdk.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds deviceState to the dialog head: the connecting gif while connecting (1), the connected
 * animation once connected (2), the error mark when disconnected or failed (0, 3). Dirty bits:
 * 0x1 deviceState, 0x2 full refresh.
 */
public class DialogServerConnectBindingImpl extends DialogServerConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions sit at indexes 4 to 7. They come after the root
        // at 0 and the three bound views at 1 to 3, and the constructor casts its array slots by
        // these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_connect_head, 4);
        sViewsWithIds.put(R.id.server_connect_dismiss, 5);
        sViewsWithIds.put(R.id.server_connect_hint, 6);
        sViewsWithIds.put(R.id.server_connect_back, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogServerConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array that mapBindings fills: one slot for each view index from 0
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogServerConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. That is why onFieldChange has no cases and
        // no updateRegistration call appears anywhere here.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            );
        // Bound views carry layout tags that mapBindings uses to find them; these are cleared once
        // the views are held in fields.
        this.headLottie1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverConnectError.setTag(null);
        this.serverConnectLoad.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone passes the 0x3 mask in executeBindings,
                // so all three views are refreshed.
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
        if (BR.deviceState == variableId) {
            // A value that is not an Integer fails the cast and throws here; null is accepted.
            setDeviceState((java.lang.Integer) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceState(@Nullable java.lang.Integer DeviceState) {
        this.mDeviceState = DeviceState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deviceState);
        // requestRebind schedules executeBindings rather than running it. Several setter calls
        // before the next frame are therefore applied in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock. A setter that runs after this point sets
            // its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDeviceState = 0;
        java.lang.Integer deviceState = mDeviceState;
        int deviceStateInt1ViewVISIBLEViewGONE = 0;
        int deviceStateInt2ViewVISIBLEViewGONE = 0;
        int deviceStateInt0DeviceStateInt3ViewVISIBLEViewGONE = 0;

        // Bit 0x1 (deviceState) or bit 0x2 (full refresh) triggers the recompute. For example,
        // deviceState 2 makes only headLottie1 visible. A null state unboxes to 0, which shows the
        // error mark and hides the other two views. A value outside 0 to 3 hides all three.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(deviceState)
                androidxDatabindingViewDataBindingSafeUnboxDeviceState = androidx.databinding.ViewDataBinding.safeUnbox(deviceState);


                // read deviceState == 1 ? View.VISIBLE : View.GONE
                deviceStateInt1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceState == 1) ? (View.VISIBLE) : (View.GONE));
                // read deviceState == 2 ? View.VISIBLE : View.GONE
                deviceStateInt2ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceState == 2) ? (View.VISIBLE) : (View.GONE));
                // read deviceState == 0 || deviceState == 3 ? View.VISIBLE : View.GONE
                deviceStateInt0DeviceStateInt3ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDeviceState == 0 || androidxDatabindingViewDataBindingSafeUnboxDeviceState == 3) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.headLottie1.setVisibility(deviceStateInt2ViewVISIBLEViewGONE);
            // Exactly one of the three views is visible for states 0 to 3, because the three
            // conditions never overlap.
            this.serverConnectError.setVisibility(deviceStateInt0DeviceStateInt3ViewVISIBLEViewGONE);
            this.serverConnectLoad.setVisibility(deviceStateInt1ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
