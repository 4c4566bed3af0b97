/*
 * Value holder for a fetched resource: URL, etag, raw bytes and an optional uid. equals, hashCode
 * and toString cover all four fields. toString labels the object Resource and the bytes ics.
 * Other name: EventResource (CalendarMigrationCoroutine).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CachedResource {
    public final String url;
    public final String etag;
    public final byte[] data;
    public final String uid;
    // href = url (CalendarSync's name: the resource's address on the server).
    public final String href;
    // version = etag (CalendarActions: the server copy's version under conflict review).
    public final String version;
    // CalendarMigrationCoroutine's names (it files fetched resources in the cache index):
    // resourceId = url, revision = etag, metadata = uid, content = data.
    public final String resourceId;
    public final String revision;
    public final String metadata;
    public final byte[] content;
    // SyncTask's names (EntryPayload there): key = url, kind = etag, stamp = uid.
    public final String key;
    public final String kind;
    public final String stamp;
    // RemoveEntryCoroutine's names: id (etag), bytes (data).
    public final String id;
    public final byte[] bytes;
    
    /**
     * Parameters run url, etag, uid, data, unlike the field order, so callers pass uid before the
     * byte array.
     */
    public CachedResource(String url, String etag, String uid, byte[] data) {
        this.url = url;
        this.etag = etag;
        this.data = data;
        this.uid = uid;
        this.href = url;
        this.version = etag;
        this.resourceId = url;
        this.revision = etag;
        this.metadata = uid;
        this.content = data;
        this.key = url;
        this.kind = etag;
        this.stamp = uid;
        this.id = etag;
        this.bytes = data;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {


            if (!(obj instanceof CachedResource)) {
                return false;
            }

            CachedResource resource = (CachedResource) obj;

            if (!this.url.equals(resource.url) ||
                    !this.etag.equals(resource.etag) ||
                    !Arrays.equals(this.data, resource.data)) {
                return false;
            }

            // uid is the only field compared through Intrinsics.areEqual; url and etag use
            // equals directly and data uses Arrays.equals.
            if (!Intrinsics.areEqual(this.uid, resource.uid)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {

        int hash = FormatUtils.combine(this.url.hashCode() * 31, 31, this.etag);
        int dataHash = Arrays.hashCode(this.data);
        hash = (hash + dataHash) * 31;
        String idHash = this.uid;
        // A null uid adds 0 to the hash.
        return hash + (idHash == null ? 0 : idHash.hashCode());
    }

    @Override
    public final String toString() {

        // The bytes print as a bracketed number list through Arrays.toString.
        String data = Arrays.toString(this.data);
        StringBuilder sb = JsonUtils.beginString("Resource(url=", this.url, ", etag=", this.etag, ", ics=");

        sb.append(data);
        sb.append(", uid=");
        sb.append(this.uid);

        sb.append(")");
        return sb.toString();
    }
}
