/*
 * Where a text field's start or end selection handle sits (a packed Offset), read from the selection
 * manager each time it is asked.
 */
package unnamed;

public final class HandlePositionProvider implements OffsetProvider {
    public final TextSelectionManager state;
    public final boolean isStart;

    public HandlePositionProvider(TextSelectionManager state, boolean isStart) {
        this.state = state;
        this.isStart = isStart;
    }

    @Override
    public long provide() {
        return state.handlePosition(isStart);
    }
}
