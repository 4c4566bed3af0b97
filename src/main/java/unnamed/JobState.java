/*
 * kotlinx's CoroutineContext.isActive as a static: true while the context's Job is active (true
 * for a context without a Job).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobState {
    private JobState() {
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
