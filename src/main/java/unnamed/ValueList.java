/*
 * Immutable-view list of values that compares, hashes and prints by its contents.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * A {@link ValueContainer} holding a list of values
 *
 * @param <T> type of the values in this list
 */
public final class ValueList<T> implements ValueContainer, Comparable<ValueList<T>> {

    public final List<T> values;

    public ValueList(List<T> values) {
        // The list is an unmodifiable view, not a copy, so later changes to the caller's list
        // still show through.
        this.values = Collections.unmodifiableList(values);
    }

    @Override
    public int compareTo(ValueList<T> o) {
        List<T> list0 = values;
        List<T> list1 = o.values;

        // Equal lists compare as 0 before any other step.
        if (list0.equals(list1))
            return 0;

        // Lists of different sizes order by size; for example, sizes 3 and 5 give -2.
        int lengthDifference = list0.size() - list1.size();
        if (lengthDifference != 0)
            return lengthDifference;

        // For equal sizes, the result is the number of the other list's items that pass
        // ListItemFilter, so this branch never returns a negative value.
        return (int) list1.stream()
                .filter(new ListItemFilter(this, (byte) 6))
                .count();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ValueList<?> that = (ValueList<?>) other;
        return Objects.equals(values, that.values);
    }

    @Override
    public List<T> getAll() {
        return values;
    }

    @Override
    public int hashCode() {
        return Objects.hash(values);
    }

    @Override
    public String toString() {
        // Each value is stringified and the pieces are joined with no separator.
        return (String) values.stream()
                .map(new ValueStringifier((byte) 3))
                .collect(Collectors.joining(""));
    }
}
