/*
 * Content of the calendar settings list (CalendarScreens.TaskListContent's LazyColumn): a header item,
 * then one item per calendar that passes the search, provider and visibility filters.
 * The header is CalendarSettingsContent (back, title, add source, the device note,
 * "Missing a calendar?", groups, the identity-review warning, counts, overlaps, search, provider and
 * visibility filters, calendar options), built here over the same states.
 * A calendar row: name, source and provider, a Shown checkbox, and Favorite, Color and default buttons.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CalendarListContent implements OneArgFunction {
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction onBack;
    public final NoArgFunction onAddSource;
    public final NoArgFunction onFindHidden;
    /** Groups of calendars sharing a sync key (counted only). */
    public final List keyDuplicates;
    /** Groups of calendars sharing a normalized name (listed). */
    public final List nameDuplicates;
    public final MutableState query;
    public final CalendarPreferences preferences;
    public final MutableState overlayOpen;
    public final MutableState groupsExpanded;
    public final MutableState duplicatesExpanded;
    /** The provider filter: a CalendarType, or null for all sources. */
    public final MutableState providerFilter;
    public final MutableState providerFilterOpen;
    /** "All", "Favorites", "Shown" or "Hidden". */
    public final MutableState visibilityFilter;
    public final MutableState optionsExpanded;
    /** The calendar whose color dialog is open, or null. */
    public final MutableState colorEditTarget;
    /** The header item: the settings header over the same states. */
    public final CalendarSettingsContent header;

    public CalendarListContent(CalendarViewModel2 viewModel, NoArgFunction onBack, NoArgFunction onAddSource, NoArgFunction onFindHidden,
            List keyDuplicates, List nameDuplicates, MutableState query, CalendarPreferences preferences, MutableState overlayOpen,
            MutableState groupsExpanded, MutableState duplicatesExpanded, MutableState providerFilter, MutableState providerFilterOpen,
            MutableState visibilityFilter, MutableState optionsExpanded, MutableState colorEditTarget) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onAddSource = onAddSource;
        this.onFindHidden = onFindHidden;
        this.keyDuplicates = keyDuplicates;
        this.nameDuplicates = nameDuplicates;
        this.query = query;
        this.preferences = preferences;
        this.overlayOpen = overlayOpen;
        this.groupsExpanded = groupsExpanded;
        this.duplicatesExpanded = duplicatesExpanded;
        this.providerFilter = providerFilter;
        this.providerFilterOpen = providerFilterOpen;
        this.visibilityFilter = visibilityFilter;
        this.optionsExpanded = optionsExpanded;
        this.colorEditTarget = colorEditTarget;
        this.header = new CalendarSettingsContent(onBack, onAddSource, onFindHidden, viewModel, keyDuplicates, nameDuplicates, query,
                preferences, overlayOpen, groupsExpanded, duplicatesExpanded, providerFilter, providerFilterOpen, visibilityFilter,
                optionsExpanded);
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("calendar-settings-header", null, new TwoArgFunction() {
            @Override
            public Object invoke(Object composer, Object changed) {
                header.invoke(null, composer, 0);
                return UnitValue.INSTANCE;
            }
        });
        final List shown = filteredCalendars();
        list.items(shown.size(),
                (kotlin.jvm.functions.Function1<Object, Object>) index -> ((CalendarSource2) shown.get((Integer) index)).id, null,
                (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    row((CalendarSource2) shown.get(((Number) index).intValue()), (Composer) composer);
                    return UnitValue.INSTANCE;
                });
        return UnitValue.INSTANCE;
    }

    private List calendars() {
        return (List) viewModel.calendarSources.getValue();
    }

    /** The calendars that match the search text (name, or the whole id), the provider filter and the visibility filter. */
    private List filteredCalendars() {
        String text = String.valueOf(query.getValue()).trim().toLowerCase(Locale.ROOT);
        CalendarType type = (CalendarType) providerFilter.getValue();
        String filter = String.valueOf(visibilityFilter.getValue());
        ArrayList result = new ArrayList();
        for (Object item : calendars()) {
            CalendarSource2 calendar = (CalendarSource2) item;
            // The search starts as the id of the calendar the screen was opened for (openCalendar).
            if (!text.isEmpty() && !String.valueOf(calendar.name).toLowerCase(Locale.ROOT).contains(text)
                    && !String.valueOf(calendar.id).toLowerCase(Locale.ROOT).equals(text)) {
                continue;
            }
            if (type != null && calendar.provider != type) {
                continue;
            }
            boolean visible = viewModel.isCalendarShown(calendar);
            if ("Favorites".equals(filter) && !preferences.favorites.contains(calendar.id)
                    || "Shown".equals(filter) && !visible || "Hidden".equals(filter) && visible) {
                continue;
            }
            result.add(calendar);
        }
        return result;
    }

    private void row(CalendarSource2 calendar, Composer composer) {
        boolean favorite = preferences.favorites.contains(calendar.id);
        boolean isDefault = calendar.id.equals(preferences.defaultId);
        ScreenParts.text(calendar.name + (favorite ? " \u2605" : ""), composer);
        ScreenParts.text((calendar.source != null ? calendar.source + " \u00b7 " : "") + calendar.provider.name() + (isDefault ? " \u00b7 Quick Add default" : ""), composer);
        ScreenParts.checkRow("Shown", viewModel.isCalendarShown(calendar), new CalendarRowAction(viewModel, null, calendar, (byte) 1), composer);
        ScreenParts.textButton(favorite ? "Remove favorite" : "Favorite", new CalendarRowAction(viewModel, null, calendar, (byte) 2), composer);
        ScreenParts.textButton("Color", ScreenParts.setter(colorEditTarget, calendar), composer);
        if (!isDefault && calendar.canWrite()) {
            ScreenParts.textButton("Use for Quick Add", new CalendarRowAction(viewModel, null, calendar, (byte) 3), composer);
        }
    }
}
