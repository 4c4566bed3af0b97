/*
 * Parcelable wrapper around an int index, with value equality on that index. Writing puts only the
 * int into the parcel; the CREATOR is a shared ParcelableCreators built with argument 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKeyIndex implements Parcelable {
    public static final Parcelable.Creator<LazyKeyIndex> CREATOR = new ParcelableCreators((byte) 1);
    public final int index;

    public LazyKeyIndex(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        // Nothing special such as file descriptors is written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LazyKeyIndex)) return false;
        return this.index == ((LazyKeyIndex) other).index;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal keys share a hash.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat3(this.index, "DefaultLazyKey(index=", ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The index is the only state written, so reading back must consume exactly one int.
        dest.writeInt(this.index);
    }
}
