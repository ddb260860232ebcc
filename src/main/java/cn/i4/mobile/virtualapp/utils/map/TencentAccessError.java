/*
 * Defines a package-visible Room migration from schema version 1 to 2 whose migrate step issues no
 * statements on the database.
 */
package cn.i4.mobile.virtualapp.utils.map;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class TencentAccessError {
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };
}
