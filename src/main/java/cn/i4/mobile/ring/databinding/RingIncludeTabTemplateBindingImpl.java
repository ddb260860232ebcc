/*
 * Implements the template tab binding. Each of three setters stores its variable and sets one
 * dirty bit. executeBindings then refreshes only the views those bits affect: the refresh and
 * load-more listeners, the list adapter and data, and, once, the decoration and the scroll-to-top
 * click. Unlike the ring tab, nothing observable is tracked, so views change only when a setter
 * runs or invalidateAll is called. The FloatingActionButton click is routed through one shared
 * listener back into _internalCallbackOnClick.
 */
package cn.i4.mobile.ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.BR;
import cn.i4.mobile.ring.R;

public class RingIncludeTabTemplateBindingImpl extends RingIncludeTabTemplateBinding implements cn.i4.mobile.ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The error and loading views have ids but receive no bindings. Mapping them to slots 4
        // and 5 still lets mapBindings expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ringtone_page_error, 4);
        sViewsWithIds.put(R.id.ringtone_page_loading, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public RingIncludeTabTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: 0 is the root, 1 to 3 are tagged bound views, and 4 to 5 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RingIncludeTabTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only bound views have their tags cleared; the error and loading views are left as they
        // are.
        this.ringRefreshTemplate.setTag(null);
        this.ringRvTemplate.setTag(null);
        this.ringTopTemplate.setTag(null);
        this.ringtoneTemplateCl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cn.i4.mobile.ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks the first pass and is part of every mask below, so a full
                // invalidate runs every block.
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
        // Returns false for ids outside this layout, so a caller can tell the variable was not
        // applied.
        if (BR.templateClick == variableId) {
            setTemplateClick((cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick) variable);
        }
        else if (BR.templateAdapter == variableId) {
            setTemplateAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.templateData == variableId) {
            setTemplateData((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateClick(@Nullable cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick TemplateClick) {
        this.mTemplateClick = TemplateClick;
        synchronized(this) {
            // For example, setTemplateClick sets 0x1. The pass then matches 0x9 and re-sets both
            // refresh listeners. It does not match 0xe, so the list is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.templateClick);
        super.requestRebind();
    }
    public void setTemplateAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TemplateAdapter) {
        this.mTemplateAdapter = TemplateAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.templateAdapter);
        super.requestRebind();
    }
    public void setTemplateData(@Nullable java.util.List TemplateData) {
        this.mTemplateData = TemplateData;
        synchronized(this) {
            // Bit 0x4 is in 0xe, so new data triggers bindList together with the current adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.templateData);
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
            mDirtyFlags = 0;
        }
        cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick templateClick = mTemplateClick;
        com.chad.library.adapter.base.BaseQuickAdapter templateAdapter = mTemplateAdapter;
        java.util.List templateData = mTemplateData;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener templateClickOnTemplateRefreshFooter = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener templateClickOnTemplateRefreshHeader = null;

        // Both listeners are read from the same click object. A null click leaves both null, and
        // both are then passed to the adapters that way.
        if ((dirtyFlags & 0x9L) != 0) {



                if (templateClick != null) {
                    // read templateClick.onTemplateRefreshFooter
                    templateClickOnTemplateRefreshFooter = templateClick.getOnTemplateRefreshFooter();
                    // read templateClick.onTemplateRefreshHeader
                    templateClickOnTemplateRefreshHeader = templateClick.getOnTemplateRefreshHeader();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both listeners are applied to the same refresh layout every time either could have
            // changed.
            cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.ringRefreshTemplate, templateClickOnTemplateRefreshFooter);
            cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.ringRefreshTemplate, templateClickOnTemplateRefreshHeader);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.ringRvTemplate, 0);
            this.ringTopTemplate.setOnClickListener(mCallback14);
        }
        // 0xe combines the adapter bit, the data bit and the first-pass bit, so changing only the
        // click handler never rebinds the list.
        if ((dirtyFlags & 0xeL) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.ringRvTemplate, templateAdapter, templateData, false, false, true, false, 0, false, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // templateClick != null
        boolean templateClickJavaLangObjectNull = false;
        // templateClick
        cn.i4.mobile.ring.data.paging.RingtoneBinding.ProxyClick templateClick = mTemplateClick;



        // Clicks that arrive before a handler is set are ignored instead of failing.
        templateClickJavaLangObjectNull = (templateClick) != (null);
        if (templateClickJavaLangObjectNull) {



            templateClick.scrollToTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateClick
        flag 1 (0x2L): templateAdapter
        flag 2 (0x4L): templateData
        flag 3 (0x8L): null
    flag mapping end*/
}
