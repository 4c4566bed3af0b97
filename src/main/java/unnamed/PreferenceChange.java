/*
 * Immutable record of one preference edit: an id, the key, the revision it was based on, and the
 * new value. copy builds a variant that shares the key and value. equals compares all four fields,
 * and hashCode and toString cover the same fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChange {
    public final String id;
    public final String key;
    public final long baseRevision;
    public final PrefValue value;
    
    public PreferenceChange(String id, String key, long baseRevision, PrefValue value) {
        this.id = id;
        this.key = key;
        this.baseRevision = baseRevision;
        this.value = value;
    }

    public static PreferenceChange copy(PreferenceChange object, String id, long baseRevision, int mask) {
        // Bit 1 of mask keeps the original id and ignores the passed one, while baseRevision
        // always comes from the argument; for example, mask 1 with revision 7 keeps the old id but
        // sets revision 7.
        String finalId = ((mask & 1) != 0) ? object.id : id;
        String key = object.key;
        PrefValue value = object.value;
        return new PreferenceChange(finalId, key, baseRevision, value);
    }

    @Override
    public final boolean equals(Object what) {
        if (this == what) {
            return true;
        }
        if (!(what instanceof PreferenceChange)) {
            return false;
        }
        PreferenceChange other = (PreferenceChange) what;
        // The id is compared first; key and value go through Intrinsics.areEqual, and baseRevision
        // is compared as a primitive long.
        if (!this.id.equals(other.id)
            || !Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (this.baseRevision != other.baseRevision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, key, baseRevision and value in that order, with 31 as the step between fields.
        int hash = FormatUtils.combine(this.id.hashCode() * 31, 31, this.key);
        int result = JsonUtils.combine(hash, 31, this.baseRevision) + this.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
       StringBuilder sb = JsonUtils.beginString("PreferenceChange(id=", this.id, ", key=", this.key, ", baseRevision=");
        sb.append(this.baseRevision);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
