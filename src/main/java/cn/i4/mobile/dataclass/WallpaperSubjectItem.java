/*
 * Holds one wallpaper topic as mutable fields: an int id and the name, icon and introduce strings,
 * each reached only through its plain getter and setter. Nothing is checked or defaulted, so the
 * strings stay null and id stays 0 until their setters run.
 */
package cn.i4.mobile.dataclass;


/**
 * One wallpaper topic of the content server's special.go list.
 */
public class WallpaperSubjectItem {
    private int id;
    private String name;
    private String icon;
    private String introduce;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
