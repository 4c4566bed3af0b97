/*
 * Immutable queued change to a calendar event: an id, a session binding, a source id, the original
 * event, the kind of change, optional target request data and a state. The constructor also copies
 * these values into alias fields, so a caller using any of the names reads the same value. equals,
 * hashCode and toString use only the seven primary fields.
 */
package unnamed;

import java.util.UUID;

public final class PendingHaMutation {
    public final UUID uuid;
    public final String sessionBinding;
    public final String sourceId;
    public final CalendarEvent original;
    public final ChangeType operation;
    public final EventRequestData target;
    public final ImportStatus state;
    // Other names the callers use for the same fields (also known as EventRow).
    public final UUID id;
    public final String binding, source;
    // CalendarEventSync.kt's names: sessionKey (= sessionBinding, the Home Assistant sign-in's
    // fingerprint), entityId (= sourceId, the calendar entity), status (= state, the queue state).
    public final String sessionKey, entityId;
    public final ImportStatus status;

    public PendingHaMutation(UUID uuid, String sessionBinding, String sourceId, CalendarEvent calendarEvent, ChangeType changeType, EventRequestData eventDetails, ImportStatus importStatus) {
        // Throws NullPointerException for a null uuid, sourceId, original event, change type or
        // state; sessionBinding and target are not checked.
        uuid.getClass();
        sourceId.getClass();
        calendarEvent.getClass();
        changeType.getClass();
        importStatus.getClass();
        this.uuid = uuid;
        this.sessionBinding = sessionBinding;
        this.sourceId = sourceId;
        this.original = calendarEvent;
        this.operation = changeType;
        this.target = eventDetails;
        this.state = importStatus;
        // The alias fields id, binding, source, sessionKey, entityId and status hold the same
        // references as uuid, sessionBinding, sourceId and state.
        this.id = uuid;
        this.binding = sessionBinding;
        this.source = sourceId;
        this.sessionKey = sessionBinding;
        this.entityId = sourceId;
        this.status = importStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingHaMutation)) return false;
        PendingHaMutation that = (PendingHaMutation) other;
        if (!ObjectUtils.equal(this.uuid, that.uuid)) return false;
        if (!ObjectUtils.equal(this.sessionBinding, that.sessionBinding)) return false;
        if (!ObjectUtils.equal(this.sourceId, that.sourceId)) return false;
        if (!ObjectUtils.equal(this.original, that.original)) return false;
        // Operation and state are compared with == rather than equals.
        if (this.operation != that.operation) return false;
        if (!ObjectUtils.equal(this.target, that.target)) return false;
        return this.state == that.state;
    }

    @Override
    public int hashCode() {
        // Hash chain with multiplier 31 starting from uuid's hash; sessionBinding and sourceId are
        // folded through ResourceUtils.hashString, target adds 0 when null, and state's hash is
        // added last without being multiplied.
        int result = ResourceUtils.hashString(ResourceUtils.hashString(this.uuid.hashCode() * 31, 31, this.sessionBinding), 31, this.sourceId);
        int result2 = (this.original.hashCode() + result) * 31;
        int result3 = (this.operation.hashCode() + result2) * 31;
        EventRequestData eventDetails = this.target;
        int result4 = (result3 + (eventDetails == null ? 0 : eventDetails.hashCode())) * 31;
        return this.state.hashCode() + result4;
    }

    @Override
    public String toString() {
        // The uuid is printed under the label id.
        return "PendingHaMutation(id=" + this.uuid + ", sessionBinding=" + this.sessionBinding + ", sourceId=" + this.sourceId + ", original=" + this.original + ", operation=" + this.operation + ", target=" + this.target + ", state=" + this.state + ")";
    }
}
