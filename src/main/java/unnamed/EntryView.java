/*
 * The view of one ParsedEntry built by EntryViews: the entry, the settings it is shown with, its
 * position and its click action.
 */
package unnamed;

public final class EntryView {
    public final ParsedEntry entry;
    public final Object settings;
    public final int index;
    public final NoArgFunction onClick;
    public final Object extra;

    public EntryView(ParsedEntry entry, Object settings, int index, NoArgFunction onClick, Object extra) {
        this.entry = entry;
        this.settings = settings;
        this.index = index;
        this.onClick = onClick;
        this.extra = extra;
    }
}
