/*
 * EventDraft: CopyMoveEventTask's name for EventCopyRequest (a copy or move of an event that Quick Add
 * takes in: id, the event as an import draft, its calendar, and for a move the source event).
 */
package unnamed;

import java.util.UUID;

public final class EventDraft extends EventCopyRequest {
    public EventDraft(UUID id, IcsImportDraft draft, String sourceId, String sourceName, CalendarEvent moveSource) {
        super(id, draft, sourceId, sourceName, moveSource);
    }
}
