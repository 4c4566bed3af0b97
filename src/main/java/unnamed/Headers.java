/*
 * Stores header pairs in one flat array alternating names and values, so pair i has its name at 2i
 * and its value at 2i+1. Lookups compare names case-insensitively, equality and hashing follow the
 * array contents in order, and toString masks the values of names that TimeUtil.isSensitive flags.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, MappedMarker {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * Scans names from the last pair back in steps of two, so when a name repeats the later pair's
     * value is returned; null when no name matches or the bound from lastInRange lies above the
     * start index.
     */
    public final String get(String name) {
        String[] str = namesAndValues;
        int size = size() * 2 - 2;
        int last = IndexProgression.lastInRange(size, 0, -2);
        if (last > size) {
            return null;
        }

        while (!name.equalsIgnoreCase(str[size])) {
            if (size == last) {
                return null;
            }
            size += -2;
        }

        return namesAndValues[size + 1];
    }

    public final String name(int index) {
        return namesAndValues[index * 2];
    }

    public final HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        String[] strArray = this.namesAndValues;
        List sList = Arrays.asList(strArray);
        // The builder receives every name and value in the same flat order.
        builder.entries.addAll(sList);
        return builder;
    }

    public final String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Headers && Arrays.equals(namesAndValues, ((Headers) other).namesAndValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        // Pairs are copied into a fixed array first, so the iterator walks a snapshot.
        ValuePair[] arr = new ValuePair[size];
        for (int i = 0; i < size; i++) {
            String str = name(i);
            String str1 = value(i);
            ValuePair pair = new ValuePair(str, str1);
            arr[i] = pair;
        }
        return new ElementIterator(arr);
    }

    public final int size() {
        // A trailing odd element is not counted as a pair.
        return namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int n1 = 0;

        int size = size();
        while (n1 < size) {
            String str = name(n1);
            String str1 = value(n1);
            sb.append(str);
            sb.append(": ");
            if (TimeUtil.isSensitive(str)) {
                str1 = "██";
            }
            sb.append(str1);
            sb.append("\n");
            n1 = n1 + 1;
        }
        String s = sb.toString();
        return s;
    }
}
