/*
 * The fold operations of kotlinx's ThreadContext (CoroutineStateUtils' INDEX_KEY, RESUME_KEY, SPLIT_KEY):
 * a byte-tagged function of (accumulator, element), the kind picking the body. Kind 16 = countAll:
 * counts the context's thread elements (ContextElement), answering the element itself when there is just
 * one. Kind 17 = findOne: the first thread element. Kind 18 = updateState: installs each thread element
 * in turn, keeping it and its old state in the SplitState.
 */
package unnamed;

public final class ContextKey implements TwoArgFunction {
    public final byte kind;

    public ContextKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (kind) {
            case 16:
                if (element instanceof ContextElement) {
                    int count = acc instanceof Integer ? (Integer) acc : 1;
                    return count == 0 ? element : Integer.valueOf(count + 1);
                }
                return acc;
            case 17:
                if (acc != null) {
                    return acc;
                }
                return element instanceof ContextElement ? element : null;
            case 18:
                if (element instanceof ContextElement) {
                    ((SplitState) acc).add((ContextElement) element);
                }
                return acc;
            default:
                throw new IllegalStateException("ContextKey kind " + kind + " is not used");
        }
    }
}
