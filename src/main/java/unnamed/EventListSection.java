/*
 * Composes one calendar item inside a CalendarScope. It passes CalendarScreens.showCalendarItem
 * the event, the view model, the size of the events list and a remembered click action. The
 * variant byte only changes which EventItemAction mode is built: 0 builds mode 1, and any other
 * value builds mode 0. The action is rebuilt only when the list instance or the event changes, or
 * when nothing has been remembered yet. Otherwise the same instance is reused across
 * recompositions.
 */
package unnamed;

import java.util.List;

public final class EventListSection implements ComposableContent {
    /**
     * Fixed at construction; it picks the switch branch on every call.
     */
    public final byte variant;
    public final CalendarEvent event;
    public final CalendarViewModel viewModel;
    public final List events;
    public final MutableState2 selectionState;
    public final MutableState2 detailState;

    public EventListSection(CalendarEvent calendarEvent, CalendarViewModel calendarViewModel, List list, MutableState2 mutableState2, MutableState2 mutableState22, byte b) {
        this.variant = b;
        this.event = calendarEvent;
        this.viewModel = calendarViewModel;
        this.events = list;
        this.selectionState = mutableState2;
        this.detailState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        UnitResult result = UnitResult.INSTANCE;
        // The remembered slot holds this sentinel until a value is stored, which marks the first
        // composition.
        DbResult2 dbResult2 = DefaultHolder.defaultValue;
        CalendarScope calendarScope = (CalendarScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = (Integer) obj3;
        calendarScope.getClass();
        int skipBits = flags & 0x11;
        switch (b) {
            case 0:
                // As in the other branch, the body is skipped only when the flags' 0x11 bits equal
                // 16 and the composer agrees.
                if (composer.shouldExecute(flags & 1, skipBits != 16)) {
                    List events = this.events;
                    int size = events.size();
                    boolean eventsChanged = composer.changedInstance(events);
                    CalendarEvent event = this.event;
                    // The non-short-circuit | makes both change checks run on every pass, even
                    // when the first already reports a change.
                    boolean changed = eventsChanged | composer.changed(event);
                    Object remembered = composer.rememberedValue();
                    // Example: on the first pass the remembered value is the sentinel, so an
                    // action is built and stored. A later pass with the same list and event reuses
                    // it.
                    if (changed || remembered == dbResult2) {
                        EventItemAction itemAction = new EventItemAction(events, event, this.selectionState, detailState, (byte) 1);
                        composer.updateRememberedValue(itemAction);
                        remembered = itemAction;
                    }
                    ComposableFunction onClick = (ComposableFunction) remembered;
                    // The list size is passed as the item count, so a new list of a different
                    // length also changes what is shown.
                    CalendarScreens.showCalendarItem(event, viewModel, size, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                if (composer.shouldExecute(flags & 1, skipBits != 16)) {
                    List events = this.events;
                    int size = events.size();
                    boolean eventsChanged = composer.changedInstance(events);
                    CalendarEvent event = this.event;
                    boolean changed = eventsChanged | composer.changed(event);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == dbResult2) {
                        EventItemAction itemAction = new EventItemAction(events, event, this.selectionState, detailState, (byte) 0);
                        composer.updateRememberedValue(itemAction);
                        remembered = itemAction;
                    }
                    ComposableFunction onClick = (ComposableFunction) remembered;
                    CalendarScreens.showCalendarItem(event, viewModel, size, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
    }
}
