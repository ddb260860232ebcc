/*
 * Represents one scanned image for data binding, and also serves as an entry that carries a
 * group's image count in allSize. Each setter stores its field and fires the matching BR id. The
 * similarity data, sourceHashCode and avgPixel, is filled in after scanning, and isCalculation
 * reports whether that has happened for this image. Groups read check, add and mark to drive
 * selection and layout.
 */
package cn.i4.slimming.data.bind;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.slimming.BR;
import cn.i4.slimming.utils.Null;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * des:扫描的图片数据实体
 */

public class ImageLoadBind extends BaseObservable implements Serializable {

    /**
     * 图片路径
     */
    @Bindable
    private String imagePath;

    /**
     * 图片大小
     */
    @Bindable
    private long imageSize;

    /**
     * 分组下的图片总数
     */
    @Bindable
    private int allSize;

    /**
     * 图片时间
     */
    @Bindable
    private long createTime;

    /**
     * 选择状态
     */
    @Bindable
    private boolean check;

    /**
     * 平均像素值
     */
    @Bindable
    private int avgPixel;

    /**
     * 图片hash值
     */
    private String sourceHashCode;


    /**
     * 是否是相似图片组下的添加项
     */
    @Bindable
    private boolean add;

    /**
     * 标记数据
     */
    @Bindable
    private int mark;

    /**
     * 图片数据的构造方法
     */
    public ImageLoadBind(String imagePath, long imageSize, long createTime) {
        this.imagePath = imagePath;
        this.imageSize = imageSize;
        this.createTime = createTime;
    }

    /**
     * 相似图片数据分组标记的构造
     */
    public ImageLoadBind(String imagePath, int allSize) {
        // imageSize and createTime stay 0 here, so this entry adds nothing to size sums.
        this.imagePath = imagePath;
        this.allSize = allSize;
    }

    /**
     * 判断是否已计算图片hash值
     */
    public boolean isCalculation() {
        // Returns the negation of Null.isNoll(sourceHashCode), so the result follows whatever that
        // helper treats as an absent hash.
        if (Null.isNoll(sourceHashCode)) {
            return false;
        } else {
            return true;
        }
    }

    @Bindable
    public String getCreateTimeToDate() {
        // Treats createTime as epoch milliseconds and formats it as four-digit year, 年, two-digit
        // month, 月, in the default time zone; a fresh Calendar and formatter are made on each
        // call.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");//设置日期格式
        calendar.setTimeInMillis(createTime);
        return df.format(calendar.getTime());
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

    /**
     * ImageLikeShow sets this on the first remaining image of a similar-image group.
     */
    public void setAdd(boolean add) {
        this.add = add;
        notifyPropertyChanged(BR.add);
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

    /**
     * ImageLoadChild writes the list size here on its fourth entry and resets it to 0 in other
     * cases.
     */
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
}
