/*
 * Holds one stored location entry for data binding and Java serialization: an id, a VLocation
 * built from address, region and coordinates, a lastTime and a point mode.
 */
package cn.i4.mobile.virtualapp.data.location;

import androidx.databinding.BaseObservable;

import com.lody.virtual.remote.vloc.VLocation;

import java.io.Serializable;

public class LocationContainerItem extends BaseObservable implements Serializable {

    /**
     * The constructor does not set this; it stays null until setName.
     */
    private String name;

    private  int id;

    /**
     * Created with the object and never replaced, so the constructor can write its fields directly
     * and getLocation returns this same instance.
     */
    private VLocation location = new VLocation();
    /**
     * mode, path and packageName have no setter or constructor argument here, so their getters
     * return 0 or null.
     */
    private int mode;
    private String path;
    private String packageName;
    private int pointMode;
    private long lastTime;

    public LocationContainerItem(int id,String address, String region, double latitude, double longitude, long lastTime,
                                 int pointMode){
        this.id = id;
        this.location.address = address;
        this.location.region = region;
        this.location.latitude = latitude;
        this.location.longitude = longitude;
        this.lastTime = lastTime;
        this.pointMode = pointMode;
    }

    public int getPointMode() {
        return pointMode;
    }

    public void setPointMode(int pointMode) {
        this.pointMode = pointMode;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public VLocation getLocation() {
        return location;
    }
    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
