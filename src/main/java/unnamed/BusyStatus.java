/*
 * Holds three shared status constants, each created with its fixed text through the wp
 * constructor. The public constructor allows further values with any text.
 */
package unnamed;

public final class BusyStatus extends PropertyParameter implements ImmutableProperty {
    public static final BusyStatus BUSY = new BusyStatus("BUSY");
    public static final BusyStatus BUSY_UNAVAILABLE = new BusyStatus("BUSY-UNAVAILABLE");
    public static final BusyStatus BUSY_TENTATIVE = new BusyStatus("BUSY-TENTATIVE");

    @Override
    public final void setValue(String value) {
        ImmutableProperty.super.setValue(value);
        throw null;
    }

    public BusyStatus(String value) {
        super("FBTYPE", value);
    }
}
