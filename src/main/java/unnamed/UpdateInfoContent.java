/*
 * Body of the update dialog (kind 17): the version offered and its release notes.
 */
package unnamed;

/**
 * Draws the update dialog's text from one UpdateInfo: a headline naming its versionName, then the
 * release notes when they hold more than whitespace.
 */
public final class UpdateInfoContent implements TwoArgFunction {
    public final UpdateInfo update;
    public final byte kind;

    public UpdateInfoContent(UpdateInfo update, byte kind) {
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ScreenParts.text("HAM " + update.versionName + " is available.", c);
        // Null, empty or all-blank notes add no second text; other notes are shown untrimmed.
        if (update.releaseNotes != null && !update.releaseNotes.trim().isEmpty()) {
            ScreenParts.text(update.releaseNotes, c);
        }
        return UnitValue.INSTANCE;
    }
}
