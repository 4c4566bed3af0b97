/*
 * Stand-in for androidx.sqlite's SQLite error helper (throwSQLiteException): raises an
 * android.database.SQLException that names the SQLite result code (21 = SQLITE_MISUSE) and message.
 */
package unnamed;

import android.database.SQLException;

public final class SqliteErrors {
    private SqliteErrors() {
    }

    public static void throwError(String message, int code) {
        throw new SQLException("Error code: " + code + ", message: " + message);
    }

    /** throwError under the name the statement wrapper calls. */
    public static void fail(String message, int code) {
        throwError(message, code);
    }
}
