/*
 * The row dialog's text on the photo import screen (kind 4): text fields for the pending row's title,
 * date (yyyy-MM-dd), time and duration (minutes); each edit replaces the row (clearing its status).
 */
package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * Composes the dialog body for the row whose id was captured. It looks the row up in rows on every
 * composition and shows four outlined text fields, or a notice when the row has gone. Each field's
 * change callback rewrites only its own part of the row through ComposeHelpers.updateRow, chosen
 * by an index from 0 (title) to 3 (duration).
 */
public final class RowDialogContent implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final UUID id;
    public final MutableState rows;
    public final MutableState pendingRowId;
    public final byte kind;

    public RowDialogContent(CalendarViewModel2 viewModel, UUID id, MutableState rows, MutableState pendingRowId, byte kind) {
        this.viewModel = viewModel;
        this.id = id;
        this.rows = rows;
        this.pendingRowId = pendingRowId;
        this.kind = kind;
    }

    /**
     * which picks the part the edit replaces. The other three parts are copied from the row as it
     * stands when the edit arrives, not from the row captured at composition.
     */
    private void field(String label, String value, int which, Composer composer) {
        OneArgFunction onChange = new OneArgFunction() {
            @Override
            public Object invoke(Object text) {
                // The text is stored without checking, so a date that does not parse is still
                // kept. The calendar check later marks that row "Check date and time".
                String t = String.valueOf(text);
                ComposeHelpers.updateRow(rows, id, new OneArgFunction() {
                    @Override
                    public Object invoke(Object r) {
                        PhotoRow row = (PhotoRow) r;
                        return row.withFields(which == 0 ? t : row.title, which == 1 ? t : row.date, which == 2 ? t : row.time,
                                which == 3 ? t : row.duration);
                    }
                });
                return kotlin.Unit.INSTANCE;
            }
        };
        // A null part shows as an empty field.
        TextFields.outlined(value == null ? "" : value, onChange, null, true, false, null, new LabelBlock(label), composer, 0, 0, 0);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        PhotoRow row = null;
        // The loop does not break, so if two rows share the id, the last match wins.
        for (Object r : (List) rows.getValue()) {
            if (((PhotoRow) r).id.equals(id)) {
                row = (PhotoRow) r;
            }
        }
        if (row == null) {
            Text.text("This row is no longer in the list.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
            return kotlin.Unit.INSTANCE;
        }
        field("Title", row.title, 0, composer);
        field("Date (yyyy-MM-dd)", row.date, 1, composer);
        field("Time", row.time, 2, composer);
        field("Duration (minutes)", row.duration, 3, composer);
        return kotlin.Unit.INSTANCE;
    }
}
