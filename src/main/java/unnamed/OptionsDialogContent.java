/*
 * The options dialog's text on the photo import screen (kind 0): "Unselect all" and "Remove unselected
 * rows", each closing the dialog.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OptionsDialogContent implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState rows;
    public final MutableState showOptions;
    public final byte kind;

    public OptionsDialogContent(CalendarViewModel2 viewModel, MutableState rows, MutableState showOptions, byte kind) {
        this.viewModel = viewModel;
        this.rows = rows;
        this.showOptions = showOptions;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private NoArgFunction action(boolean remove) {
        return new NoArgFunction() {
            @Override
            public Object invoke() {
                ArrayList<PhotoRow> next = new ArrayList<>();
                for (Object r : (List) rows.getValue()) {
                    PhotoRow row = (PhotoRow) r;
                    if (!remove) {
                        next.add(row.withSelected(false));
                    } else if (row.selected) {
                        next.add(row);
                    }
                }
                rows.setValue(next);
                showOptions.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ButtonComposable.textButton(action(false), null, true, null, null, null, new LabelBlock("Unselect all"), composer, 0, 0);
        ButtonComposable.textButton(action(true), null, true, null, null, null, new LabelBlock("Remove unselected rows"), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
