// Stand-in for LitePal (org.litepal); not the real library, written from this project's calls:
// a minimal ORM over SQLite.
package org.litepal.crud;

import java.util.List;

/** A query built from where(...) conditions. */
public class ClusterQuery {
    final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, mConditions);
    }
}
