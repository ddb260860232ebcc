/*
 * Observable group of document entries of one category. It holds the child DocumentShow list, a
 * stored total size and the group's select and expand flags. Each setter stores its value and
 * fires the matching BR id. setExpand also fires expansionDrawable, because that drawable is
 * derived from expand. getSelectSize and setAllStatus walk the children through getDocumentShows,
 * so a null list behaves as an empty one.
 */
package cn.i4.mobile.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Document extends BaseObservable implements Serializable {

    /**
     * 文件 分类ID
     */
    @Bindable private int fileType;

    /**
     * 文件数据列表
     */
    @Bindable private List<DocumentShow> documentShows;

    /**
     * 总大小
     */
    @Bindable private long allSize;

    /**
     * 判断条目是否被选中
     */
    @Bindable private boolean select;

    /**
     * 判断Group条目是否展开
     */
    @Bindable private boolean expand;

    /**
     * The list is kept as passed, and allSize is stored as given rather than summed from the
     * children.
     */
    public Document(int fileType, List<DocumentShow> documentShows, long allSize, boolean select, boolean expand) {
        this.fileType = fileType;
        this.documentShows = documentShows;
        this.allSize = allSize;
        this.select = select;
        this.expand = expand;
    }


    @Bindable
    public Drawable getExpansionDrawable() {
        return ResUtils.getDrawable(expand ? R.mipmap.spansion_top : R.mipmap.spansion_bottom);
    }


    public long getSelectSize() {
        long size = 0;
        // Sums fileSize over checked children only; for example, sizes 10, 20 and 30 with the
        // first and last checked give 40.
        for (DocumentShow documentShow : getDocumentShows()) {
            if (documentShow.isCheck()) size += documentShow.getFileSize();
        }
        return size;
    }

    public void setAllStatus(boolean check) {
        // Sets the group flag first and then every child's check, and each child fires its own
        // notification.
        setSelect(check);
        for (int index = 0; index < getDocumentShows().size(); index++) {
            getDocumentShows().get(index).setCheck(check);
        }
    }


    @Bindable
    public String getExpansionText() {
        // fileType indexes the slimming_document_clear_adapter string array, so it must lie
        // between 0 and the array length minus one, or an ArrayIndexOutOfBoundsException is
        // thrown.
        return Utils.getStringArray(R.array.slimming_document_clear_adapter)[fileType];
    }


    @Bindable
    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
        notifyPropertyChanged(BR.fileType);
    }

    @Bindable
    public List<DocumentShow> getDocumentShows() {
        // A null list yields a new empty list on each call, so items added to that result are not
        // kept.
        return documentShows == null ? new ArrayList<>() : documentShows;
    }

    public void setDocumentShows(List<DocumentShow> documentShows) {
        this.documentShows = documentShows;
        notifyPropertyChanged(BR.documentShows);
    }

    @Bindable
    public long getAllSize() {
        return allSize;
    }

    public void setAllSize(long allSize) {
        this.allSize = allSize;
        notifyPropertyChanged(BR.allSize);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
        notifyPropertyChanged(BR.expansionDrawable);
    }
}
