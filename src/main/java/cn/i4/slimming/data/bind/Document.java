/*
 * Groups the documents of one file type for a cleanup list. It holds the group's child entries,
 * their stored total size, a select-all flag and an expanded flag, all observable through data
 * binding. Selecting the group pushes that state down to every child. The selected size is summed
 * from the children on each call rather than stored. The expand flag drives the arrow drawable,
 * and fileType picks the group's title from a string array resource.
 */
package cn.i4.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 文档清理总对象
 *
 **/
public class Document extends BaseObservable implements Serializable {
    @Bindable
    private int fileType;//文档类型
    @Bindable
    private List<DocumentShow> documentShows;//对应类型的文档
    @Bindable
    private long allSize;//该类型文件的全部大小
    @Bindable
    private boolean select;//全选反馈
    @Bindable
    private boolean expand;//是否展开

    public Document(int fileType, List<DocumentShow> documentShows, long allSize, boolean select, boolean expand) {
        this.fileType = fileType;
        // The list is kept as passed, not copied, so later changes the caller makes to it show up
        // here.
        this.documentShows = documentShows;
        this.allSize = allSize;
        this.select = select;
        this.expand = expand;
    }
    //当前展开控件的箭头样式反馈
    @Bindable
    public Drawable getExpansionDrawable(){
        // Recomputed on each read; setExpand notifies BR.expansionDrawable so the arrow swaps
        // along with the flag.
        return ResUtils.getDrawable(expand?R.mipmap.spansion_top:R.mipmap.spansion_bottom);
    }

    //计算所选文件的大小
    public long getSelectSize(){
        // Example: children of 10, 20 and 30 bytes with the first and third checked give 40; a
        // null list gives 0 through getDocumentShows.
        long size = 0;
        for(DocumentShow ds:getDocumentShows()){
            if(ds.isCheck()){
                size+=ds.getFileSize();
            }
        }
        return size;
    }

    //全选该类型下的文件 -- 二级跟随一级(Child follows Parent)
    public void setAllStatus(boolean allStatus) {
        // The group flag is set first, then each child fires its own check notification; allSize
        // is left unchanged.
        setSelect(allStatus);
        for (int i = 0; i < getDocumentShows().size(); i++) {
            getDocumentShows().get(i).setCheck(allStatus);
        }
    }

    @Bindable
    public String getExpansionText(){
        // fileType is used as an array index, so it must lie within the resource array's length or
        // the lookup throws ArrayIndexOutOfBoundsException.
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
        return documentShows==null?new ArrayList<>():documentShows;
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
