/*
 * One cached CalDAV resource in the resource index of CalendarCache ("dav-resources-v1.bin"): the
 * DAV account and calendar it belongs to, its href, ETag, the VEVENT uid and the raw ICS bytes.
 * Other names for the same thing: StoredEntry (SyncTask: ownerKey = account, entryKey = calendar).
 * Alias fields: accountId / ownerKey (= account), calendarId / entryKey (= calendar), href (= url),
 * data (= ics).
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CalendarResponse {
    public final String account;
    public final String calendar;
    public final String url;
    public final String etag;
    public final String uid;
    public final byte[] ics;

    public final String accountId;
    public final String ownerKey;
    public final String calendarId;
    public final String entryKey;
    public final String href;
    public final byte[] data;

    public CalendarResponse(String account, String calendar, String url, String etag, String uid, byte[] ics) {
        this.account = account;
        this.calendar = calendar;
        this.url = url;
        this.etag = etag;
        this.uid = uid;
        this.ics = ics;
        this.accountId = account;
        this.ownerKey = account;
        this.calendarId = calendar;
        this.entryKey = calendar;
        this.href = url;
        this.data = ics;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarResponse)) {
            return false;
        }
        CalendarResponse response = (CalendarResponse) other;
        return Objects.equals(this.account, response.account) && Objects.equals(this.calendar, response.calendar)
                && Objects.equals(this.url, response.url) && Objects.equals(this.etag, response.etag)
                && Objects.equals(this.uid, response.uid) && Arrays.equals(this.ics, response.ics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.account, this.calendar, this.url, this.etag, this.uid) * 31 + Arrays.hashCode(this.ics);
    }

    @Override
    public String toString() {
        return "CalendarResponse(account=" + this.account + ", calendar=" + this.calendar + ", url=" + this.url + ", etag="
                + this.etag + ", uid=" + this.uid + ", ics=" + (this.ics == null ? 0 : this.ics.length) + " bytes)";
    }
}
