/*
 * Collects one action of a batch into a step that carries its index, and uses an AtomicInteger
 * shared by the batch so that whichever action finishes last completes the shared result with
 * null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import unnamed.AnyFlow as TaskAction
import unnamed.AnySendChannel as TaskFactory

public class TaskBatchCoroutine(
    private val `$actions`: Array<TaskAction>,
    private val `$index`: Int,
    private val `$pending`: AtomicInteger,
    private val `$result`: TaskFactory,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val pending = `$pending`
        try {
            `$actions`[`$index`].collect(TaskBatchStep(`$result`, `$index`))
        } catch (throwable: Throwable) {
            // The count also drops on failure, so a failing action still lets the batch complete;
            // the error is then rethrown.
            if (pending.decrementAndGet() == 0) {
                `$result`.complete(null)
            }
            throw throwable
        }
        // For example, with three actions the counter starts at 3, and only the third one to
        // finish sees 0.
        if (pending.decrementAndGet() == 0) {
            `$result`.complete(null)
        }
    }
}
