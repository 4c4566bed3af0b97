/*
 * One row of the pending CalDAV changes review (CalendarSuspendAction kind 7): the queued change's
 * id, account id, kind of change and state, and two flags worked out for a CONFLICT change:
 * sameEvent (an UPDATE whose only difference from its base is the title, or a DELETE whose payload
 * is exactly the one event with the change's uid: a review can apply it as it stands) and
 * sameContent (an UPDATE whose payload reads as the same events as its base for the account).
 * Both flags are false for a change that is not in conflict. A value: equal when all six fields are.
 * Other names: none. (DelayedDispatchLambda.kt's ChangeEntry, a listener with a position, is
 * another thing.)
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class ChangeEntry {
    public final UUID id;
    public final String accountId;
    public final ChangeType action;
    public final MutationState status;
    public final boolean sameEvent;
    public final boolean sameContent;

    public ChangeEntry(UUID id, String accountId, ChangeType action, MutationState status, boolean sameEvent, boolean sameContent) {
        this.id = id;
        this.accountId = accountId;
        this.action = action;
        this.status = status;
        this.sameEvent = sameEvent;
        this.sameContent = sameContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeEntry)) {
            return false;
        }
        ChangeEntry that = (ChangeEntry) other;
        return Objects.equals(id, that.id) && Objects.equals(accountId, that.accountId) && action == that.action
                && status == that.status && sameEvent == that.sameEvent && sameContent == that.sameContent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, accountId, action, status, sameEvent, sameContent);
    }

    @Override
    public String toString() {
        return "ChangeEntry(id=" + id + ", accountId=" + accountId + ", action=" + action + ", status=" + status
                + ", sameEvent=" + sameEvent + ", sameContent=" + sameContent + ")";
    }
}
