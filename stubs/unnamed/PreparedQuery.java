/*
 * Stand-in for androidx.sqlite.SQLiteStatement as an interface (what AbstractStatement implements):
 * bind values (text and long take value then index, as the callers pass them), step through rows,
 * read columns, reset and close. The concrete statement over android.database.sqlite is
 * DatabaseStatement.
 */
package unnamed;

import java.io.IOException;

public interface PreparedQuery extends java.io.Closeable {
    void bindText(String value, int index);

    void bindBlob(int index, byte[] value);

    void bindLong(long value, int index);

    void bindNull(int index);

    boolean step();

    void reset();

    int getColumnCount();

    String getColumnName(int index);

    String getString(int index);

    long getLong(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);

    @Override
    void close() throws IOException;
}
