/*
 * ImportCardContent: the card Quick Add shows for the current entry of its import queue (an ICS file's
 * events, or one event being copied or moved): a heading ("Review ICS import · event n of m", "Review
 * event copy", "Review Android calendar move"), where a copy or move comes from, the event's date and
 * times, repeat, location and description, the target calendar, the checks the target must pass, and
 * buttons: Choose calendar (opens the calendar picker), Save (opens the import dialog; needs a target,
 * both checks and no running work) and Next (leaves this entry). It follows the other
 * version of this card, ReviewEventContent.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class ImportCardContent implements ComposeFunction3 {
    public final IcsImportDraft event;
    public final CalendarSource2 calendar;
    public final CalendarViewModel2 viewModel;
    public final MutableState sourceEvent;
    public final MutableState sourceCalendar;
    public final MutableState index;
    public final MutableState events;
    public final MutableState calendarPickerOpen;
    public final MutableState importDialogOpen;

    public ImportCardContent(IcsImportDraft event, CalendarSource2 calendar, CalendarViewModel2 viewModel, MutableState sourceEvent,
            MutableState sourceCalendar, MutableState index, MutableState events, MutableState calendarPickerOpen,
            MutableState importDialogOpen) {
        this.event = event;
        this.calendar = calendar;
        this.viewModel = viewModel;
        this.sourceEvent = sourceEvent;
        this.sourceCalendar = sourceCalendar;
        this.index = index;
        this.events = events;
        this.calendarPickerOpen = calendarPickerOpen;
        this.importDialogOpen = importDialogOpen;
    }

    /**
     * Leaves draft if it is still the current entry: the index moves on, and past the last entry the
     * queue, index and copy/move source are cleared (CalendarActions, default kind).
     */
    public static void advance(IcsImportDraft draft, MutableState events, MutableState index, MutableState sourceCalendar,
            MutableState sourceEvent) {
        List list = (List) events.getValue();
        int position = ((Number) index.getValue()).intValue();
        Object current = list != null && position >= 0 && position < list.size() ? list.get(position) : null;
        if (!ObjectUtils.f(current, draft)) {
            return;
        }
        index.setValue(position + 1);
        if (position + 1 >= list.size()) {
            events.setValue(null);
            index.setValue(0);
            sourceCalendar.setValue(null);
            sourceEvent.setValue(null);
        }
    }

    /** The event's date and times as the card and the dialog show them. */
    public static String when(IcsImportDraft event) {
        LocalDate start = event.date;
        if (event.allDay) {
            String through = !ObjectUtils.f(event.endExclusive, start.plusDays(1L)) ? " through " + event.endExclusive.minusDays(1L) : "";
            return start + through + " \u00b7 All day";
        }
        return start + " \u00b7 " + event.startText + "\u2013" + event.endText;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.changed(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        ValuePair source = (ValuePair) sourceCalendar.getValue();
        boolean moving = sourceEvent.getValue() != null;
        String heading;
        if (moving) {
            heading = "Review Android calendar move";
        } else if (source != null) {
            heading = "Review event copy";
        } else {
            List list = (List) events.getValue();
            heading = "Review ICS import \u00b7 event " + (((Number) index.getValue()).intValue() + 1) + " of "
                    + (list != null ? list.size() : 0);
        }
        DialogUi.text(composer, heading);
        if (source != null) {
            DialogUi.text(composer, "Original calendar: " + source.second + (moving
                    ? ". HAM removes the original only after Android confirms the destination copy."
                    : ". The original event stays there."));
        }
        DialogUi.text(composer, event.title + " \u00b7 " + when(event));
        RepeatSpec repeat = event.repeat;
        if (repeat != null) {
            DialogUi.text(composer, "Repeats: " + repeat.describe());
        }
        if (!StringUtils.g0(event.location)) {
            DialogUi.text(composer, "Location: " + event.location);
        }
        if (!StringUtils.g0(event.description)) {
            DialogUi.text(composer, "Description: " + event.description);
        }
        DialogUi.text(composer, "Calendar: " + (calendar != null ? calendar.name : "Choose a writable calendar"));
        DialogUi.button(composer, "Choose calendar", new NoArgFunction() {
            @Override
            public Object invoke() {
                calendarPickerOpen.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }, true);
        // A series can only be written to Android or CalDAV calendars; a multi-day all-day event
        // needs a writable calendar.
        CalendarType type = calendar != null ? calendar.type : null;
        boolean seriesOk = repeat == null || type == CalendarType.ANDROID || type == CalendarType.CALDAV;
        boolean spanOk = !(event.allDay && !ObjectUtils.f(event.endExclusive, event.date.plusDays(1L))
                && (calendar == null || !calendar.isWritable()));
        if (!seriesOk) {
            DialogUi.text(composer, "This series needs a writable Android or CalDAV/iCloud calendar.");
        }
        if (!spanOk) {
            DialogUi.text(composer, "This multi-day event needs a writable calendar.");
        }
        if (repeat != null && !event.allDay) {
            DialogUi.text(composer, "HAM checked that each occurrence keeps the same local time and duration in "
                    + event.deviceZoneId + ".");
        }
        boolean busy = Boolean.TRUE.equals(viewModel.isBusy.getValue());
        DialogUi.button(composer, "Save", new NoArgFunction() {
            @Override
            public Object invoke() {
                importDialogOpen.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }, calendar != null && seriesOk && spanOk && !busy);
        DialogUi.button(composer, "Next", new NoArgFunction() {
            @Override
            public Object invoke() {
                importDialogOpen.setValue(Boolean.FALSE);
                advance(event, events, index, sourceCalendar, sourceEvent);
                return UnitValue.INSTANCE;
            }
        }, !busy);
        return UnitValue.INSTANCE;
    }
}
