/*
 * The surface content of ComposeHelpers.dayHeader: the calendars grouped by source type (a heading per
 * type, by ComposeHelpers.calendarSourceLabel), one line per calendar with its name, the number of
 * calendars of that name when more than one, and a check mark when it belongs to the selected group;
 * then the selected group's name, a "Manage calendars" button (onManage) and, when given, a "Done"
 * button (trailing).
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public final class SectionContent implements TwoArgFunction {
    public final ColorPalette colors;
    public final SavedCalendarGroup selectedGroup;
    public final CalendarViewModel2 viewModel;
    public final SortedMap groups;
    public final Set memberIds;
    public final Map countsByName;
    public final NoArgFunction onManage;
    public final NoArgFunction trailing;
    public final byte kind;

    public SectionContent(ColorPalette colors, SavedCalendarGroup selectedGroup, CalendarViewModel2 viewModel, SortedMap groups,
            Set memberIds, Map countsByName, NoArgFunction onManage, NoArgFunction trailing, byte kind) {
        this.colors = colors;
        this.selectedGroup = selectedGroup;
        this.viewModel = viewModel;
        this.groups = groups;
        this.memberIds = memberIds;
        this.countsByName = countsByName;
        this.onManage = onManage;
        this.trailing = trailing;
        this.kind = kind;
    }

    private static void text(String s, long color, Composer composer) {
        Text.text(s, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        UiNodes.begin(composer, "Column", ContextSupport.paddingHV(Modifier.Companion, 12.0F, 8.0F));
        for (Object entry : groups.entrySet()) {
            Map.Entry group = (Map.Entry) entry;
            text(ComposeHelpers.calendarSourceLabel((CalendarType) group.getKey()), colors.primary, composer);
            for (Object item : (List) group.getValue()) {
                CalendarSource2 calendar = (CalendarSource2) item;
                Object count = countsByName.get(calendar.name);
                String line = calendar.name;
                if (count instanceof Number && ((Number) count).intValue() > 1) {
                    line += " (" + count + ")";
                }
                if (memberIds.contains(calendar.id)) {
                    line += " \u2713";
                }
                text(line, colors.onSurface, composer);
            }
        }
        if (selectedGroup != null) {
            text("Group: " + selectedGroup.name, colors.onSurfaceVariant, composer);
        }
        ButtonComposable.textButton(onManage, null, true, null, null, null, new LabelBlock("Manage calendars"), composer, 0, 0);
        if (trailing != null) {
            ButtonComposable.textButton(trailing, null, true, null, null, null, new LabelBlock("Done"), composer, 0, 0);
        }
        UiNodes.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
