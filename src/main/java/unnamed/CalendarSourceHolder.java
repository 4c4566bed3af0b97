/*
 * Mutable holder pairing a calendar value with a feed entry; it has no behavior.
 */
package unnamed;

public final class CalendarSourceHolder {
    public HomeAssistantUtils calendar;
    public FeedEntry feed;
}
