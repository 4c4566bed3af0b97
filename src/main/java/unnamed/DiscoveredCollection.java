/*
 * DiscoveredCollection: a CalDAV calendar collection found by discovery (CalDavDiscovery): its url,
 * display name and the rights the server grants: bind (create items), write-content (edit/update
 * items), unbind (delete items). Other names: CalendarCollection (CalDavDiscovery, CalDavOperations;
 * same constructor order url, name, canBind, canWriteContent, canUnbind). href is the url.
 */
package unnamed;

import java.util.Objects;

public final class DiscoveredCollection {
    public final String url;
    public final String href;
    public final String name;
    public final boolean canCreate;
    public final boolean canBind;
    public final boolean canEdit;
    public final boolean canUpdate;
    public final boolean canWriteContent;
    public final boolean canDelete;
    public final boolean canUnbind;

    public DiscoveredCollection(String url, String name, boolean canBind, boolean canWriteContent, boolean canUnbind) {
        this.url = url;
        this.href = url;
        this.name = name;
        this.canCreate = canBind;
        this.canBind = canBind;
        this.canEdit = canWriteContent;
        this.canUpdate = canWriteContent;
        this.canWriteContent = canWriteContent;
        this.canDelete = canUnbind;
        this.canUnbind = canUnbind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoveredCollection)) {
            return false;
        }
        DiscoveredCollection that = (DiscoveredCollection) other;
        return Objects.equals(url, that.url) && Objects.equals(name, that.name) && canBind == that.canBind
                && canWriteContent == that.canWriteContent && canUnbind == that.canUnbind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, name, canBind, canWriteContent, canUnbind);
    }

    @Override
    public String toString() {
        return "DiscoveredCollection(url=" + url + ", name=" + name + ", canBind=" + canBind
                + ", canWriteContent=" + canWriteContent + ", canUnbind=" + canUnbind + ")";
    }
}
