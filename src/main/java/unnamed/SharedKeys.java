/*
 * A merged holder (R8) whose instances are coroutine-context keys (each holding kotlin's key, read
 * through fy.v) and whose statics are the keys the code asks for (EXCEPTION_HANDLER_KEY, INTERCEPTOR_KEY),
 * the two centre alignments of rows and columns, and parseTime for typed appointment times.
 */
package unnamed;

import java.time.LocalTime;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SharedKeys {
    public static final SharedKeys EXCEPTION_HANDLER_KEY = new SharedKeys(CoroutineExceptionHandler.Key);
    public static final SharedKeys INTERCEPTOR_KEY = new SharedKeys(ContinuationInterceptor.Key);
    /** Alignment.CenterHorizontally. */
    public static final HorizontalAlignment HORIZONTAL_ALIGNMENT = HorizontalAlignment.CenterHorizontally;
    /** Alignment.CenterVertically. */
    public static final VerticalAlignment VERTICAL_ALIGNMENT = VerticalAlignment.CenterVertically;

    private static final Pattern TIME = Pattern.compile("(\\d{1,2})(?:[:.h](\\d{2}))?\\s*([ap]\\.?m\\.?)?");

    public final CoroutineContext.Key<?> key;

    public SharedKeys(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    /** Two SharedKeys are the same key when they hold the same kotlin key. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SharedKeys && ((SharedKeys) other).key == key;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(key);
    }

    /** The element as the build-B code uses it: an exception handler comes back as a KeyHandler. */
    Object adapt(Object element) {
        if (element instanceof CoroutineExceptionHandler) {
            return new KeyHandler((CoroutineExceptionHandler) element);
        }
        return element;
    }

    /**
     * A typed time such as "9:30", "09.30", "14h05", "9 am" or "9:30 PM" as a LocalTime; null when the
     * text is no time of day (a bare hour needs am/pm).
     */
    public static LocalTime parseTime(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = TIME.matcher(text.trim().toLowerCase(Locale.ROOT));
        if (!m.matches()) {
            return null;
        }
        int hour = Integer.parseInt(m.group(1));
        int minute = m.group(2) != null ? Integer.parseInt(m.group(2)) : 0;
        String half = m.group(3);
        if (half != null) {
            if (hour < 1 || hour > 12) {
                return null;
            }
            hour = hour % 12 + (half.startsWith("p") ? 12 : 0);
        } else if (m.group(2) == null) {
            return null;
        }
        if (hour > 23 || minute > 59) {
            return null;
        }
        return LocalTime.of(hour, minute);
    }
}
