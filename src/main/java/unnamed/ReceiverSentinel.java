/*
 * The receiver of a callable reference that is not bound to an object: kotlin's
 * CallableReference.NO_RECEIVER (the NoReceiver singleton), shared with Kotlin-compiled references
 * so both sides recognise it. CallableBase.NO_RECEIVER is the same object.
 * Other names that denote it: none.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class ReceiverSentinel {
    public static final Object NONE = CallableReference.NO_RECEIVER;

    private ReceiverSentinel() {
    }
}
