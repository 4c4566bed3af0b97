/*
 * Stand-in for androidx.work.WorkRequest (OneTimeWorkRequest / PeriodicWorkRequest; WorkManager is
 * not served by any reachable registry): a built request: its id, worker class, work spec and tags.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class BuiltWorkRequest {
    public final UUID id;
    public final String workerClassName;
    public final WorkSpecRecord workSpec;
    public final Set<String> tags;

    public BuiltWorkRequest(UUID id, String workerClassName, WorkSpecRecord workSpec, Set<String> tags) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.workSpec = workSpec;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public UUID getId() {
        return id;
    }

    @Override
    public String toString() {
        return "WorkRequest{" + id + " " + workerClassName + " " + workSpec.state + "}";
    }
}
