/*
 * Shows one AudioDataShow in a list item: its name, its artist, a formatted duration, a formatted
 * size, and a checked or unchecked icon. setData, and property change events from the bound object
 * routed through onChangeData, set bits in mDirtyFlags. executeBindings turns those bits into the
 * smallest set of view updates; each update is guarded by a mask made of invalidate all, the whole
 * object and one property. The constructor marks everything dirty so that the first pass fills
 * every view. Every read and write of mDirtyFlags inside the methods is done under the object's
 * lock.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

public class AdapterSlimmingAudioBindingImpl extends AdapterSlimmingAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container is found by its resource id rather than by a binding tag, and goes into slot 6
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slimming_audio_sl, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 3 that receives the formatted duration.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * mapBindings fills 7 slots: 0 root, 1 name, 2 artist, 3 duration, 4 size, 5 selection icon, 6
     * the container mapped by id.
     */
    public AdapterSlimmingAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only data, registered at id 0, which
        // matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags that mapBindings used to locate each bound view; the slot 6 container
        // was found by id and keeps its tag.
        this.radioCheck.setTag(null);
        this.slimmingAudioName.setTag(null);
        this.slimmingAudioSing.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Starts with every binding pending so the first pass fills all views, even with no data
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x40 alone hits every mask in
                // executeBindings (0x43, 0x45, 0x49, 0x51, 0x61).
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
        // data is the only variable known here; any other id returns false so the caller knows it
        // was not applied.
        if (BR.data == variableId) {
            setData((cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow Data) {
        // Moves the change listener onto the new AudioDataShow before storing it, so the new
        // object's property events reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Every property mask includes 0x1, so a new data object refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow Data, int fieldId) {
        // Each recognised property sets its own bit, and returning true requests a rebind. BR._all
        // marks the whole object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.artist) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.size) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties other than these five, and _all, leave the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so changes arriving during
        // the view updates schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataArtist = null;
        java.lang.String dataName = null;
        java.lang.String stringFormatTimeDataDuration = null;
        boolean dataCheck = false;
        android.graphics.drawable.Drawable viewVarImageSd = null;
        long dataDuration = 0;
        boolean dataArtistEqualsSlimmingSingSlimmingAudioSingResourcesGetStringRStringSlimmingUnknownSinger = false;
        java.lang.String stringByte2FitMemorySizeDataSizeTwo = null;
        long dataSize = 0;
        cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow data = mData;
        java.lang.String stringDataArtistSlimmingAudioSingResourcesGetStringRStringSlimmingUnknownSinger = null;

        // 0x7f covers the six property bits plus invalidate all. With none of them set, nothing is
        // read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers check. A null data object counts as unchecked, so the not-selected
            // drawable is loaded.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read data.check
                    dataCheck = (data != null) ? data.isCheck() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataCheck) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.check ? androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(),R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(),R.drawable.public_svg_select_not)
                    viewVarImageSd = dataCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(radioCheck.getContext(), R.drawable.public_svg_select_not);
            }
            // If the artist equals the slimming_unknown string, the slimming_unknown_singer string
            // is shown instead. Otherwise the artist is shown with surrounding whitespace trimmed,
            // for example "  Foo " becomes "Foo". A null artist gives null text.
            if ((dirtyFlags & 0x45L) != 0) {


                if (data != null) {
                    // read data.artist
                    dataArtist = data.getArtist();
                }


                // read data.artist.equals(slimmingAudioSing.getResources().getString(R.string.slimming_unknown))
                dataArtistEqualsSlimmingSingSlimmingAudioSingResourcesGetStringRStringSlimmingUnknownSinger = (dataArtist) != null ? dataArtist.equals(((java.lang.String) slimmingAudioSing.getResources().getString(R.string.slimming_unknown))) : false;
                if((dirtyFlags & 0x45L) != 0) {
                    if(dataArtistEqualsSlimmingSingSlimmingAudioSingResourcesGetStringRStringSlimmingUnknownSinger) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.artist.equals(slimmingAudioSing.getResources().getString(R.string.slimming_unknown)) ? slimmingAudioSing.getResources().getString(R.string.slimming_unknown_singer) : data.artist.trim()
                    stringDataArtistSlimmingAudioSingResourcesGetStringRStringSlimmingUnknownSinger = dataArtistEqualsSlimmingSingSlimmingAudioSingResourcesGetStringRStringSlimmingUnknownSinger ? ((java.lang.String) slimmingAudioSing.getResources().getString(R.string.slimming_unknown_singer)) : ((dataArtist) != null ? dataArtist.trim() : null);
            }
            // With null data the duration stays 0, and 0 is still passed to formatTime, so the
            // view shows formatTime's result for 0 instead of being cleared.
            if ((dirtyFlags & 0x49L) != 0) {


                if (data != null) {
                    // read data.duration
                    dataDuration = data.getDuration();
                }


                // read ScanFileUtils.formatTime(data.duration)
                stringFormatTimeDataDuration = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.formatTime(java.lang.Long.valueOf(dataDuration));
            }
            // With null data the size stays 0 and is still formatted. The second argument is fixed
            // at 2 for every item.
            if ((dirtyFlags & 0x51L) != 0) {


                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                }


                // read ScanFileUtils.byte2FitMemorySize(data.size,2)
                stringByte2FitMemorySizeDataSizeTwo = cn.i4.mobile.slimming.utils.slimming.ScanFileUtils.byte2FitMemorySize(dataSize, 2);
            }
            // 0x43 covers name. A null data object leaves the name text null.
            if ((dirtyFlags & 0x43L) != 0) {


                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }
        }
        // Each view write reuses the mask of its read above. Example: a duration change sets 0x8.
        // 0x8 & 0x49 is non-zero, so only mboundView3 is rewritten; the masks 0x43, 0x45, 0x51 and
        // 0x61 all miss bit 0x8, so no other view is touched.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatTimeDataDuration);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.radioCheck, viewVarImageSd);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAudioName, dataName);
        }
        // The artist view receives the text chosen above, so it can show the unknown-singer
        // replacement, a trimmed artist, or null.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slimmingAudioSing, stringDataArtistSlimmingAudioSingResourcesGetStringRStringSlimmingUnknownSinger);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, stringByte2FitMemorySizeDataSizeTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: data.name
        0x4L: data.artist
        0x8L: data.duration
        0x10L: data.size
        0x20L: data.check
        0x40L: invalidate all
    */
}
