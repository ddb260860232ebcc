/*
 * Keeps one audio list row in step with an AudioDataShow item. The row shows the item's trimmed
 * name, its artist or an unknown-singer label, its formatted duration and size, and its check
 * state. Setting the item, or a property change on it, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, then re-reads and
 * rewrites only the views whose masks contain a set bit. The flag table at the end names each bit,
 * and bit 0x40 stands for a full refresh.
 */
package cn.i4.slimming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

public class AdapterSlimmingAudioBindingImpl extends AdapterSlimmingAudioBinding  {

    /**
     * No included layouts and no id-only views, so every mapped view in this row carries a binding
     * expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * mapBindings gathers the row's six tagged views into an array indexed 0 to 5, which the
     * private constructor then casts by position.
     */
    public AdapterSlimmingAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSlimmingAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setData fills with the item.
        // Indices 5, 2, 1 and 4 are the radio button, artist text, name text and size text. Index
        // 0 is the root and index 3 the duration text; those two are kept here because the base
        // class declares no field for them.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.radioCheck.setTag(null);
        this.tvAudioName.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 appears in every mask that executeBindings
                // tests, so this one bit refreshes each view and drops any narrower pending bits.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the 0x40 full-refresh bit, still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false so the caller learns the variable
        // does not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((cn.i4.basics.data.common.AudioDataShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable cn.i4.basics.data.common.AudioDataShow Data) {
        // Moves the slot-0 listener to the new item, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so replacing the item refreshes all five bound
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((cn.i4.basics.data.common.AudioDataShow) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the observed item to its own dirty bit so that only the views
     * depending on it are redrawn: BR._all 0x1, name 0x2, artist 0x4, duration 0x8, size 0x10,
     * check 0x20. Any other property returns false and schedules nothing.
     */
    private boolean onChangeData(cn.i4.basics.data.common.AudioDataShow Data, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null. Size and duration stay 0 and are still
        // formatted, check stays false, and the name and artist texts stay null.
        java.lang.String dataArtist = null;
        boolean androidStringsEqualsTvAudioNameGetResourcesGetStringSlimmingUnknownDataArtist = false;
        java.lang.String audioNameText = null;
        java.lang.String dataSizeByte2FitMemorySize = null;
        long dataDuration = 0;
        long dataSize = 0;
        cn.i4.basics.data.common.AudioDataShow data = mData;
        boolean dataCheck = false;
        java.lang.String dataName = null;
        java.lang.String dataNameTrim = null;
        java.lang.String dataArtistTrim = null;
        java.lang.String dataDurationFormatTimeDataDuration = null;

        // 0x7f covers bits 0 to 6. If none of them is set, no property is read, and the 0x80 test
        // below also finds nothing, because only this block sets that bit.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x51 is data, size and full refresh. Example: a change to name alone gives
                // dirtyFlags 0x2. 0x2 & 0x51 is 0, so size is not re-read, while 0x2 & 0x43 is
                // nonzero, so the name is re-read.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (data != null) {
                        // read data.size
                        dataSize = data.getSize();
                    }
                    // read ScanFileUtils.byte2FitMemorySize(data.size, 2)
                    dataSizeByte2FitMemorySize = ScanFileUtils.byte2FitMemorySize(dataSize, 2);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.check
                        dataCheck = data.isCheck();
                    }
                }
                // 0x45 combines data, artist and full refresh; the same mask later decides whether
                // tvAudioName is rewritten.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (data != null) {
                        // read data.artist
                        dataArtist = data.getArtist();
                    }
                    // A null artist leaves the comparison false, so it takes the trimmed-artist
                    // branch and the shown text ends up null.
                    if (dataArtist != null) {
                        // read data.artist.equals(tvAudioName.getResources().getString(R.string.slimming_unknown))
                        androidStringsEqualsTvAudioNameGetResourcesGetStringSlimmingUnknownDataArtist = dataArtist.equals(tvAudioName.getResources().getString(R.string.slimming_unknown));
                    }
                    // mark which branch of the artist text is needed
                    if(androidStringsEqualsTvAudioNameGetResourcesGetStringSlimmingUnknownDataArtist) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            // Bit 0x80 lives only in the local copy and gates the trim below, so
                            // the artist is trimmed only when the trimmed text is what will be
                            // shown.
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    if (dataName != null) {
                        // read data.name.trim()
                        dataNameTrim = dataName.trim();
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (data != null) {
                        // read data.duration
                        dataDuration = data.getDuration();
                    }
                    // read ScanFileUtils.formatTime(data.duration)
                    dataDurationFormatTimeDataDuration = ScanFileUtils.formatTime(dataDuration);
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (dataArtist != null) {
                // read data.artist.trim()
                dataArtistTrim = dataArtist.trim();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Example: an artist equal to the slimming_unknown string shows the
            // slimming_unknown_singer string, while an artist of "  Foo " shows "Foo".
            audioNameText = ((androidStringsEqualsTvAudioNameGetResourcesGetStringSlimmingUnknownDataArtist) ? (tvAudioName.getResources().getString(R.string.slimming_unknown_singer)) : (dataArtistTrim));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // mboundView3 is the duration text; formatTime(0) is shown when there is no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDurationFormatTimeDataDuration);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioCheck, dataCheck);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioName, audioNameText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameTrim);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, dataSizeByte2FitMemorySize);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.artist
        flag 3 (0x8L): data.duration
        flag 4 (0x10L): data.size
        flag 5 (0x20L): data.check
        flag 6 (0x40L): null
        flag 7 (0x80L): data.artist.equals(slimming_unknown) ? slimming_unknown_singer : data.artist.trim()
        flag 8 (0x100L): data.artist.equals(slimming_unknown) ? slimming_unknown_singer : data.artist.trim()
    flag mapping end*/
}
