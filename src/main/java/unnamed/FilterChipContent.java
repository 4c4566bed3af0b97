/*
 * The label of one visibility filter button of the calendar settings header (CalendarSettingsContent):
 * the filter's name ("All", "Favorites", "Shown", "Hidden"), marked with a check when it is the
 * selected filter, as CalendarListContent shows it. Composed as (composer, changed) or as row content
 * (scope, composer, changed). The kind byte is the decompiled lambda tag and is not used.
 */
package unnamed;

public final class FilterChipContent implements TwoArgFunction, ComposableContent {
    public final String filter;
    public final MutableState selected;

    public FilterChipContent(String filter, MutableState selected, byte kind) {
        this.filter = filter;
        this.selected = selected;
    }

    private Object show(Object composer) {
        String label = filter.equals(selected.getValue()) ? "\u2713 " + filter : filter;
        Text.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return show(composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return show(composer);
    }
}
