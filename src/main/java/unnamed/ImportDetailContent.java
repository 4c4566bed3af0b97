/*
 * ImportDetailContent: the text of Quick Add's import dialog: one sentence of what saving will do with
 * the current queue entry (create the title on the target calendar from its date, span and repeat;
 * for a move, that the original is removed afterwards; for a copy, that the original stays), and what
 * transfers. It follows the other version of this text (CalendarFormContent, kind 6).
 * kind is the lambda tag (only 10 is used).
 */
package unnamed;

public final class ImportDetailContent implements TwoArgFunction {
    public final IcsImportDraft event;
    public final CalendarSource2 calendar;
    public final MutableState sourceEvent;
    public final MutableState sourceCalendar;
    public final byte kind;

    public ImportDetailContent(IcsImportDraft event, CalendarSource2 calendar, MutableState sourceEvent, MutableState sourceCalendar,
            byte kind) {
        this.event = event;
        this.calendar = calendar;
        this.sourceEvent = sourceEvent;
        this.sourceCalendar = sourceCalendar;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.changed(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        String name = calendar != null && calendar.name != null ? calendar.name : "an unavailable calendar";
        String through = event.allDay && !ObjectUtils.f(event.endExclusive, event.date.plusDays(1L))
                ? " through " + event.endExclusive.minusDays(1L) : "";
        String repeatText = event.repeat != null ? " \u00b7 " + event.repeat.describe() : "";
        ValuePair source = (ValuePair) sourceCalendar.getValue();
        String sourceName = source != null ? (String) source.second : null;
        String origin = "";
        if (sourceEvent.getValue() != null) {
            origin = "After Android confirms the destination, HAM removes the original from " + sourceName
                    + ". If removal fails, both events may remain for review. ";
        } else if (source != null) {
            origin = "The original event stays on " + sourceName + ". ";
        }
        DialogUi.text(composer, "Create " + event.title + " on " + name + " from " + event.date + through + repeatText
                + ". HAM applies the selected calendar's normal duplicate and write checks. Only title, date/time, supported"
                + " recurrence, location and description transfer. Invitations, alarms, attachments, provider IDs and other"
                + " metadata are excluded. " + origin + "Connected calendar accounts may sync it to other devices.");
        return UnitValue.INSTANCE;
    }
}
