/*
 * A saved CalDAV account as lists show it: id, kind (CalDAV or iCloud) and user name, without
 * the server URL and secret (CalendarStore.loadSummaries / toDisplayItems, variant 3).
 * Other names for the same thing: AccountEntry (HamAgendaWidget), DavAccountSummary (the other
 * version of CalendarStore). The kind is the account-kind enum of the store that built it.
 */
package unnamed;

import java.util.Objects;

public final class AccountSummary {
    public final String id;
    public final Enum kind;
    public final String username;

    public AccountSummary(String id, Enum kind, String username) {
        this.id = id;
        this.kind = kind;
        this.username = username;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSummary)) {
            return false;
        }
        AccountSummary summary = (AccountSummary) other;
        return Objects.equals(this.id, summary.id) && this.kind == summary.kind && Objects.equals(this.username, summary.username);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.kind, this.username);
    }

    @Override
    public String toString() {
        return "AccountSummary(id=" + this.id + ", kind=" + this.kind + ", username=" + this.username + ")";
    }
}
