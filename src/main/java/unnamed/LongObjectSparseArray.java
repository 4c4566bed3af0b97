/*
 * Maps long keys to objects through parallel key and value arrays. j10.f gives an index when the
 * key is found and a negative value on a miss, whose complement put uses as the insertion slot.
 * Removal only stores the marker qh.f and sets garbage. keyAt, valueAt, size and a full put then
 * compact the arrays lazily, so positional reads see packed entries. Capacities are (1 << n) - 12
 * bytes divided by 8.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectSparseArray implements java.lang.Cloneable {
    /**
     * True while some value slot below size may hold qh.f; until compaction, size still counts
     * those slots.
     */
    public boolean garbage;
    public int size;
    public long[] keys;
    public java.lang.Object[] values;

    public LongObjectSparseArray() {
        this(10);
    }

    @Override
    public final java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // super.clone copies fields only, so both arrays are cloned to keep later puts and removes
        // on the copy out of the original. The stored values themselves stay shared.
        LongObjectSparseArray longObjectSparseArray = (LongObjectSparseArray) super.clone();
        longObjectSparseArray.keys = (long[]) this.keys.clone();
        longObjectSparseArray.values = (java.lang.Object[]) this.values.clone();
        return longObjectSparseArray;
    }

    public final void remove(long j) {
        // A missing key or an already removed slot leaves garbage as it was, so a second remove of
        // the same key changes nothing.
        int iF = j10.f(this.keys, this.size, j);
        if (iF >= 0) {
            java.lang.Object[] objArr = this.values;
            if (objArr[iF] != qh.f) {
                objArr[iF] = qh.f;
                this.garbage = true;
            }
        }
    }

    public final long keyAt(int i) {
        if (i < 0 || i >= this.size) {
            BoolUtil.i("Expected index to be within 0..size()-1, but was ", i);
            nd.i(BoolUtil.i("Expected index to be within 0..size()-1, but was ", i));
            return 0L;
        }
        // Compaction moves every non-marker entry down over removed slots in order, nulls the
        // vacated value slots and shrinks size. Example: values [a, qh.f, b] with size 3 become
        // [a, b, null] with size 2.
        if (this.garbage) {
            int i2 = this.size;
            long[] jArr = this.keys;
            java.lang.Object[] objArr = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                java.lang.Object obj = objArr[i4];
                if (obj != qh.f) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = obj;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.garbage = false;
            this.size = i3;
        }
        return this.keys[i];
    }

    public final void put(long j, java.lang.Object obj) {
        int iF = j10.f(this.keys, this.size, j);
        // An existing key keeps its slot; only its value is replaced.
        if (iF >= 0) {
            this.values[iF] = obj;
        } else {
            int iF2 = ~iF;
            int i = this.size;
            // When the insertion slot below size holds a removed entry, the key and value are
            // written straight into it with no shifting or growth.
            if (iF2 < i) {
                java.lang.Object[] objArr = this.values;
                if (objArr[iF2] == qh.f) {
                    this.keys[iF2] = j;
                    objArr[iF2] = obj;
                    return;
                }
            }
            // Compaction runs only when the arrays are full and removed slots exist, so freed room
            // is reused before growing. The slot is searched again because compaction moves
            // entries.
            if (this.garbage && i >= this.keys.length) {
                int i2 = this.size;
                long[] jArr = this.keys;
                java.lang.Object[] objArr2 = this.values;
                int i3 = 0;
                for (int i4 = 0; i4 < i2; i4++) {
                    java.lang.Object obj2 = objArr2[i4];
                    if (obj2 != qh.f) {
                        if (i4 != i3) {
                            jArr[i3] = jArr[i4];
                            objArr2[i3] = obj2;
                            objArr2[i4] = null;
                        }
                        i3++;
                    }
                }
                this.garbage = false;
                this.size = i3;
                iF2 = ~j10.f(this.keys, i3, j);
            }
            int i5 = this.size;
            long[] jArr2 = this.keys;
            if (i5 >= jArr2.length) {
                // Grow to the next ideal allocation size
                int idealBytes = (i5 + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int ideal = (1 << shift) - 12;
                    if (idealBytes <= ideal) {
                        idealBytes = ideal;
                        break;
                    }
                }
                int iIdealLongArraySize = idealBytes / 8;
                this.keys = Arrays.copyOf(jArr2, iIdealLongArraySize);
                this.values = Arrays.copyOf(this.values, iIdealLongArraySize);
            }
            int i6 = this.size;
            // Skipped when the insertion slot equals size, that is when the new entry is appended
            // after the last one.
            if (i6 - iF2 != 0) {
                long[] jArr3 = this.keys;
                int i7 = iF2 + 1;
                ce.Z(jArr3, jArr3, i7, iF2, i6);
                java.lang.Object[] objArr3 = this.values;
                ce.a0(objArr3, objArr3, i7, iF2, this.size);
            }
            this.keys[iF2] = j;
            this.values[iF2] = obj;
            this.size++;
        }
    }

    public final int size() {
        // Compacts first, so removed entries are never counted in the result.
        if (this.garbage) {
            int i = this.size;
            long[] jArr = this.keys;
            java.lang.Object[] objArr = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                java.lang.Object obj = objArr[i3];
                if (obj != qh.f) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = obj;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.garbage = false;
            this.size = i2;
        }
        return this.size;
    }

    public final java.lang.Object valueAt(int i) {
        if (i < 0 || i >= this.size) {
            nd.i(BoolUtil.i("Expected index to be within 0..size()-1, but was ", i));
            return null;
        }
        if (this.garbage) {
            int i2 = this.size;
            long[] jArr = this.keys;
            java.lang.Object[] objArr = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                java.lang.Object obj = objArr[i4];
                if (obj != qh.f) {
                    if (i4 != i3) {
                        jArr[i3] = jArr[i4];
                        objArr[i3] = obj;
                        objArr[i4] = null;
                    }
                    i3++;
                }
            }
            this.garbage = false;
            this.size = i3;
        }
        return this.values[i];
    }

    @Override
    public final java.lang.String toString() {
        // size() compacts first, so the loop runs over packed entries and every keyAt or valueAt
        // call finds garbage already false.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            java.lang.Object objValueAt = valueAt(i2);
            if (objValueAt != this) {
                sb.append(objValueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public LongObjectSparseArray(int i) {
        long[] jArr;
        java.lang.Object[] objArr;
        // A zero capacity takes the static arrays j10.h and j10.i instead of allocating new ones.
        if (i == 0) {
            jArr = j10.h;
            objArr = j10.i;
        } else {
            // Round the capacity up to an ideal allocation size
            int iIdealLongArraySize = 8 * i;
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (iIdealLongArraySize <= ideal) {
                    iIdealLongArraySize = ideal;
                    break;
                }
            }
            int i2 = iIdealLongArraySize / 8;
            jArr = new long[iIdealLongArraySize / 8];
            objArr = new java.lang.Object[i2];
        }
        this.keys = jArr;
        this.values = objArr;
    }
}
