/*
 * Why a CalDAV server refused the write of one calendar item: CalDavItemClient.performChange (and
 * CalDavOperations.executeChange) read it from a 412 body or a 404 on delete; CalendarSync keeps the
 * first one of a run in its SyncResult, and the reviewed-change messages pick their text by it.
 * INVALID_CALENDAR_DATA: the server named valid-calendar-data, valid-calendar-object-resource,
 * supported-calendar-data or supported-calendar-component; UID_CONFLICT: no-uid-conflict;
 * OTHER_PRECONDITION: any other 412; MISSING_ITEM: the item to delete is gone.
 * Other names: ItemErrorType (CalDavItemClient, ConflictReviewSync), SyncError (CalendarSync). The
 * constants' other names are the static fields below (ReviewedChangeSyncCoroutine's and
 * ConflictReviewSync's).
 */
package unnamed;

public enum SyncErrorCode {
    INVALID_CALENDAR_DATA,
    UID_CONFLICT,
    MISSING_ITEM,
    OTHER_PRECONDITION;

    public static final SyncErrorCode INVALID_EVENT_DATA = INVALID_CALENDAR_DATA;
    public static final SyncErrorCode INVALID_PAYLOAD = INVALID_CALENDAR_DATA;
    public static final SyncErrorCode IDENTITY_CONFLICT = UID_CONFLICT;
    public static final SyncErrorCode DUPLICATE_ITEM = UID_CONFLICT;
    public static final SyncErrorCode EVENT_NOT_FOUND = MISSING_ITEM;
    public static final SyncErrorCode PRECONDITION_FAILED = OTHER_PRECONDITION;
    public static final SyncErrorCode CONDITION_FAILED = OTHER_PRECONDITION;
}
