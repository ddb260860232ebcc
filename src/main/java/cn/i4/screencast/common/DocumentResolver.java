/*
 * Groups the documents of one type for display and sums their sizes. The bindable getters derive
 * the icon and title from the list and fileType alone.
 */
package cn.i4.screencast.common;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.screencast.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The documents of one type (word, excel, ppt, pdf, txt: the index of R.array.screen_doc_type and
 * of FileResolver's icons), with the type's icon, name and total size.
 */
public class DocumentResolver extends BaseObservable implements Serializable {

    private List<FileResolver> fileResolvers;
    private int fileType;

    /**
     * An empty group of type 0.
     */
    public DocumentResolver() {
        this(new ArrayList<>(), 0);
    }

    public DocumentResolver(List<FileResolver> fileResolvers, int fileType) {
        this.fileResolvers = fileResolvers;
        this.fileType = fileType;
    }

    @Bindable
    public List<FileResolver> getFileResolvers() {
        return fileResolvers;
    }

    @Bindable
    public int getFileType() {
        return fileType;
    }

    @Bindable
    public Drawable getDocIcon() {
        // Uses the first file's icon for the whole group, and null when the group is empty.
        return fileResolvers.isEmpty() ? null : fileResolvers.get(0).getDocIcon();
    }

    @Bindable
    public String getDocTitleText() {
        // fileType indexes the string array directly, so a value at or beyond its length throws
        // ArrayIndexOutOfBoundsException.
        return Utils.getStringArray(R.array.screen_doc_type)[fileType];
    }

    public long getAllSize() {
        // Adds up each file's size; an empty list gives 0.
        long size = 0;
        for (FileResolver fileResolver : fileResolvers) {
            size += fileResolver.getFileSize();
        }
        return size;
    }
}
