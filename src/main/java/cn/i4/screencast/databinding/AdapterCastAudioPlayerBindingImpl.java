/*
 * Binds one audio list row from an AudioDataShow: play state and progress on the PlayPauseView,
 * the name and its color, the artist line and the formatted duration. The AudioDataShow sits in
 * observable slot 0. Replacing it, or a change to check, progress, name, artist or duration, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears those bits,
 * computes only the values whose bits are set, and writes only those views.
 */
package cn.i4.screencast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.BR;
import cn.i4.screencast.R;

public class AdapterCastAudioPlayerBindingImpl extends AdapterCastAudioPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: all five views are found by their binding tags, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public AdapterCastAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root clPhoto, 1 the PlayPauseView, 2 tvName, 3 tvArtist and 4 the duration
     * text. The duration text is held only in mboundView4, because the base class exposes no field
     * for it. The 1 passed to super is the single observable slot.
     */
    private AdapterCastAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.i4.basics.ui.view.PlayPauseView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clPhoto.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.playPause.setTag(null);
        this.tvArtist.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root; invalidateAll then makes the first pass fill every
        // view even with no AudioDataShow set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 0x40 instead of OR-ing it. Every view mask in executeBindings (0x43, 0x45, 0x49,
     * 0x51, 0x61) contains 0x40, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.audioShow is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.audioShow == variableId) {
            setAudioShow((cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 0 at the new object so its property changes reach onChangeAudioShow. It then
     * sets 0x1, which lies in every view mask and so refreshes the whole row.
     */
    @Override
    public void setAudioShow(@Nullable cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow AudioShow) {
        updateRegistration(0, AudioShow);
        this.mAudioShow = AudioShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audioShow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAudioShow((cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit: check 0x2, progress 0x4, name 0x8, artist 0x10
     * and duration 0x20. BR._all sets 0x1, like a replaced object. Returning true leads to a
     * rebind; unknown ids return false.
     */
    private boolean onChangeAudioShow(cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow AudioShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.artist) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock in one step, so a change that arrives during
     * this pass is kept for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow audioShow = mAudioShow;
        boolean audioShowArtistEqualsTvArtistResourcesGetStringScreen_audio_unknown = false;
        java.lang.String tvArtistResourcesGetStringScreen_audio_unknownSingerAudioShowArtistLangStringScreen_audio_artist = null;
        boolean audioShowCheck = false;
        java.lang.String audioShowArtist = null;
        java.lang.String audioShowArtistTrim = null;
        java.lang.String audioShowName = null;
        java.lang.String tvArtistResourcesGetStringScreen_audio_artist = null;
        java.lang.String audioShowNameTrim = null;
        float audioShowProgress = 0f;
        int tvNameColor = 0;
        long audioShowDuration = 0;
        java.lang.String stringFormatTimeAudioShowDuration = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 means a new object, a changed check flag or invalidate-all. A null
            // AudioDataShow leaves check false, so the row shows paused with a colorBlack name.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (audioShow != null) {
                        // read audioShow.check
                        audioShowCheck = audioShow.isCheck();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    // Records which side of the check test was taken in the local copy only: 0x100
                    // for true, 0x80 for false.
                    if(audioShowCheck) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read audioShow.check ? @color/colorPrimary : @color/colorBlack
                    tvNameColor = ((audioShowCheck) ? (getColorFromResource(tvName, R.color.colorPrimary)) : (getColorFromResource(tvName, R.color.colorBlack)));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (audioShow != null) {
                        // read audioShow.progress
                        audioShowProgress = audioShow.getProgress();
                    }
            }
            // The name is trimmed before display; a null name stays null and tvName gets null
            // text.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (audioShow != null) {
                        // read audioShow.name
                        audioShowName = audioShow.getName();
                    }


                    if (audioShowName != null) {
                        // read audioShow.name.trim()
                        audioShowNameTrim = audioShowName.trim();
                    }
            }
            // With no AudioDataShow the duration stays 0, and formatTime is still called with that
            // 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (audioShow != null) {
                        // read audioShow.duration
                        audioShowDuration = audioShow.getDuration();
                    }


                    // read FileOpenUtils.formatTime(audioShow.duration)
                    stringFormatTimeAudioShowDuration = cn.i4.mobile.commonsdk.app.original.utils.FileOpenUtils.formatTime(audioShowDuration);
            }
            // If the artist equals the screen_audio_unknown string, the row shows
            // screen_audio_unknown_singer instead; a null artist counts as not equal.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (audioShow != null) {
                        // read audioShow.artist
                        audioShowArtist = audioShow.getArtist();
                    }


                    // read audioShow.artist.equals(tvArtist.getResources().getString(R.string.screen_audio_unknown))
                    audioShowArtistEqualsTvArtistResourcesGetStringScreen_audio_unknown = (audioShowArtist != null) ? audioShowArtist.equals(tvArtist.getResources().getString(R.string.screen_audio_unknown)) : false;
                // Sets 0x400 when the artist matched and 0x200 otherwise. Only 0x200 triggers the
                // trim below, so the trim is skipped when its result would be replaced anyway.
                if((dirtyFlags & 0x51L) != 0) {
                    if(audioShowArtistEqualsTvArtistResourcesGetStringScreen_audio_unknown) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (audioShowArtist != null) {
                    // read audioShow.artist.trim()
                    audioShowArtistTrim = audioShowArtist.trim();
                }
        }
        // Runs under the same 0x51 mask as the artist read, so the equality result is current
        // here. The text is screen_audio_artist followed by either screen_audio_unknown_singer or
        // the trimmed artist; an artist of "  X " gives screen_audio_artist + "X".
        if ((dirtyFlags & 0x51L) != 0) {
                // read audioShow.artist.equals(tvArtist.getResources().getString(R.string.screen_audio_unknown)) ? tvArtist.getResources().getString(R.string.screen_audio_unknown_singer) : audioShow.artist.trim()
                tvArtistResourcesGetStringScreen_audio_unknownSingerAudioShowArtistLangStringScreen_audio_artist = (audioShowArtistEqualsTvArtistResourcesGetStringScreen_audio_unknown) ? tvArtist.getResources().getString(R.string.screen_audio_unknown_singer) : audioShowArtistTrim;
                // read tvArtist.getResources().getString(R.string.screen_audio_artist) + the artist text above
                tvArtistResourcesGetStringScreen_audio_artist = tvArtist.getResources().getString(R.string.screen_audio_artist);
                tvArtistResourcesGetStringScreen_audio_unknownSingerAudioShowArtistLangStringScreen_audio_artist = tvArtistResourcesGetStringScreen_audio_artist + tvArtistResourcesGetStringScreen_audio_unknownSingerAudioShowArtistLangStringScreen_audio_artist;
        }
        // Each view is written only under the mask its value was computed with, so views whose
        // bits are clear keep their current content.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatTimeAudioShowDuration);
        }
        // The check flag drives both the PlayPauseView state and the name color, so the two always
        // change together.
        if ((dirtyFlags & 0x43L) != 0) {

            cn.i4.screencast.ui.databinding.PlayerBindingAdapter.isPlaying(this.playPause, audioShowCheck);
            this.tvName.setTextColor(tvNameColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            cn.i4.screencast.ui.databinding.PlayerBindingAdapter.playerProgress(this.playPause, audioShowProgress);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, tvArtistResourcesGetStringScreen_audio_unknownSingerAudioShowArtistLangStringScreen_audio_artist);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, audioShowNameTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioShow
        flag 1 (0x2L): audioShow.check
        flag 2 (0x4L): audioShow.progress
        flag 3 (0x8L): audioShow.name
        flag 4 (0x10L): audioShow.artist
        flag 5 (0x20L): audioShow.duration
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): audioShow.check is false
        flag 8 (0x100L): audioShow.check is true
        flag 9 (0x200L): audioShow.artist is not the unknown marker
        flag 10 (0x400L): audioShow.artist is the unknown marker
    flag mapping end*/
}
