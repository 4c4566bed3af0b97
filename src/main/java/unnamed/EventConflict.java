/*
 * Two event groups of one day that conflict: first, second (each a group of the same appointment,
 * led by its first event) and type, OVERLAP when their times overlap or TRAVEL_BUFFER when only the
 * travel buffer brings them together.
 */
package unnamed;

import java.util.List;

public final class EventConflict {
    public final List first;
    public final List second;
    public final TransitionType type;

    public EventConflict(List first, List second, TransitionType type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }

    @Override
    public String toString() {
        return "EventConflict(first=" + first + ", second=" + second + ", type=" + type + ")";
    }
}
