/*
 * JoinTransform: the element transforms AndroidCalendarStore hands to joinToString. Kind 1 writes
 * a null column value as the empty text (the calendar fingerprint); kind 2 turns every calendar id
 * into a "?" placeholder, so the ids themselves go to the query as arguments.
 */
package unnamed;

public final class JoinTransform implements OneArgFunction {
    public final byte kind;

    public JoinTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            return "?";
        }
        return value == null ? "" : value.toString();
    }
}
