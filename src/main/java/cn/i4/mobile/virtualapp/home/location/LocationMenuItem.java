/*
 * Immutable menu entry pairing a display name with an icon id, both fixed by the constructor.
 */
package cn.i4.mobile.virtualapp.home.location;

public class LocationMenuItem {
    private String m_name;
    private int m_iconid;
    public LocationMenuItem(String name, int iconId) {
        m_iconid = iconId;
        m_name = name;
    }
    public String getName(){
        return m_name;
    }
    public int getIconId(){
        return m_iconid;
    }
}
