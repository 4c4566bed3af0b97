/*
 * Static wrappers around platform calls: one scopes a JobScheduler to a fixed namespace, and the
 * other two set the pending-intent background activity start mode on ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;

public abstract class WorkJobSchedulerCompat {
    public static JobScheduler forNamespace(JobScheduler jobScheduler) {
        // Jobs scheduled through the returned scheduler are kept apart from the app's other jobs
        // by this namespace string.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void denyBackgroundActivityStart(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void allowBackgroundActivityStart(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }
}
