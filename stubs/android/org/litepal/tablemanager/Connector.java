// Stand-in for LitePal (org.litepal); not the real library, written from this project's calls:
// a minimal ORM over SQLite.
package org.litepal.tablemanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns the one database "litepal.db" in the app's database directory. Tables are created by
 * DataSupport on first use of each model class.
 */
public class Connector {
    public static final String DB_NAME = "litepal.db";
    private static SQLiteOpenHelper sHelper;
    private static Context sContext;

    /** Sets the context used to open the database; otherwise the current Application is used. */
    public static synchronized void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Opens (creating if needed) and returns the writable database. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(context(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    @SuppressLint("PrivateApi")
    private static Context context() {
        if (sContext != null) {
            return sContext;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                sContext = (Context) app;
                return sContext;
            }
        } catch (ReflectiveOperationException ignored) {
            // fall through
        }
        throw new IllegalStateException("LitePal stand-in: no Application context; call Connector.setContext");
    }
}
