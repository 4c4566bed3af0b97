/*
 * Stand-in for androidx.room.util.DBUtil.performBlocking as WorkManager calls it (no Room database
 * is rebuilt): runs a block on the stand-in WorkDatabase under its lock and returns its result.
 * (Its other member closeFinally, kotlin.io's closeFinally, is another thing under the same name.)
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function1;

public final class DbUtils {
    private DbUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object performBlocking(WorkDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        synchronized (database) {
            return block.invoke(database);
        }
    }

    /** kotlin.io's closeFinally: closes the resource, keeping a close failure as suppressed by cause. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }
}
