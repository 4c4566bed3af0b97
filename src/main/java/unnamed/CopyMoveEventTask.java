/*
 * Turns an existing event into a new EventDraft for copying (kind 0) or moving (any other kind)
 * and passes it to the callback. The event is written to ICS text with IcsWriter and parsed back
 * with CalendarParser in the system default zone. Any Throwable in that round trip becomes a
 * Failure, which sets an error message instead of calling the callback. Both drafts get a fresh
 * random id and keep the event's account and calendar ids.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.Unit;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

public final class CopyMoveEventTask implements NoArgFunction {
    public final byte kind;
    public final CalendarEvent event;
    public final OneArgFunction callback;
    public final MutableState errorMessage;

    public CopyMoveEventTask(CalendarEvent calendarEvent, OneArgFunction callback, MutableState errorMessage, byte b) {
        this.kind = b;
        this.event = calendarEvent;
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override // unnamed.ag0
    public final Object a() {
        Object result;
        int i = this.kind;
        Unit unit = UnitValue.a;
        MutableState message = this.errorMessage;
        CalendarEvent calendarEvent = this.event;
        OneArgFunction onResult = this.callback;
        switch (i) {
            case 0:
                try {
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    ZoneId systemDefault = ZoneId.systemDefault();
                    systemDefault.getClass();
                    DateTimeFormatter parserFormat = CalendarParser.dateTimeFormat;
                    DateTimeFormatter writerFormat = IcsWriter.dateFormat;
                    // The copy draft passes null as its last argument; a second random UUID goes
                    // to the writer.
                    result = new EventDraft(randomUUID, CalendarParser.parse(IcsWriter.write(ComposeHelpers.G(calendarEvent), ComposeHelpers.G(UUID.randomUUID()), Instant.now()), systemDefault), calendarEvent.accountId, calendarEvent.calendarId, null);
                } catch (Throwable error) {
                    result = new Failure(error);
                }
                // The callback runs only on success; the error text is set when gz1.a gives a
                // non-null value for the result.
                if (!(result instanceof Failure)) {
                    onResult.n((EventDraft) result);
                }
                if (gz1.a(result) != null) {
                    message.setValue("This event cannot be copied safely with the current calendar format.");
                }
                return unit;
            default:
                try {
                    UUID draftId = UUID.randomUUID();
                    draftId.getClass();
                    ZoneId zone = ZoneId.systemDefault();
                    zone.getClass();
                    DateTimeFormatter parserFormat = CalendarParser.dateTimeFormat;
                    DateTimeFormatter writerFormat = IcsWriter.dateFormat;
                    // The move draft keeps the source event as its last argument, the only
                    // difference from the copy branch apart from the message.
                    result = new EventDraft(draftId, CalendarParser.parse(IcsWriter.write(ComposeHelpers.G(calendarEvent), ComposeHelpers.G(UUID.randomUUID()), Instant.now()), zone), calendarEvent.accountId, calendarEvent.calendarId, calendarEvent);
                } catch (Throwable error) {
                    result = new Failure(error);
                }
                if (!(result instanceof Failure)) {
                    onResult.n((EventDraft) result);
                }
                if (gz1.a(result) != null) {
                    message.setValue("This event cannot be moved safely with the current calendar format.");
                }
                return unit;
        }
    }
}
