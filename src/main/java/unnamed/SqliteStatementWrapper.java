/*
 * Adapts a SqliteStatement, prepared from the SQL when the wrapper is built, to the
 * AbstractStatement interface. The bind calls check that the wrapper is open and then forward to
 * the statement. step executes the statement once and reports no row, so the column accessors
 * always fail with "no row" (code 21), and the column count is 0.
 */
package unnamed;

import java.io.IOException;

public final class SqliteStatementWrapper extends AbstractStatement {
    public final DatabaseStatement statement;

    public SqliteStatementWrapper(DatabaseConnection sqliteConnection, String str) {
        super(sqliteConnection, str);
        sqliteConnection.getClass();
        str.getClass();
        // Preparation happens in the constructor, so bad SQL fails while the wrapper is being
        // created, not at the first step.
        this.statement = sqliteConnection.prepare(str);
    }

    @Override
    public final boolean step() {
        checkOpen();
        // Always returns false after executing, so a caller's row loop ends immediately after the
        // statement runs.
        this.statement.handle.execute();
        return false;
    }

    @Override
    public final byte[] getBlob(int i) {
        checkOpen();
        // The throw null after fail is never reached if fail throws; if fail did return, it would
        // raise a NullPointerException, so this accessor never yields a value.
        SqliteErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getColumnCount() {
        checkOpen();
        return 0;
    }

    @Override
    public final String getString(int i) {
        checkOpen();
        SqliteErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final String getColumnName(int i) {
        checkOpen();
        SqliteErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final long getLong(int i) {
        checkOpen();
        SqliteErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final boolean isNull(int i) {
        checkOpen();
        SqliteErrors.fail("no row", 21);
        throw null;
    }

    @Override
    public final void close() throws IOException {
        // closed is set only after the statement closes successfully; if statement.close throws,
        // the wrapper stays marked open.
        this.statement.close();
        this.closed = true;
    }

    @Override
    public final void bindText(String str, int i) {
        // The parameters are value then index here and in bindLong, but index then value in
        // bindBlob and bindNull. Text must be non-null; nulls go through bindNull.
        str.getClass();
        checkOpen();
        this.statement.bindText(str, i);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        checkOpen();
        this.statement.bindBlob(i, bArr);
    }

    @Override
    public final void bindLong(long j, int i) {
        checkOpen();
        this.statement.bindLong(j, i);
    }

    @Override
    public final void bindNull(int i) {
        checkOpen();
        this.statement.bindNull(i);
    }
}
