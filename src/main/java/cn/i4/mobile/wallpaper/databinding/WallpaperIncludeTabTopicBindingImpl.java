/*
 * Binds a topic tab layout to the view model's wallpaperTopicInfo LiveData, a BaseQuickAdapter and
 * a ProxyClick handler. The layout is a ConstraintLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a FloatingActionButton. Each setter, and the LiveData observer, sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings copies and clears the bits, then runs only
 * the groups whose mask matches. The list group (0x1b) re-registers the LiveData and calls
 * bindList, and the click group (0x14) sets the refresh listener. The invalidate-only group (0x10)
 * adds the decoration and wires the button's click.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter;
import cn.i4.mobile.wallpaper.BR;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WallpaperIncludeTabTopicBindingImpl extends WallpaperIncludeTabTopicBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public WallpaperIncludeTabTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four bound views: index 0 is the ConstraintLayout root, 1 the
        // refresh layout, 2 the RecyclerView and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTabTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        this.wallpaperRefreshTopic.setTag(null);
        this.wallpaperRefreshTopicCl.setTag(null);
        this.wallpaperRvLatest.setTag(null);
        this.wallpaperTopLatest.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created before invalidateAll, so it exists when the
        // first bind attaches it to the button.
        mCallback1 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here, and it matches all three masks (0x1b, 0x14, 0x10), so a
                // full invalidation runs every group.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wallpaperData == variableId) {
            setWallpaperData((cn.i4.mobile.wallpaper.state.WallpaperViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperViewModel WallpaperData) {
        this.mWallpaperData = WallpaperData;
        synchronized(this) {
            // Bit 1 is inside 0x1b, so a new view model re-reads its topic LiveData and rebinds
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallpaperData);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // For bit 2, 0x4 & 0x14 is nonzero but 0x4 & 0x1b is 0, so a new handler updates only
            // the refresh listener and leaves the list alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // For bit 3, 0x8 & 0x1b is nonzero, so a new adapter rebinds the list with the current
            // LiveData value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperDataWallpaperTopicInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperDataWallpaperTopicInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>> WallpaperDataWallpaperTopicInfo, int fieldId) {
        // Only BR._all marks bit 0, which lies inside mask 0x1b, so a change in the observed list
        // rebinds it; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.state.WallpaperViewModel wallpaperData = mWallpaperData;
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;
        java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic> wallpaperDataWallpaperTopicInfoGetValue = null;
        OnRefreshListener clickOnRefreshHeader = null;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>> wallpaperDataWallpaperTopicInfo = null;

        if ((dirtyFlags & 0x1bL) != 0) {



                if (wallpaperData != null) {
                    // read WallpaperData.wallpaperTopicInfo
                    wallpaperDataWallpaperTopicInfo = wallpaperData.getWallpaperTopicInfo();
                }
                // Passing null when there is no view model drops the observer on any earlier
                // LiveData; slot 0 is the single local field given to super.
                updateLiveDataRegistration(0, wallpaperDataWallpaperTopicInfo);


                if (wallpaperDataWallpaperTopicInfo != null) {
                    // read WallpaperData.wallpaperTopicInfo.getValue()
                    wallpaperDataWallpaperTopicInfoGetValue = wallpaperDataWallpaperTopicInfo.getValue();
                }
        }
        // The guard and the call use the same mask, so a null handler passes a null listener to
        // OnRefreshListeners rather than skipping the call.
        if ((dirtyFlags & 0x14L) != 0) {



                if (click != null) {
                    // read Click.OnRefreshHeader
                    clickOnRefreshHeader = click.getOnRefreshHeader();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            SmartRefreshLayoutBindingAdapter.OnRefreshListeners(this.wallpaperRefreshTopic, clickOnRefreshHeader);
        }
        // This group runs only when bit 0x10 is set, that is after invalidateAll, and never on
        // variable or data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addRingtoneDecoration(this.wallpaperRvLatest, 0);
            this.wallpaperTopLatest.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRvLatest, topicAdapter, wallpaperDataWallpaperTopicInfoGetValue, false, false, true, false, 0, false, 0);
        }
    }
    /**
     * Clicks from mCallback1 arrive here, and sourceId is not checked because that is the only
     * callback. mClick is read at click time, so the latest handler is used even before a rebind,
     * and a null handler makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;


        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.scrollToTop();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperData.wallpaperTopicInfo
        flag 1 (0x2L): wallpaperData
        flag 2 (0x4L): click
        flag 3 (0x8L): topicAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
