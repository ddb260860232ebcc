/*
 * Binds the topic header: a blurred background image from the topic icon, the topic name and
 * introduction text, and a back button that forwards taps to the click proxy's back(). The view
 * model's ObservableField is watched as local field 1, and the topic object inside it as local
 * field 0. Swapping the topic, or changing its icon or introduction, therefore sets bits in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits and
 * re-applies only the views whose masks, listed in the flag mapping, intersect them.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.BR;

public class WallpaperIncludeTopicHeadBindingImpl extends WallpaperIncludeTopicHeadBinding implements cn.i4.mobile.wallpaper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; all five views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public WallpaperIncludeTopicHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WallpaperIncludeTopicHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is the introduction, 3 the name and 2 the back image; slot 0 (root) and
        // slot 1 (background image) are kept privately below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWallpaperIntroduce.setTag(null);
        this.tvWallpaperName.setTag(null);
        this.wallpaperTopicBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new cn.i4.mobile.wallpaper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 sits in every mask (0x7b, 0x5b, 0x4b, 0x6b, 0x40), so it forces both texts, the
            // image and the click listener to be applied.
            mDirtyFlags = 0x40L;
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
        // Returns false for unknown ids; a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.click == variableId) {
            setClick((cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick) variable);
        }
        else if (BR.data == variableId) {
            setData((cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x4, which no mask in executeBindings contains; the listener reads mClick on
            // every tap, so nothing needs rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in all the data masks, so a new view model re-reads the topic and every one
            // of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the topic object itself and 1 the ObservableField holding it, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataWallpaperTopicDataGet((cn.i4.mobile.wallpaper.data.mode.WallpaperTopic) object, fieldId);
            case 1 :
                return onChangeDataWallpaperTopicData((androidx.databinding.ObservableField<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataWallpaperTopicDataGet(cn.i4.mobile.wallpaper.data.mode.WallpaperTopic DataWallpaperTopicDataGet, int fieldId) {
        // A whole-topic change sets 0x1, which is in every data mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.introduce) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWallpaperTopicData(androidx.databinding.ObservableField<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic> DataWallpaperTopicData, int fieldId) {
        // A new topic in the field sets 0x2, which lies in 0x7b, 0x5b, 0x4b and 0x6b, so the icon,
        // name and introduction are all re-applied.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataIcon = null;
        cn.i4.mobile.wallpaper.data.mode.WallpaperTopic dataWallpaperTopicDataGet = null;
        cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick click = mClick;
        java.lang.String dataName = null;
        cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel data = mData;
        java.lang.String dataIntroduce = null;
        androidx.databinding.ObservableField<cn.i4.mobile.wallpaper.data.mode.WallpaperTopic> dataWallpaperTopicData = null;

        // 0x7b is every flag except click.
        if ((dirtyFlags & 0x7bL) != 0) {


                if (data != null) {
                    // read data.wallpaperTopicData
                    dataWallpaperTopicData = data.getWallpaperTopicData();
                }
            // Re-points field 1 at the current ObservableField, or at nothing when data is null.
            updateRegistration(1, dataWallpaperTopicData);


                if (dataWallpaperTopicData != null) {
                    // read data.wallpaperTopicData.get()
                    dataWallpaperTopicDataGet = dataWallpaperTopicData.get();
                }
            // Moves field 0's observation to the topic now in the field, so later icon or
            // introduction changes on it are heard; with no topic, nothing is watched.
            updateRegistration(0, dataWallpaperTopicDataGet);


            if ((dirtyFlags & 0x5bL) != 0) {

                    if (dataWallpaperTopicDataGet != null) {
                        // read data.wallpaperTopicData.get().icon
                        dataIcon = dataWallpaperTopicDataGet.getIcon();
                    }
            }
            if ((dirtyFlags & 0x4bL) != 0) {

                    if (dataWallpaperTopicDataGet != null) {
                        // read data.wallpaperTopicData.get().name
                        dataName = dataWallpaperTopicDataGet.getName();
                    }
            }
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (dataWallpaperTopicDataGet != null) {
                        // read data.wallpaperTopicData.get().introduce
                        dataIntroduce = dataWallpaperTopicDataGet.getIntroduce();
                    }
            }
        }
        if ((dirtyFlags & 0x5bL) != 0) {

            // Receives null when there is no topic.
            cn.i4.mobile.commonsdk.app.original.ui.binding.GlideBindingAdapter.loadBlurImageUrl(this.mboundView1, dataIcon);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // A missing topic passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallpaperIntroduce, dataIntroduce);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWallpaperName, dataName);
        }
        // Only on a full rebind; the listener object itself never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.wallpaperTopicBack.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Taps before setClick, or after it was set to null, do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.wallpaperTopicData.get()
        flag 1 (0x2L): data.wallpaperTopicData
        flag 2 (0x4L): click
        flag 3 (0x8L): data
        flag 4 (0x10L): data.wallpaperTopicData.get().icon
        flag 5 (0x20L): data.wallpaperTopicData.get().introduce
        flag 6 (0x40L): null
    flag mapping end*/
}
