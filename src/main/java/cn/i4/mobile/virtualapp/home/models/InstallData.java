/*
 * Carries a package name, path, mode and VLocation as a Parcelable so they can pass between
 * Android components. writeToParcel and both read paths handle the four fields in the same order:
 * packageName, path, mode, location. A change to one must be matched in the others, or fields will
 * be read as the wrong type.
 */
package cn.i4.mobile.virtualapp.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lody.virtual.remote.vloc.VLocation;

public class InstallData implements Parcelable {


    private String packageName;
    private String path;
    private int mode;
    private VLocation location;

    public InstallData(String packageName, String path, int mode, VLocation location){
        this.packageName = packageName;
        this.path = path;
        this.mode = mode;
        this.location = location;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public VLocation getLocation() {
        return location;
    }

    public void setLocation(VLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "InstallData{" +
                "packageName='" + packageName + '\'' +
                ", path='" + path + '\'' +
                ", mode=" + mode +
                ", location=" + location +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(path);
        dest.writeInt(mode);
        // flags are passed through to VLocation's own writeToParcel.
        dest.writeParcelable(location, flags);
    }

    /**
     * Refills an existing instance from a parcel, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source){
        this.packageName = source.readString();
        this.path = source.readString();
        this.mode = source.readInt();
        // VLocation's class loader lets the parcel find and instantiate that class when
        // unmarshalling.
        this.location = source.readParcelable(VLocation.class.getClassLoader());
    }

    protected InstallData(Parcel in) {
        this.packageName = in.readString();
        this.path = in.readString();
        this.mode = in.readInt();
        this.location = in.readParcelable(VLocation.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a parcel; it delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<InstallData> CREATOR = new Creator<InstallData>() {
        @Override
        public InstallData createFromParcel(Parcel source) {return new InstallData(source);}

        @Override
        public InstallData[] newArray(int size) {return new InstallData[size];}
    };

}
