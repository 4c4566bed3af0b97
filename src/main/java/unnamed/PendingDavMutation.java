/*
 * Holds one pending change to a calendar resource as an immutable value. The fields cover the
 * target account and calendar, the kind of change, the resource URL and expected ETag, the new ICS
 * bytes, an optional UID and base ICS, and a state. The secondary constructor always starts a
 * record in MutationState.QUEUED. copy$default builds a new record that changes the state and,
 * optionally, the ETag, ICS and base ICS. equals, hashCode and toString cover all ten fields.
 */
// Other names: CalendarItemUpdate, CalendarEventRecord (CalendarSuspendAction; basePayload = baseIcs).
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.UUID;

public final class PendingDavMutation {
    public final String accountId;
    public final String calendarId;
    public final byte[] baseIcs;
    public final ChangeType operation;
    public final String resourceUrl;
    public final String expectedEtag;
    public final byte[] ics;
    public final MutationState state;
    public final String uid;
    public final UUID id;
    // Other names the callers use for the same fields (also known as CalendarItemUpdate).
    public final byte[] newContent, localData, data, payload, oldContent, remoteData;
    public final String etag, remoteId, eventId, collectionUrl;
    public final ChangeType changeType, type, action;
    public final MutationState status, result;
    public final UUID recordId;
    // CalendarSuspendAction's name of baseIcs.
    public final byte[] basePayload;
    // TaskAction kind 27's names: c = calendarId, g = ics, h = state.
    public final String c;
    public final byte[] g;
    public final MutationState h;

    /**
     * calendarId, operation and state are checked with getClass, so a null in any of them throws
     * NullPointerException; id, accountId and the remaining fields are accepted as null here.
     */
    public PendingDavMutation(UUID uuid, String str, String str2, ChangeType changeType, String str3, String str4, byte[] ics, MutationState mutationState, String str5, byte[] bArr) {
        str2.getClass();
        changeType.getClass();
        mutationState.getClass();
        this.id = uuid;
        this.accountId = str;
        this.calendarId = str2;
        this.operation = changeType;
        this.resourceUrl = str3;
        this.expectedEtag = str4;
        this.ics = ics;
        this.state = mutationState;
        this.uid = str5;
        this.baseIcs = bArr;
        this.newContent = this.localData = this.data = this.payload = ics;
        this.oldContent = this.remoteData = bArr;
        this.basePayload = bArr;
        this.etag = this.remoteId = str4;
        this.eventId = str3;
        this.collectionUrl = str2;
        this.changeType = this.type = this.action = changeType;
        this.status = this.result = mutationState;
        this.recordId = uuid;
        this.c = str2;
        this.g = ics;
        this.h = mutationState;
    }

    /**
     * Bit 256 of i replaces str7 with null and bit 512 replaces bArr2 with null. For example, i =
     * 768 gives a QUEUED mutation with neither uid nor baseIcs.
     */
    public PendingDavMutation(UUID uuid, String str, String str2, ChangeType changeType, String str5, String str6, byte[] bArr, String str7, byte[] bArr2, int i) {
        this(uuid, str, str2, changeType, str5, str6, bArr, MutationState.QUEUED, (i & 256) != 0 ? null : str7, (i & 512) != 0 ? null : bArr2);
    }

    /**
     * Only bits 32, 64 and 512 of i matter; they keep the current expectedEtag, ics and baseIcs
     * respectively. The state is always the one passed in, and id, accountId, calendarId,
     * operation, resourceUrl and uid are always carried over. With i = 96, only state and baseIcs
     * come from the arguments.
     */
    public static PendingDavMutation copy$default(PendingDavMutation pendingDavMutation, String str, byte[] bArr, MutationState mutationState, byte[] bArr2, int i) {
        UUID uuid = pendingDavMutation.id;
        String str2 = pendingDavMutation.accountId;
        String str3 = pendingDavMutation.calendarId;
        ChangeType changeType = pendingDavMutation.operation;
        String str4 = pendingDavMutation.resourceUrl;
        if ((i & 32) != 0) {
            str = pendingDavMutation.expectedEtag;
        }
        if ((i & 64) != 0) {
            bArr = pendingDavMutation.ics;
        }
        String str5 = pendingDavMutation.uid;
        if ((i & 512) != 0) {
            bArr2 = pendingDavMutation.baseIcs;
        }
        // Unlike the primary constructor, this path also rejects a null id or accountId with
        // NullPointerException.
        uuid.getClass();
        str2.getClass();
        str3.getClass();
        changeType.getClass();
        return new PendingDavMutation(uuid, str2, str3, changeType, str4, str, bArr, mutationState, str5, bArr2);
    }

    public static PendingDavMutation copy(PendingDavMutation mutation, String etag, byte[] ics, MutationState state, byte[] baseIcs, int mask) {
        return copy$default(mutation, etag, ics, state, baseIcs, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDavMutation)) {
            return false;
        }
        PendingDavMutation pendingDavMutation = (PendingDavMutation) obj;
        return Intrinsics.areEqual(this.id, pendingDavMutation.id) && Intrinsics.areEqual(this.accountId, pendingDavMutation.accountId) && Intrinsics.areEqual(this.calendarId, pendingDavMutation.calendarId) && this.operation == pendingDavMutation.operation && Intrinsics.areEqual(this.resourceUrl, pendingDavMutation.resourceUrl) && Intrinsics.areEqual(this.expectedEtag, pendingDavMutation.expectedEtag) && Arrays.equals(this.ics, pendingDavMutation.ics) && this.state == pendingDavMutation.state && Intrinsics.areEqual(this.uid, pendingDavMutation.uid) && Arrays.equals(this.baseIcs, pendingDavMutation.baseIcs);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. Nullable strings and arrays
        // add 0 when null, and the two byte arrays hash by content through Arrays.hashCode.
        int hashCode = (this.operation.hashCode() + FormatUtils.mix(FormatUtils.mix(this.id.hashCode() * 31, 31, this.accountId), 31, this.calendarId)) * 31;
        String str = this.resourceUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.expectedEtag;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        byte[] bArr = this.ics;
        int hashCode4 = (this.state.hashCode() + ((hashCode3 + (bArr == null ? 0 : Arrays.hashCode(bArr))) * 31)) * 31;
        String str3 = this.uid;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        byte[] bArr2 = this.baseIcs;
        return hashCode5 + (bArr2 != null ? Arrays.hashCode(bArr2) : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, so the text grows with the ICS payload; a null array
        // prints as "null".
        String arrays = Arrays.toString(this.ics);
        String arrays2 = Arrays.toString(this.baseIcs);
        StringBuilder sb = new StringBuilder("PendingDavMutation(id=");
        sb.append(this.id);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", calendarId=");
        sb.append(this.calendarId);
        sb.append(", operation=");
        sb.append(this.operation);
        sb.append(", resourceUrl=");
        StringConcat.appendFields(sb, this.resourceUrl, ", expectedEtag=", this.expectedEtag, ", ics=");
        sb.append(arrays);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", baseIcs=");
        sb.append(arrays2);
        sb.append(")");
        return sb.toString();
    }
}
