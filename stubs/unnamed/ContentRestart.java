/*
 * The restart block of the text context menu provider composables in FocusAndComposeUtils: kind 3
 * re-runs ProvideOptionalLocals, kind 4 ContentSection, with the same modifier, content and changed
 * flags (bit 0 set, as Compose's updateChangedFlags(changed | 1)).
 */
package unnamed;

public final class ContentRestart implements TwoArgFunction {
    public final Modifier modifier;
    public final TwoArgFunction content;
    public final int changed;
    public final byte kind;

    public ContentRestart(Modifier modifier, TwoArgFunction content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int updated = BitFlags.updateChangedFlags(changed | 1);
        if (kind == 3) {
            FocusAndComposeUtils.ProvideOptionalLocals(modifier, content, (Composer) composer, updated);
        } else {
            FocusAndComposeUtils.ContentSection(modifier, content, (Composer) composer, updated);
        }
        return kotlin.Unit.INSTANCE;
    }
}
