/*
 * Stand-in for androidx.work.Constraints (WorkManager is not served by any reachable registry): what
 * a work request needs before it runs. The stand-in keeps them for the host side to read; it runs
 * work when the host asks (WorkScheduler.runPending), whatever they say.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds a work request's constraints in final fields, with NONE requiring no network and setting
 * no flags or triggers. The constructor copies contentUriTriggers into an unmodifiable,
 * insertion-ordered set, so later changes to the caller's set don't show here.
 */
public final class ConstraintSpec {
    public static final ConstraintSpec NONE = new ConstraintSpec(new ConstraintsHolder(null), RequiredNetwork.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, Collections.emptySet());

    public final ConstraintsHolder requiredNetworkRequest;
    public final RequiredNetwork requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public ConstraintSpec(ConstraintsHolder requiredNetworkRequest, RequiredNetwork requiredNetworkType,
            boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
            Set contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = Collections.unmodifiableSet(new LinkedHashSet<>(contentUriTriggers));
    }

    @Override
    public String toString() {
        return "Constraints{network=" + requiredNetworkType + ", charging=" + requiresCharging + ", idle=" + requiresDeviceIdle
                + ", batteryNotLow=" + requiresBatteryNotLow + ", storageNotLow=" + requiresStorageNotLow + "}";
    }
}
