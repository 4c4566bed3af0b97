/*
 * StoredSubscription: a saved ICS feed subscription: id, name, url, user name and password (blank
 * when the feed needs no login). serverUrl and account are the url and username under the names
 * CalendarEventActions uses. Other names: CalendarFeed (map), CalendarEntry (CalendarEventJob),
 * FetchRequest (CalendarSuspendAction's test fetch of a new feed).
 */
package unnamed;

import java.util.Objects;

public final class StoredSubscription {
    public final String id;
    public final String name;
    public final String url;
    public final String username;
    public final String password;
    public final String serverUrl;
    public final String account;
    /** user = username (CalendarEventJob kind 4, CalendarEntry there). */
    public final String user;

    public StoredSubscription(String id, String name, String url, String username, String password) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.username = username;
        this.password = password;
        this.serverUrl = url;
        this.account = username;
        this.user = username;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredSubscription)) {
            return false;
        }
        StoredSubscription that = (StoredSubscription) other;
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(url, that.url)
                && Objects.equals(username, that.username) && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, url, username, password);
    }

    @Override
    public String toString() {
        return "StoredSubscription(id=" + id + ", name=" + name + ", url=" + url + ", username=" + username + ")";
    }
}
