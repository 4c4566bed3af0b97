/*
 * The view model's entry parser: reads a stored entry id back to the entry it names. The entries'
 * kind is not visible in the code that uses them (ActionSuspendLambda kind 3 only), so an id is read
 * as an event id: parse answers the loaded event with that id as a ParsedEntry, or null when no
 * loaded event has it.
 */
package unnamed;

import java.util.List;

public final class EntryParser {
    private final CalendarViewModel2 viewModel;

    public EntryParser(CalendarViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public ParsedEntry parse(String id) {
        if (id == null) {
            return null;
        }
        List events = viewModel.loadedEvents.getValue();
        if (events != null) {
            for (Object event : events) {
                if (event instanceof CalendarEvent && id.equals(((CalendarEvent) event).id)) {
                    return new ParsedEntry(id, event);
                }
            }
        }
        return null;
    }
}
