/*
 * Plain bean with a no-arg constructor and a getter-setter pair per field. id starts at 0, and
 * name and mobileLogo start at null until the setters run.
 */
package cn.i4.mobile.dataclass;


/**
 * One ringtone category of the content server's getType.go list.
 */
public class RingtoneClassifyItem {
    private int id;
    private String name;
    private String mobileLogo;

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

    public String getMobileLogo() {
        return mobileLogo;
    }

    public void setMobileLogo(String mobileLogo) {
        this.mobileLogo = mobileLogo;
    }
}
