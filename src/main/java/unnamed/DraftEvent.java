/*
 * The Quick Add form's saved draft as BackgroundWorkCoroutine kind 4 reads it back from DraftStore
 * (the JSON that EventDraftSaver writes): title, description, location, date, all-day flag, start,
 * end, last day, calendar and repeat (null when absent or blank), occurrence count, venue and address.
 */
package unnamed;

public final class DraftEvent {
    public final String title;
    public final String description;
    public final String location;
    public final String date;
    public final boolean allDay;
    public final String start;
    public final String end;
    public final String lastDay;
    public final String calendar;
    public final String repeat;
    public final String count;
    public final String venue;
    public final String address;

    public DraftEvent(String title, String description, String location, String date, boolean allDay, String start, String end,
            String lastDay, String calendar, String repeat, String count, String venue, String address) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.date = date;
        this.allDay = allDay;
        this.start = start;
        this.end = end;
        this.lastDay = lastDay;
        this.calendar = calendar;
        this.repeat = repeat;
        this.count = count;
        this.venue = venue;
        this.address = address;
    }
}
