/*
 * One review row's card on the photo import screen: its title, date, time and duration, its check
 * status, a "Select" / "Unselect" button (for rows that parse) and an "Edit" button that opens the row
 * dialog (pendingRowId); both disabled while busy.
 */
package unnamed;

import java.util.UUID;

/**
 * Also serves as a three-argument composable body; that form drops its first argument and
 * delegates to the two-argument form.
 */
public final class PhotoRowCard implements TwoArgFunction, ComposeFunction3 {
    public final PhotoRow row;
    public final CalendarViewModel2 viewModel;
    public final MutableState directory;
    public final MutableState rows;
    public final MutableState busy;
    public final MutableState check;
    public final MutableState pendingRowId;

    public PhotoRowCard(PhotoRow row, CalendarViewModel2 viewModel, MutableState directory, MutableState rows, MutableState busy,
            MutableState check, MutableState pendingRowId) {
        this.row = row;
        this.viewModel = viewModel;
        this.directory = directory;
        this.rows = rows;
        this.busy = busy;
        this.check = check;
        this.pendingRowId = pendingRowId;
    }

    private static void text(String s, Composer composer) {
        // Passes only the string and the composer; every other Text parameter is left to its
        // default through the trailing mask.
        Text.text(s, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // While busy holds true, both buttons below are disabled.
        boolean enabled = !ComposeHelpers.readBoolean(busy);
        text(row.title == null || row.title.isEmpty() ? "(no title)" : row.title, composer);
        // A time of 09:30 with duration 45 shows as "<date> 09:30 · 45 min". An empty or null
        // duration drops the " · … min" part.
        String when = row.date + " " + row.time + (row.duration == null || row.duration.isEmpty() ? "" : " \u00b7 " + row.duration + " min");
        text(when, composer);
        // The status line appears only when non-empty; withFields resets it to "".
        if (row.status != null && !row.status.isEmpty()) {
            text(row.status, composer);
        }
        // Only the id is captured. The toggle therefore flips whatever row in rows has this id at
        // click time, reading that row's current selected flag rather than the one drawn here.
        UUID id = row.id;
        // A row for which parseRow returns null cannot be selected, but it can still be edited.
        boolean parses = ComposeHelpers.parseRow(row) != null;
        NoArgFunction toggle = new NoArgFunction() {
            @Override
            public Object invoke() {
                ComposeHelpers.updateRow(rows, id, new OneArgFunction() {
                    @Override
                    public Object invoke(Object r) {
                        return ((PhotoRow) r).withSelected(!((PhotoRow) r).selected);
                    }
                });
                return kotlin.Unit.INSTANCE;
            }
        };
        ButtonComposable.textButton(toggle, null, enabled && parses, null, null, null,
                new LabelBlock(row.selected ? "Unselect" : "Select"), composer, 0, 0);
        NoArgFunction edit = new NoArgFunction() {
            @Override
            public Object invoke() {
                // Edit only records the row id in pendingRowId; the row itself is not changed
                // here.
                pendingRowId.setValue(id);
                return kotlin.Unit.INSTANCE;
            }
        };
        ButtonComposable.textButton(edit, null, enabled, null, null, null, new LabelBlock("Edit"), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored.
        return invoke(composer, changed);
    }
}
