package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable
{
    /**
     * Mutable and unguarded; toString prints "null" while no value is set.
     */
    public Object value;

    @Override
    public final String toString()
    {
        return String.valueOf(this.value);
    }
}
