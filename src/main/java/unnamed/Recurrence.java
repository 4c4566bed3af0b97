/*
 * Recurrence: the event form's repeat rule where ReminderSubmitAction names it; RepeatSpec (a frequency
 * and an occurrence count) is it.
 */
package unnamed;

public interface Recurrence {
}
