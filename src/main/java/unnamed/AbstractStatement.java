/*
 * Holds a statement's connection and SQL text, and raises an error through SqliteErrors with code
 * 21 once closed is set.
 */
package unnamed;

public abstract class AbstractStatement implements PreparedQuery {
  public final DatabaseConnection connection;
  public final String sql;
  public boolean closed;

  public AbstractStatement(DatabaseConnection connection, String sql) {
    this.connection = connection;
    this.sql = sql;
  }

  public final void checkOpen() {
    if (closed) {
      SqliteErrors.throwError("statement is closed", 21);
    }
  }
}
