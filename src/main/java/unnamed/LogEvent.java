/*
 * One entry handed to a LogSink in a batch: its level, message and optional cause.
 */
package unnamed;

public final class LogEvent {
    public final String level;
    public final String message;
    public final Throwable cause;

    public LogEvent(String level, String message, Throwable cause) {
        this.level = level;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return level + ": " + message + (cause != null ? " (" + cause + ")" : "");
    }
}
