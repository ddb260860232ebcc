/*
 * Binds the wallpaper topic list section. It shows or hides the refresh layout, the error view and
 * the loading view according to the view model's integer load state. It also feeds the view
 * model's LiveData list and a supplied adapter into the RecyclerView, and attaches the click
 * proxy's load-more listener to the refresh layout. Setters and field-change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots those bits and, using
 * the masks listed in the flag mapping at the bottom, re-reads and re-applies only what changed.
 * The LiveData and the ObservableInt are watched as local fields 0 and 1, and are re-registered on
 * each pass that reads them.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.BR;
import cn.i4.mobile.wallpaper.R;

public class WallpaperIncludeTopicDataBindingImpl extends WallpaperIncludeTopicDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the error and loading views are found by id, into slots 3 and 4 of the bindings
        // array; slots 0–2 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_topic_error, 3);
        sViewsWithIds.put(R.id.wallpaper_topic_loading, 4);
    }

    public WallpaperIncludeTopicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indices 0–4 cast in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTopicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the page-data LiveData and id 1
        // for the load state, as switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags now that these views are mapped into fields.
        this.wallpaperRefreshTopic.setTag(null);
        this.wallpaperRvHottest.setTag(null);
        this.wallpaperTopicCl.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because flag 0x20 is inside every mask in executeBindings
            // (0x37, 0x35, 0x26, 0x28, 0x20). That bit alone therefore reruns every binding,
            // including the item decoration that only this flag triggers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick) variable);
        }
        else if (BR.topicAdapter == variableId) {
            setTopicAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 meets both the list mask 0x35 and the visibility mask 0x26, since both read
            // through data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 meets only mask 0x28, so a new click proxy just re-reads its load-more listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setTopicAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // 0x10 meets only 0x35, so a new adapter reruns bindList with the current list but
            // leaves the three visibilities untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topicAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateLiveDataRegistration(0, …) and updateRegistration(1, …) in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataWallpaperPageData((cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>>) object, fieldId);
            case 1 :
                return onChangeDataLoadstate((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataWallpaperPageData(cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> DataWallpaperPageData, int fieldId) {
        // Only a whole-object change counts; returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadstate(androidx.databinding.ObservableInt DataLoadstate, int fieldId) {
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel data = mData;
        java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem> dataWallpaperPageDataGetValue = null;
        cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick click = mClick;
        androidx.databinding.ObservableInt dataLoadstate = null;
        boolean dataLoadstateBoolean2 = false;
        int dataLoadstateGet = 0;
        cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem>> dataWallpaperPageData = null;
        int dataLoadstateBooleanViewGONEViewVISIBLE = 0;
        int dataLoadstateBooleanViewVISIBLEViewGONE1 = 0;
        int dataLoadstateBooleanViewGONEViewVISIBLE2 = 0;
        boolean dataLoadstateBoolean = false;
        boolean dataLoadstateBoolean1 = false;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener clickOnTopicRefreshFooter = null;
        com.chad.library.adapter.base.BaseQuickAdapter topicAdapter = mTopicAdapter;

        // 0x37 is every flag except click (0x8), so this block is skipped when only the click
        // proxy changed.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {

                    // With data null the LiveData stays null, the registration below then watches
                    // nothing, and the list is bound as null.
                    if (data != null) {
                        // read data.wallpaperPageData
                        dataWallpaperPageData = data.getWallpaperPageData();
                    }
                updateLiveDataRegistration(0, dataWallpaperPageData);


                if (dataWallpaperPageData != null) {
                    // read data.wallpaperPageData.getValue()
                    dataWallpaperPageDataGetValue = dataWallpaperPageData.getValue();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (data != null) {
                        // read data.loadstate
                        dataLoadstate = data.getLoadstate();
                    }
                updateRegistration(1, dataLoadstate);


                if ((dirtyFlags & 0x26L) != 0) {
                    // If data or its load state is null, dataLoadstateGet stays 0. Tracing
                    // through: loading VISIBLE, refresh layout GONE, error view GONE.
                    if(dataLoadstate != null) {
                        // read data.loadstate.get()
                        dataLoadstateGet = dataLoadstate.get();
                    }


                    // read data.loadstate.get() == 1
                    dataLoadstateBoolean1 = (((dataLoadstateGet) == (1)));
                    // read data.loadstate.get() == 2
                    dataLoadstateBoolean2 = (((dataLoadstateGet) == (2)));
                    // read data.loadstate.get() == 0
                    dataLoadstateBoolean = (((dataLoadstateGet) == (0)));
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataLoadstateBoolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataLoadstateBoolean2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(dataLoadstateBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read data.loadstate.get() == 1 ? View.VISIBLE : View.GONE
                    dataLoadstateBooleanViewGONEViewVISIBLE = ((dataLoadstateBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.loadstate.get() == 0 ? View.VISIBLE : View.GONE
                    dataLoadstateBooleanViewVISIBLEViewGONE1 = ((dataLoadstateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.loadstate.get() == 2 ? View.VISIBLE : View.GONE
                    dataLoadstateBooleanViewGONEViewVISIBLE2 = ((dataLoadstateBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x28: the click proxy changed or a full rebind is running.
        if ((dirtyFlags & 0x28L) != 0) {




                if (click != null) {
                    // read click.onTopicRefreshFooter
                    clickOnTopicRefreshFooter = click.getOnTopicRefreshFooter();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only under 0x20, that is after invalidateAll, not on ordinary data or
                // adapter changes.
                cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.addItemDecoration(this.wallpaperRvHottest, 4);
            }
        if ((dirtyFlags & 0x35L) != 0) {

            // dataWallpaperPageDataGetValue is filled under the same 0x35 mask that guards this
            // call, so the list passed is the one just read.
            cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.wallpaperRvHottest, topicAdapter, dataWallpaperPageDataGetValue, false, false, true, false, 0, false, 3);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null click proxy passes a null listener.
            cn.i4.mobile.commonsdk.app.original.ui.binding.SmartRefreshLayoutBindingAdapter.OnLoadMoreListeners(this.wallpaperRefreshTopic, clickOnTopicRefreshFooter);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Values 0, 1 and 2 each show exactly one view. For example, load state 1 gives
            // refresh VISIBLE, error GONE and loading GONE; any other value hides all three.
            this.wallpaperRefreshTopic.setVisibility(dataLoadstateBooleanViewGONEViewVISIBLE);
            this.wallpaperTopicError.setVisibility(dataLoadstateBooleanViewGONEViewVISIBLE2);
            this.wallpaperTopicLoading.setVisibility(dataLoadstateBooleanViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.wallpaperPageData
        flag 1 (0x2L): data.loadstate
        flag 2 (0x4L): data
        flag 3 (0x8L): click
        flag 4 (0x10L): topicAdapter
        flag 5 (0x20L): null
        flag 6 (0x40L): data.loadstate.get() == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.loadstate.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.loadstate.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.loadstate.get() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.loadstate.get() == 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.loadstate.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
