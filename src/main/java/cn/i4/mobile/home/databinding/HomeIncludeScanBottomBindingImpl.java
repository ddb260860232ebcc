/*
 * Connects a bottom bar layout holding two clickable rows to a HomeScanConnectActivity.ProxyClick
 * handler: tapping homeScanCodeLl calls setCurrentItemPosition(0) and tapping homeScanNumberLl
 * calls setCurrentItemPosition(1). Construction maps the views, builds two click callbacks and
 * calls invalidateAll, which sets flag 0x2 and schedules executeBindings; that pass attaches the
 * callbacks to the rows. Clicks arrive in _internalCallbackOnClick, which reads mProxyClick at
 * click time, so a handler set later takes effect without re-attaching listeners. mDirtyFlags is
 * read and written only inside synchronized(this).
 */
package cn.i4.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.home.BR;
import cn.i4.mobile.home.R;

/**
 * Implementing the callback Listener lets both click callbacks route back into
 * _internalCallbackOnClick with their source id.
 */
public class HomeIncludeScanBottomBindingImpl extends HomeIncludeScanBottomBinding implements cn.i4.mobile.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry no binding tag and are found by id; they fill slots 3 and 4,
        // while slots 0 to 2 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_scan_code, 3);
        sViewsWithIds.put(R.id.home_scan_number, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 (code row) and mCallback3 carries source id 2 (number row);
     * the field names do not match the ids.
     */
    private final android.view.View.OnClickListener mCallback2;

    public HomeIncludeScanBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must cover the highest slot index, 4, used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeIncludeScanBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.homeScanBottom.setTag(null);
        this.homeScanCodeLl.setTag(null);
        this.homeScanNumberLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.i4.mobile.home.generated.callback.OnClickListener(this, 2);
        mCallback2 = new cn.i4.mobile.home.generated.callback.OnClickListener(this, 1);
        // Called after both callbacks exist, since the first executeBindings pass hands them to
        // the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.proxyClick == variableId) {
            setProxyClick((cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick) variable);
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
            // Flag 0x1 marks the handler as changed, but executeBindings tests only 0x2, so this
            // pass rebinds nothing; the new handler is still used because the callbacks read
            // mProxyClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proxyClick);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after any
        // later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.homeScanCodeLl.setOnClickListener(mCallback2);
            this.homeScanNumberLl.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                // A tap before setProxyClick, or after it was set to null, does nothing.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.setCurrentItemPosition(0);
                }
                break;
            }
            case 2: {
                cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.setCurrentItemPosition(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): null
    flag mapping end*/
}
