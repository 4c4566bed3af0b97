/*
 * Pointer input handler tagged by a type byte, with shared instances for types 0 and 1; invoke
 * returns Unit at once for every type, without suspending or reading events.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler
{
    public static final PointerHandler NOOP = new PointerHandler((byte) 0);
    public static final PointerHandler CLICK = new PointerHandler((byte) 1);
    public final byte type;

    public PointerHandler(byte type)
    {
        this.type = type;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation)
    {
        byte b = type;
        return Unit.INSTANCE;
    }
}
