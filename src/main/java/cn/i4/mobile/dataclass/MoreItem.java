/*
 * Name and icon resource id pair, each set once by the constructor.
 */
package cn.i4.mobile.dataclass;

public class MoreItem {
    private String m_name;
    private int m_iconid;
    public MoreItem(String name, int iconid)
    {
        m_iconid = iconid;
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public int getIconId()
    {
        return m_iconid;
    }
}
