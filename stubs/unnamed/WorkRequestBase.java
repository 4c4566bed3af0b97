/*
 * Stand-in for androidx.work.WorkRequest.Builder (WorkManager is not served by any reachable
 * registry): builds a request for one worker class: a new id and its work spec (constraints,
 * delays), tags. WorkRequestBuilder is the one concrete builder (one-time and periodic).
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBase {
    public final String workerClassName;
    public final UUID id = UUID.randomUUID();
    public final WorkSpecRecord workSpec;
    public final Set<String> tags = new LinkedHashSet<>();

    /** The worker is named by its class name, which is how the work spec keeps it. */
    protected WorkRequestBase(String workerClassName) {
        this.workerClassName = workerClassName;
        this.workSpec = new WorkSpecRecord(id.toString(), workerClassName);
        tags.add(workerClassName);
    }

    /**
     * Hands back this builder (WorkRequest.Builder.thisObject, as the builder's setters end); the
     * argument changes nothing.
     */
    public WorkRequestBase applyDelay(long ignored) {
        return this;
    }

    public WorkRequestBase setConstraints(ConstraintSpec constraints) {
        workSpec.constraints = constraints;
        return this;
    }

    public WorkRequestBase setInitialDelay(long duration, TimeUnit unit) {
        workSpec.initialDelay = unit.toMillis(duration);
        return this;
    }

    public WorkRequestBase addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public BuiltWorkRequest build() {
        return new BuiltWorkRequest(id, workerClassName, workSpec, tags);
    }

    /** Geometry.kt's names (o43): c = workSpec, d = setInitialDelay, a = build. */
    public WorkSpecRecord getC() {
        return workSpec;
    }

    public WorkRequestBase d(long duration, TimeUnit unit) {
        return setInitialDelay(duration, unit);
    }

    public BuiltWorkRequest a() {
        return build();
    }
}
