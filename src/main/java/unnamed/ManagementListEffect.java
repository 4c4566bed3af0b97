/*
 * Fills the z11 list receiver for calendar management on each call to o. It first adds a settings
 * header item, then passes the view model's K0 calendar list through three filters in order:
 * search text, selected provider and visibility mode. The surviving entries are sorted and split
 * into a Shown section and a Hidden section, each with its own keyed header and rows. If nothing
 * survives, a single empty-state item is added instead. Every filter input is read from its ni1
 * holder at call time, so each call reflects the current values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ManagementListEffect implements ej0 {
    public final ti0 onAddSource;
    public final ti0 onFindHidden;
    public final ti0 onNavigateBack;
    public final CalendarState2 viewModel;
    public final List collectionMatches;
    public final List duplicateGroups;
    public final ni1 searchQuery;
    public final CalendarSettings settings;
    public final ni1 groupingState;
    public final ni1 showGroupSection;
    public final ni1 showDuplicates;
    public final ni1 selectedSource;
    public final ni1 showProviderFilter;
    public final ni1 visibilityFilter;
    public final ni1 showCalendarOptions;
    public final ni1 selectedKey;

    public ManagementListEffect(CalendarState2 viewModel, ti0 onAddSource, ti0 onFindHidden, ti0 onNavigateBack, List collectionMatches, List duplicateGroups, ni1 searchQuery, CalendarSettings settings, ni1 groupingState, ni1 showGroupSection, ni1 showDuplicates, ni1 selectedSource, ni1 showProviderFilter, ni1 visibilityFilter, ni1 showCalendarOptions, ni1 selectedKey) {
        this.viewModel = viewModel;
        this.onAddSource = onAddSource;
        this.onFindHidden = onFindHidden;
        this.onNavigateBack = onNavigateBack;
        this.collectionMatches = collectionMatches;
        this.duplicateGroups = duplicateGroups;
        this.searchQuery = searchQuery;
        this.settings = settings;
        this.groupingState = groupingState;
        this.showGroupSection = showGroupSection;
        this.showDuplicates = showDuplicates;
        this.selectedSource = selectedSource;
        this.showProviderFilter = showProviderFilter;
        this.visibilityFilter = visibilityFilter;
        this.showCalendarOptions = showCalendarOptions;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object o(Object receiver) {
        z11 c = (z11)receiver;
        c.getClass();
        // The header content receives every callback and state holder, including the filter
        // holders shared with the filtering below.
        CalendarSettingsContent contentHandler = new CalendarSettingsContent(onAddSource, onFindHidden, onNavigateBack, viewModel, collectionMatches, duplicateGroups, searchQuery, settings, groupingState, showGroupSection, showDuplicates, selectedSource, showProviderFilter, visibilityFilter, showCalendarOptions);
        z11.a(c, null, new hs(-1615328364, true, contentHandler), 3);
        List events = (List) viewModel.K0.getValue();

        String query = (String)searchQuery.getValue();
        events.getClass();
        query.getClass();
        // Match the trimmed query against name, id and source, ignoring case
        String trimmed = ck2.z0(query).toString();
        ArrayList filtered = new ArrayList();
        for (Object item : events) {
            CalendarEntry entry = (CalendarEntry)item;
            // An empty trimmed query keeps every entry, so a blank search shows everything.
            // Otherwise a match in any one of the three fields is enough.
            if (trimmed.length() == 0 || ck2.Y(entry.name, trimmed, true) || ck2.Y(entry.id, trimmed, true) || ck2.Y(entry.source, trimmed, true)) {
                filtered.add(item);
            }
        }

        ArrayList byProvider = new ArrayList();
        int size = filtered.size();
        for (int index = 0; index < size; index++) {
            Object item = filtered.get(index);
            CalendarEntry entry = (CalendarEntry)item;
            // A null selected source disables this filter. Otherwise only entries whose provider
            // is the same instance as the selection are kept.
            if ((CalendarProvider) selectedSource.getValue() != null && entry.provider != (CalendarProvider) selectedSource.getValue()) {
                continue;
            }
            byProvider.add(item);
        }

        ArrayList visible = new ArrayList();
        int varCount = byProvider.size();
        for (int index = 0; index < varCount; index++) {
            Object item = byProvider.get(index);
            CalendarEntry entry = (CalendarEntry)item;
            String filterMode = (String)visibilityFilter.getValue();
            boolean keep;
            // Each hash branch is paired with an equals check. Favorites keeps ids found in
            // settings.favorites, Shown keeps visible entries, Hidden drops visible ones, and any
            // other mode keeps everything.
            int hash = filterMode.hashCode();
            if (hash != -2133620278) {
                if (hash != 79860977) {
                    if (hash == 218729015 && filterMode.equals("Favorites")) {
                        keep = settings.favorites.contains(entry.id);
                    } else {
                        keep = true;
                    }
                } else if (filterMode.equals("Shown")) {
                    keep = viewModel.isCalendarVisible(entry);
                } else {
                    keep = true;
                }
            } else if (filterMode.equals("Hidden") && viewModel.isCalendarVisible(entry)) {
                keep = false;
            } else {
                keep = true;
            }
            if (keep) {
                visible.add(item);
            }
        }

        nn0 settingsOrder = new nn0(settings, (byte)1);
        ComparatorHolder holder = new ComparatorHolder(settingsOrder, (byte)4);
        // Sorting uses ComparatorHolder wrappers around an nn0 built from settings, so the row
        // order depends on the settings passed in.
        List sorted = op.M0(visible, new ComparatorHolder(holder, (byte)5));

        // One section per visibility group, each with a header item
        String[] groups = new String[]{"Shown", "Hidden"};
        // Groups are emitted in a fixed order, Shown before Hidden. Both groups use
        // isCalendarVisible, so each sorted entry lands in exactly one of them. A group with no
        // entries gets neither a header nor rows.
        for (String group : (List<String>) h43.M(groups)) {
            ArrayList groupItems = new ArrayList();
            Iterator iterator = sorted.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if ((viewModel.isCalendarVisible((CalendarEntry)item) ? "Shown" : "Hidden").equals(group)) {
                    groupItems.add(item);
                }
            }
            if (!groupItems.isEmpty()) {
                // The header key is built from the group name, so the two section headers get
                // distinct keys.
                String key = FormatOps.f("management-", group);
                ActionLabelContent label = new ActionLabelContent(group, (byte)0);
                z11.a(c, key, new hs(-1297116159, true, label), 2);
                JoinTransform transform = new JoinTransform((byte)1);
                int groupSize = groupItems.size();
                g9 block = new g9(transform, groupItems, (byte)10);
                ItemListAction itemList = new ItemListAction(groupItems, (byte)3);
                kf0 content = new kf0(groupItems, viewModel, settings, selectedKey);
                // c.b receives the row count, a g9 block and an ItemListAction over the same
                // groupItems, and the kf0 row content, which also gets the view model, settings
                // and selectedKey.
                c.b(groupSize, block, itemList, new hs(802480018, true, content));
            }
        }

        // The empty-state item appears only when the filters removed every entry, and in that case
        // neither section was added above.
        if (sorted.isEmpty()) {
            gb1 emptyState = new gb1(onNavigateBack, (byte)0);
            z11.a(c, null, new hs(826985433, true, emptyState), 3);
        }

        return kx2.a;
    }
}
