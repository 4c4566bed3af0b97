/*
 * An R8-merged static holder, as FocusAndComposeUtils reaches it: AUTO_SAVER is Compose runtime's
 * autoSaver() (the value is kept as it is; the registry checks that it can be saved), and the event
 * form's two typed fields: dateField(text, onChange, composer, changed), the "Date" field whose typed text
 * (yyyy-MM-dd) goes to onChange as it is, and timeField(text, onChange, label, modifier, composer, changed),
 * a labelled time field (qh.i, the event editor's).
 */
package unnamed;

public final class TextUtilsKeys {
    public static final ValueSaver AUTO_SAVER = new ValueSaver() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    private TextUtilsKeys() {
    }

    public static void dateField(String text, OneArgFunction onChange, Composer composer, int changed) {
        DialogUi.field(composer, "Date", text, onChange);
    }

    public static void timeField(String text, OneArgFunction onChange, String label, Modifier modifier, Composer composer, int changed) {
        qh.i(text, onChange, label, modifier, composer, changed);
    }
}
