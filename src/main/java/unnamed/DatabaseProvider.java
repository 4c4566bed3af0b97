/*
 * Supplies the DatabaseConnection that queries run against.
 */
package unnamed;

public interface DatabaseProvider {
DatabaseConnection getDatabase();
}
