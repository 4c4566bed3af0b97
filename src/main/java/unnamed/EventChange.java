/*
 * EventChange: the reminder row ReminderSubmitAction (kind 1) removes from an event; FormData, one
 * reminder row of an Android calendar event, is it.
 */
package unnamed;

public interface EventChange {
}
