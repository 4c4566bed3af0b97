/*
 * Why a calendar server refused a reviewed change (CalDAV write failure reasons), as the reviewed-change
 * outcome reports it.
 */
package unnamed;

public enum SyncErrorCode {
    INVALID_EVENT_DATA,
    IDENTITY_CONFLICT,
    EVENT_NOT_FOUND,
    PRECONDITION_FAILED
}
