/*
 * A connection held open for a while together with the coroutine scope of its work (the default branch
 * of ActionRouter closes one: cancel the scope, stop, close the connection). connectionManager holds the
 * open connection; stop() marks the session stopped so nothing new starts on it. Nothing in the program
 * builds one yet.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ConnectionSession {
    /** Holds the session's open connection. */
    public static class Manager {
        public final AutoCloseable connection;

        public Manager(AutoCloseable connection) {
            this.connection = connection;
        }
    }

    public final CoroutineScope coroutineScope;
    public final Manager connectionManager;
    public volatile boolean stopped;

    public ConnectionSession(CoroutineScope coroutineScope, AutoCloseable connection) {
        this.coroutineScope = coroutineScope;
        this.connectionManager = new Manager(connection);
    }

    public void stop() {
        stopped = true;
    }
}
