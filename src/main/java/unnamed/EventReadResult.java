/*
 * Immutable result of an event read, holding the events, a set of succeeded items and a map of
 * failures, all compared and hashed by value.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventReadResult {
    public final List events;
    public final Set succeeded;
    public final Map failed;

    public EventReadResult(List events, Set succeeded, Map failed) {
        // succeeded and failed must be non-null, because getClass throws NullPointerException
        // otherwise; events is stored as given.
        succeeded.getClass();
        failed.getClass();
        this.events = events;
        this.succeeded = succeeded;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof EventReadResult) {
            EventReadResult result = (EventReadResult)other;
            if (this.events.equals(result.events)
                    && ObjectUtils.areEqual(this.succeeded, result.succeeded)
                    && ObjectUtils.areEqual(this.failed, result.failed)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the usual 31 multiplier in the order events, succeeded,
        // failed, the same fields equals compares.
        return ((this.events.hashCode() * 31 + this.succeeded.hashCode()) * 31)
                + this.failed.hashCode();
    }

    @Override
    public final String toString() {
        return "EventRead(events=" + this.events + ", succeeded=" + this.succeeded + ", failed=" + this.failed + ")";
    }
}
