/*
 * Builds the EntryView of a ParsedEntry (build with a default-argument mask: bit 4 takes the default
 * position 0, bit 8 no click action, bit 32 no extra).
 */
package unnamed;

public final class EntryViews {
    public static final EntryViews INSTANCE = new EntryViews();

    private EntryViews() {
    }

    public static EntryView build(ParsedEntry entry, Object settings, int index, NoArgFunction onClick, Object extra, int mask) {
        return new EntryView(entry, settings, (mask & 4) != 0 ? 0 : index, (mask & 8) != 0 ? null : onClick,
                (mask & 32) != 0 ? null : extra);
    }
}
