/*
 * A database connection that runs one prepared statement (Room's PooledConnection.usePrepared):
 * call(sql, block, continuation) prepares sql, hands the statement to block and returns its result;
 * a suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendCallable {
    Object call(String sql, OneArgFunction block, Continuation continuation);
}
