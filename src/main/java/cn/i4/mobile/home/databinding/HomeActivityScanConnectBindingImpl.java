/*
 * Concrete binding for the scan-connect screen: it maps the inflated views, wires three included
 * bindings as children and pushes its two variables into them. Setters and child changes set bits
 * in mDirtyFlags. executeBindings takes a snapshot of those bits and clears them under the lock,
 * writes only the parts whose bits are set, then runs each child's pending bindings. Invalidation,
 * pending checks and the lifecycle owner all fan out to the three children.
 */
package cn.i4.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.home.BR;

public class HomeActivityScanConnectBindingImpl extends HomeActivityScanConnectBinding implements cn.i4.mobile.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array; slot 0 is the ConstraintLayout root and contains
        // include slot 5, and slot 1, the ViewPager, contains includes 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"home_include_scan_bottom"},
            new int[] {5},
            new int[] {cn.i4.mobile.home.R.layout.home_include_scan_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"home_include_scanning", "home_include_scan_number"},
            new int[] {3, 4},
            new int[] {cn.i4.mobile.home.R.layout.home_include_scanning,
                cn.i4.mobile.home.R.layout.home_include_scan_number});
        sViewsWithIds = new android.util.SparseIntArray();
        // public_bar_view carries no expression, so it is located by id into slot 6.
        sViewsWithIds.put(cn.i4.mobile.home.R.id.public_bar_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public HomeActivityScanConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityScanConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include; onFieldChange ids 0, 1
        // and 2 map to them.
        super(bindingComponent, root, 3
            , (cn.i4.mobile.home.databinding.HomeIncludeScanBottomBinding) bindings[5]
            , (cn.i4.mobile.home.databinding.HomeIncludeScanNumberBinding) bindings[4]
            , (cn.i4.mobile.home.databinding.HomeIncludeScanningBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        setContainedBinding(this.homeIncludeScanBottom);
        setContainedBinding(this.homeIncludeScanNumber);
        setContainedBinding(this.homeIncludeScanning);
        this.honeScanBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.i4.mobile.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is part of every mask in executeBindings (0x28L, 0x30L, 0x20L), so this
                // one bit makes all three blocks run on the next pass.
                mDirtyFlags = 0x20L;
        }
        homeIncludeScanning.invalidateAll();
        homeIncludeScanNumber.invalidateAll();
        homeIncludeScanBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole binding pending.
        if (homeIncludeScanning.hasPendingBindings()) {
            return true;
        }
        if (homeIncludeScanNumber.hasPendingBindings()) {
            return true;
        }
        if (homeIncludeScanBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than proxyClick or data, so the caller can tell that this
        // layout has no such variable.
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.home.viewmodel.HomeScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8L is inside the 0x28L mask, so the next pass gives the new proxy to the
            // bottom and number includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.i4.mobile.home.viewmodel.HomeScanViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10L matches only the 0x30L block, so data goes to the number include alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.homeIncludeScanning.setLifecycleOwner(lifecycleOwner);
        this.homeIncludeScanNumber.setLifecycleOwner(lifecycleOwner);
        this.homeIncludeScanBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeIncludeScanNumber((cn.i4.mobile.home.databinding.HomeIncludeScanNumberBinding) object, fieldId);
            case 1 :
                return onChangeHomeIncludeScanning((cn.i4.mobile.home.databinding.HomeIncludeScanningBinding) object, fieldId);
            case 2 :
                return onChangeHomeIncludeScanBottom((cn.i4.mobile.home.databinding.HomeIncludeScanBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeIncludeScanNumber(cn.i4.mobile.home.databinding.HomeIncludeScanNumberBinding HomeIncludeScanNumber, int fieldId) {
        // Only a change to the whole child object (BR._all) is recorded; no block in
        // executeBindings tests 0x1L, so the bit keeps hasPendingBindings true until the next pass
        // clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeIncludeScanning(cn.i4.mobile.home.databinding.HomeIncludeScanningBinding HomeIncludeScanning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeIncludeScanBottom(cn.i4.mobile.home.databinding.HomeIncludeScanBottomBinding HomeIncludeScanBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a setter that runs during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        cn.i4.mobile.home.viewmodel.HomeScanViewModel data = mData;
        // Example: after only setProxyClick, dirtyFlags is 0x8L; 0x8L & 0x28L is nonzero, while
        // 0x8L & 0x30L and 0x8L & 0x20L are zero, so only the proxy is pushed to the includes.
        if ((dirtyFlags & 0x28L) != 0) {

            this.homeIncludeScanBottom.setProxyClick(proxyClick);
            this.homeIncludeScanNumber.setProxyClick(proxyClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.homeIncludeScanNumber.setData(data);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.honeScanBack.setOnClickListener(mCallback4);
            // Runs only after a full invalidation, because only invalidateAll and the initial
            // all-ones value set 0x20L.
            cn.i4.mobile.commonsdk.app.original.ui.binding.ViewPagerBindingAdapter.initViewPagerAdapter(this.viewPager, 2);
        }
        // Children run after the parent, so they see the variables just passed to them in this
        // pass.
        executeBindingsOn(homeIncludeScanning);
        executeBindingsOn(homeIncludeScanNumber);
        executeBindingsOn(homeIncludeScanBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a proxy set after binding is used before any rebind;
        // with a null proxy the click does nothing.
        cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        if (proxyClick != null) {
            proxyClick.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeIncludeScanNumber
        flag 1 (0x2L): homeIncludeScanning
        flag 2 (0x4L): homeIncludeScanBottom
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
