/*
 * Represents one row of an installed app list for data binding: either a letter header (group
 * true, only firstLetter set) or an app entry with name, icon, path and package. For app entries,
 * the location mode and VLocation are fetched from VirtualLocationManager for the given user id
 * when the object is built. Setters of @Bindable properties call notifyPropertyChanged with the
 * matching BR id so bound views refresh; the mode and time setters do not notify.
 */
package cn.i4.mobile.virtualapp.home.models;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.virtualapp.BR;

import com.lody.virtual.client.ipc.VirtualLocationManager;
import com.lody.virtual.remote.vloc.VLocation;

import java.io.Serializable;

public class InstallVappItem extends BaseObservable implements Serializable {

    @Bindable
    private String firstLetter;
    @Bindable
    private String allLetter;
    @Bindable
    private String name;
    @Bindable
    private Drawable icon;
    private String packageName;
    private String path;
    private int mode;
    private VLocation location;
    private long time;
    /**
     * Distinguishes header rows from app rows; only the letter constructor or setGroup sets it
     * true.
     */
    @Bindable
    private boolean group;
    @Bindable
    private boolean edit;

    /**
     * Leaves every field at its default, so group is false and all strings are null.
     */
    public InstallVappItem() {
        super();
    }

    //字母的item
    public InstallVappItem(String firstLetter){
        // Header rows carry only a letter; name, icon and package remain null.
        this.firstLetter = firstLetter;
        this.group = true;
    }

    public InstallVappItem(String name, Drawable icon, String path, String packageName,int userId) {
        this.name = name;
        this.icon = icon;
        this.path = path;
        this.packageName = packageName;
        this.group = false;
        // Both lookups happen once, at construction. Later changes in VirtualLocationManager are
        // not seen unless setMode is called, and location has no setter.
        this.mode = VirtualLocationManager.get().getMode(userId,packageName);
        this.location = VirtualLocationManager.get().getLocation(userId,packageName);
    }

    @Bindable
    public String getAllLetter() {
        return allLetter;
    }

    public void setAllLetter(String allLetter) {
        this.allLetter = allLetter;
        notifyPropertyChanged(BR.allLetter);
    }

    @Bindable
    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyPropertyChanged(BR.edit);
    }

    @Bindable
    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
        notifyPropertyChanged(BR.firstLetter);
    }

    public VLocation getLocation() {
        return location;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public Drawable getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
        notifyPropertyChanged(BR.group);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }
}
