/*
 * Stand-in for androidx.sqlite.SQLiteConnection (androidx.sqlite is not served by any reachable
 * registry): one open connection to a SQLite database, here the platform's
 * android.database.sqlite.SQLiteDatabase. prepare gives a DatabaseStatement whose values are bound as
 * parameters.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseConnection {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public DatabaseStatement prepare(String sql) {
        return new DatabaseStatement(database, sql);
    }

    /** prepare under the name UiHelpers.readTableInfo calls (there the connection is named Database). */
    public DatabaseStatement doSend(String sql) {
        return prepare(sql);
    }

    public void close() {
        database.close();
    }
}
