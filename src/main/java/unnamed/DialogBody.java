/*
 * Body of the calendar picker dialog (showCalendarList): the search field, the "show hidden calendars"
 * switch, then each non-empty section (Favorites, Recently Used, All Calendars: ValuePair of title and
 * calendars) with one button per calendar that hands the calendar to onSelect. hasBottomInset only
 * tells whether the system bars take room at the bottom (the stand-in lays nothing out).
 */
package unnamed;

import java.util.List;

public final class DialogBody implements TwoArgFunction {
    public final boolean hasBottomInset;
    public final List sections;
    public final CalendarViewModel2 vm;
    public final OneArgFunction onSelect;
    public final MutableState queryState;
    public final MutableState showAll;

    public DialogBody(boolean hasBottomInset, List sections, CalendarViewModel2 vm, OneArgFunction onSelect, MutableState queryState,
            MutableState showAll) {
        this.hasBottomInset = hasBottomInset;
        this.sections = sections;
        this.vm = vm;
        this.onSelect = onSelect;
        this.queryState = queryState;
        this.showAll = showAll;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        DialogUi.field(c, "Search calendars", queryState);
        DialogUi.toggle(c, "Show hidden calendars", showAll);
        if (sections.isEmpty()) {
            return DialogUi.text(c, "No writable calendar matches.");
        }
        for (Object item : sections) {
            ValuePair section = (ValuePair) item;
            DialogUi.text(c, String.valueOf(section.e));
            for (Object entry : (Iterable) section.f) {
                final CalendarSource2 calendar = (CalendarSource2) entry;
                DialogUi.button(c, calendar.name + " (" + calendar.source + ")", new NoArgFunction() {
                    @Override
                    public Object a() {
                        onSelect.invoke(calendar);
                        return kotlin.Unit.INSTANCE;
                    }
                }, true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
