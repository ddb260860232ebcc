package cn.i4.mobile.dataclass;

import org.litepal.crud.DataSupport;

/**
 * One stored search word (LitePal table of the search history).
 */
public class SearchHistoryTable extends DataSupport {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
