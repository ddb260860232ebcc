package cn.i4.mobile.virtualapp.home.models;

import java.io.Serializable;

/**
 * The last time a cloned app was opened, kept in Hawk under key_save_v_app_time.
 */
public class VAppSaveTime implements Serializable {
    private String packageName;
    private long time;

    public VAppSaveTime(String packageName, long time) {
        this.packageName = packageName;
        this.time = time;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "VAppSaveTime{packageName='" + packageName + "', time=" + time + '}';
    }
}
