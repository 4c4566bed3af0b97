/*
 * One saved CalDAV or iCloud account: its id (a random UUID string), its kind, the server address
 * the user entered, the user name and the app password (secret). Kept in the encrypted account
 * store ("ham-dav-accounts-v1") and handed to discovery, event reads and writes, which send the
 * user name and secret as Basic auth. A value: two records are equal when all five fields are;
 * toString leaves the secret out.
 * Members under other names the callers use: accountId = id; protocol, origin = kind; address,
 * server, serverUrl = url; userName = username; password = secret.
 * Other names that denote it: ScoredItem, ManagedAccountRecord, CalendarHandle (CalendarSuspendAction).
 */
package unnamed;

import java.util.Objects;

public final class CalDavCredentials {
    public final String id;
    public final AccountKind kind;
    public final String url;
    public final String username;
    public final String secret;

    public final String accountId;
    public final AccountKind protocol;
    public final AccountKind origin;
    public final String address;
    public final String server;
    public final String serverUrl;
    public final String userName;
    public final String password;

    public CalDavCredentials(String id, AccountKind kind, String url, String username, String secret) {
        this.id = Objects.requireNonNull(id, "id");
        this.kind = Objects.requireNonNull(kind, "kind");
        this.url = Objects.requireNonNull(url, "url");
        this.username = Objects.requireNonNull(username, "username");
        this.secret = Objects.requireNonNull(secret, "secret");
        this.accountId = id;
        this.protocol = kind;
        this.origin = kind;
        this.address = url;
        this.server = url;
        this.serverUrl = url;
        this.userName = username;
        this.password = secret;
    }

    public String getId() {
        return id;
    }

    public AccountKind getKind() {
        return kind;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getSecret() {
        return secret;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalDavCredentials)) {
            return false;
        }
        CalDavCredentials that = (CalDavCredentials) other;
        return id.equals(that.id) && kind == that.kind && url.equals(that.url) && username.equals(that.username)
                && secret.equals(that.secret);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, url, username, secret);
    }

    @Override
    public String toString() {
        return "CalDavCredentials(id=" + id + ", kind=" + kind + ", url=" + url + ", username=" + username + ")";
    }
}
