/*
 * Implements the video slimming screen's binding. Each setter stores the view model, click proxy
 * or adapter, sets a bit in mDirtyFlags and requests a rebind, and observed fields of the view
 * model set further bits through onFieldChange. executeBindings takes and clears those bits in one
 * locked step and rereads only the expressions whose masks match. It re-registers observers on the
 * current view model's end text, selected size and adapter list, then pushes the results into the
 * button, container, list and included title. The clear button's click goes through one generated
 * listener into _internalCallbackOnClick, which reads the click proxy at the moment of the click.
 */
package cn.i4.mobile.slimming.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.ui.binding.RecyclerViewDataBindingAdapter;
import cn.i4.mobile.commonsdk.app.ui.adapter.WifimVideoNodeAdapter;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.ui.activity.SlimmingVideoActivity;
import cn.i4.mobile.slimming.vm.VideoDataViewModel;

import me.hgj.jetpackmvvm.util.Drawables;

public class ActivitySlimmingVideoBindingImpl extends ActivitySlimmingVideoBinding implements cn.i4.mobile.slimming.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the title layout sits inside the root view (index 0),
     * and its binding fills slot 4 of the five-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"public_include_binding_title"}
            , new int[] {4}
            , new int[] {cn.i4.mobile.commonsdk.R.layout.public_include_binding_title});
        // No views are looked up by id alone; every slot is filled from binding tags or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's tagged views into a five-slot array. Slot 0 is the root ConstraintLayout, 1
     * the list, 2 the container, 3 the button and 4 the included title binding.
     */
    public ActivitySlimmingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves observer slots 0 to 3, which match the local field ids handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) bindings[4]
            );
        // Clearing the tags removes the markers used during mapping, so the views no longer carry
        // them.
        this.btnClear.setTag(null);
        this.llVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slimmingVideoRv.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.slimmingVideoTitle);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.i4.mobile.slimming.generated.callback.OnClickListener(this, 1);
        // The single click callback is built with source id 1. This call then schedules the first
        // full bind; until it runs, no view shows data.
        invalidateAll();
    }

    /**
     * Bits used across this class: 0x1 end text, 0x2 selected size, 0x4 adapter list, 0x8 title
     * binding, 0x10 videoData, 0x20 proxyClick, 0x40 videoAdapter, 0x80 full invalidation. Setting
     * only 0x80 is enough here, because every mask tested in executeBindings includes it, so every
     * expression is reread. The included title is invalidated separately because it keeps its own
     * state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        slimmingVideoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. This includes the all-ones starting value that
            // exists before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title can have pending changes of its own even when this binding has none.
        if (slimmingVideoTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so code that sets variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.videoData == variableId) {
            setVideoData((VideoDataViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((SlimmingVideoActivity.SlimmingVideoProxyClick) variable);
        }
        else if (BR.videoAdapter == variableId) {
            setVideoAdapter((WifimVideoNodeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoData(@Nullable VideoDataViewModel VideoData) {
        this.mVideoData = VideoData;
        synchronized(this) {
            // Bit 0x10 is in the masks for the end text, the selected size and the adapter list. A
            // new view model therefore rereads all three and moves their observer registrations
            // onto its own fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.videoData);
        // The rebind is scheduled rather than run at once, so several setters called in a row lead
        // to one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable SlimmingVideoActivity.SlimmingVideoProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x20 only reaches the 0xa0 mask, so a new proxy just refreshes the title's back
            // and end listeners. The clear button needs no rebind, because its callback reads the
            // proxy on every click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }
    @Override
    public void setVideoAdapter(@Nullable WifimVideoNodeAdapter VideoAdapter) {
        this.mVideoAdapter = VideoAdapter;
        synchronized(this) {
            // Bit 0x40 is only in the 0xd4 mask. A new adapter therefore reruns the list binding
            // with the current list value but leaves the container's visibility alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.videoAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions inside the included title observe under the same
        // owner.
        slimmingVideoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // end text, 1 selected size, 2 adapter list, 3 title binding. Returning true tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoDataEndText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoDataAllSelectSize((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeVideoDataAdapterList((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>>) object, fieldId);
            case 3 :
                return onChangeSlimmingVideoTitle((cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoDataEndText(androidx.databinding.ObservableField<java.lang.String> VideoDataEndText, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a notification for a
        // single property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataAllSelectSize(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> VideoDataAllSelectSize, int fieldId) {
        // Same rule as above, marking bit 0x2 for the selected size.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataAdapterList(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> VideoDataAdapterList, int fieldId) {
        // Same rule as above, marking bit 0x4 for the adapter list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlimmingVideoTitle(cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding SlimmingVideoTitle, int fieldId) {
        // Same rule as above, marking bit 0x8 for the included title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoDataAllSelectSizeNotZero = false;
        java.lang.String videoDataEndText = null;
        java.util.List<com.chad.library.adapter.base.entity.node.BaseNode> videoDataAdapterListGetValue = null;
        boolean videoDataAdapterListGet0 = false;
        androidx.databinding.ObservableField<java.lang.String> videoDataEndText1 = null;
        cn.i4.mobile.slimming.vm.VideoDataViewModel videoData = mVideoData;
        cn.i4.mobile.slimming.ui.activity.SlimmingVideoActivity.SlimmingVideoProxyClick proxyClick = mProxyClick;
        android.view.View.OnClickListener proxyClickBack = null;
        android.view.View.OnClickListener proxyClickOnSelected = null;
        WifimVideoNodeAdapter videoAdapter = mVideoAdapter;
        long videoDataAllSelectSizeGet = 0;
        int videoDataAdapterListGetSizeJavaVideoIntV2Video0 = 0;
        java.lang.Long videoDataAllSelectSizeGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Long> videoDataAllSelectSize = null;
        int btnClearBackgroundColor = 0;
        me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.util.List<com.chad.library.adapter.base.entity.node.BaseNode>> videoDataAdapterList = null;
        int videoDataAdapterListGetSizeJavaVideoIntV2Video0View0X8 = 0;

        // 0xd7 is the union of every bit that feeds a view-model read: full invalidation,
        // videoData, videoAdapter, end text, selected size and adapter list.
        if ((dirtyFlags & 0xd7L) != 0) {


            // 0x91 means a full invalidation, a new view model, or a change to the end text.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read videoData.endText
                    videoDataEndText1 = videoData != null ? videoData.getEndText() : null;
                    // Re-registering on every pass moves observation to the current field, and a
                    // null field from a null view model leaves nothing observed in this slot.
                    updateRegistration(0, videoDataEndText1);


                    if (videoDataEndText1 != null) {
                        // read videoData.endText.get()
                        videoDataEndText = videoDataEndText1.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    // read videoData.allSelectSize
                    videoDataAllSelectSize = videoData != null ? videoData.getAllSelectSize() : null;
                    updateLiveDataRegistration(1, videoDataAllSelectSize);


                    // read videoData.allSelectSize.getValue()
                    videoDataAllSelectSizeGetValue = videoDataAllSelectSize != null ? videoDataAllSelectSize.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoData.allSelectSize.getValue())
                    videoDataAllSelectSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(videoDataAllSelectSizeGetValue);
                // safeUnbox turns a null value into 0, so a missing size leaves the button
                // disabled. Example: a size of 0 gives false and the first color constant; a size
                // of 3 gives true and the second constant.
                videoDataAllSelectSizeNotZero = (videoDataAllSelectSizeGet) != (0L);
                if ((dirtyFlags & 0x92L) != 0) {
                    if(videoDataAllSelectSizeNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (videoData.allSelectSize.getValue()) == (0) ? -1315598 : -16135754
                    btnClearBackgroundColor = ((videoDataAllSelectSizeGet) == (0L)) ? (-1315598) : (-16135754);
            }
            // 0xd4 includes videoAdapter, because the list must be rebound into a new adapter. The
            // size checks below use 0x94 instead, so they skip a change that only replaces the
            // adapter.
            if ((dirtyFlags & 0xd4L) != 0) {

                    // read videoData.adapterList
                    videoDataAdapterList = videoData != null ? videoData.getAdapterList() : null;
                    updateLiveDataRegistration(2, videoDataAdapterList);


                    // read videoData.adapterList.getValue()
                    videoDataAdapterListGetValue = videoDataAdapterList != null ? videoDataAdapterList.getValue() : null;


                if ((dirtyFlags & 0x94L) != 0) {

                        // A null list leaves the size at 0, so it is treated as empty. Example:
                        // three nodes give size 3 and a VISIBLE container, while a null or empty
                        // list gives GONE.
                        if (videoDataAdapterListGetValue != null) {
                            // read videoData.adapterList.getValue().size()
                            videoDataAdapterListGetSizeJavaVideoIntV2Video0 = videoDataAdapterListGetValue.size();
                        }


                        // read (videoData.adapterList.getValue().size()) == (0)
                        videoDataAdapterListGet0 = (videoDataAdapterListGetSizeJavaVideoIntV2Video0) == (0);
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if(videoDataAdapterListGet0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if ((dirtyFlags & 0x94L) != 0) {
                        // read (videoData.adapterList.getValue().size()) == (0) ? View.GONE : View.VISIBLE
                        videoDataAdapterListGetSizeJavaVideoIntV2Video0View0X8 = videoDataAdapterListGet0 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null proxy, both listeners stay null, which clears the title's back and
                // end clicks.
                if (proxyClick != null) {
                    // read proxyClick.back
                    proxyClickBack = proxyClick.getBack();
                    // read proxyClick.onSelected
                    proxyClickOnSelected = proxyClick.getOnSelected();
                }
        }
        // These values never change, so they are applied only on a full invalidation: the single
        // generated click callback and the title string read from resources.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnClear.setOnClickListener(mCallback1);
            this.slimmingVideoTitle.setTitleText(getRoot().getResources().getString(cn.i4.mobile.slimming.R.string.slimming_video));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.llVideo.setVisibility(videoDataAdapterListGetSizeJavaVideoIntV2Video0View0X8);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The enabled state, the text span and the background all depend on the same unboxed
            // size, so they are refreshed together under one mask.
            this.btnClear.setEnabled(videoDataAllSelectSizeNotZero);
            cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter.clearTextSpan(this.btnClear, videoDataAllSelectSizeGet);
            // typed nulls for the unset background attributes
            java.lang.Integer nullInteger = null;
            java.lang.Float nullFloat = null;
            Drawable nullDrawable = null;
            // The background color chosen from the selected size is passed as the second argument,
            // and every other argument is a fixed value.
            Drawables.setViewBackground(this.btnClear, 0, java.lang.Integer.valueOf(btnClearBackgroundColor), 0, 0.0f, 0.0f, 0.0f, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, nullInteger, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable, nullDrawable);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // Passes the current adapter and list value, either of which may be null; the
            // remaining arguments are fixed.
            RecyclerViewDataBindingAdapter.bindList(this.slimmingVideoRv, videoAdapter, videoDataAdapterListGetValue, false, false, true, false, 0, false, 0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both listeners come from the same proxy read, so the back and end clicks always
            // change together.
            this.slimmingVideoTitle.setBackClick(proxyClickBack);
            this.slimmingVideoTitle.setEndClick(proxyClickOnSelected);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.slimmingVideoTitle.setEndText(videoDataEndText);
        }
        // Runs the title's own pending bindings now, after its variables were set above, so the
        // header updates in the same pass.
        executeBindingsOn(slimmingVideoTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.i4.mobile.slimming.ui.activity.SlimmingVideoActivity.SlimmingVideoProxyClick proxyClick = mProxyClick;
        // sourceId is not checked because mCallback1 is the only callback. Reading mProxyClick at
        // click time means a click always uses the latest proxy, and with a null proxy the click
        // does nothing.
        if (proxyClick != null) {
            proxyClick.delSelectedVideoData();
        }
    }
}
