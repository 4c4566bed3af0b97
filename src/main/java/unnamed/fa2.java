/*
 * Static helpers over composition data. They check a da2 for null, binary-search an ArrayList of
 * dh0 by their a field, read and write records of five ints, and throw
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class fa2 {
public static final da2 a(da2 da2) {
// The instanceof check is false only for null, so a null argument reaches rs.b with the message,
// then lc.p, then returns null.
if (!(da2 instanceof da2)) {
da2 = null;
}
if (da2 != null) {
return da2;
}
rs.b("Inconsistent composition");
lc.p();
return null;
}

public static final int b(ArrayList arrayList, int i, int i2) {
int searchGroupIndex = c(arrayList, i, i2);
if (searchGroupIndex >= 0) {
return searchGroupIndex;
}
// Convert the negative insertion point back to a non-negative index.
searchGroupIndex++;
return -searchGroupIndex;
}

// Binary search over anchors; returns -(insertionPoint + 1) when not found.
public static final int c(ArrayList arrayList, int i, int i2) {
int size = arrayList.size() - 1;
int i3 = 0;
while (i3 <= size) {
// The unsigned shift halves the sum without going negative on overflow.
int i4 = (i3 + size) >>> 1;
int i5 = ((dh0) arrayList.get(i4)).a;
if (i5 < 0) {
// A negative a is offset by i2 before the comparison. For example, a = -2 with i2 = 10 is compared
// as 8.
i5 += i2;
}
int y = ut0.y(i5, i);
if (y < 0) {
i3 = i4 + 1;
} else if (y <= 0) {
return i4;
} else {
size = i4 - 1;
}
}
return -(i3 + 1);
}

public static final int d(int[] iArr, int i) {
// Each record takes five ints, so record i starts at i * 5. The result is slot 4 plus the number
// of set bits in slot 1 shifted right by 28.
int i2 = i * 5;
return iArr[i2 + 4] + Integer.bitCount(iArr[i2 + 1] >> 28);
}

public static final void e() {
throw new ConcurrentModificationException();
}

public static final void f(int[] iArr, int i, int i2) {
int i3 = (i * 5) + 1;
// The mask -67108864 is 0xFC000000. It keeps the top 6 bits of slot 1 and replaces the low 26 bits
// with i2, so i2 must fit in 26 bits or it changes the kept bits.
iArr[i3] = (iArr[i3] & -67108864) | i2;
}
}
