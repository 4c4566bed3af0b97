/*
 * One appointment row read from a photo, as the user reviews it on the photo import screen: the typed
 * title, date (ISO), time and duration (minutes), the duplicate check's status text, and whether it
 * is selected for saving. Rows are replaced, never changed: withSelected / withFields / withStatus.
 */
package unnamed;

import java.util.UUID;

public final class PhotoRow {
    public final UUID id;
    public final String title;
    public final String date;
    public final String time;
    public final String duration;
    public final String status;
    public final boolean selected;

    public PhotoRow(UUID id, String title, String date, String time, String duration, String status, boolean selected) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.status = status;
        this.selected = selected;
    }

    public PhotoRow withSelected(boolean value) {
        return new PhotoRow(id, title, date, time, duration, status, value);
    }

    public PhotoRow withFields(String newTitle, String newDate, String newTime, String newDuration) {
        return new PhotoRow(id, newTitle, newDate, newTime, newDuration, "", selected);
    }

    public PhotoRow withStatus(String newStatus) {
        return new PhotoRow(id, title, date, time, duration, newStatus, selected);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PhotoRow)) {
            return false;
        }
        PhotoRow r = (PhotoRow) o;
        return id.equals(r.id) && java.util.Objects.equals(title, r.title) && java.util.Objects.equals(date, r.date)
                && java.util.Objects.equals(time, r.time) && java.util.Objects.equals(duration, r.duration)
                && java.util.Objects.equals(status, r.status) && selected == r.selected;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, date, time, duration, status, selected);
    }
}
