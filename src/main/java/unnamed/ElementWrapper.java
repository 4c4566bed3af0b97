/*
 * A context element that carries an OwnerHolder and is identified by the shared KEY; removal,
 * addition and lookup are delegated to CalendarItemWriter helpers.
 */
package unnamed;

public final class ElementWrapper implements Element {

    public static final EmptyMarker KEY = new EmptyMarker((byte) 14);
    public final OwnerHolder owner;

    public ElementWrapper(OwnerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Owner minus(Key removeKey) {
        return CalendarItemWriter.minusKey(this, removeKey);
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final Owner plus(Owner context) {
        return CalendarItemWriter.plusContext(this, context);
    }

    @Override
    public final Element get(Key key) {
        return CalendarItemWriter.excludingKey(this, key);
    }

    /**
     * As a single element, fold calls the operation exactly once, with the accumulator first and
     * this element second.
     */
    @Override
    public final Object fold(Function2 operation, Object acc) {
        return operation.invoke(acc, this);
    }
}
