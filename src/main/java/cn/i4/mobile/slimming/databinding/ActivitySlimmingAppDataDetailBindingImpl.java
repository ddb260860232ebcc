/*
 * Binds the app data detail screen to an AppDetailViewModel and a click proxy. It fills in the app
 * icon, name, app size and cache size and two progress bars, and it forwards a button click and
 * the title's back click. Setters and change callbacks only raise bits in a shared dirty mask and
 * ask for a rebind. executeBindings later takes and clears that mask under the object lock,
 * re-reads only the inputs whose bits are set, and writes only the views those inputs feed. The
 * included title binding receives the app name and the back listener, and it is rebound at the end
 * of each pass.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.utils.PackageUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingAppDataDetailActivity;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;
import cn.i4.mobile.slimming.vm.AppDetailViewModel;

import me.hgj.jetpackmvvm.util.Drawables;

/**
 * Also serves as the click dispatcher: the shared OnClickListener built in the constructor with id
 * 1 calls back into _internalCallbackOnClick.
 */
public class ActivitySlimmingAppDataDetailBindingImpl
        extends ActivitySlimmingAppDataDetailBinding
        implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty view slots. Slot 0, the root, holds the title include, which mapBindings places
        // in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
                new String[] {"public_include_binding_title"},
                new int[] {10},
                new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // Views found by resource id rather than by binding tag go in slots 11 to 19. Slots 1 to 9
        // hold the views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slimming_app_detail_cl, 11);
        sViewsWithIds.put(R.id.slimming_detail_v, 12);
        sViewsWithIds.put(R.id.slimming_detail_occupy_tv, 13);
        sViewsWithIds.put(R.id.slimming_detail_app_title_tv, 14);
        sViewsWithIds.put(R.id.slimming_detail_app_size_tv, 15);
        sViewsWithIds.put(R.id.slimming_detail_cache_title_tv, 16);
        sViewsWithIds.put(R.id.slimming_detail_cache_size_tv, 17);
        sViewsWithIds.put(R.id.slimming_app_detail_cl2, 18);
        sViewsWithIds.put(R.id.slimming_app_detail_cache, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button from slot 9. During a full refresh it receives the click callback and a fixed
     * background.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    // OnClickListener Callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        cn.i4.mobile.slimming.ui.activity.SlimmingAppDataDetailActivity.SlimmingSettingProxy click = mClick;


        // sourceId is not checked, because only one callback (id 1) exists. mClick is read at tap
        // time, so with no proxy set a tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toSelfSetting();
        }
    }

    public ActivitySlimmingAppDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 20-slot array from the inflated tree using the include and id tables, then
        // delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingAppDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots (0 to 4) are declared, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (com.lihang.ShadowLayout) bindings[11]
                , (com.lihang.ShadowLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[12]
                , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[10]
                );
        // Each view taken from a tagged slot has its tag cleared after it is captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.slimmingDetailAppDataTv.setTag(null);
        this.slimmingDetailAppPb.setTag(null);
        this.slimmingDetailCacheDataTv.setTag(null);
        this.slimmingDetailCachePb.setTag(null);
        this.slimmingDetailCacheSize.setTag(null);
        this.slimmingDetailIcon.setTag(null);
        this.slimmingDetailName.setTag(null);
        this.slimmingDetailSize.setTag(null);
        // Registers the title include as a child binding, so its pending state counts together
        // with this one.
        setContainedBinding(this.slimmingIncludeAppDetailTitle);
        setRootTag(root);
        // listeners
        mCallback12 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // Raises the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x800 is in every mask tested in
                // executeBindings, so this single bit makes every input be re-read and every view
                // be rewritten, and the other bits need not be kept.
                mDirtyFlags = 0x800L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        slimmingIncludeAppDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the title include still has bits to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slimmingIncludeAppDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id and returns false for any id this layout does not use. A
        // known id given an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.appData == variableId) {
            setAppData((AppDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((SlimmingAppDataDetailActivity.SlimmingSettingProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in the 0xfa9, 0x822 and 0x824 masks. A new model therefore has all three
     * LiveData re-read and their registrations moved to it on the next pass.
     */
    public void setAppData(@Nullable AppDetailViewModel AppData) {
        this.mAppData = AppData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.appData);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested only by the 0x840 checks, so a new proxy refreshes just the title's back
     * listener. The button callback reads mClick when tapped and needs no rebind.
     */
    public void setClick(@Nullable SlimmingAppDataDetailActivity.SlimmingSettingProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include, so its LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        slimmingIncludeAppDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0 to
        // 2 for the LiveData, 3 for the AppData value, 4 for the include. A true result means a
        // dirty bit was raised, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppDataData((UnPeekLiveData<cn.i4.mobile.slimming.data.bind.AppData>) object, fieldId);
            case 1 :
                return onChangeAppDataAppClearSizeProgress((UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAppDataCacheClearSizeProgress((UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAppDataDataGetValue((cn.i4.mobile.slimming.data.bind.AppData) object, fieldId);
            case 4 :
                return onChangeSlimmingIncludeAppDetailTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change raises 0x1. The appName, appSize and cacheSize property ids raise the
     * narrower bits 0x80, 0x100 and 0x200, so only the matching views are redone.
     */
    private boolean onChangeAppDataData(UnPeekLiveData<cn.i4.mobile.slimming.data.bind.AppData> AppDataData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.appSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.cacheSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The progress LiveData react only to whole-value changes, which raise 0x2 here and 0x4 in the
     * cache variant.
     */
    private boolean onChangeAppDataAppClearSizeProgress(UnPeekLiveData<java.lang.Integer> AppDataAppClearSizeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppDataCacheClearSizeProgress(UnPeekLiveData<java.lang.Integer> AppDataCacheClearSizeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: AppData reports BR.appName, which raises 0x80. In executeBindings, 0x80 passes the
     * 0xfaf, 0xfa9 and 0x8a9 masks but not 0xc29, 0xa29 or 0x929. Only the name view and the title
     * text are rewritten, and the icon lookup and size formatting are skipped.
     */
    private boolean onChangeAppDataDataGetValue(cn.i4.mobile.slimming.data.bind.AppData AppDataDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.packageName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.appSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.cacheSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingIncludeAppDetailTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingIncludeAppDetailTitle, int fieldId) {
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
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. Bits raised while the views are being
        // written then remain set for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer appClearSizeProgressGetValue = null;
        long appSize = 0;
        java.lang.String appNameGetValue = null;
        long cacheSize = 0;
        UnPeekLiveData<cn.i4.mobile.slimming.data.bind.AppData> AppDataData = null;
        cn.i4.mobile.slimming.data.bind.AppData AppDataDataGetValue = null;
        java.lang.String byte2FitMemorySizeJavaLangObjectNullAppDataGetCacheSize = null;
        java.lang.String byte2FitMemorySizeJavaLangObjectNullAppDataGetAppSize = null;
        java.lang.String detailSizeText = null;
        java.lang.Integer cacheClearSizeProgressGetValue = null;
        UnPeekLiveData<java.lang.Integer> AppDataAppClearSizeProgress = null;
        UnPeekLiveData<java.lang.Integer> AppDataCacheClearSizeProgress = null;
        java.lang.String packageName = null;
        cn.i4.mobile.slimming.ui.activity.SlimmingAppDataDetailActivity.SlimmingSettingProxy click = mClick;
        cn.i4.mobile.slimming.vm.AppDetailViewModel appData = mAppData;
        android.graphics.drawable.Drawable packageUtilsGetPackageToAppIconJavaLangObjectNullAppDataGetPackageName = null;

        // 0xfaf covers every bit except 0x10 (title include) and 0x40 (click), so a click-only
        // change skips every model read.
        if ((dirtyFlags & 0xfafL) != 0) {


            if ((dirtyFlags & 0xfa9L) != 0) {
                        if (appData != null) {
                            // read appData.data
                            AppDataData = appData.data;
                        }
                        // Moves registration slot 0 to the current data LiveData. With a null
                        // model the slot gets null.
                        updateLiveDataRegistration(0, AppDataData);


                if (AppDataData != null) {
                    // read appData.data.getValue()
                    AppDataDataGetValue = AppDataData.getValue();
                }
                        // The current AppData value is observed in slot 3, so its own property
                        // changes reach onChangeAppDataDataGetValue. A null value gives a null
                        // registration.
                        updateRegistration(3, AppDataDataGetValue);
                // Runs for a package name change (0x400) or any wider change. A missing AppData
                // value leaves packageName null, and null is still passed to getPackageToAppIcon.
                if((dirtyFlags & 0xc29L) != 0) {

                            if (AppDataDataGetValue != null) {
                                // read appData.data.getValue().packageName
                                packageName = AppDataDataGetValue.getPackageName();
                            }


                    // read PackageUtils.getPackageToAppIcon(packageName)
                    packageUtilsGetPackageToAppIconJavaLangObjectNullAppDataGetPackageName = PackageUtils.getPackageToAppIcon(packageName);
                }
                // With no AppData value, cacheSize stays 0 and 0 is what gets formatted.
                if((dirtyFlags & 0xa29L) != 0) {

                            if (AppDataDataGetValue != null) {
                                // read appData.data.getValue().cacheSize
                                cacheSize = AppDataDataGetValue.getCacheSize();
                            }


                    // read ScanFileUtils.byte2FitMemorySize(appData.data.getValue().cacheSize, 2)
                    byte2FitMemorySizeJavaLangObjectNullAppDataGetCacheSize = ScanFileUtils.byte2FitMemorySize(cacheSize, 2);
                }
                // A missing AppData value leaves the name null, and null is then written to both
                // name targets.
                if((dirtyFlags & 0x8a9L) != 0) {

                            if (AppDataDataGetValue != null) {
                                // read appData.data.getValue().appName
                                appNameGetValue = AppDataDataGetValue.getAppName();
                            }
                }
                // As with the cache size, a missing value formats 0. The same formatted string
                // feeds both the plain size view and the prefixed detail text.
                if((dirtyFlags & 0x929L) != 0) {

                            if (AppDataDataGetValue != null) {
                                // read appData.data.getValue().appSize
                                appSize = AppDataDataGetValue.getAppSize();
                            }


                    // read ScanFileUtils.byte2FitMemorySize(appData.data.getValue().appSize, 2)
                    byte2FitMemorySizeJavaLangObjectNullAppDataGetAppSize = ScanFileUtils.byte2FitMemorySize(appSize, 2);
                    // slimming_app_detail_size_all followed by the formatted app size
                    detailSizeText = slimmingDetailSize.getResources().getString(R.string.slimming_app_detail_size_all) + byte2FitMemorySizeJavaLangObjectNullAppDataGetAppSize;
                }
            }
            // Runs on bit 0x2, 0x20 or 0x800. If the model or the LiveData is null, the Integer
            // stays null and is passed on as null.
            if ((dirtyFlags & 0x822L) != 0) {


                        if (appData != null) {
                            // read appData.appClearSizeProgress
                            AppDataAppClearSizeProgress = appData.getAppClearSizeProgress();
                        }
                        updateLiveDataRegistration(1, AppDataAppClearSizeProgress);


                if (AppDataAppClearSizeProgress != null) {
                    // read appData.appClearSizeProgress.getValue()
                    appClearSizeProgressGetValue = AppDataAppClearSizeProgress.getValue();
                }
            }
            // Mirrors the app progress block, using bit 0x4 and registration slot 2.
            if ((dirtyFlags & 0x824L) != 0) {


                        if (appData != null) {
                            // read appData.cacheClearSizeProgress
                            AppDataCacheClearSizeProgress = appData.getCacheClearSizeProgress();
                        }
                        updateLiveDataRegistration(2, AppDataCacheClearSizeProgress);


                if (AppDataCacheClearSizeProgress != null) {
                    // read appData.cacheClearSizeProgress.getValue()
                    cacheClearSizeProgressGetValue = AppDataCacheClearSizeProgress.getValue();
                }
            }
        }
        // Stays null unless a proxy is set, so clearing the proxy also clears the title's back
        // listener.
        android.view.View.OnClickListener clickBack = null;
        // click != null
        boolean clickJavaLangObjectNull = false;

        if ((dirtyFlags & 0x840L) != 0) {

            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                // read click.back
                clickBack = click.getBack();
            }
        }

        // Runs only after invalidateAll. Data changes never reattach the listener or repaint the
        // background.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView9.setOnClickListener(mCallback12);
            // fixed button background; every attribute not given stays unset
            java.lang.Integer buttonColor = -16135754;
            java.lang.Integer noColor = (java.lang.Integer) null;
            java.lang.Float noFloat = (java.lang.Float) null;
            android.graphics.drawable.Drawable noDrawable = (android.graphics.drawable.Drawable) null;
            Drawables.setViewBackground(this.mboundView9, 0, buttonColor, 0, 0.0F, 0.0F, 0.0F, 30.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                    noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                    noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noDrawable, noDrawable, noDrawable,
                    noDrawable, noDrawable, noDrawable, noDrawable);
        }
        // Uses the same mask as the formatting step above, so both views always receive values
        // computed in this pass.
        if ((dirtyFlags & 0x929L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingDetailAppDataTv, byte2FitMemorySizeJavaLangObjectNullAppDataGetAppSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingDetailSize, detailSizeText);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            // The value may be null when the model, the LiveData or its current value is absent.
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.progressBar(this.slimmingDetailAppPb, appClearSizeProgressGetValue);
        }
        if ((dirtyFlags & 0xa29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingDetailCacheDataTv, byte2FitMemorySizeJavaLangObjectNullAppDataGetCacheSize);
            // Both cache views show the identical formatted string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingDetailCacheSize, byte2FitMemorySizeJavaLangObjectNullAppDataGetCacheSize);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.progressBar(this.slimmingDetailCachePb, cacheClearSizeProgressGetValue);
        }
        if ((dirtyFlags & 0xc29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.slimmingDetailIcon, packageUtilsGetPackageToAppIconJavaLangObjectNullAppDataGetPackageName);
        }
        if ((dirtyFlags & 0x8a9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingDetailName, appNameGetValue);
            // The app name also becomes the title include's text.
            this.slimmingIncludeAppDetailTitle.setTitleText(appNameGetValue);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // Runs on 0x40 or 0x800 only, so model changes leave the back listener alone.
            this.slimmingIncludeAppDetailTitle.setBackClick(clickBack);
        }
        // Runs last, after the include's setters above, so the new title and back listener are
        // applied in this same pass.
        executeBindingsOn(slimmingIncludeAppDetailTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appData.data
        flag 1 (0x2L): appData.appClearSizeProgress
        flag 2 (0x4L): appData.cacheClearSizeProgress
        flag 3 (0x8L): appData.data.getValue()
        flag 4 (0x10L): slimmingIncludeAppDetailTitle
        flag 5 (0x20L): appData
        flag 6 (0x40L): click
        flag 7 (0x80L): appData.data.getValue().appName
        flag 8 (0x100L): appData.data.getValue().appSize
        flag 9 (0x200L): appData.data.getValue().cacheSize
        flag 10 (0x400L): appData.data.getValue().packageName
        flag 11 (0x800L): null
    flag mapping end*/
}
