/*
 * EventRepository: what ReminderSubmitAction hands an event's reminder changes to; AndroidCalendarStore,
 * which keeps the reminders of an Android calendar event, is it.
 */
package unnamed;

public interface EventRepository {
}
