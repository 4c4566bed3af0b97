/*
 * An appointment parsed from a reviewed photo row: title, date, start time, duration in minutes (null
 * when unknown), location and notes. create takes kotlin's defaults mask (bits 16 and 32 leave the
 * location and notes at null).
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public final class PhotoItem {
    public final String title;
    public final LocalDate date;
    public final LocalTime time;
    public final Integer duration;
    public final String location;
    public final String notes;

    public PhotoItem(String title, LocalDate date, LocalTime time, Integer duration, String location, String notes) {
        this.title = title;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.location = location;
        this.notes = notes;
    }

    public static PhotoItem create(String title, LocalDate date, LocalTime time, Integer duration, String location, String notes,
            int mask) {
        return new PhotoItem(title, date, time, duration, (mask & 16) != 0 ? null : location, (mask & 32) != 0 ? null : notes);
    }
}
