package unnamed;

/**
 * Holds the context source given at construction; the field is final.
 */
public final class ContextHolder {
    public final ContextSource context;

    public ContextHolder(ContextSource contextSource) {
        this.context = contextSource;
    }
}
