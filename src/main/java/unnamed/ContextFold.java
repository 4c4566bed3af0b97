/*
 * A fold operation over a coroutine context's elements, picked by kind. Kind 1 is kotlinx's
 * hasCopyableElements step: (found, element) -> found || element is a CopyableThreadContextElement.
 */
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextFold implements TwoArgFunction {
    public final byte kind;

    public ContextFold(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 1) {
            return (Boolean) acc || element instanceof CopyableThreadContextElement;
        }
        throw new IllegalStateException("ContextFold kind " + kind);
    }
}
