/*
 * Groups junk files under one category: fid selects the category, allSize holds a stored total and
 * rubbishData the file beans, and all three are observable through data binding.
 * toRubbishExpandData builds an expandable copy whose title is looked up from a string array.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.Utils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RubbishData extends BaseObservable implements Serializable {
    @Bindable
    private int fid;//分类下标
    @Bindable
    private long allSize;//全部大小
    @Bindable
    private List<FileDetailBean> rubbishData;

    /**
     * Leaves rubbishData null, so toRubbishExpandData fails until setRubbishData supplies a list.
     */
    public RubbishData() {
    }

    public RubbishData(int fid, long allSize, List<FileDetailBean> rubbishData) {
        this.fid = fid;
        this.allSize = allSize;
        this.rubbishData = rubbishData;
    }

    @Bindable
    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
        notifyPropertyChanged(BR.fid);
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
    public List<FileDetailBean> getRubbishData() {
        return rubbishData;
    }

    public void setRubbishData(List<FileDetailBean> rubbishData) {
        this.rubbishData = rubbishData;
        notifyPropertyChanged(BR.rubbishData);
    }

    /**
     * Each FileDetailBean is rebuilt with a new instance, so later check changes on the copy do
     * not reach the source beans. allSize is copied as is, not recomputed from the files.
     */
    public RubbishExpandData toRubbishExpandData() {
        RubbishExpandData rubbishExpandData = new RubbishExpandData();
        rubbishExpandData.setFid(this.getFid());
        rubbishExpandData.setAllSize(this.getAllSize());
        rubbishExpandData.setRubbishData(new ArrayList<>());
        for (FileDetailBean fileDetailBean : this.getRubbishData()) {
            rubbishExpandData.getRubbishData()
                    .add(new FileDetailBean(fileDetailBean.getFileName(), fileDetailBean.getFilePath(), fileDetailBean.getCreateTime(), fileDetailBean.getAppPackage(), fileDetailBean.getVersionName(), fileDetailBean.getFileType(), fileDetailBean.getFileSize(), fileDetailBean.isCheck(), fileDetailBean.getIcon(), fileDetailBean.getAndroidIcon()));
        }
        // Copies start expanded.
        rubbishExpandData.setExpansion(true);
        // fid is used directly as an index into the category name array, so it must lie between 0
        // and the array length minus one, or an ArrayIndexOutOfBoundsException is thrown.
        rubbishExpandData.setTitle(Utils.getStringArray(R.array.slimming_adapter_rubbish_data)[this.getFid()]);
        return rubbishExpandData;
    }
}
