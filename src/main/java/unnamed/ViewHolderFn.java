/*
 * A photo import screen click action on two states, picked by kind: 12 resets crop and rotation; 13
 * clears the rows and the calendar check; 11 selects every missing appointment: each row that parses
 * (ComposeHelpers.parseRow) and that the calendar check found new.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ViewHolderFn implements NoArgFunction {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public ViewHolderFn(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                first.setValue(0);
                second.setValue(0.0F);
                break;
            case 13:
                first.setValue(Collections.emptyList());
                second.setValue(null);
                break;
            case 11: {
                ArrayList<PhotoRow> rows = new ArrayList<>();
                for (Object r : (List) first.getValue()) {
                    PhotoRow row = (PhotoRow) r;
                    boolean missing = EventDuplicateChecker.REGISTRY.get(DuplicateStatus.NEW).equals(row.status);
                    rows.add(missing && ComposeHelpers.parseRow(row) != null ? row.withSelected(true) : row);
                }
                first.setValue(rows);
                break;
            }
            default:
                throw new IllegalStateException("ViewHolderFn kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
