/*
 * A span between two instants (the instant form of a TimePeriod; ical4j's Period.toInterval).
 */
package unnamed;

import java.time.Instant;

/**
 * Pairs a start and an end instant as one value, and compares, hashes and prints it by both fields
 * in that order.
 */
public final class InstantRange {

    public final Instant start;
    public final Instant end;

    public InstantRange(Instant start, Instant end) {
        this.start = start;
        this.end = end;
    }

    public Instant getStart() {
        return start;
    }

    public Instant getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InstantRange && start.equals(((InstantRange) other).start)
                && end.equals(((InstantRange) other).end);
    }

    @Override
    public int hashCode() {
        // Start's hash times 31 plus end's hash, so a swapped pair usually hashes differently,
        // which matches equals comparing each field.
        return start.hashCode() * 31 + end.hashCode();
    }

    @Override
    public String toString() {
        // Each Instant prints as ISO-8601 text, and a slash joins the two as in an ISO-8601
        // interval.
        return start + "/" + end;
    }
}
