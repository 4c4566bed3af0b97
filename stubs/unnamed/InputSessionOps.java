/*
 * Stand-in for Compose foundation's TextFieldDelegate session calls as the text field's visibility
 * collector makes them (ChangedKeysCollector's kind 1): notifyLayout tells an open input session of
 * the field's current layout (updateTextLayoutResult), release ends the session (onBlur / dispose).
 */
package unnamed;

public final class InputSessionOps {
    private InputSessionOps() {
    }

    /** Hands the field's state, layout, options and offset mapping to the session while it is open. */
    public static void notifyLayout(FieldState state, InputSession session, LayoutProxy layout, InputOptions options,
            Object transform) {
        if (!session.isOpen()) {
            return;
        }
        session.state = state;
        session.layout = layout;
        session.options = options;
        session.transform = transform;
    }

    public static void release(InputSession session) {
        session.dispose();
    }
}
