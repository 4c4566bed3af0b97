/*
 * Two composable lambdas of the saved-groups screen, told apart by kind, and the time field of the
 * Find Time screen:
 * 8 the group editor's form: the group name field and one checkbox per calendar source, checked when
 *   its id is in the selected set (a click adds or removes it);
 * 9 the removal dialog's Remove button: drops the group from the view model's groups (the active
 *   group falls back to none when it was this one), stores them, and closes the dialog;
 * timeField: a labelled text field for a time of day.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActionLambda2 implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ActionLambda2(MutableState groupName, CalendarViewModel2 vm, MutableState selectedSources, MutableState editorFlag) {
        this(groupName, vm, selectedSources, editorFlag, (byte) 8);
    }

    public ActionLambda2(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public static void timeField(String value, OneArgFunction onValueChange, String label, Modifier modifier, Composer composer,
            int changed) {
        TextFields.outlined(value, onValueChange, modifier, true, false, null, new TextSlot(label), composer, changed, 0, 0);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (kind == 9) {
            return DialogUi.button(c, "Remove", new NoArgFunction() {
                @Override
                public Object a() {
                    removeGroup();
                    return kotlin.Unit.INSTANCE;
                }
            }, true);
        }
        final MutableState selected = (MutableState) third;
        DialogUi.field(c, "Group name", (MutableState) first);
        for (Object item : (Iterable) ((CalendarViewModel2) second).calendarSources.getValue()) {
            final CalendarSource2 source = (CalendarSource2) item;
            Set ids = (Set) selected.getValue();
            DialogUi.checkbox(c, source.name, ids.contains(source.id), new OneArgFunction() {
                @Override
                public Object o(Object checked) {
                    Set next = new HashSet((Set) selected.getValue());
                    if (Boolean.TRUE.equals(checked)) {
                        next.add(source.id);
                    } else {
                        next.remove(source.id);
                    }
                    selected.setValue(next);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 9: first = view model, second = the group to remove, third = editor flag, fourth = pending removal. */
    private void removeGroup() {
        CalendarViewModel2 vm = (CalendarViewModel2) first;
        SavedCalendarGroup group = (SavedCalendarGroup) second;
        SavedGroupState previous = (SavedGroupState) vm.groupsState.getValue();
        List<Object> kept = new ArrayList<>();
        for (Object item : previous.groups) {
            if (!((SavedCalendarGroup) item).id.equals(group.id)) {
                kept.add(item);
            }
        }
        String active = group.id.equals(previous.activeId) ? null : previous.activeId;
        SavedGroupState next = new SavedGroupState(kept, active);
        if (vm.applyGroups(next)) {
            vm.persistGroups(previous, next);
        }
        ((MutableState) fourth).setValue(null);
    }
}
