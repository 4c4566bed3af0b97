package unnamed;

/**
 * Accepts single messages or batches of events, and reports whether it is enabled.
 */
public interface LogSink {
    void logMessage(String message);

    void dispatch(LogEvent ... events);

    boolean isEnabled();

    /**
     * slf4j's warn(format, args...): the format's "{}" placeholders are filled with the arguments in
     * order, and the text goes out as one WARN event (ZoneRulesBootstrap's warnings).
     */
    default void warn(String format, Object... args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        int index = 0;
        int at;
        while ((at = format.indexOf("{}", from)) >= 0 && index < args.length) {
            text.append(format, from, at).append(args[index++]);
            from = at + 2;
        }
        text.append(format.substring(from));
        dispatch(new LogEvent("WARN", text.toString(), null));
    }
}
