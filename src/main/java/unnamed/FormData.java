/*
 * FormData: one reminder row of an Android calendar event (CalendarContract.Reminders): minutes
 * before the start, the alert method (1 = alert, 0 = default) and the row id. Equal when all
 * three match.
 */
package unnamed;

public final class FormData implements EventChange {
    public final int minutes;
    public final int method;
    public final long id;

    public FormData(int minutes, int method, long id) {
        this.minutes = minutes;
        this.method = method;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FormData)) {
            return false;
        }
        FormData o = (FormData) other;
        return minutes == o.minutes && method == o.method && id == o.id;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(minutes) * 31 + Integer.hashCode(method)) * 31 + Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "FormData(minutes=" + minutes + ", method=" + method + ", id=" + id + ")";
    }
}
