/*
 * Describes one document file in a cleanup list: its name, path, size, type and whether it is
 * checked for deletion. Each setter notifies data binding of the change. The check flag is what
 * Document reads when summing the selected size, and what it sets when a whole group is selected
 * or cleared. The icon comes from indexing an array of drawables with fileType.
 */
package cn.i4.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.io.Serializable;

/**
 * Description : 文档清理显示对象
 *
 **/
public class DocumentShow extends BaseObservable implements Serializable {
    /**
     * Transient and initialised at its declaration. BaseObservable is not Serializable, so a
     * deserialized instance skips this initializer and the field is null. Setters notify through
     * BaseObservable; in the code here, only toString reads this field.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    @Bindable
    private String fileName;//文件名
    @Bindable
    private String filePath;//文件地址
    @Bindable
    private long fileSize;//文件大小
    @Bindable
    private int fileType;//文件类型
    @Bindable
    private boolean check;//删除选择

    public DocumentShow(String fileName, String filePath, long fileSize, int fileType, boolean check) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.check = check;
    }

    //按文件类型取图标
    @Bindable
    public Drawable getFileDrawable(){
        // Five entries, so fileType must be 0 to 4; any other value throws
        // ArrayIndexOutOfBoundsException. Every call loads all five drawables before picking one.
        Drawable[] drawables = new Drawable[]{
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file)};
        return drawables[fileType];
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        notifyPropertyChanged(BR.fileName);
    }

    @Bindable
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        notifyPropertyChanged(BR.filePath);
    }

    @Bindable
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        notifyPropertyChanged(BR.fileSize);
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
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // Document.getSelectSize reads this flag on each call, so the next sum reflects the change
        // with no further update.
        notifyPropertyChanged(BR.check);
    }

    @Override
    public String toString() {
        // The registry is printed as well; after deserialization it shows as null.
        return "DocumentShow{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", fileType=" + fileType +
                ", check=" + check +
                ", propertyChangeRegistry=" + propertyChangeRegistry +
                '}';
    }
}
