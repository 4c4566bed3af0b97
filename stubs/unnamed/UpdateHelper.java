/*
 * Stand-in for androidx.room.util's getTotalChangedRows (Room is not served by any reachable
 * registry): how many rows the connection's last INSERT, UPDATE or DELETE changed.
 */
package unnamed;

public final class UpdateHelper {
    private UpdateHelper() {
    }

    public static int changedRows(DatabaseConnection connection) {
        DatabaseStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
