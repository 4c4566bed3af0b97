/*
 * The kind of a CalDAV account: ICLOUD (the server is always https://caldav.icloud.com/ and
 * redirects may go to any *.icloud.com host) or CALDAV (any HTTPS server the user names). Stored
 * by name in the encrypted account list ("kind").
 * Other names that denote it: AccountCredentials, DavAccountKind, ServiceKind, ProviderKind,
 * CalDavServer (CalendarSuspendAction).
 */
package unnamed;

public enum AccountKind {
    ICLOUD,
    CALDAV
}
