package unnamed;

import java.io.Serializable;

/**
 * A mutable object box (kotlin.jvm.internal.Ref.ObjectRef, with the field named value) holding a T;
 * the raw Kotlin form is AnyValueHolder (RawStateTypes.kt).
 * Other names: jx1 (CalendarSuspendAction; its field e is value).
 */
public final class ValueHolder<T> implements Serializable
{
    /**
     * Mutable and unguarded; toString prints "null" while no value is set.
     */
    public T value;

    @Override
    public final String toString()
    {
        return String.valueOf(this.value);
    }
}
