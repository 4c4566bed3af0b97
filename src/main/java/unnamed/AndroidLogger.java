/*
 * Filters messages sent to android.util.Log by a minimum priority held in level, and answers the
 * DurationSource methods from that same byte. getInstance creates one shared logger at level 3,
 * which equals Log.DEBUG, so debug, info, warning and error messages all pass through it.
 */
package unnamed;

import android.util.Log;

public final class AndroidLogger implements DurationSource {
    public static final Object LOCK = new Object();
    public static volatile AndroidLogger instance;
    public final byte level;

    public AndroidLogger(int level) {
        this.level = (byte)level;
    }

    /**
     * Every call takes LOCK, so the first call creates the instance and all later calls return
     * that same object.
     */
    public static AndroidLogger getInstance() {
        Object object = LOCK;
        synchronized (object) {
            if (instance == null) {
                AndroidLogger.instance = new AndroidLogger(3);
            }
            return instance;
        }
    }

    // Prefixes the tag and keeps it within 23 characters.
    public static String createTag(String name) {
        // Names of 20 or more characters keep only their first 20. A 25-character name gives a
        // 23-character tag, and an 8-character name gives an 11-character tag.
        int length = name.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        if (length >= 20) {
            builder.append(name.substring(0, 20));
        } else {
            builder.append(name);
        }
        return builder.toString();
    }

    /** Other name of createTag. */
    public static String makeLogTag(String name) {
        return createTag(name);
    }

    public void debug(String tag, String message) {
        // A message passes when level is at or below its Log priority: debug 3, info 4, warn 5,
        // error 6.
        if (this.level <= 3) {
            Log.d(tag, message);
        }
    }

    @Override
    public int getIntervalSeconds() {
        return 0;
    }

    @Override
    public int getStepCount() {
        return this.level;
    }

    @Override
    public Value pickDefault(long l, Value value, Value value2, Value value3) {
        return value3;
    }

    @Override
    public Value selectByTime(long l, Value value, Value value2, Value value3) {
        // The cut-off scales with level. At level 3, an l of 2,999,999 returns value and an l of
        // 3,000,000 returns value2.
        if (l < this.level * 1_000_000L) {
            return value;
        }
        return value2;
    }

    public void error(String tag, String message) {
        if (this.level <= 6) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (this.level <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    public void info(String tag, String message) {
        if (this.level <= 4) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (this.level <= 5) {
            Log.w(tag, message);
        }
    }

    public void warning(String tag, String message, Exception exception) {
        if (this.level <= 5) {
            Log.w(tag, message, exception);
        }
    }

    /** warning with the exception that caused it. */
    public void warningWithException(String tag, String message, Throwable exception) {
        if (this.level <= 5) {
            Log.w(tag, message, exception);
        }
    }
}
