/*
 * Text-input callback that applies the text to the row with the holder's id inside state, then
 * clears state2. The kind chooses which of four WorkDatabaseQuery variants wraps the text.
 */
package unnamed;
import kotlin.Unit;

public final class StringActionHandler implements OneArgFunction {

    public final byte kind;
    public final AppointmentReviewRow holder;
    public final MutableState state;
    public final MutableState state2;

    public StringActionHandler(AppointmentReviewRow holder, MutableState state, MutableState state2, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
        this.state2 = state2;
    }

    @Override
    public final Object onInput(Object input) {
        String text;
        byte kind = this.kind;
        Unit u = UnitValue.a;
        // The cast fails for non-String input. Each branch calls text.getClass, which throws on
        // null before any state is touched.
        text = (String) input;
        MutableState state2 = this.state2;
        MutableState state = this.state;
        AppointmentReviewRow row = this.holder;

        // Kinds 0, 1 and 2 use variants 8, 11 and 9. Any other kind, including negative bytes,
        // falls to variant 7.
        switch (kind) {
            case 0:
                text.getClass();
                ComposeHelpers.updateById(state, row.id, new WorkDatabaseQuery(text, (byte) 8));
                // state2 is reset only after the row update has been applied.
                state2.setValue(null);
                return u;
            case 1:
                text.getClass();
                ComposeHelpers.updateById(state, row.id, new WorkDatabaseQuery(text, (byte) 11));
                state2.setValue(null);
                return u;
            case 2:
                text.getClass();
                ComposeHelpers.updateById(state, row.id, new WorkDatabaseQuery(text, (byte) 9));
                state2.setValue(null);
                return u;
            default:
                text.getClass();
                ComposeHelpers.updateById(state, row.id, new WorkDatabaseQuery(text, (byte) 7));
                state2.setValue(null);
                return u;
        }
    }
}
