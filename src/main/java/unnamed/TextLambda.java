/*
 * Title (kind 2) and text (kind 3) of the privacy screen's confirmation dialog for its key ("clear",
 * "disconnect", "revoke"; see LocalCalendarAction).
 */
package unnamed;

/**
 * Kind 2 picks the dialog title; any other kind picks the body text. Each call draws the chosen
 * text into the given composer.
 */
public final class TextLambda implements TwoArgFunction {
    public final String key;
    public final byte kind;

    public TextLambda(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text;
        // Only "clear" and "revoke" have their own texts. Any other key, "disconnect" included,
        // falls to the default pair.
        switch (key) {
            case "clear":
                text = kind == 2 ? "Clear loaded information?" : "Loaded calendars and events are removed from this device. They load again from their sources.";
                break;
            case "revoke":
                text = kind == 2 ? "Disconnect & request revocation?" : "HAM signs out on this device and asks Home Assistant to revoke its sign-in.";
                break;
            default:
                text = kind == 2 ? "Disconnect on this device?" : "The server address and authorization are removed from this device.";
                break;
        }
        Text.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        // Returns Unit to satisfy the two-argument function contract. The changed flags are never
        // read, so the text is drawn on every call.
        return kotlin.Unit.INSTANCE;
    }
}
