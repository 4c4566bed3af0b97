package unnamed;

public abstract class EmptyValues {
    /**
     * This single shared box holding 0 is created once, when the class loads.
     */
    public static final ValueBox zero = new ValueBox(0);

    /** kotlin's empty list (EmptyListHolder), as the calendar item writer reads it. */
    public static final EmptyListHolder LIST = EmptyListHolder.INSTANCE;
}
