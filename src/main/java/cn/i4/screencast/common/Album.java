package cn.i4.screencast.common;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.screencast.BR;
import cn.i4.screencast.R;

import java.io.Serializable;
import java.util.List;

/**
 * A group of photos or videos under one title (their folder, or a date in the album detail), and
 * whether its rows are unfolded there.
 */
public class Album extends BaseObservable implements Serializable {

    private String title;
    private List<FileResolver> fileResolvers;
    private boolean expand;

    public Album(List<FileResolver> fileResolvers, String title) {
        this(fileResolvers, title, false);
    }

    public Album(List<FileResolver> fileResolvers, String title, boolean expand) {
        this.fileResolvers = fileResolvers;
        this.title = title;
        this.expand = expand;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public List<FileResolver> getFileResolvers() {
        return fileResolvers;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expansionDrawable);
    }

    /** The arrow of the group row: up while unfolded, down while folded. */
    @Bindable
    public Drawable getExpansionDrawable() {
        return Utils.getDrawable(expand ? R.drawable.screen_svg_expand_open : R.drawable.screen_svg_expand_close);
    }

    /** The bytes of all its files. */
    public long getAllSize() {
        long size = 0;
        for (FileResolver fileResolver : fileResolvers) {
            size += fileResolver.getFileSize();
        }
        return size;
    }
}
