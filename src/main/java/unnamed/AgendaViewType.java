package unnamed;

/**
 * Stateless element whose instances are all equal, hence the fixed hash code. createState builds a
 * TagNode tagged calendar-agenda, and restoreState resets an existing node's tag to it.
 */
final class AgendaViewType extends NodeElement {
    @Override
    public final int hashCode() {
        return -868021893;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AgendaViewType);
    }

    @Override
    public final InteropHost createState() {
        TagNode state = new TagNode();
        state.tag = "calendar-agenda";
        return state;
    }

    @Override
    public final void restoreState(InteropHost interopHost) {
        ((TagNode) interopHost).tag = "calendar-agenda";
    }

    public AgendaViewType() {}
}
