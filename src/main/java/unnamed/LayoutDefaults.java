package unnamed;

/**
 * DEFAULT_VALUE is a compile-time constant, so reading it does not load this class.
 */
public abstract class LayoutDefaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The instance is created when the class loads and is not kept.
        new IntCounter(0);
    }
}
