/*
 * Composable labels that follow one state (a content lambda of (composer, changed)).
 * Kinds: 3 the template button ("Use template", with the count) or, for a
 * download's progress number, "Downloaded N%"; 4 the more-options button; 5 the default-duration button
 * ("Make N min the default") or a message text; 6 the options button or a message text; 7 quick save;
 * 8 import; 2 a "Cancel download" button that cancels the download job the state holds.
 */
package unnamed;

public final class StateContent implements TwoArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateContent(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object value = state.getValue();
        String text;
        switch (kind) {
            case 2:
                ButtonComposable.textButton(new CancelJob(state), null, true, new TextSlot("Cancel download"), composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            case 3:
                text = value instanceof Number ? "Downloaded " + Math.round(((Number) value).floatValue() * 100) + "%"
                        : "Use template (" + ((java.util.List) value).size() + ")";
                break;
            case 4:
                text = Boolean.TRUE.equals(value) ? "Fewer options" : "More options";
                break;
            case 5:
                text = value instanceof Number ? "Make " + value + " min the default" : String.valueOf(value);
                break;
            case 6:
                text = value instanceof Boolean ? (Boolean) value ? "Hide options" : "Options" : String.valueOf(value);
                break;
            case 7:
                text = Boolean.TRUE.equals(value) ? "Saving\u2026" : "Quick save";
                break;
            case 8:
                text = Boolean.TRUE.equals(value) ? "Importing\u2026" : "Import from file";
                break;
            default:
                text = String.valueOf(value);
                break;
        }
        Text.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    /** Cancels the job the state holds (a kotlinx Job, or nothing). */
    static final class CancelJob implements NoArgFunction {
        final MutableState job;

        CancelJob(MutableState job) {
            this.job = job;
        }

        @Override
        public Object invoke() {
            Object j = job.getValue();
            if (j instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) j).cancel(null);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
