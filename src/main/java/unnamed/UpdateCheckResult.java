/*
 * Value object pairing a message with an optional UpdateInfo; the one-argument constructor leaves
 * update null. equals, hashCode and toString all cover both fields.
 */
package unnamed;

public final class UpdateCheckResult {

    public final String message;
    public final UpdateInfo update;

    /** The release found (update) under EventSaveCoroutine.kt's name; null when there is none. */
    public UpdateInfo getRelease() {
        return update;
    }

    public UpdateCheckResult(String str) {
        this.message = str;
        this.update = null;
    }

    public UpdateCheckResult(String str, UpdateInfo info) {
        this.message = str;
        this.update = info;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCheckResult)) {
            return false;
        }
        UpdateCheckResult updateCheckResult = (UpdateCheckResult) obj;
        return ObjectUtils.areEqual(this.message, updateCheckResult.message) && ObjectUtils.areEqual(this.update, updateCheckResult.update);
    }

    public final int hashCode() {
        // The hash is the message's hash times 31, plus the update's hash or 0 when update is
        // null.
        int hash = this.message.hashCode() * 31;
        UpdateInfo info = this.update;
        return hash + (info == null ? 0 : info.hashCode());
    }

    public final String toString() {
        return "UpdateCheckResult(message=" + this.message + ", update=" + this.update + ')';
    }
}
