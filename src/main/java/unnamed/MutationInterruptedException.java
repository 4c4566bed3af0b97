/*
 * Compose foundation's MutationInterruptedException: the cause with which a MutatorMutex cancels the
 * job of a mutation that a new one replaced ("Mutation interrupted"). Other name: ve1
 * (EventSaveCoroutine.kt).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    public MutationInterruptedException(String message) {
        super(message);
    }
}
