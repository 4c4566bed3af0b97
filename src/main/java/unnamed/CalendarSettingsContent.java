/*
 * Holds what a calendar settings screen needs and, when invoked with a composer, emits that screen
 * from top to bottom. The screen covers navigation and title, a source prompt, group selection, an
 * identity-review warning, a summary of the calendar list, overlap hints, search, provider and
 * visibility filters, and a collapsible options block. The MutableState fields come from the
 * caller and are shared with the action objects built here. An action receives a state, and the
 * next invocation reads that state to decide which sections appear. Actions are cached through the
 * composer and reused across invocations, and are rebuilt only when an input they capture is
 * reported as changed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CalendarSettingsContent implements ComposableContent {
    public final NoArgFunction onNavigateBack;
    public final NoArgFunction onAddSource;
    public final NoArgFunction onFindHidden;
    public final CalendarViewModel2 viewModel;
    /**
     * collectionMatches is only counted, while duplicateGroups is listed by name. Either list
     * being non-empty makes the overlap toggle row appear.
     */
    public final List collectionMatches;
    public final List duplicateGroups;
    /**
     * Read as a String when the search field is built, and handed to the StateSetter that the
     * field receives.
     */
    public final MutableState searchQuery;
    /**
     * Supplies defaultId. When defaultId is null, both the Quick Add default line and the default
     * button are left out.
     */
    public final CalendarPreferences selectedKey;
    public final MutableState groupingState;
    public final MutableState showGroupSection;
    public final MutableState showDuplicates;
    /**
     * Holds a CalendarType or null. Null is shown as All sources.
     */
    public final MutableState selectedSource;
    public final MutableState showProviderFilter;
    public final MutableState visibilityFilter;
    public final MutableState showCalendarOptions;

    /**
     * Only stores references and reads no state, so every value is taken from these objects at
     * invocation time.
     */
    public CalendarSettingsContent(NoArgFunction onNavigateBack, NoArgFunction onAddSource, NoArgFunction onFindHidden, CalendarViewModel2 viewModel, List collectionMatches, List duplicateGroups, MutableState searchQuery, CalendarPreferences selectedKey, MutableState groupingState, MutableState showGroupSection, MutableState showDuplicates, MutableState selectedSource, MutableState showProviderFilter, MutableState visibilityFilter, MutableState showCalendarOptions) {
        this.onNavigateBack = onNavigateBack;
        this.onAddSource = onAddSource;
        this.onFindHidden = onFindHidden;
        this.viewModel = viewModel;
        this.collectionMatches = collectionMatches;
        this.duplicateGroups = duplicateGroups;
        this.searchQuery = searchQuery;
        this.selectedKey = selectedKey;
        this.groupingState = groupingState;
        this.showGroupSection = showGroupSection;
        this.showDuplicates = showDuplicates;
        this.selectedSource = selectedSource;
        this.showProviderFilter = showProviderFilter;
        this.visibilityFilter = visibilityFilter;
        this.showCalendarOptions = showCalendarOptions;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The second argument is false only when the 0x11 bits of the mask equal exactly 16. A
        // mask of 16 gives false, while 17 or 0 give true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // The outer container uses the same setup sequence repeated later for each row.
            // Policy, key hash, locals and modifier are captured first, then c0 is called, then k
            // or l0 depending on composer.S, then the four d11.L calls with j2 keys. The matching
            // p(true) sits at the very end of the body.
            MeasurePolicy columnPolicy = StrokeFactory.create(ComposeHelpers.dayHeader, composer, 0);
            int activeHash = Long.hashCode(composer.T);
            Object localMap = composer.l();
            Modifier columnModifier = LayoutHelpers.resolveModifier(composer, NoOpModifier.INSTANCE);
            composer.c0();
            if (composer.S) {
                composer.k(BackStackState.INSTANCE);
            } else {
                composer.l0();
            }
            d11.L(j2.A, composer, columnPolicy);
            d11.L(j2.z, composer, localMap);
            JsonUtils.applyKeyHash(activeHash, composer, j2.B, composer);
            d11.L(j2.y, composer, columnModifier);
            ButtonComposable.textButton(this.onNavigateBack, null, false, null, null, null, ComposeDefaults.backButtonContent, composer, 805306368, 510);
            Text.b("Calendars", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).titleStyle, composer, 6, 0, 131070);
            // addSource is reused by the empty-state row below, so both entry points run the same
            // callback.
            NoArgFunction addSource = this.onAddSource;
            ButtonComposable.filledButton(addSource, null, false, null, null, null, null, null, ComposeDefaults.addSourceButtonContent, composer, 805306368, 510);
            Text.b("Visibility, colors, favorites, and your Quick Add default are saved on this device.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).bodyStyle, composer, 6, 0, 131070);
            CalendarScreens.showTitleWithSubtitle("Missing a calendar?", "Find hidden calendars or connect its source", this.onFindHidden, composer, 54);
            CalendarViewModel2 viewModel = this.viewModel;
            MutableState calendarsState = viewModel.calendars;
            // The calendar list is read again from viewModel.calendars on each invocation. An
            // empty list adds a row that points back to adding a source.
            if (((List) calendarsState.getValue()).isEmpty()) {
                // Each optional section calls Z with its own constant in the taken branch and
                // Z(463943876) in the other. Both branches then reach the same p(false), so the
                // calls stay paired whichever way the condition goes.
                composer.Z(-1502495443);
                CalendarScreens.showTitleWithSubtitle("No calendars discovered", "Add a calendar source", addSource, composer, 54);
            } else {
                composer.Z(463943876);
            }
            composer.p(false);
            // Caching pattern used for every action: the object from O is kept unless it is the
            // empty marker. In that case a new action is built and passed to i0, so later
            // invocations reuse the same instance.
            Object groupingAction = composer.O();
            EmptyMarker empty = Composer.defaultValue;
            if (groupingAction == empty) {
                // The grouping action captures groupingState. The outlined button below is the
                // only control built for it here.
                groupingAction = new StateUpdater(this.groupingState, (byte) 27);
                composer.i0(groupingAction);
            }
            ButtonComposable.outlinedButton((NoArgFunction) groupingAction, null, false, null, null, null, null, ComposeDefaults.groupingButtonContent, composer, 805306374, 510);
            SavedCalendarGroup selectedGroup = viewModel.findSelectedGroup();
            // Falls back to All calendars when no saved group is selected or when the selected
            // group has a null name.
            String groupSummary = selectedGroup != null ? selectedGroup.name : null;
            if (groupSummary == null) {
                groupSummary = "All calendars";
            }
            Object toggleGroupSection = composer.O();
            MutableState showGroupSection = this.showGroupSection;
            if (toggleGroupSection == empty) {
                toggleGroupSection = new StateMutatorAction(showGroupSection, (byte) 0);
                composer.i0(toggleGroupSection);
            }
            CalendarScreens.showTitleWithSubtitle("Calendar group", groupSummary, (NoArgFunction) toggleGroupSection, composer, 390);
            // showGroupSection is the state handed to the Calendar group row's action, and it is
            // read here to decide whether the saved groups appear.
            if (((Boolean) showGroupSection.getValue()).booleanValue()) {
                composer.Z(-1502485065);
                CalendarScreens.showSavedGroups(viewModel, composer, 0);
            } else {
                composer.Z(463943876);
            }
            composer.p(false);
            if (((Boolean) viewModel.identityReviewRequired.getValue()).booleanValue()) {
                composer.Z(667696181);
                TextStyle warningStyle = ((TextStyles) composer.j(LocalSettings.local)).warningStyle;
                // This text alone uses the warning style together with the theme's warningColor.
                Text.b("An Android calendar changed or could not be identified. HAM cleared its saved choices to avoid showing or writing to a different calendar. Review your selections and Quick Add default. Your calendar events were not changed.", null, ((ColorPalette) composer.j(dq.a)).warningColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066);
                // Unlike the state toggles, this action depends on viewModel. It is rebuilt when
                // composer.h reports a change for viewModel, as well as when the value is empty.
                // The ActionRouter targets acknowledgeAndroidIdentityReview on that instance.
                boolean viewModelChanged = composer.h(viewModel);
                Object acknowledgeAction = composer.O();
                if (viewModelChanged || acknowledgeAction == empty) {
                    ActionRouter actionRouter = new ActionRouter(0, viewModel, CalendarViewModel2.class, "acknowledgeAndroidIdentityReview", "acknowledgeAndroidIdentityReview()V", 0, (byte) 8);
                    composer.i0(actionRouter);
                    acknowledgeAction = actionRouter;
                }
                ButtonComposable.textButton((NoArgFunction) acknowledgeAction, null, false, null, null, null, ComposeDefaults.acknowledgeReviewButtonContent, composer, 805306368, 510);
            } else {
                composer.Z(463943876);
            }
            composer.p(false);
            // Always emitted: a line produced by BlockingHelper.describe from the current calendar
            // list, in body style.
            Text.b(BlockingHelper.describe((List) calendarsState.getValue()).text(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).bodyStyle, composer, 0, 0, 131070);
            List collectionMatches = this.collectionMatches;
            List duplicateGroups = this.duplicateGroups;
            MutableState showDuplicates = this.showDuplicates;
            // The toggle row appears when either list has entries, but the details below depend on
            // showDuplicates alone. If both lists are empty while the flag is still set, the
            // details block emits nothing.
            if (!collectionMatches.isEmpty() || !duplicateGroups.isEmpty()) {
                composer.Z(-1502458512);
                Object toggleDuplicates = composer.O();
                if (toggleDuplicates == empty) {
                    toggleDuplicates = new StateMutatorAction(showDuplicates, (byte) 1);
                    composer.i0(toggleDuplicates);
                }
                CalendarScreens.showTitleWithSubtitle("Possible overlapping calendars", "Review before hiding any copies", (NoArgFunction) toggleDuplicates, composer, 438);
            } else {
                composer.Z(463943876);
            }
            composer.p(false);
            if (((Boolean) showDuplicates.getValue()).booleanValue()) {
                composer.Z(668599738);
                if (!collectionMatches.isEmpty()) {
                    composer.Z(-1502452227);
                    // Only the size of collectionMatches appears; none of its entries are shown.
                    Text.b(collectionMatches.size() + " collection-metadata match group(s) need review. HAM has not merged or hidden these calendars.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.Z(463943876);
                }
                composer.p(false);
                if (!duplicateGroups.isEmpty()) {
                    composer.Z(668905987);
                    // The suffix follows the size: 1 gives group, while 2 or more give groups. The
                    // count covers every group, even though only some are listed below.
                    Text.b(duplicateGroups.size() + " possible same-name group" + (duplicateGroups.size() == 1 ? "" : "s") + ". Names alone do not prove the calendars are identical. HAM keeps every source and choice separate.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).bodyStyle, composer, 0, 0, 131070);
                    composer.Z(-1502433486);
                    // Only the first five same-name groups are listed
                    for (List source : (List<List>) ListUtils.take(duplicateGroups, 5)) {
                        // Each listed group is regrouped by key through GroupingSource. The
                        // entries are joined with ", " using the cached ClickListener formatter,
                        // which produces the parenthesised part of the line.
                        Iterable entrySet = (Iterable) ComposeHelpers.groupByKey(new GroupingSource(source, (byte) 0)).entrySet();
                        Object entryFormatter = composer.O();
                        if (entryFormatter == empty) {
                            entryFormatter = new ClickListener((byte) 2);
                            composer.i0(entryFormatter);
                        }
                        String accountSummary = ListUtils.joinToString(entrySet, ", ", null, null, (OneArgFunction) entryFormatter, 30);
                        // Uses the trimmed name of the group's first calendar and the group's
                        // size. For example, a group of three named Work gives Work: 3 separate
                        // calendars (...).
                        Text.b(StringUtils.trim(((CalendarSource2) ListUtils.first(source)).name).toString() + ": " + source.size() + " separate calendars (" + accountSummary + ")", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).bodyStyle, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    // With more than five groups, say seven, two stay unlisted and this hint
                    // points to the search field instead.
                    if (duplicateGroups.size() > 5) {
                        composer.Z(-1502420421);
                        Text.b("Search the remaining names below to review their sources.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).bodyStyle, composer, 6, 0, 131070);
                        composer.p(false);
                    } else {
                        composer.Z(463943876);
                        composer.p(false);
                    }
                } else {
                    composer.Z(463943876);
                }
                composer.p(false);
            } else {
                composer.Z(463943876);
            }
            composer.p(false);
            MutableState searchQuery = this.searchQuery;
            String query = (String) searchQuery.getValue();
            ShapeBorderElement fieldModifier = Modifiers.fillWidth;
            // onQueryChange is rebuilt when composer.f reports a change for the searchQuery state,
            // so the field's setter always writes to the current state object.
            boolean queryStateChanged = composer.f(searchQuery);
            Object onQueryChange = composer.O();
            if (queryStateChanged || onQueryChange == empty) {
                onQueryChange = new StateSetter(searchQuery, (byte) 6);
                composer.i0(onQueryChange);
            }
            d11.a(query, (OneArgFunction) onQueryChange, fieldModifier, false, false, null, ComposeDefaults.searchFieldLabel, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            MutableState selectedSource = this.selectedSource;
            CalendarType calendarType = (CalendarType) selectedSource.getValue();
            // The enum constant's name() is shown as it is; null falls back to All sources.
            String label = calendarType != null ? calendarType.name() : null;
            if (label == null) {
                label = "All sources";
            }
            Object toggleProviderFilter = composer.O();
            MutableState showProviderFilter = this.showProviderFilter;
            if (toggleProviderFilter == empty) {
                toggleProviderFilter = new StateMutatorAction(showProviderFilter, (byte) 2);
                composer.i0(toggleProviderFilter);
            }
            CalendarScreens.showTitleWithSubtitle("Filter calendars", label, (NoArgFunction) toggleProviderFilter, composer, 390);
            if (((Boolean) showProviderFilter.getValue()).booleanValue()) {
                composer.Z(670041765);
                Text.b("Filter by provider", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).labelStyle, composer, 6, 0, 131070);
                // The five provider options are split across two rows, three in the first and two
                // in the second. Each row uses the same setup sequence as the outer container and
                // is matched by its own p(true).
                MeasurePolicy firstRowPolicy = PointerFactory.create(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 0)), j2.p, composer, 6);
                int firstRowHash = Long.hashCode(composer.T);
                Object firstRowLocals = composer.l();
                Modifier firstRowModifier = LayoutHelpers.resolveModifier(composer, NoOpModifier.INSTANCE);
                composer.c0();
                if (composer.S) {
                    composer.k(BackStackState.INSTANCE);
                } else {
                    composer.l0();
                }
                d11.L(j2.A, composer, firstRowPolicy);
                d11.L(j2.z, composer, firstRowLocals);
                JsonUtils.applyKeyHash(firstRowHash, composer, j2.B, composer);
                d11.L(j2.y, composer, firstRowModifier);
                Object providerAction = composer.O();
                // Every provider button gets its own action over selectedSource. The actions are
                // told apart only by the byte passed to StateMutatorAction or StateUpdater.
                if (providerAction == empty) {
                    providerAction = new StateMutatorAction(selectedSource, (byte) 4);
                    composer.i0(providerAction);
                }
                ButtonComposable.textButton((NoArgFunction) providerAction, null, false, null, null, null, ComposeDefaults.firstProviderOptionContent, composer, 805306374, 510);
                Object providerAction2 = composer.O();
                if (providerAction2 == empty) {
                    providerAction2 = new StateMutatorAction(selectedSource, (byte) 5);
                    composer.i0(providerAction2);
                }
                ButtonComposable.textButton((NoArgFunction) providerAction2, null, false, null, null, null, ComposeDefaults.secondProviderOptionContent, composer, 805306374, 510);
                Object providerAction3 = composer.O();
                if (providerAction3 == empty) {
                    providerAction3 = new StateMutatorAction(selectedSource, (byte) 6);
                    composer.i0(providerAction3);
                }
                ButtonComposable.textButton((NoArgFunction) providerAction3, null, false, null, null, null, ComposeDefaults.thirdProviderOptionContent, composer, 805306374, 510);
                composer.p(true);
                MeasurePolicy secondRowPolicy = PointerFactory.create(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 0)), j2.p, composer, 6);
                int secondRowHash = Long.hashCode(composer.T);
                Object secondRowLocals = composer.l();
                Modifier secondRowModifier = LayoutHelpers.resolveModifier(composer, NoOpModifier.INSTANCE);
                composer.c0();
                if (composer.S) {
                    composer.k(BackStackState.INSTANCE);
                } else {
                    composer.l0();
                }
                d11.L(j2.A, composer, secondRowPolicy);
                d11.L(j2.z, composer, secondRowLocals);
                JsonUtils.applyKeyHash(secondRowHash, composer, j2.B, composer);
                d11.L(j2.y, composer, secondRowModifier);
                Object providerAction4 = composer.O();
                if (providerAction4 == empty) {
                    providerAction4 = new StateMutatorAction(selectedSource, (byte) 7);
                    composer.i0(providerAction4);
                }
                ButtonComposable.textButton((NoArgFunction) providerAction4, null, false, null, null, null, ComposeDefaults.fourthProviderOptionContent, composer, 805306374, 510);
                Object providerAction5 = composer.O();
                if (providerAction5 == empty) {
                    providerAction5 = new StateUpdater(selectedSource, (byte) 28);
                    composer.i0(providerAction5);
                }
                ButtonComposable.textButton((NoArgFunction) providerAction5, null, false, null, null, null, ComposeDefaults.fifthProviderOptionContent, composer, 805306374, 510);
                composer.p(true);
            } else {
                composer.Z(463943876);
            }
            composer.p(false);
            // The visibility filter row is always present, whether or not the provider options are
            // shown.
            MeasurePolicy filterRowPolicy = PointerFactory.create(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 0)), j2.p, composer, 6);
            int filterRowHash = Long.hashCode(composer.T);
            Object filterRowLocals = composer.l();
            Modifier filterRowModifier = LayoutHelpers.resolveModifier(composer, NoOpModifier.INSTANCE);
            composer.c0();
            if (composer.S) {
                composer.k(BackStackState.INSTANCE);
            } else {
                composer.l0();
            }
            d11.L(j2.A, composer, filterRowPolicy);
            d11.L(j2.z, composer, filterRowLocals);
            JsonUtils.applyKeyHash(filterRowHash, composer, j2.B, composer);
            d11.L(j2.y, composer, filterRowModifier);
            composer.Z(-392207163);
            // Fixed labels in this order, with one button per label.
            for (String filter : (List<String>) ListUtils.toList(new String[]{"All", "Favorites", "Shown", "Hidden"})) {
                // The cached action captures the label, so it is rebuilt when composer.f reports
                // the label changed, not only when the value is empty. DeferredAction and
                // FilterChipContent both receive the label and visibilityFilter.
                boolean filterChanged = composer.f(filter);
                Object selectFilter = composer.O();
                MutableState visibilityFilter = this.visibilityFilter;
                if (filterChanged || selectFilter == empty) {
                    selectFilter = new DeferredAction(filter, visibilityFilter, (byte) 6);
                    composer.i0(selectFilter);
                }
                ButtonComposable.textButton((NoArgFunction) selectFilter, null, false, null, null, null, ComposeRuntime.rememberLambda(1096828967, new FilterChipContent(filter, visibilityFilter, (byte) 1), composer), composer, 805306368, 510);
            }
            // p(false) pairs with the Z(-392207163) before the loop, and the next p(true) pairs
            // with the filter row setup.
            composer.p(false);
            composer.p(true);
            Object toggleCalendarOptions = composer.O();
            MutableState showCalendarOptions = this.showCalendarOptions;
            if (toggleCalendarOptions == empty) {
                toggleCalendarOptions = new StateUpdater(showCalendarOptions, (byte) 29);
                composer.i0(toggleCalendarOptions);
            }
            CalendarScreens.showTitleWithSubtitle("Calendar options", "Default, ordering and bulk visibility", (NoArgFunction) toggleCalendarOptions, composer, 438);
            // Everything below appears only while showCalendarOptions is set; that state is the
            // one handed to the row's StateUpdater above.
            if (((Boolean) showCalendarOptions.getValue()).booleanValue()) {
                composer.Z(671347578);
                CalendarPreferences key = this.selectedKey;
                // Read once and reused both for the Quick Add line and for the default button
                // further down.
                String defaultId = key.defaultId;
                if (defaultId != null) {
                    composer.Z(671368348);
                    // The default is only resolved when exactly one calendar carries its id
                    Iterator iterator = ((Iterable) calendarsState.getValue()).iterator();
                    Object defaultMatch = null;
                    Object candidate = null;
                    boolean found = false;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (found) {
                                defaultMatch = candidate;
                            }
                            break;
                        }
                        Object next = iterator.next();
                        if (!ObjectUtils.f(((CalendarSource2) next).id, defaultId)) {
                            continue;
                        }
                        if (found) {
                            break;
                        }
                        candidate = next;
                        found = true;
                    }
                    CalendarSource2 defaultCalendar = (CalendarSource2) defaultMatch;
                    String defaultCalendarLabel = defaultCalendar != null ? defaultCalendar.name : null;
                    if (defaultCalendarLabel == null) {
                        defaultCalendarLabel = "Unavailable on this device";
                    }
                    // The suffix is added when the default is missing, fails canWrite, or is not
                    // visible according to viewModel. Otherwise an empty string is joined.
                    Text.b(JsonUtils.concat("Quick Add default: ", defaultCalendarLabel,
                            defaultCalendar == null || !defaultCalendar.canWrite() || !viewModel.isCalendarVisible(defaultCalendar)
                            ? " \u00b7 Choose a visible writable calendar before saving" : ""), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.Z(463943876);
                }
                composer.p(false);
                Text.b("All calendars visibility", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.j(LocalSettings.local)).labelStyle, composer, 6, 0, 131070);
                MeasurePolicy visibilityRowPolicy = PointerFactory.create(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 0)), j2.p, composer, 6);
                int visibilityRowHash = Long.hashCode(composer.T);
                Object visibilityRowLocals = composer.l();
                Modifier visibilityRowModifier = LayoutHelpers.resolveModifier(composer, NoOpModifier.INSTANCE);
                composer.c0();
                if (composer.S) {
                    composer.k(BackStackState.INSTANCE);
                } else {
                    composer.l0();
                }
                d11.L(j2.A, composer, visibilityRowPolicy);
                d11.L(j2.z, composer, visibilityRowLocals);
                JsonUtils.applyKeyHash(visibilityRowHash, composer, j2.B, composer);
                d11.L(j2.y, composer, visibilityRowModifier);
                // Both bulk visibility actions capture viewModel and are rebuilt when composer.h
                // reports it changed. They differ only in the byte, 7 or 8.
                boolean viewModelChanged = composer.h(viewModel);
                Object firstVisibilityAction = composer.O();
                if (viewModelChanged || firstVisibilityAction == empty) {
                    firstVisibilityAction = new ViewModelAction(viewModel, (byte) 7);
                    composer.i0(firstVisibilityAction);
                }
                ButtonComposable.textButton((NoArgFunction) firstVisibilityAction, null, false, null, null, null, ComposeDefaults.firstVisibilityButtonContent, composer, 805306368, 510);
                boolean viewModelChanged2 = composer.h(viewModel);
                Object secondVisibilityAction = composer.O();
                if (viewModelChanged2 || secondVisibilityAction == empty) {
                    secondVisibilityAction = new ViewModelAction(viewModel, (byte) 8);
                    composer.i0(secondVisibilityAction);
                }
                ButtonComposable.textButton((NoArgFunction) secondVisibilityAction, null, false, null, null, null, ComposeDefaults.secondVisibilityButtonContent, composer, 805306368, 510);
                composer.p(true);
                // Repeats the earlier defaultId test, so the default button appears together with
                // the Quick Add line. Its action captures both viewModel and key and is rebuilt if
                // either changes.
                if (defaultId != null) {
                    composer.Z(-1502337878);
                    boolean dependenciesChanged = composer.h(viewModel) | composer.h(key);
                    Object defaultAction = composer.O();
                    if (dependenciesChanged || defaultAction == empty) {
                        defaultAction = new DeferredAction(viewModel, key, (byte) 7);
                        composer.i0(defaultAction);
                    }
                    ButtonComposable.textButton((NoArgFunction) defaultAction, null, false, null, null, null, ComposeDefaults.defaultCalendarButtonContent, composer, 805306368, 510);
                } else {
                    composer.Z(463943876);
                }
                composer.p(false);
            } else {
                composer.Z(463943876);
            }
            // This p(false) ends the options section's pairing, and the final p(true) pairs with
            // the outer container setup.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return UnitValue.a;
    }
}
