/*
 * The value a suspending call keeps across its suspension (SuspendedCall.callResult): whatever the
 * call produced so far.
 */
package unnamed;

public final class CallResult {
    public Object value;
}
