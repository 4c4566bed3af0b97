/*
 * Holds the one running job of a restartable action: starting a new run takes the previous job out
 * (the new run cancels it, JobSwapLambda) and installs the new job only while the slot is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public final AtomicReference<Job> jobRef = new AtomicReference<>();
}
