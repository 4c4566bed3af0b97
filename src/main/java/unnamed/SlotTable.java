package unnamed;

public final class SlotTable {
    public int size;
    public final Owner rememberManager;
    public final Object[] values;
    public final Slot[] entries;

    /**
     * values and entries both get length n. size starts at zero.
     */
    public SlotTable(int n, Owner rememberManager) {
        this.rememberManager = rememberManager;
        this.values = new Object[n];
        this.entries = new Slot[n];
    }
}
