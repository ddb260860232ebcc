/*
 * Holds one observable list row. Each setter stores its value and then calls notifyPropertyChanged
 * with the matching BR id, so a bound layout refreshes only that property. Getters return the
 * fields as stored, so strings and the icon are null and both flags are false until they are set.
 */
package cn.i4.mobile.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.slimming.BR;

/**
 * One app row of the speed-up and ignore lists. A row built from (firstLetter, packageName) is a
 * letter header (group) of the install list.
 */
public class ProcessInfo extends BaseObservable {

    @Bindable private String packageName;

    @Bindable private String appName;

    @Bindable private Drawable appIcon;

    @Bindable private boolean select;

    @Bindable private String firstLetter;

    @Bindable private boolean group;

    /**
     * Leaves every field at its default, so group is false and the row counts as an app entry
     * rather than a header.
     */
    public ProcessInfo() {
    }

    /**
     * Sets group to true but leaves appName, appIcon and select unset, so a header row has no icon
     * or name unless they are set later.
     */
    public ProcessInfo(String firstLetter, String packageName) {
        this.firstLetter = firstLetter;
        this.packageName = packageName;
        this.group = true;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        notifyPropertyChanged(BR.packageName);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        notifyPropertyChanged(BR.appName);
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
        notifyPropertyChanged(BR.appIcon);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
        notifyPropertyChanged(BR.firstLetter);
    }

    public boolean isGroup() {
        return group;
    }

    /**
     * The group flag is not fixed by the constructor used: this setter can turn a header into an
     * app row or back, and bound views are notified of the change.
     */
    public void setGroup(boolean group) {
        this.group = group;
        notifyPropertyChanged(BR.group);
    }
}
