/*
 * Binds the page-show layout. The constructor maps six views, creates one click callback and
 * schedules a full bind. Only setClick marks a dirty bit (0x4) and requests a rebind, and
 * executeBindings acts on that bit or on the full-invalidation bit 0x8. On each such pass it
 * fetches the load-more and refresh listeners from the click handler and installs both on
 * ringRefreshTemplate. backToTop gets its listener only once and forwards taps to the current
 * handler's scrollToTop. No observable is registered, so changes inside the handler are not
 * followed.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.generated.callback.OnClickListener;

public class WallpaperIncludePageShowBindingImpl extends WallpaperIncludePageShowBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 3 to 5 are filled by id. Indexes 0 to 2 hold ringRefreshCl (the root),
        // ringRefreshTemplate and backToTop.
        sViewsWithIds.put(R.id.page_error, 3);
        sViewsWithIds.put(R.id.page_loading, 4);
        sViewsWithIds.put(R.id.ring_rv_template, 5);
    }
    // listeners
    private final View.OnClickListener mCallback8;

    public WallpaperIncludePageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludePageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means this binding never watches a LiveData or observable, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.backToTop.setTag(null);
        this.ringRefreshCl.setTag(null);
        this.ringRefreshTemplate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Bit 0x8 makes the first pass attach the back-to-top listener and both refresh listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks in executeBindings, so assignment rather than OR
                // is enough.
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
        // Routes the value to the setter for its id and returns false for ids this layout does not
        // declare.
        boolean variableSet = true;
        if (BR.templateAdapter == variableId) {
            setTemplateAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.templateData == variableId) {
            setTemplateData((java.util.List) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TemplateAdapter) {
        // Only stores the value. templateAdapter and templateData set no dirty bit, request no
        // rebind, and are never read by executeBindings.
        this.mTemplateAdapter = TemplateAdapter;
    }
    public void setTemplateData(@Nullable java.util.List TemplateData) {
        this.mTemplateData = TemplateData;
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: setClick(handler) leaves the flags at 0x4. Because 0x4 & 0xc is non-zero,
            // both refresh listeners are fetched from the new handler and reinstalled. Because 0x4
            // & 0x8 is zero, backToTop keeps its existing listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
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
            // Copying and clearing under the lock means a setClick that arrives mid-pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick click = mClick;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener clickOnLoadFooter = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener clickOnRefreshHeader = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler both listeners stay null and are passed on as null.
                if (click != null) {
                    // read click.onLoadFooter
                    clickOnLoadFooter = click.getOnLoadFooter();
                    // read click.onRefreshHeader
                    clickOnRefreshHeader = click.getOnRefreshHeader();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, because mCallback8 looks up mClick on every tap, so later handlers
            // are honoured without reattaching.
            this.backToTop.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both listeners are reinstalled together whenever the mask matches, since they always
            // come from the same handler.
            cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.ringRefreshTemplate, clickOnLoadFooter);
            cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.ringRefreshTemplate, clickOnRefreshHeader);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding.ProxyClick click = mClick;



        // mClick is copied into a local first, so a concurrent setClick(null) cannot null it
        // before scrollToTop is called. With no handler, the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.scrollToTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
