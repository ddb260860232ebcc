/*
 * Serializable bean, so an item can be written with Java serialization, for example into an Intent
 * extra. Each field has a getter and setter and keeps the Java default, 0 or null, until set.
 */
package cn.i4.mobile.dataclass;

import java.io.Serializable;

/**
 * One wallpaper of a content-server list (the JSON fields of /paper/*.go items); maxUrl is the full picture.
 */
public class WallpaperItem implements Serializable {
    private int id;
    private String name;
    private String title;
    /**
     * url and maxUrl are independent strings; nothing here derives one from the other.
     */
    private String url;
    private String maxUrl;
    /**
     * Held as an int, so the count ranges up to 2147483647.
     */
    private int totalDown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMaxUrl() {
        return maxUrl;
    }

    public void setMaxUrl(String maxUrl) {
        this.maxUrl = maxUrl;
    }

    public int getTotalDown() {
        return totalDown;
    }

    public void setTotalDown(int totalDown) {
        this.totalDown = totalDown;
    }
}
