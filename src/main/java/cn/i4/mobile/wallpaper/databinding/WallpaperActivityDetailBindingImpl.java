/*
 * Binds the wallpaper detail screen (wallpaper_activity_detail): a horizontal RecyclerView that
 * snaps page by page (RecyclerViewDataBindingAdapter.attachToRecyclerViewAdapter, which posts
 * "pagerEvent" when a page settles) and shows the view model's wallpaperDetailInfo list through
 * the bound adapter, starting at moveIndex; a back button, a download button and the two "set
 * as desktop" / "set as lock screen" buttons, which call the WallpaperDetailActivity.ProxyClick
 * bound as clickEvent. Bits: 0x1 data.wallpaperDetailInfo, 0x2 data.moveIndex, 0x4 data, 0x8
 * wallpaperDetailAdapter, 0x10 clickEvent, 0x20 full refresh.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.generated.callback.OnClickListener;

public class WallpaperActivityDetailBindingImpl extends WallpaperActivityDetailBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds every bound view by its binding tag, with no included
     * layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are bindings[4] and [5]. executeBindings gives them mCallback5 and mCallback6 (source
     * ids 3 and 4), which reach setAsDesktopWallpaper and setAsLockWallpaper.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public WallpaperActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array: index 0 is the root layout, 1 the RecyclerView, 2 and 3
        // the two image views, 4 and 5 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WallpaperActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the ids 0 and 1 that
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so it is not
        // left on the view afterwards.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.wallpaperDetailBack.setTag(null);
        this.wallpaperDetailDownload.setTag(null);
        this.wallpaperRecycleDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Source ids 1 to 4, here and on mCallback3 above, are the cases of the switch in
        // _internalCallbackOnClick: back, download, desktop, lock screen.
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        // Starts with the full-refresh flag, so the first executeBindings both wires the click
        // listeners and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x20 alone passes both the
                // 0x20 test and the 0x2f test in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll or any setter until executeBindings clears
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel) variable);
        }
        else if (BR.wallpaperDetailAdapter == variableId) {
            setWallpaperDetailAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.clickEvent == variableId) {
            setClickEvent((cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick) variable);
        }
        else {
            // Unknown variable ids leave all state alone and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 makes the next pass read wallpaperDetailInfo and moveIndex from the new view
            // model and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setWallpaperDetailAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter WallpaperDetailAdapter) {
        this.mWallpaperDetailAdapter = WallpaperDetailAdapter;
        synchronized(this) {
            // 0x8 falls inside the 0x2f mask, so a new adapter makes bindList run again with the
            // current list and index.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wallpaperDetailAdapter);
        super.requestRebind();
    }
    @Override
    public void setClickEvent(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            // 0x10 is outside both masks in executeBindings, so this rebind changes no view.
            // Clicks still use the new value, because _internalCallbackOnClick reads mClickEvent
            // when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered from wallpaperDetailInfo and 1 is the
        // ObservableField from moveIndex; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataWallpaperDetailInfo((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>>) object, fieldId);
            case 1 :
                return onChangeDataMoveIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataWallpaperDetailInfo(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> DataWallpaperDetailInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty and asks for a rebind by
        // returning true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMoveIndex(androidx.databinding.ObservableField<java.lang.Integer> DataMoveIndex, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a change that arrives during binding sets
        // fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.state.WallpaperDetailViewModel data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter wallpaperDetailAdapter = mWallpaperDetailAdapter;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> dataWallpaperDetailInfo = null;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem> dataWallpaperDetailInfoGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataMoveIndex = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataMoveIndexGet = 0;

        // 0x2f is every flag except clickEvent (0x10). For example, a dirty value of 0x10 alone
        // gives 0 here and skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {

                // With null data both holders stay null, the list passed to bindList is null and
                // the index falls back to 0.
                if (data != null) {
                    // read data.wallpaperDetailInfo
                    dataWallpaperDetailInfo = data.getWallpaperDetailInfo();
                    // read data.moveIndex
                    dataMoveIndex = data.getMoveIndex();
                }
                // Registering null drops whatever was observed before, so swapping or clearing
                // data stops updates from the old holders.
                updateLiveDataRegistration(0, dataWallpaperDetailInfo);
                updateRegistration(1, dataMoveIndex);

                if (dataWallpaperDetailInfo != null) {
                    // read data.wallpaperDetailInfo.getValue()
                    dataWallpaperDetailInfoGetValue = dataWallpaperDetailInfo.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.moveIndex.get())
                androidxDatabindingViewDataBindingSafeUnboxDataMoveIndexGet = androidx.databinding.ViewDataBinding.safeUnbox(dataMoveIndex != null ? dataMoveIndex.get() : null);
        }
        // 0x20 is set only by invalidateAll, so listeners and the page-snapping setup are attached
        // on a full refresh, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.wallpaperDetailBack.setOnClickListener(mCallback3);
            this.wallpaperDetailDownload.setOnClickListener(mCallback4);
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.attachToRecyclerViewAdapter(this.wallpaperRecycleDetail, true);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // Passes the list and start index read above, or null and 0 when data is absent; the
            // remaining arguments are fixed.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRecycleDetail, wallpaperDetailAdapter, dataWallpaperDetailInfoGetValue, false, false, true, false, androidxDatabindingViewDataBindingSafeUnboxDataMoveIndexGet, false, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.wallpaper.ui.activity.WallpaperDetailActivity.ProxyClick clickEvent = mClickEvent;
        // Without a ProxyClick, every click is dropped, whichever view it comes from.
        if (clickEvent == null) {
            return;
        }
        // sourceId is fixed for each listener when the constructor builds it; an id outside 1 to 4
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                clickEvent.back();
                break;
            }
            case 2: {
                clickEvent.setDownloadWallpaper();
                break;
            }
            case 3: {
                clickEvent.setAsDesktopWallpaper();
                break;
            }
            case 4: {
                clickEvent.setAsLockWallpaper();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.wallpaperDetailInfo
        flag 1 (0x2L): data.moveIndex
        flag 2 (0x4L): data
        flag 3 (0x8L): wallpaperDetailAdapter
        flag 4 (0x10L): clickEvent
        flag 5 (0x20L): null
    flag mapping end*/
}
