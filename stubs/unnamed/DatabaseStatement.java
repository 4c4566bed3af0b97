/*
 * Stand-in for androidx.sqlite.SQLiteStatement (androidx.sqlite is not served by any reachable
 * registry) over android.database.sqlite: a prepared SQL text with its bound parameters (1-based).
 * A statement that returns rows (SELECT, PRAGMA, WITH) runs as a query on its first step or column
 * lookup and steps through the cursor; any other statement runs once on its first step, which then
 * reports no row.
 * Also named SqlStatement in FocusAndComposeUtils.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

public final class DatabaseStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    DatabaseStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    /** Binds value to the parameter at index (androidx.sqlite's bindText with its arguments swapped). */
    public void bindString(String value, int index) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private boolean returnsRows() {
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    }

    private String[] stringArgs() {
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = args.get(i);
            values[i] = value == null ? null : value.toString();
        }
        return values;
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQuery(sql, stringArgs());
        }
        return cursor;
    }

    /** Moves to the next row; false when there is none (or the statement returns no rows). */
    public boolean step() {
        if (returnsRows()) {
            return cursor().moveToNext();
        }
        if (!executed) {
            executed = true;
            database.execSQL(sql, args.toArray());
        }
        return false;
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public String getText(int column) {
        return cursor().getString(column);
    }

    public byte[] getBlob(int column) {
        return cursor().getBlob(column);
    }

    public double getDouble(int column) {
        return cursor().getDouble(column);
    }

    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int column) {
        return cursor().getColumnName(column);
    }

    /** The index of the named result column, or -1. */
    public int getColumnIndex(String name) {
        return cursor().getColumnIndex(name);
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    /**
     * The statement itself under the name the native-statement wrapper (SqliteStatementWrapper)
     * reads: its handle.execute() runs a statement that returns no rows.
     */
    public final DatabaseStatement handle = this;

    /** Runs the statement once (android's SQLiteStatement.execute). */
    public void execute() {
        database.execSQL(sql, args.toArray());
        executed = true;
    }

    /** bindText with value first (the native-statement wrapper's order). */
    public void bindText(String value, int index) {
        bind(index, value);
    }

    /** bindLong with value first (the native-statement wrapper's order). */
    public void bindLong(long value, int index) {
        bind(index, value);
    }

    /** step under the name the schema reader (UiHelpers.readTableInfo) calls. */
    public boolean nextRow() {
        return step();
    }

    /** androidx.sqlite's reset: the statement can be stepped again from its first row, bindings kept. */
    public void reset() {
        close();
        executed = false;
    }
}
