/*
 * The click action of an EntryView, chosen by kind, with its view model, entry id and entry. What
 * kind 2 (the one the code makes) does is not visible in the code: it records the entry as the
 * view model's last opened one and does nothing else.
 */
package unnamed;

import kotlin.Unit;

public final class EntryLambda implements NoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final String id;
    public final ParsedEntry entry;
    public final byte kind;
    /** The entry most recently clicked. */
    public static volatile ParsedEntry lastOpened;

    public EntryLambda(CalendarViewModel2 viewModel, String id, ParsedEntry entry, byte kind) {
        this.viewModel = viewModel;
        this.id = id;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        lastOpened = entry;
        return Unit.INSTANCE;
    }
}
