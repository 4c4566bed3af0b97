package unnamed;

/**
 * DEFAULT_VALUE is a compile-time constant, so reading it does not load this class.
 */
public abstract class LayoutDefaults {
    public static final int DEFAULT_VALUE = 0;

    /** The layout spec the calendar list's LazyColumn takes (CalendarScreens.TaskListContent). */
    public static final LayoutSpec LIST_LAYOUT = new LayoutSpec(0, "list");

    static {
        // The instance is created when the class loads and is not kept.
        new IntCounter(0);
    }
}
