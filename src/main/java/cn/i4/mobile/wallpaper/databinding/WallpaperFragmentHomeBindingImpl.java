/*
 * Binds the wallpaper home screen's views to its variables. The constructor maps the inflated
 * tree, creates one click callback and marks everything dirty. Setters then record a dirty bit and
 * request a rebind, and executeBindings applies only the work those bits select. Bit 0x1 tracks
 * the page-list LiveData reached through wallpaperData, 0x4 tracks wallpaperData itself, 0x8
 * tracks click, and 0x20 means full invalidation. The LiveData is watched as observable slot 0, so
 * its changes arrive through onFieldChange. A tap on ringSearch goes through
 * _internalCallbackOnClick to whatever click handler is current at that moment.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;
import cn.i4.mobile.wallpaper.generated.callback.OnClickListener;

public class WallpaperFragmentHomeBindingImpl extends WallpaperFragmentHomeBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are stored at the given index of the bindings array. Indexes 0 to 2, not
        // listed here, hold the root, tabIndicator and ringSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.public_bar_view, 3);
        sViewsWithIds.put(R.id.wallpaper_view_pager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;

    public WallpaperFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WallpaperFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used by the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The markers on these views are cleared once mapping has read them.
        this.mboundView0.setTag(null);
        this.ringSearch.setTag(null);
        this.tabIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // The first executeBindings pass therefore attaches the click listener and initialises the
        // indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every branch in
                // executeBindings. This also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from setClick, which executeBindings
            // does no view work for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classificationAdapter == variableId) {
            setClassificationAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (BR.wallpaperData == variableId) {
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

    public void setClassificationAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ClassificationAdapter) {
        // Only stores the adapter. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it; setTopicAdapter behaves the same way.
        this.mClassificationAdapter = ClassificationAdapter;
    }
    public void setWallpaperData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperViewModel WallpaperData) {
        this.mWallpaperData = WallpaperData;
        synchronized(this) {
            // Example: after setting only wallpaperData the flags are 0x4. Because 0x4 & 0x25 is
            // non-zero, the next pass re-reads the LiveData and re-initialises tabIndicator.
            // Because 0x4 & 0x20 is zero, the click listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.wallpaperData);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 lies outside both masks, so a new handler causes no view work. Clicks still
            // reach it because the callback reads mClick when it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot and holds the LiveData registered in executeBindings.
        // Any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperDataWallpaperPageBinding((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperDataWallpaperPageBinding(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding>> WallpaperDataWallpaperPageBinding, int fieldId) {
        // Only a whole-value change is tracked. It sets bit 0x1 and returns true to report the
        // change, and that bit feeds the 0x25 mask on the next pass.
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
        // The flags are copied and cleared under the lock. A setter running while bindings execute
        // therefore sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding>> wallpaperDataWallpaperPageBinding = null;
        cn.i4.mobile.wallpaper.state.WallpaperViewModel wallpaperData = mWallpaperData;
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;
        java.util.List<cn.i4.mobile.wallpaper.data.page.WallpaperPageBinding> wallpaperDataWallpaperPageBindingGetValue = null;

        if ((dirtyFlags & 0x25L) != 0) {



                if (wallpaperData != null) {
                    // read wallpaperData.wallpaperPageBinding
                    wallpaperDataWallpaperPageBinding = wallpaperData.getWallpaperPageBinding();
                }
                // Called even when the reference is null, so slot 0 follows the current view
                // model's LiveData rather than one left from an earlier value.
                updateLiveDataRegistration(0, wallpaperDataWallpaperPageBinding);


                if (wallpaperDataWallpaperPageBinding != null) {
                    // read wallpaperData.wallpaperPageBinding.getValue()
                    wallpaperDataWallpaperPageBindingGetValue = wallpaperDataWallpaperPageBinding.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation. Since mCallback2 looks up mClick at click time,
            // it never needs reattaching when click changes.
            this.ringSearch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Receives null when wallpaperData or its LiveData is null.
            cn.i4.mobile.wallpaper.ui.binding.WallpaperTabPageBindingAdapter.initWallpaperIndicatorPage(this.tabIndicator, wallpaperDataWallpaperPageBinding);
        }
    }
    /**
     * sourceId is not consulted because ringSearch is the only callback source in this layout.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied into a local before the check, so a concurrent setClick(null) cannot
        // null it between the check and the call. With no handler, the tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.gotoSearchPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
