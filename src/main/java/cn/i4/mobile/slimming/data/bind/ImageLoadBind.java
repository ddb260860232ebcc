/*
 * Holds one scanned image as an observable data-binding row: its path, byte size, creation time,
 * selection and add flags, a mark value, an average-pixel figure and a source hash. Each setter
 * stores the value and then calls notifyPropertyChanged with the matching BR id so bound views
 * refresh; the constructors and toString notify nothing. ImageLoadChild writes allSize on a
 * group's fourth entry and copies hash and avgPixel in from rescanned items, so these objects are
 * shared and changed in place by the groups that hold them.
 */
package cn.i4.mobile.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.utils.Null;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

public class ImageLoadBind extends BaseObservable implements Serializable {


    /**
     * ImageLoadChild.updateImageList uses this as the key to match entries between lists and calls
     * equals on it, so it must be non-null there.
     */
    @Bindable
    private String imagePath;
    //图片大小
    @Bindable
    private long imageSize;

    //如果确定一个大小标识，和被限制的图片同时显示
    @Bindable
    private int allSize;

    /**
     * Epoch milliseconds; getCreateTimeToDate formats this value as a year-month label.
     */
    @Bindable
    private long createTime;

    @Bindable
    private boolean check;

    /**
     * 图片分辨率的平均像素值
     */
    @Bindable
    private int avgPixel;

    /**
     * 文件hash
     */
    private String sourceHashCode;

    @Bindable
    private boolean add;

    @Bindable
    private int mark;

    /**
     * Returns the negation of Null.isNoll on sourceHashCode, so it turns true once a hash is set,
     * either through setSourceHashCode or by ImageLoadChild.updateImageList. It has no BR id, so
     * bound views only hear about sourceHashCode.
     */
    public boolean isCalculation() {
        return !Null.isNoll(sourceHashCode);
    }

    /**
     * Builds an entry with only a path and an allSize count; imageSize, createTime and the rest
     * keep their zero defaults, so sums over such entries count 0 bytes for them.
     */
    public ImageLoadBind(String imagePath, int allSize) {
        this.imagePath = imagePath;
        this.allSize = allSize;
    }

    /**
     * Derived on each read from createTime with the pattern yyyy年MM月; no field backs it, and
     * setCreateTime fires only BR.createTime.
     */
    @Bindable
    public String getCreateTimeToDate() {
        return TimeUtils.millis2String(createTime, "yyyy年MM月");
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Bindable
    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
        notifyPropertyChanged(BR.mark);
    }

    @Bindable
    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
        notifyPropertyChanged(BR.add);
    }

    /**
     * Constructor for scan results; allSize stays 0 until a group marks the fourth item of a list
     * with more than four entries.
     */
    public ImageLoadBind(String imagePath, long imageSize, long createTime) {
        this.imagePath = imagePath;
        this.imageSize = imageSize;
        this.createTime = createTime;
    }

    @Bindable
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        notifyPropertyChanged(BR.imagePath);
    }

    @Bindable
    public int getAllSize() {
        return allSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
        notifyPropertyChanged(BR.allSize);
    }

    @Bindable
    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
        notifyPropertyChanged(BR.imageSize);
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    @Bindable
    public int getAvgPixel() {
        return avgPixel;
    }

    public void setAvgPixel(int avgPixel) {
        this.avgPixel = avgPixel;
        notifyPropertyChanged(BR.avgPixel);
    }

    @Bindable
    public String getSourceHashCode() {
        return sourceHashCode;
    }

    public void setSourceHashCode(String sourceHashCode) {
        this.sourceHashCode = sourceHashCode;
        notifyPropertyChanged(BR.sourceHashCode);
    }

    /**
     * Prints every stored field; the derived date label and isCalculation are left out.
     */
    @Override
    public String toString() {
        return "ImageLoadBind{" +
                "imagePath='" + imagePath + '\'' +
                ", imageSize=" + imageSize +
                ", allSize=" + allSize +
                ", createTime=" + createTime +
                ", check=" + check +
                ", avgPixel=" + avgPixel +
                ", sourceHashCode='" + sourceHashCode + '\'' +
                ", isAdd=" + add +
                ", mark=" + mark +
                '}';
    }
}
