/*
 * Concrete binding for the slimming data detail screen: it copies a view model's AppData and
 * toolbar LiveData into the icon, the cache-size text and the included toolbar, and it sends the
 * button click to the click proxy. Setters, observer callbacks and invalidateAll each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the chains whose bits are set, and refreshes the observer registrations. Bits 0x1
 * to 0x10 belong to observed fields 0 to 4, 0x20 and 0x40 to the appData and click variables, 0x80
 * and 0x100 to the packageName and cacheSize properties, and 0x200 to a full invalidate.
 */
package cn.i4.mobile.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class ActivitySlimmingDataDetailBindingImpl extends ActivitySlimmingDataDetailBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine bound slots in all. Slot 0, the root, includes the toolbar_status layout,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_status"},
            new int[] {4},
            new int[] {cn.i4.mobile.commonsdk.R.layout.toolbar_status});
        // Views that carry ids but no expressions get fixed slots 5 to 8, matching the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pro_text, 5);
        sViewsWithIds.put(R.id.sector_view, 6);
        sViewsWithIds.put(R.id.div_data_start, 7);
        sViewsWithIds.put(R.id.div_data_end, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    /**
     * Built once in the constructor and reused; it forwards clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySlimmingDataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-element array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which are ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.i4.mobile.slimming.ui.view.SectorView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Makes this binding the toolbar binding's container. The include is then rebound from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.include);
        // The tags mapBindings used to find bound views are cleared once their references are
        // taken.
        this.ivAppIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just 0x200 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so a full invalidate
                // recomputes every expression and re-applies the one-time button setup.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar binding keeps its own flags, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work remains. The include is asked only when this binding's own
            // flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves both fields untouched and returns false.
        boolean variableSet = true;
        if (BR.appData == variableId) {
            setAppData((cn.i4.mobile.slimming.vm.AppDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.i4.mobile.slimming.ui.activity.SlimmingDataDetailActivity.SlimmingSettingProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppData(@Nullable cn.i4.mobile.slimming.vm.AppDetailViewModel AppData) {
        this.mAppData = AppData;
        synchronized(this) {
            // 0x20 is in the icon, cache-size text and toolbar masks, so all three recompute.
            mDirtyFlags |= 0x20L;
        }
        // ViewDataBinding is itself observable, so its listeners hear that appData changed.
        notifyPropertyChanged(BR.appData);
        super.requestRebind();
    }
    public void setClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingDataDetailActivity.SlimmingSettingProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x40. The proxy is read from mClick only when a
            // click happens, so replacing it needs no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed field id to its own dirty bit. A true result tells ViewDataBinding
        // the change needs a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppDataData((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.bind.AppData>) object, fieldId);
            case 1 :
                return onChangeInclude((cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding) object, fieldId);
            case 2 :
                return onChangeAppDataBarBingingGetValue((cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging) object, fieldId);
            case 3 :
                return onChangeAppDataDataGetValue((cn.i4.mobile.slimming.data.bind.AppData) object, fieldId);
            case 4 :
                return onChangeAppDataBarBinging((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppDataData(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.bind.AppData> AppDataData, int fieldId) {
        // Only a BR._all report sets 0x1; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppDataBarBingingGetValue(cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging AppDataBarBingingGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppDataDataGetValue(cn.i4.mobile.slimming.data.bind.AppData AppDataDataGetValue, int fieldId) {
        // Unlike the other fields, the AppData value reacts to three ids: a whole-object change
        // and two single properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.cacheSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppDataBarBinging(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> AppDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change reported during binding then sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.slimming.vm.AppDetailViewModel appData = mAppData;
        cn.i4.mobile.slimming.ui.activity.SlimmingDataDetailActivity.SlimmingSettingProxy click = mClick;
        java.lang.String appDataDataPackageName = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.slimming.data.bind.AppData> appDataData = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging> appDataBarBinging = null;
        android.graphics.drawable.Drawable appDataDataPackageNameToAppIconAppDataDataPackageName = null;
        long appDataDataGetValueCacheSize = 0;
        java.lang.String appDataDataCacheSize = null;
        cn.i4.mobile.slimming.data.bind.AppData appDataDataGetValue = null;
        cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging appDataBarBingingGetValue = null;

        // 0x3bd is every bit except the include (0x2) and click (0x40), the two that need no value
        // read here.
        if ((dirtyFlags & 0x3bdL) != 0) {


            // Trace for flags 0x80 (packageName): 0x3a9 matches, so appData.data.getValue() is
            // re-read. 0x2a9 matches, so the icon is fetched. 0x329 does not match, so the cache
            // text keeps its value.
            if ((dirtyFlags & 0x3a9L) != 0) {

                    if (appData != null) {
                        // read appData.data
                        appDataData = appData.data;
                    }
                    // Re-registers field 0 on whichever LiveData is current, null included.
                    // Replacing appData therefore moves the observer to the new LiveData.
                    updateLiveDataRegistration(0, appDataData);


                if (appDataData != null) {
                    // read appData.data.getValue()
                    appDataDataGetValue = appDataData.getValue();
                }
                // Observes the AppData value itself as field 3, so its packageName and cacheSize
                // notifications arrive.
                updateRegistration(3, appDataDataGetValue);


                    if (appDataDataGetValue != null) {
                        // read appData.data.getValue().packageName
                        appDataDataPackageName = appDataDataGetValue.getPackageName();
                    }

                    if ((dirtyFlags & 0x2a9L) != 0) {

                        // read cn.i4.mobile.commonsdk.app.original.utils.PackageUtils.getPackageToAppIcon(appData.data.getValue().packageName)
                        appDataDataPackageNameToAppIconAppDataDataPackageName = cn.i4.mobile.commonsdk.app.original.utils.PackageUtils.getPackageToAppIcon(appDataDataPackageName);
                    }

                    if ((dirtyFlags & 0x329L) != 0) {

                            // With no AppData value the size stays 0, so byte2FitMemorySize is
                            // still called, with 0.
                            if (appDataDataGetValue != null) {
                                // read appData.data.getValue().cacheSize
                                appDataDataGetValueCacheSize = appDataDataGetValue.getCacheSize();
                            }
                        // read cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(appData.data.getValue().cacheSize, 2)
                        appDataDataCacheSize = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(appDataDataGetValueCacheSize, 2);
                    }
            }
            // This is the toolbar chain. Its mask 0x234 covers the appData variable, the
            // barBinging LiveData (0x10), its value (0x4) and a full invalidate.
            if ((dirtyFlags & 0x234L) != 0) {


                    if (appData != null) {
                        // read appData.barBinging
                        appDataBarBinging = appData.getBarBinging();
                    }
                    updateLiveDataRegistration(4, appDataBarBinging);


                if (appDataBarBinging != null) {
                    // read appData.barBinging.getValue()
                    appDataBarBingingGetValue = appDataBarBinging.getValue();
                }
                // Field 2 watches the ToolBarBinging value, so its BR._all notifications set 0x4.
                updateRegistration(2, appDataBarBingingGetValue);
            }
        }
        // Uses the same mask as the read above, so the value just read is passed on. A null
        // appData or LiveData passes null to the toolbar.
        if ((dirtyFlags & 0x234L) != 0) {

            this.include.setToolData(appDataBarBingingGetValue);
        }
        if ((dirtyFlags & 0x2a9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAppIcon, appDataDataPackageNameToAppIconAppDataDataPackageName);
        }
        if ((dirtyFlags & 0x329L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appDataDataCacheSize);
        }
        // Only invalidateAll sets 0x200, so the listener and background are applied once per full
        // invalidate and not on data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            me.hgj.jetpackmvvm.util.Drawables.setViewBackground(this.mboundView3, 0, 0xFF1CD26B, 0
                        , 0f
                        , 0f
                        , 0f
                        , 25f
                        , 0f
                        , 0f
                        , 0f
                        , 0f
                        , null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                        , null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                        , null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                        , null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                        , null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                        , null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                        , null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                        , null, null, null, null, null, null, null);
        }
        // Runs the included toolbar's pending bindings after setToolData has handed it new data.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.slimming.ui.activity.SlimmingDataDetailActivity.SlimmingSettingProxy click = mClick;



        // sourceId is not checked because mCallback3 is the only callback built here. A null proxy
        // makes the click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.toSelfSetting();
        }
    }
}
