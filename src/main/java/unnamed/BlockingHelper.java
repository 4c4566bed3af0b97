/*
 * BlockingHelper: an R8-merged static holder. runBlocking is kotlinx.coroutines' runBlocking (handed
 * on to BuildersKt); summarizeCalendars / describe give the settings screens' one-line count of the
 * calendar list ("Calendars: 5 · 3 writable · 1 Android").
 * Other names: describe (= summarizeCalendars), text (= describe on the summary).
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class BlockingHelper {
    private BlockingHelper() {
    }

    /** kotlinx runBlocking(context, block). */
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context == null ? EmptyCoroutineContext.INSTANCE : context, block);
    }

    public static CalendarCount summarizeCalendars(List calendars) {
        int total = 0;
        int writable = 0;
        int android = 0;
        if (calendars != null) {
            for (Object item : calendars) {
                CalendarSource2 calendar = (CalendarSource2) item;
                total++;
                if (calendar.isWritable()) {
                    writable++;
                }
                if (calendar.type == CalendarType.ANDROID) {
                    android++;
                }
            }
        }
        return new CalendarCount(total, writable, android);
    }

    public static CalendarCount describe(List calendars) {
        return summarizeCalendars(calendars);
    }

    /** The counts of one calendar list. */
    public static final class CalendarCount {
        public final int total;
        public final int writable;
        public final int android;

        public CalendarCount(int total, int writable, int android) {
            this.total = total;
            this.writable = writable;
            this.android = android;
        }

        public String describe() {
            return "Calendars: " + total + " \u00b7 " + writable + " writable \u00b7 " + android + " Android";
        }

        public String text() {
            return describe();
        }
    }
}
