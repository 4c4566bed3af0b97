/*
 * Stand-in for androidx.tracing.Trace's helpers: whether system tracing is on, and a section label
 * cut to the 127 characters that android.os.Trace accepts.
 */
package unnamed;

import android.os.Trace;

public final class TraceUtils {
    private static final int MAX_LABEL = 127;

    private TraceUtils() {
    }

    public static boolean isEnabled() {
        try {
            return Trace.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    public static String truncateLabel(String label) {
        return label.length() <= MAX_LABEL ? label : label.substring(0, MAX_LABEL);
    }
}
