/*
 * Binds the main cast screen's layout to a ScreenViewModel and a ScreenMainFragment.ClickProxy.
 * Setters and the LiveData observer each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and does only the work they select: it pushes
 * the toolbar data into the included toolbar binding and, on a full refresh, attaches the four
 * click callbacks. Each callback carries a fixed source id, and _internalCallbackOnClick maps that
 * id to a ClickProxy method when the click happens.
 */
package cn.i4.screencast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;
import cn.i4.screencast.state.ScreenViewModel;
import cn.i4.screencast.ui.pager.ScreenMainFragment;

/**
 * Dirty bits: 0x1 screenVm.barBinging, 0x2 screenVm, 0x4 click, 0x8 full refresh. The four file
 * entries (documents, images, video, audio) call the click proxy's next*Pager.
 */
public class FragmentMainScreenBindingImpl extends FragmentMainScreenBinding
        implements cn.i4.screencast.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout (toolbar_status) placed at slot 5 of the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, tvDoc 1, tvImage 2, tvVideo 3, tvAudio 4, include 5, then by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 is the root view that holds the include. Slot 5 is where mapBindings stores the
        // included layout's own binding.
        sIncludes.setIncludes(0,
                new String[] {"toolbar_status"},
                new int[] {5},
                new int[] {cn.i4.basics.R.layout.toolbar_status});
        // Maps view ids to slots 6 to 11 so mapBindings can place views that have ids but no
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.tv_screen, 8);
        sViewsWithIds.put(R.id.tv_file, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.btn_dis_con, 11);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree once and returns the views in a 12-slot array, which the
     * private constructor casts into typed fields.
     */
    public FragmentMainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. The single observed field is the barBinging LiveData,
        // registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
                , (ToolbarStatusBinding) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // The four text views carry binding tags from inflation, and clearing them keeps those
        // tags off the views once mapping is done.
        this.tvDoc.setTag(null);
        this.tvImage.setTag(null);
        this.tvVideo.setTag(null);
        this.tvAudio.setTag(null);
        setRootTag(root);
        // Ids 1 to 4 must match the cases in _internalCallbackOnClick. A listener built with any
        // other id would be silently ignored there.
        mCallback1 = new cn.i4.screencast.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.i4.screencast.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.i4.screencast.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.i4.screencast.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit so that the first executeBindings attaches the listeners and
        // pushes the toolbar data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone makes executeBindings run both of its blocks, so
            // no other bits are needed.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar binding as well, so it also redraws in full.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while this binding has dirty bits or the included toolbar binding
        // still has work of its own.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout.
        if (BR.screenVm == variableId) {
            setScreenVm((ScreenViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((ScreenMainFragment.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setScreenVm(@Nullable ScreenViewModel ScreenVm) {
        // Sets bit 0x2, which is part of mask 0xb. The next executeBindings therefore reads the
        // new model's barBinging LiveData and moves the observer onto it.
        this.mScreenVm = ScreenVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.screenVm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable ScreenMainFragment.ClickProxy Click) {
        // Bit 0x4 is in neither mask in executeBindings. This needs no rebinding because the
        // callbacks read mClick each time a click arrives.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the barBinging LiveData. A change to its value sets bit 0x1 so that
        // executeBindings rereads it, and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. Any change made while the bindings
            // run sets fresh bits, and those bits are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenViewModel screenVm = mScreenVm;
        // 0xb is 0x1 | 0x2 | 0x8. Example: after only setClick the flags are 0x4, and 0x4 & 0xb is
        // 0, so this block is skipped and only the include runs.
        if ((dirtyFlags & 0xbL) != 0) {
            UnPeekLiveData<ToolBarBinging> barBinging = screenVm != null ? screenVm.getBarBinging() : null;
            // Replaces whatever LiveData was observed in slot 0. A null model unregisters the old
            // observer, and the toolbar then gets null data.
            updateLiveDataRegistration(0, barBinging);
            include.setToolData(barBinging != null ? barBinging.getValue() : null);
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.tvDoc, mCallback1);
            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.tvImage, mCallback2);
            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.tvVideo, mCallback3);
            cn.i4.basics.ui.binding.ImageLoadBindingAdapter.setClickListener(this.tvAudio, mCallback4);
        }
        // Runs the included toolbar binding's pending work right away, within this pass.
        executeBindingsOn(include);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ScreenMainFragment.ClickProxy click = mClick;
        // Clicks that arrive before setClick, or after it is set to null, do nothing.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                click.nextDocumentPager();
                break;
            case 2:
                click.nextImagePager();
                break;
            case 3:
                click.nextVideoAlbumPager();
                break;
            case 4:
                click.nextAudioPlayerPager();
                break;
        }
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor body overwrites this with
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
