/*
 * EventFormStore: keeps the Quick Add form's unsaved entries across screen changes and restarts, in the
 * app's "ham-event-entry" preferences (the file that also holds default_minutes): title, description,
 * place, address, all-day flag, start and end times, last day, calendar id, repeat frequency name,
 * occurrence count and the event date. load() gives null when nothing is kept; clear() forgets it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;

public final class EventFormStore {
    /**
     * Every string key that save writes. clear walks this list, while the two boolean keys
     * form_saved and form_all_day are removed by name.
     */
    private static final String[] TEXT_KEYS = {"form_title", "form_description", "form_place", "form_address",
            "form_start", "form_end", "form_last_day", "form_calendar", "form_repeat", "form_occurrences", "form_date"};

    /**
     * Mode 0 is Context.MODE_PRIVATE; all three methods read or write this one preferences file.
     */
    public final SharedPreferences prefs;

    public EventFormStore(Context context) {
        this.prefs = context.getSharedPreferences("ham-event-entry", 0);
    }

    /** One kept form. repeat is a Frequency name or null; date may be null. */
    public static final class Entry {
        public final String title;
        public final String description;
        public final String place;
        public final String address;
        public final boolean allDay;
        public final String startTime;
        public final String endTime;
        public final String lastDay;
        public final String calendarId;
        public final String repeat;
        public final String occurrences;
        public final LocalDate date;

        /**
         * Stores every value as given, with no trimming or checks, so an empty or null title is
         * kept as it is.
         */
        public Entry(String title, String description, String place, String address, boolean allDay, String startTime,
                String endTime, String lastDay, String calendarId, String repeat, String occurrences, LocalDate date) {
            this.title = title;
            this.description = description;
            this.place = place;
            this.address = address;
            this.allDay = allDay;
            this.startTime = startTime;
            this.endTime = endTime;
            this.lastDay = lastDay;
            this.calendarId = calendarId;
            this.repeat = repeat;
            this.occurrences = occurrences;
            this.date = date;
        }
    }

    /**
     * The form_saved flag decides the result: without it load returns null even if other form keys
     * are still present.
     */
    public Entry load() {
        if (!prefs.getBoolean("form_saved", false)) {
            return null;
        }
        String date = prefs.getString("form_date", null);
        LocalDate day = null;
        if (date != null) {
            // Text that is not an ISO yyyy-MM-dd date makes LocalDate.parse throw a
            // DateTimeParseException, which is a RuntimeException, so the entry still loads with a
            // null date.
            try {
                day = LocalDate.parse(date);
            } catch (RuntimeException e) {
                day = null;
            }
        }
        // Missing text fields come back as empty strings, but calendarId and repeat come back as
        // null, which matches what save leaves for null values.
        return new Entry(prefs.getString("form_title", ""), prefs.getString("form_description", ""),
                prefs.getString("form_place", ""), prefs.getString("form_address", ""), prefs.getBoolean("form_all_day", false),
                prefs.getString("form_start", ""), prefs.getString("form_end", ""), prefs.getString("form_last_day", ""),
                prefs.getString("form_calendar", null), prefs.getString("form_repeat", null),
                prefs.getString("form_occurrences", ""), day);
    }

    /**
     * All keys go through one editor and are applied together; apply returns at once and writes to
     * disk in the background. putString with a null value, such as a null date, calendarId or
     * repeat, removes that key, so load later reads its default.
     */
    public void save(Entry entry) {
        prefs.edit()
                .putBoolean("form_saved", true)
                .putString("form_title", entry.title)
                .putString("form_description", entry.description)
                .putString("form_place", entry.place)
                .putString("form_address", entry.address)
                .putBoolean("form_all_day", entry.allDay)
                .putString("form_start", entry.startTime)
                .putString("form_end", entry.endTime)
                .putString("form_last_day", entry.lastDay)
                .putString("form_calendar", entry.calendarId)
                .putString("form_repeat", entry.repeat)
                .putString("form_occurrences", entry.occurrences)
                .putString("form_date", entry.date != null ? entry.date.toString() : null)
                .apply();
    }

    /**
     * Only the keys named here are removed, so other values in the same file stay. Afterwards load
     * returns null because form_saved is gone.
     */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit().remove("form_saved").remove("form_all_day");
        for (String key : TEXT_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }
}
