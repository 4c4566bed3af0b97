/*
 * The FBTYPE parameter of a FREEBUSY property (ical4j's FbType): FREE, BUSY, BUSY-UNAVAILABLE,
 * BUSY-TENTATIVE, or any other (experimental) value kept as written.
 */
package unnamed;

public final class FreeBusyTypeValue extends PropertyParameter {
    public static final FreeBusyTypeValue FREE = new FreeBusyTypeValue("FREE");
    public static final FreeBusyTypeValue BUSY = new FreeBusyTypeValue("BUSY");
    public static final FreeBusyTypeValue BUSY_UNAVAILABLE = new FreeBusyTypeValue("BUSY-UNAVAILABLE");
    public static final FreeBusyTypeValue BUSY_TENTATIVE = new FreeBusyTypeValue("BUSY-TENTATIVE");

    public FreeBusyTypeValue(String value) {
        super("FBTYPE", value);
    }
}
