/*
 * Search result holding a name and a download total.
 */
package cn.i4.mobile.dataclass;

import java.util.Objects;

public class SearchListItem {
    private String m_name;
    private int m_totalDown;

    public SearchListItem(String m_name, int m_totalDown) {
        this.m_name = m_name;
        this.m_totalDown = m_totalDown;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public int getM_totalDown() {
        return m_totalDown;
    }

    public void setM_totalDown(int m_totalDown) {
        this.m_totalDown = m_totalDown;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchListItem that = (SearchListItem) o;
        return m_name.equals(that.m_name);
    }

    @Override
    public int hashCode() {
        // Hashes only m_name, in line with equals, so equal items share a hash code.
        return Objects.hash(m_name);
    }
}
