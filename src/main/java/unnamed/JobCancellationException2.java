/*
 * A CancellationException that carries the Job it concerns. Because the job field is transient,
 * serialization skips it.
 */
package unnamed;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException2 extends CancellationException
{
    public final transient Job job;
    
    public JobCancellationException2(final String message, final Job job) {
        super(message);
        this.job = job;
    }
}
