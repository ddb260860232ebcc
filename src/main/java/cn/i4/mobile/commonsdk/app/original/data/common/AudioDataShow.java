// Written for the phone-cleaning part (cn.i4.mobile.slimming), the only caller; members as its code calls them.
package cn.i4.mobile.commonsdk.app.original.data.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.BR;

import java.io.Serializable;

/**
 * One audio file from MediaStore: title, album, artist, path, year, duration (ms), size (bytes),
 * and whether the user selected it.
 */
public class AudioDataShow extends BaseObservable implements Serializable {

    /**
     * Each field is private and is read and written only through the accessor pair below it.
     */
    private int id;
    private String name;
    private String album;
    private String artist;
    private String path;
    private String displayName;
    private String year;
    /**
     * Milliseconds in an int reach at most 2,147,483,647, about 24.8 days of playback.
     */
    private int duration;
    /**
     * A long, so sizes past 2 GB (2,147,483,647 bytes) still fit.
     */
    private long size;
    private boolean check;
    /** How far playback has come, 0 to 1 (the audio page of the screencast browser). */
    private float progress;

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Storing the value and then calling notifyPropertyChanged with the field's own BR id makes
     * bound views re-read only that property; every setter here does the same.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
        notifyPropertyChanged(BR.album);
    }

    @Bindable
    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
        notifyPropertyChanged(BR.artist);
    }

    @Bindable
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(BR.path);
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    @Bindable
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
        notifyPropertyChanged(BR.year);
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    @Bindable
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        notifyPropertyChanged(BR.size);
    }

    /**
     * The data binding library derives BR.check from this boolean "is" getter.
     */
    @Bindable
    public boolean isCheck() {
        return check;
    }

    public boolean getCheck() {
        return check;
    }

    /**
     * A bound checkbox updates through BR.check, so code that changes the selection should go
     * through this setter.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }


    @Bindable
    public float getProgress() {
        return progress;
    }

    /**
     * The value is stored as given, with no clamping to 0..1, so callers must keep it in range
     * themselves.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }
}
