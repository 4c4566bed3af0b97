package unnamed;

/**
 * Accepts single messages or batches of events, and reports whether it is enabled.
 */
public interface LogSink {
    void logMessage(String message);

    void dispatch(LogEvent ... events);

    boolean isEnabled();
}
