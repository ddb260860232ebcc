/*
 * Stores search history titles through LitePal: init opens or creates the database, and
 * addSearchHistory saves a title only when isHistoryExist finds no row with exactly that title.
 * The query and clear calls return or delete every stored entry.
 */
package cn.i4.mobile.helper;

import cn.i4.mobile.dataclass.SearchHistoryTable;

import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class DatabaseHelper {

    public static void init() {
        Connector.getDatabase();
    }

    /**
     * Returns false for a duplicate title and saves nothing.
     */
    public static boolean addSearchHistory(String title) {
        if (isHistoryExist(title)) {
            return false;
        }
        SearchHistoryTable searchHistoryTable = new SearchHistoryTable();
        searchHistoryTable.setTitle(title);
        searchHistoryTable.save();
        return true;
    }

    public static void clearSearchHistory() {
        DataSupport.deleteAll(SearchHistoryTable.class);
    }

    public static List<SearchHistoryTable> querySearchHistory() {
        return DataSupport.findAll(SearchHistoryTable.class);
    }

    public static boolean isHistoryExist(String title) {
        List<SearchHistoryTable> examples = DataSupport.where("title=?", title).find(SearchHistoryTable.class);

        return examples.size() != 0;
    }
}
