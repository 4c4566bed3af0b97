/*
 * Holds shared defaults: one TaskDispatcher instance and a packed timeout value.
 */
package unnamed;

public abstract class Defaults2 {
    public static final TaskDispatcher defaultSerializer = new TaskDispatcher((byte) 22);
    public static final long defaultTimeout = PackedValues.pack(0, 0, 0, 0, 15);
}
