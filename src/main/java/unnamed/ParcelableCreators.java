/*
 * The app's Parcelable.Creator, one class for several parcelables picked by kind (R8 merged them):
 * kind 1 reads a LazyKeyIndex (a single int).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            return new LazyKeyIndex(parcel.readInt());
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new LazyKeyIndex[size];
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }
}
