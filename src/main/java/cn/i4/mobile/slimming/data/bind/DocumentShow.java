/*
 * Observable entry for one file that carries its name, path, size, category and checked state for
 * a list row. Setters store the value and fire the matching BR id, and Document reads isCheck and
 * getFileSize to total its selection.
 */
package cn.i4.mobile.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;

import java.io.Serializable;

public class DocumentShow extends BaseObservable implements Serializable {
    /**
     * 文件名
     */
    @Bindable private String fileName;

    /**
     * 文件 路径
     */
    @Bindable private String filePath;

    /**
     * 文件 大小
     */
    @Bindable private long fileSize;

    /**
     * 文件 分类
     */
    @Bindable private int fileType;

    /**
     * 判断条目是否被选中
     */
    @Bindable private boolean check;


    /**
     * transient keeps this registry out of serialization. Because field initializers do not run on
     * deserialization, a deserialized instance holds null here, and toString prints that null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public DocumentShow(String fileName, String filePath, long fileSize, int fileType, boolean check) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.check = check;
    }

    @Bindable
    public Drawable getFileDrawable() {

        // Builds five drawables and picks one by fileType, so fileType must be 0 to 4 or an
        // ArrayIndexOutOfBoundsException is thrown. Every valid index resolves to rubbish_file.
        return new Drawable[]{
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file),
                ResUtils.getDrawable(R.mipmap.rubbish_file)
        }[fileType];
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

    /**
     * Fires only BR.check; the parent Document's selected size is computed on demand by
     * getSelectSize and is not updated here.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Override
    public String toString() {
        // Lists every field, the transient registry included.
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
