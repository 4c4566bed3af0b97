/*
 * slf4j's LoggerFactory as the renamed ical4j code calls it: forClass(type) gives the LogSink of that
 * class, which writes to android.util.Log under the class's simple name (messages with "{}"
 * placeholders filled in order, as slf4j does).
 */
package unnamed;

import android.util.Log;

public final class LogSinks {
    private LogSinks() {
    }

    public static LogSink forClass(Class<?> type) {
        return new AndroidLogSink(type.getSimpleName());
    }

    /** A LogSink over android.util.Log with a fixed tag. */
    static final class AndroidLogSink implements LogSink {
        final String tag;

        AndroidLogSink(String tag) {
            this.tag = tag.length() > 23 ? tag.substring(0, 23) : tag;
        }

        @Override
        public void logMessage(String message) {
            Log.d(tag, String.valueOf(message));
        }

        @Override
        public void dispatch(LogEvent... events) {
            for (LogEvent event : events) {
                String level = event.level == null ? "" : event.level.toUpperCase(java.util.Locale.ROOT);
                if (level.startsWith("E")) {
                    Log.e(tag, event.message, event.cause);
                } else if (level.startsWith("W")) {
                    Log.w(tag, event.message, event.cause);
                } else if (level.startsWith("I")) {
                    Log.i(tag, event.message, event.cause);
                } else {
                    Log.d(tag, event.message, event.cause);
                }
            }
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }
}
