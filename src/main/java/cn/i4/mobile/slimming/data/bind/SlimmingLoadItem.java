/*
 * Backs one observable dashboard row. Each of the four setters stores its value and calls
 * notifyPropertyChanged with its BR id, so bound views refresh per property without a full rebind.
 */
package cn.i4.mobile.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.slimming.BR;

/**
 * One row of the slimming dashboard: title, icon, scan status (0 scanning, 1 done, 2 shown,
 * 3 no permission) and the formatted total size.
 */
public class SlimmingLoadItem extends BaseObservable {

    @Bindable private String text;

    /**
     * Holds the row icon as a Drawable object.
     */
    @Bindable private Drawable resourceId;

    /**
     * setStatus stores any int without a range check, so keeping to the codes listed for the class
     * is up to the callers.
     */
    @Bindable private int status;

    @Bindable private String totalSize;

    /**
     * Starts with null text, icon and size, and with status 0.
     */
    public SlimmingLoadItem() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public Drawable getResourceId() {
        return resourceId;
    }

    public void setResourceId(Drawable resourceId) {
        this.resourceId = resourceId;
        notifyPropertyChanged(BR.resourceId);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
        notifyPropertyChanged(BR.totalSize);
    }
}
