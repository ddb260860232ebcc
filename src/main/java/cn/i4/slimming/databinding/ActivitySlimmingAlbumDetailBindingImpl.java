/*
 * Binds the album-detail screen's views to an AlbumDetailViewModel and a list adapter, pushing
 * LiveData values into the clear button, the visibility of the image block and list, the included
 * toolbar and the RecyclerView. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and refreshes just the views whose
 * inputs changed. Each observed LiveData or object has a fixed local field id from 0 to 5 that
 * ties its registration, its onFieldChange case and its dirty bit together, so the three must be
 * changed in step.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.i4.basics.R;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.slimming.BR;
import cn.i4.slimming.data.bind.ImageClearBind;

import java.util.List;

/**
 * Dirty bits are 0x1 for the toolbar include, 0x2 clearData, 0x4 adapterList, 0x8 the BarBinging
 * LiveData, 0x10 allSelectSize, 0x20 the held ToolBarBinging, 0x40 detailData, 0x80 detailAdapter
 * and 0x100 full invalidation; 0x200 to 0x1000 record which side of the two zero tests a pass
 * took.
 */
public class ActivitySlimmingAlbumDetailBindingImpl extends ActivitySlimmingAlbumDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, matching the count passed to mapBindings and to super; slot
        // 0 is the root layout, which includes toolbar_status into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_status"},
            new int[] {4},
            new int[] {R.layout.toolbar_status});
        // Views that carry an id but no binding expression; the ViewStub vs_complete is stored in
        // slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.i4.slimming.R.id.vs_complete, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySlimmingAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, which the
        // private constructor casts in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the slot indexes from the static block: 3 button, 4
        // toolbar include, 2 image layout, 1 list, 5 stub.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (cn.i4.basics.databinding.ToolbarStatusBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnClear.setTag(null);
        this.llImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAudio.setTag(null);
        // Ties the stub's binding, once inflated, to this binding so executeBindings can drive it.
        this.vsComplete.setContainingBinding(this);
        setRootTag(root);
        // Forces the first executeBindings pass to read every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask tested in executeBindings, so this one bit
                // refreshes all views.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter, LiveData change or invalidation is still waiting
            // for executeBindings.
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
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored.
        if (BR.detailData == variableId) {
            setDetailData((cn.i4.slimming.vm.AlbumDetailViewModel) variable);
        }
        else if (BR.detailAdapter == variableId) {
            setDetailAdapter((cn.i4.basics.ui.adapter.BaseExpandListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable cn.i4.slimming.vm.AlbumDetailViewModel DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // 0x40 is in every group mask, so a new view model re-reads all four LiveData fields
            // and re-registers observers on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detailData);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are folded into one pass.
        super.requestRebind();
    }
    @Override
    public void setDetailAdapter(@Nullable cn.i4.basics.ui.adapter.BaseExpandListAdapter DetailAdapter) {
        this.mDetailAdapter = DetailAdapter;
        synchronized(this) {
            // Only the 0x1c4 group reads the adapter, so a new adapter re-binds just the list.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detailAdapter);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only when a lifecycle owner is set, so the toolbar include gets the
        // same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; any id without a case reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cn.i4.basics.databinding.ToolbarStatusBinding) object, fieldId);
            case 1 :
                return onChangeDetailDataClearData((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageClearBind>>) object, fieldId);
            case 2 :
                return onChangeDetailDataAdapterList((cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeDetailDataBarBinging((cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging>) object, fieldId);
            case 4 :
                return onChangeDetailDataAllSelectSize((cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeDetailDataBarBingingGetValue((cn.i4.basics.data.bean.ToolBarBinging) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cn.i4.basics.databinding.ToolbarStatusBinding InIncludeObj, int fieldId) {
        // Only BR._all counts here; any other property id returns false and leaves the flags
        // untouched, a pattern every onChange method below repeats.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataClearData(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<cn.i4.slimming.data.bind.ImageClearBind>> InDetailDataClearData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAdapterList(cn.i4.basics.bridge.callback.UnPeekLiveData<java.util.List<java.lang.Object>> InDetailDataAdapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataBarBinging(cn.i4.basics.bridge.callback.UnPeekLiveData<cn.i4.basics.data.bean.ToolBarBinging> InDetailDataBarBinging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataAllSelectSize(cn.i4.basics.bridge.callback.UnPeekLiveData<java.lang.Long> InDetailDataAllSelectSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailDataBarBingingGetValue(cn.i4.basics.data.bean.ToolBarBinging InDetailDataBarBingingGetValue, int fieldId) {
        // Fires when the ToolBarBinging object itself reports a change under slot 5, as opposed to
        // the LiveData holding a new object under slot 3; both bits fall in mask 0x168.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Locals start at defaults, but each view is written only when its group's mask matches, and
     * that same mask guards the read that fills its value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.slimming.vm.AlbumDetailViewModel detailData = mDetailData;
        cn.i4.basics.ui.adapter.BaseExpandListAdapter detailAdapter = mDetailAdapter;
        int argBtnClickColor = 0;
        int detailDataClearDataGetValueSizeGetS0x0Size = 0;
        List detailDataAdapterListGetValue = null;
        ToolBarBinging detailDataBarBingingGetValue = null;
        long detailDataAllSelectSizeGetS = 0L;
        boolean detailDataAllSelectSizeGetValue = false;
        UnPeekLiveData<List<ImageClearBind>> detailDataClearData = null;
        UnPeekLiveData<List<Object>> detailDataAdapterList = null;
        UnPeekLiveData<ToolBarBinging> detailDataBarBinging = null;
        UnPeekLiveData<Long> detailDataAllSelectSize = null;

        // 0x1fe covers every bit except the include's 0x1, so a change only inside the toolbar
        // skips all reads below and just runs the include's bindings.
        if ((dirtyFlags & 0x1feL) != 0) {

            // 0x142 combines full invalidation, a new view model and a clearData change.
            if ((dirtyFlags & 0x142L) != 0) {

                    // read detailData.clearData
                if (detailData != null) {
                    detailDataClearData = detailData.clearData;
                }
                // Re-registers slot 1 on the current LiveData, so after the view model is replaced
                // its old clearData no longer drives this binding; a null view model passes null.
                updateLiveDataRegistration(1, detailDataClearData);

                    // read detailData.clearData.getValue()
                    List<ImageClearBind> detailDataClearDataGetValue = null;
                // A null view model, null LiveData or null value all leave the list null, which
                // the size test treats as empty; an empty or null list gives GONE, while a list of
                // 3 items gives VISIBLE.
                if (detailDataClearData != null) {
                    detailDataClearDataGetValue = detailDataClearData.getValue();
                }

                    // read detailData.clearData.getValue().size() == 0
                    boolean detailDataClearDataGetValueSizeGetS0x0 = (detailDataClearDataGetValue != null ? detailDataClearDataGetValue.size() : 0) == 0;
                if ((dirtyFlags & 0x142L) != 0) {
                    if (detailDataClearDataGetValueSizeGetS0x0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read detailData.clearData.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    detailDataClearDataGetValueSizeGetS0x0Size = ((detailDataClearDataGetValueSizeGetS0x0) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1c4 combines full invalidation, a new adapter, a new view model and an adapterList
            // change.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    // read detailData.adapterList
                if (detailData != null) {
                    detailDataAdapterList = detailData.adapterList;
                }
                updateLiveDataRegistration(2, detailDataAdapterList);

                    // read detailData.adapterList.getValue()
                if (detailDataAdapterList != null) {
                    detailDataAdapterListGetValue = detailDataAdapterList.getValue();
                }
            }
            // 0x168 combines full invalidation, a new view model, a BarBinging LiveData change and
            // a change inside the ToolBarBinging it holds.
            if ((dirtyFlags & 0x168L) != 0) {

                    // read detailData.BarBinging
                if (detailData != null) {
                    detailDataBarBinging = detailData.getBarBinging();
                }
                updateLiveDataRegistration(3, detailDataBarBinging);

                    // read detailData.BarBinging.getValue()
                if (detailDataBarBinging != null) {
                    detailDataBarBingingGetValue = detailDataBarBinging.getValue();
                }
                // Also observes the held ToolBarBinging itself under slot 5, so edits to its
                // fields refresh the toolbar even while the LiveData keeps the same object.
                updateRegistration(5, detailDataBarBingingGetValue);
            }
            // 0x150 combines full invalidation, a new view model and an allSelectSize change.
            if ((dirtyFlags & 0x150L) != 0) {

                    // read detailData.allSelectSize
                if (detailData != null) {
                    detailDataAllSelectSize = detailData.allSelectSize;
                }
                updateLiveDataRegistration(4, detailDataAllSelectSize);

                    // read safeUnbox(detailData.allSelectSize.getValue())
                    detailDataAllSelectSizeGetS = ViewDataBinding.safeUnbox(detailDataAllSelectSize != null ? detailDataAllSelectSize.getValue() : null);

                    // read safeUnbox(detailData.allSelectSize.getValue()) == 0
                    boolean detailDataAllSelectSizeGetS0x0 = detailDataAllSelectSizeGetS == 0;
                    // safeUnbox turns a null Long into 0, so a missing value disables the button
                    // just as a zero count does; a count of 3 gives enabled true and the second
                    // colour.
                    detailDataAllSelectSizeGetValue = detailDataAllSelectSizeGetS != 0;
                if ((dirtyFlags & 0x150L) != 0) {
                    if (detailDataAllSelectSizeGetS0x0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // nothing selected: light grey background, otherwise blue
                    argBtnClickColor = ((detailDataAllSelectSizeGetS0x0) ? (0xffebecf2) : (0xff1cd26b));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x150L) != 0) {

            // These three updates share mask 0x150, so the button's enabled state, text and
            // background always change together from the same count.
            this.btnClear.setEnabled(detailDataAllSelectSizeGetValue);
            // Receives the raw selected count, 0 when unset, not the enabled boolean.
            cn.i4.slimming.ui.binding.SlimmingDataBindingAdapter.clearTextSpan(this.btnClear, detailDataAllSelectSizeGetS);
            // Only the colour argument varies between passes; every other argument is a constant.
            cn.i4.basics.ui.binding.DrawablesBindingAdapter.setViewBackground(this.btnClear, 0, argBtnClickColor, 0, 0.0f, 0.0f, 0.0f, 25.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0, (java.lang.Integer) null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, 0, 0, (java.lang.Float) null, (java.lang.Float) null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            // Pushes the current ToolBarBinging into the include, null when the view model or its
            // value is missing.
            this.include.setToolData((detailDataBarBingingGetValue));
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Both views share one visibility value, so the image block and the list show or hide
            // together based on whether clearData is empty.
            this.llImage.setVisibility((detailDataClearDataGetValueSizeGetS0x0Size));
            this.rvAudio.setVisibility((detailDataClearDataGetValueSizeGetS0x0Size));
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Runs when either the adapter or the list changes; either argument can be null here
            // if the adapter or view model has not been set.
            cn.i4.basics.ui.binding.RecyclerViewDataBindingAdapter.bindList(this.rvAudio, detailAdapter, detailDataAdapterListGetValue);
        }
        // The include runs on every pass, even with no bits set here, because it tracks its own
        // pending changes.
        executeBindingsOn(include);
        // The stub's binding exists only after vs_complete has been inflated; before that there is
        // nothing to execute.
        if(this.vsComplete.getBinding() != null) {
            executeBindingsOn(this.vsComplete.getBinding());
        }
    }

}
