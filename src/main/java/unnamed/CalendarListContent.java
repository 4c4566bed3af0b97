/*
 * Content of the calendar settings list (CalendarScreens.TaskListContent's LazyColumn): a header item,
 * then one item per calendar that passes the search, provider and visibility filters.
 * The header, from top to bottom: back, title, add source, a note on what is saved on this device,
 * "Missing a calendar?", a prompt when no calendars are known, the groups editor button (opens the
 * overlay), the calendar group row (expands the saved groups), the Android identity-review warning
 * with its acknowledge button, a count line, the possible-overlap row and its details (sync-key
 * matches counted, same-name groups listed up to five), the search field, the provider filter, the
 * visibility filter buttons and the calendar options (Quick Add default, show/hide all, clear default).
 * A calendar row: name, source and provider, a Shown checkbox, and Favorite, Color and default buttons.
 * Texts of the older version of this header (CalendarSettingsContent) are kept; button labels it did
 * not name and the count line are invented (short and plain).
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
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("calendar-settings-header", null, new TwoArgFunction() {
            @Override
            public Object invoke(Object composer, Object changed) {
                header((Composer) composer);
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

    /** The calendars that match the search text, the provider filter and the visibility filter. */
    private List filteredCalendars() {
        String text = String.valueOf(query.getValue()).trim().toLowerCase(Locale.ROOT);
        CalendarType type = (CalendarType) providerFilter.getValue();
        String filter = String.valueOf(visibilityFilter.getValue());
        ArrayList result = new ArrayList();
        for (Object item : calendars()) {
            CalendarSource2 calendar = (CalendarSource2) item;
            if (!text.isEmpty() && !String.valueOf(calendar.name).toLowerCase(Locale.ROOT).contains(text)) {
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

    private void header(Composer composer) {
        List calendars = calendars();
        ScreenParts.textButton("Back", onBack, composer);
        ScreenParts.text("Calendars", composer);
        ScreenParts.textButton("Add calendar source", onAddSource, composer);
        ScreenParts.text("Visibility, colors, favorites, and your Quick Add default are saved on this device.", composer);
        CalendarScreens.showTitleWithSubtitle("Missing a calendar?", "Find hidden calendars or connect its source", onFindHidden, composer, 54);
        composer.startReplaceGroup(calendars.isEmpty() ? 1 : 0);
        if (calendars.isEmpty()) {
            CalendarScreens.showTitleWithSubtitle("No calendars discovered", "Add a calendar source", onAddSource, composer, 54);
        }
        composer.endReplaceGroup(false);
        ScreenParts.textButton("Calendar groups", ScreenParts.setter(overlayOpen, Boolean.TRUE), composer);
        SavedCalendarGroup group = viewModel.selectedGroup();
        String groupSummary = group != null && group.name != null ? group.name : "All calendars";
        CalendarScreens.showTitleWithSubtitle("Calendar group", groupSummary, new CalendarRowAction(viewModel, groupsExpanded, null, (byte) 0), composer, 390);
        boolean groupsOpen = Boolean.TRUE.equals(groupsExpanded.getValue());
        composer.startReplaceGroup(groupsOpen ? 3 : 2);
        if (groupsOpen) {
            CalendarScreens.showSavedGroups(viewModel, composer, 0);
        }
        composer.endReplaceGroup(false);
        if (Boolean.TRUE.equals(viewModel.identityReviewNeeded.getValue())) {
            ScreenParts.text("An Android calendar changed or could not be identified. HAM cleared its saved choices to avoid showing or writing to a different calendar. Review your selections and Quick Add default. Your calendar events were not changed.", composer);
            ScreenParts.textButton("Reviewed", new ActionRouter(viewModel, (byte) 8), composer);
        }
        int visible = 0;
        for (Object calendar : calendars) {
            if (viewModel.isCalendarShown((CalendarSource2) calendar)) {
                visible++;
            }
        }
        ScreenParts.text(calendars.size() + " calendar" + (calendars.size() == 1 ? "" : "s") + ", " + visible + " shown", composer);
        duplicates(composer);
        ScreenParts.field("Search calendars", String.valueOf(query.getValue()), new CalendarRowAction(viewModel, query, null, (byte) 4), composer);
        providerFilter(composer);
        for (String filter : new String[]{"All", "Favorites", "Shown", "Hidden"}) {
            String label = filter.equals(visibilityFilter.getValue()) ? "\u2713 " + filter : filter;
            ScreenParts.textButton(label, ScreenParts.setter(visibilityFilter, filter), composer);
        }
        options(composer, calendars);
    }

    private void duplicates(Composer composer) {
        if (!keyDuplicates.isEmpty() || !nameDuplicates.isEmpty()) {
            CalendarScreens.showTitleWithSubtitle("Possible overlapping calendars", "Review before hiding any copies",
                    new CalendarRowAction(viewModel, duplicatesExpanded, null, (byte) 0), composer, 438);
        }
        if (!Boolean.TRUE.equals(duplicatesExpanded.getValue())) {
            return;
        }
        if (!keyDuplicates.isEmpty()) {
            ScreenParts.text(keyDuplicates.size() + " collection-metadata match group(s) need review. HAM has not merged or hidden these calendars.", composer);
        }
        if (!nameDuplicates.isEmpty()) {
            ScreenParts.text(nameDuplicates.size() + " possible same-name group" + (nameDuplicates.size() == 1 ? "" : "s")
                    + ". Names alone do not prove the calendars are identical. HAM keeps every source and choice separate.", composer);
            for (Object item : ListUtils.take(nameDuplicates, 5)) {
                List group = (List) item;
                StringBuilder sources = new StringBuilder();
                for (Object calendar : group) {
                    if (sources.length() > 0) {
                        sources.append(", ");
                    }
                    String source = ((CalendarSource2) calendar).source;
                    sources.append(source != null ? source : ((CalendarSource2) calendar).provider.name());
                }
                ScreenParts.text(StringUtils.trim(((CalendarSource2) group.get(0)).name).toString() + ": " + group.size()
                        + " separate calendars (" + sources + ")", composer);
            }
            if (nameDuplicates.size() > 5) {
                ScreenParts.text("Search the remaining names below to review their sources.", composer);
            }
        }
    }

    private void providerFilter(Composer composer) {
        CalendarType type = (CalendarType) providerFilter.getValue();
        CalendarScreens.showTitleWithSubtitle("Filter calendars", type != null ? type.name() : "All sources",
                new CalendarRowAction(viewModel, providerFilterOpen, null, (byte) 0), composer, 390);
        if (!Boolean.TRUE.equals(providerFilterOpen.getValue())) {
            return;
        }
        ScreenParts.text("Filter by provider", composer);
        ScreenParts.textButton("All sources", ScreenParts.setter(providerFilter, null), composer);
        for (CalendarType option : CalendarType.values()) {
            ScreenParts.textButton(option.name(), ScreenParts.setter(providerFilter, option), composer);
        }
    }

    private void options(Composer composer, List calendars) {
        CalendarScreens.showTitleWithSubtitle("Calendar options", "Default, ordering and bulk visibility",
                new CalendarRowAction(viewModel, optionsExpanded, null, (byte) 0), composer, 438);
        if (!Boolean.TRUE.equals(optionsExpanded.getValue())) {
            return;
        }
        String defaultId = preferences.defaultId;
        if (defaultId != null) {
            // The default is resolved only when exactly one calendar carries its id
            CalendarSource2 match = null;
            int count = 0;
            for (Object item : calendars) {
                if (defaultId.equals(((CalendarSource2) item).id)) {
                    match = (CalendarSource2) item;
                    count++;
                }
            }
            CalendarSource2 defaultCalendar = count == 1 ? match : null;
            String name = defaultCalendar != null && defaultCalendar.name != null ? defaultCalendar.name : "Unavailable on this device";
            ScreenParts.text("Quick Add default: " + name + (defaultCalendar == null || !defaultCalendar.canRead() || !viewModel.isCalendarVisible(defaultCalendar)
                    ? " \u00b7 Choose a visible writable calendar before saving" : ""), composer);
        }
        ScreenParts.text("All calendars visibility", composer);
        ScreenParts.textButton("Show all", new ViewModelAction(viewModel, (byte) 7), composer);
        ScreenParts.textButton("Hide all", new ViewModelAction(viewModel, (byte) 8), composer);
        if (defaultId != null) {
            ScreenParts.textButton("Clear Quick Add default", new DeferredAction(viewModel, preferences, (byte) 7), composer);
        }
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
