/*
 * A byte-tagged restart block of composables that take only a content lambda. Kind 0:
 * TaskComponents.TaskBox(content) again.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRestarter implements TwoArgFunction {
    public final Group content;
    public final int changed;
    public final byte kind;

    public ContentRestarter(Group content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 0:
                TaskComponents.TaskBox(content, (Composer) composer, BitFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentRestarter kind " + kind);
        }
    }
}
