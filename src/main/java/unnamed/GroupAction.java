/*
 * A saved-group row's buttons: kind 0 selects the group (or leaves it when it is the active one), 1 moves it
 * one place up, 2 one place down; a move is applied to the view model's groups and written.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupAction implements NoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final SavedCalendarGroup group;
    public final byte kind;

    public GroupAction(CalendarViewModel2 viewModel, SavedCalendarGroup group, byte kind) {
        this.viewModel = viewModel;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) {
            viewModel.toggleGroup(group.id);
            return kotlin.Unit.INSTANCE;
        }
        SavedGroupState previous = viewModel.groupsState.getValue();
        ArrayList groups = new ArrayList<>(previous.groups);
        int from = groups.indexOf(group);
        int to = kind == 1 ? from - 1 : from + 1;
        if (from >= 0 && to >= 0 && to < groups.size()) {
            groups.set(from, groups.get(to));
            groups.set(to, group);
            SavedGroupState next = SavedGroupState.copy(previous, groups, null, 2);
            if (viewModel.applyGroups(next)) {
                viewModel.persistGroups(previous, next);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
