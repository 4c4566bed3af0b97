/*
 * Draws two composable parts of an event edit dialog, using kind to decide which constructor's
 * fields apply. Kind 0, built from a Draft, keeps an EventSaveAction stored in the composer and
 * shows a button for it. Kind 1, built from a CalendarEvent, builds a single sentence that
 * compares the event's old and new title, date, times and calendar, then adds notes for series and
 * CalDAV edits. Both pass the changed flags to the composer's R check and call U instead of
 * drawing when it returns false. The untyped fields hold different types for each kind and are
 * cast inside invoke.
 */
package unnamed;

import java.time.LocalDate;

public final class EventDetailsContent implements SuspendFunction2 {
    public final byte kind;
    /**
     * Holds a Draft for kind 0 and a CalendarEvent for kind 1.
     */
    public final Object event;
    /**
     * For kind 0 this is the view model, for kind 1 the old start text. payload2 is likewise a
     * state holder for kind 0 and the old end text for kind 1.
     */
    public final Object payload;
    public final boolean isSeriesEdit;
    public final Object payload2;
    /**
     * A state holder for kind 0 and the moved LocalDate for kind 1.
     */
    public final Object date;
    public final CalendarSource2 calendar;
    public final boolean applyToAll;
    public final MutableState2 titleState;
    public final MutableState2 dateState;
    public final MutableState2 calendarState;

    public EventDetailsContent(CalendarEvent event, String payload, String payload2, boolean isSeriesEdit, LocalDate date, CalendarSource2 calendar, boolean applyToAll, MutableState2 titleState, MutableState2 dateState, MutableState2 calendarState) {
        this.kind = 1;
        this.event = event;
        this.payload = payload;
        this.payload2 = payload2;
        this.isSeriesEdit = isSeriesEdit;
        this.date = date;
        this.calendar = calendar;
        this.applyToAll = applyToAll;
        this.titleState = titleState;
        this.dateState = dateState;
        this.calendarState = calendarState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Draft draft = (Draft) this.event;
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.payload;
                MutableState2 payloadState = (MutableState2) this.payload2;
                MutableState2 dateHolder = (MutableState2) this.date;
                int changed = ((Integer) obj2).intValue();
                // The R check gets the lowest bit of changed and whether its two low bits differ
                // from 2. For example, changed 2 gives 0 and false.
                if (((Composer) obj).R(changed & 1, (changed & 3) != 2)) {
                    CalendarSource2 calendarSource2 = this.calendar;
                    // A new EventSaveAction is built and stored with i0 when any of calendar,
                    // draft or view model is reported changed, or when O returns the default
                    // placeholder. Otherwise the stored action is reused across runs.
                    boolean inputsChanged = ((Composer) obj).f(calendarSource2) | ((Composer) obj).h(draft) | ((Composer) obj).h(calendarViewModel);
                    Object saveAction = ((Composer) obj).O();
                    if (inputsChanged || saveAction == DefaultHolder.defaultValue) {
                        saveAction = new EventSaveAction(calendarSource2, calendarViewModel, draft, this.titleState, this.dateState, this.calendarState, payloadState, dateHolder);
                        ((Composer) obj).i0(saveAction);
                    }
                    // The button is enabled only when a calendar is set, applyToAll is true for a
                    // series edit, and the view model's isSaving is false. For example, with a
                    // calendar set but a series edit with applyToAll false, the button is disabled.
                    ButtonComposable.b((ComposableFunction) saveAction, null, calendarSource2 != null && (!this.isSeriesEdit || this.applyToAll) && !((Boolean) calendarViewModel.isSaving.getValue()).booleanValue(), null, null, null, null, null, ComposeRuntime.S(806646402, new ConfirmContent(draft, dateHolder, payloadState, (byte) 1), (Composer) obj), (Composer) obj, 805306368, 506);
                } else {
                    ((Composer) obj).U();
                }
                return Unit.INSTANCE;
            default:
                CalendarEvent calendarEvent = (CalendarEvent) this.event;
                String startText = (String) this.payload;
                String endText = (String) this.payload2;
                LocalDate movedDate = (LocalDate) this.date;
                int changedFlags = ((Integer) obj2).intValue();
                if (((Composer) obj).R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // For a series edit the sentence targets the moved date. Otherwise the event
                    // keeps its own date.
                    LocalDate targetDate = this.isSeriesEdit ? movedDate : calendarEvent.date();
                    String newStart = (String) this.dateState.getValue();
                    String newEnd = (String) this.calendarState.getValue();
                    String calendarName = this.calendar.name;
                    String seriesNote = this.applyToAll ? "This changes every occurrence. " : "";
                    // The CalDAV note appears only when applyToAll is set and the event's calendar
                    // type is CALDAV. Otherwise both notes add nothing.
                    String caldavNote = (this.applyToAll && calendarEvent.calendarType == CalendarType.CALDAV) ? "HAM checks the whole series. Named-zone clock edits require the device to use that calendar zone. " : "";
                    StringBuilder sb = new StringBuilder();
                    sb.append(calendarEvent.title);
                    // The " → new title" part is added only when the edited title, passed through
                    // StringUtils.z0, differs from the event's current title.
                    sb.append(!Intrinsics.f(StringUtils.z0((String) this.titleState.getValue()).toString(), calendarEvent.title) ? FormatUtils.f(" → ", StringUtils.z0((String) this.titleState.getValue()).toString()) : "");
                    sb.append(" on ");
                    sb.append(calendarEvent.date());
                    sb.append(": ");
                    JsonUtils.x(sb, startText, "–", endText, " → ");
                    sb.append(targetDate);
                    sb.append(" ");
                    sb.append(newStart);
                    sb.append("–");
                    JsonUtils.x(sb, newEnd, ". Calendar: ", calendarName, ". ");
                    sb.append(seriesNote);
                    sb.append(caldavNote);
                    sb.append("Connected calendars may show the same underlying event.");
                    Text.b(sb.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).U();
                }
                return Unit.INSTANCE;
        }
    }

    public EventDetailsContent(CalendarSource2 calendar, Draft draft, CalendarViewModel viewModel, boolean isSeriesEdit, boolean applyToAll, MutableState2 titleState, MutableState2 dateState, MutableState2 calendarState, MutableState2 payloadState, MutableState2 dateHolder) {
        // Kind 0 stores the view model in payload and the two extra state holders in payload2 and
        // date, matching the casts in invoke.
        this.kind = 0;
        this.calendar = calendar;
        this.event = draft;
        this.payload = viewModel;
        this.isSeriesEdit = isSeriesEdit;
        this.applyToAll = applyToAll;
        this.titleState = titleState;
        this.dateState = dateState;
        this.calendarState = calendarState;
        this.payload2 = payloadState;
        this.date = dateHolder;
    }
}
