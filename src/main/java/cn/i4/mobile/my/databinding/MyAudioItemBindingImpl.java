/*
 * Keeps one audio list row in step with three inputs: an AudioEntity item, its list position and a
 * MyRingViewModel whose isEditor LiveData switches the row between play mode and edit mode.
 * Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, computes only the values whose inputs changed, and
 * writes them into the views. Bits 0x1 to 0x100 stand for the item, the editor LiveData, the
 * position, the view model, and the item's selected, player, fileName, audioArtistName and
 * audioDuration properties; 0x200 means everything.
 */
package cn.i4.mobile.my.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.commonsdk.app.original.ui.binding.LottieAnimationBindingAdapter;
import cn.i4.mobile.my.BR;
import cn.i4.mobile.my.R;
import cn.i4.mobile.my.viewmodel.MyRingViewModel;

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;

public class MyAudioItemBindingImpl extends MyAudioItemBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are declared, so mapBindings in the public
        // constructor finds every view from its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final cn.i4.mobile.commonsdk.app.view.AutoTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * sets the real starting value.
     */
    private long mDirtyFlags = -1L;
    public MyAudioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of bound views. bindings[0] to bindings[7] are each cast in the
        // private constructor, so this count and those indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyAudioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the item, registered in
        // setItemData, and id 1 is the view model's isEditor LiveData, registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // The tags held the layout's binding markers that mapBindings read, and they are cleared
        // once each view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.i4.mobile.commonsdk.app.view.AutoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.myAppcompatimageview13.setTag(null);
        this.myAppcompattextview13.setTag(null);
        this.myAppcompattextview14.setTag(null);
        this.myAudioItemLottie.setTag(null);
        this.myRingMenu.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all views and not just
        // those whose setters are called later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, the all-inputs bit. Every mask tested in executeBindings includes
                // 0x200, so this refreshes each view exactly once.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter call or an observed change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((cn.i4.mobile.my.viewmodel.MyRingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Integer is immutable, so nothing is registered for observation. Only another call to
        // this setter changes the row number text, through bit 0x4.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItemData(@Nullable cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity ItemData) {
        // Registers the item as observed field 0 before storing it, which moves the listener off
        // any previous item. Property changes on the item then arrive through onFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setMViewModel(@Nullable cn.i4.mobile.my.viewmodel.MyRingViewModel MViewModel) {
        // Only the reference is stored here. Its isEditor LiveData is registered later in
        // executeBindings, once the view model is known there.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity) object, fieldId);
            case 1 :
                return onChangeMViewModelIsEditor((me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity ItemData, int fieldId) {
        // BR._all means the whole item changed, so bit 0x1 is set, and every item-dependent mask
        // includes it. A single property change sets only its own bit, so unrelated views are left
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.player) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fileName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.audioArtistName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.audioDuration) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties that no view here reads return false and cause no rebind.
        return false;
    }
    private boolean onChangeMViewModelIsEditor(me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData<java.lang.Boolean> MViewModelIsEditor, int fieldId) {
        // A LiveData value change is reported as BR._all, so every new isEditor value sets bit
        // 0x2.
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
            // The bits are copied and cleared under the lock. A change that arrives during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so one pass works from a consistent set. The row
        // number shown is one-based: position 0 gives 1 followed by the public_string_null string,
        // and a null position unboxes to 0, so it also shows 1.
        java.lang.Integer position = mPosition;
        AudioEntity itemData = mItemData;
        MyRingViewModel mViewModel = mMViewModel;

        // read (position + 1) + @string/public_string_null
        java.lang.String positionText = ((dirtyFlags & 0x204L) != 0)
                ? (ViewDataBinding.safeUnbox(position) + 1) + mboundView2.getResources().getString(R.string.public_string_null)
                : null;
        int lottieVisibility = 0;
        java.lang.String durationText;
        Drawable selectDrawable;
        java.lang.String audioArtistName;
        int itemDataPlayer;
        boolean playing;
        java.lang.String fileName;

        // 0x3f1 joins the all bit, the item bit and the five item property bits. When none of them
        // is set, every item-derived value keeps its default and the matching view writes below
        // are skipped.
        if ((dirtyFlags & 0x3f1L) != 0) {
            if((dirtyFlags & 0x301L) != 0) {
                    // read itemData.audioDuration + @string/public_second
                    durationText = java.lang.String.valueOf(itemData != null ? itemData.getAudioDuration() : null)
                            + mboundView6.getResources().getString(R.string.public_second);
            }
            else {
                    durationText = null;
            }
            // A null item counts as not selected, so the icon falls back to public_svg_select_not.
            if((dirtyFlags & 0x211L) != 0) {
                    // read itemData.selected
                    boolean selected = itemData != null ? itemData.getSelected() : false;
                    dirtyFlags |= selected ? 0x2000L : 0x1000L;
                    selectDrawable = AppCompatResources.getDrawable(myAppcompatimageview13.getContext(),
                            selected ? R.drawable.public_svg_select : R.drawable.public_svg_select_not);
            }
            else {
                    selectDrawable = null;
            }
            // read itemData.audioArtistName
            audioArtistName = ((dirtyFlags & 0x281L) != 0 && itemData != null) ? itemData.getAudioArtistName() : null;
            // read itemData.fileName
            fileName = ((dirtyFlags & 0x241L) != 0 && itemData != null) ? itemData.getFileName() : null;
            // A null item reads as player 0, so only an item whose player value is exactly 2 sets
            // playing.
            if((dirtyFlags & 0x221L) != 0) {
                    // read itemData.player == 2
                    itemDataPlayer = itemData != null ? itemData.getPlayer() : 0;
                    playing = itemDataPlayer == 2;
            }
            else {
                    itemDataPlayer = 0;
                    playing = false;
            }
        }
        else {
            durationText = null;
            selectDrawable = null;
            audioArtistName = null;
            itemDataPlayer = 0;
            playing = false;
            fileName = null;
        }

        int mboundView2Visibility = View.GONE;
        boolean isEditor;
        int selectVisibility;
        int menuVisibility;
        // 0x22b covers the all, item, editor LiveData, view model and player bits, because
        // together these decide edit mode and the idle state.
        if ((dirtyFlags & 0x22bL) != 0) {
            // read mViewModel.isEditor().getValue()
            UnPeekLiveData<java.lang.Boolean> mViewModelIsEditor = mViewModel != null ? mViewModel.isEditor() : null;
            // Registering on each pass moves the observer to the LiveData of the current view
            // model. A null view model or a null value leaves isEditor false through safeUnbox.
            updateLiveDataRegistration(1, mViewModelIsEditor);
            isEditor = ViewDataBinding.safeUnbox(mViewModelIsEditor != null ? mViewModelIsEditor.getValue() : null);
            if((dirtyFlags & 0x20aL) != 0) {
                if(isEditor) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // Bit 0x100000, set together with 0x1000000, records that edit mode is off, and it
            // gates the idle check that follows.
            if((dirtyFlags & 0x22bL) != 0) {
                if(isEditor) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x20aL) != 0) {
                // In edit mode the selection icon shows and the menu is gone. Otherwise the icon
                // becomes INVISIBLE, keeping its space, and the menu shows.
                selectVisibility = isEditor ? View.VISIBLE : View.INVISIBLE;
                menuVisibility = isEditor ? View.GONE : View.VISIBLE;
            }
            else {
                selectVisibility = 0;
                menuVisibility = 0;
            }
        }
        else {
            isEditor = false;
            selectVisibility = 0;
            menuVisibility = 0;
        }

        // only evaluated outside the editor mode
        boolean idle;
        int positionVisibility;
        if ((dirtyFlags & 0x1100000L) != 0) {
            // read itemData.player == 0
            idle = (itemData != null ? itemData.getPlayer() : itemDataPlayer) == 0;
            if((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= idle ? 0x800000L : 0x400000L;
            }
            positionVisibility = ((dirtyFlags & 0x100000L) != 0 && !idle) ? View.GONE : View.VISIBLE;
        }
        else {
            idle = false;
            positionVisibility = 0;
        }

        int fileNameColor;
        if ((dirtyFlags & 0x22bL) != 0) {
            // In edit mode the number text keeps the GONE it was given at its declaration.
            if(!isEditor) {
                mboundView2Visibility = positionVisibility;
            }
            // Edit mode forces idle. The Lottie view is then hidden and the file name takes
            // public_color_1A2F51 even for an item that is playing. Outside edit mode, a non-idle
            // item gets public_color_4B6FFF.
            if(isEditor) {
                idle = true;
            }
            if(idle) {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
            }
            if(idle) {
                // When the row is not idle, lottieVisibility keeps its initial 0, which is
                // View.VISIBLE.
                lottieVisibility = View.INVISIBLE;
            }
            fileNameColor = getColorFromResource(this.myAppcompattextview13,
                    idle ? R.color.public_color_1A2F51 : R.color.public_color_4B6FFF);
        }
        else {
            mboundView2Visibility = 0;
            fileNameColor = 0;
            lottieVisibility = 0;
        }

        // Each view is written only when a bit of its own mask is set, so a change to one property
        // touches only the views that read it.
        if ((dirtyFlags & 0x204L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, positionText);
        }
        if ((dirtyFlags & 0x22bL) != 0) {
                this.mboundView2.setVisibility(mboundView2Visibility);
                this.myAppcompattextview13.setTextColor(fileNameColor);
                this.myAudioItemLottie.setVisibility(lottieVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, durationText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.myAppcompatimageview13, selectDrawable);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
                this.myAppcompatimageview13.setVisibility(selectVisibility);
                this.myRingMenu.setVisibility(menuVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                TextViewBindingAdapter.setText(this.myAppcompattextview13, fileName);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                TextViewBindingAdapter.setText(this.myAppcompattextview14, audioArtistName);
        }
        // playing is passed even when it is false, so a player change away from 2 also reaches the
        // adapter.
        if ((dirtyFlags & 0x221L) != 0) {
                LottieAnimationBindingAdapter.playAnimation(this.myAudioItemLottie, playing);
        }
    }
}
