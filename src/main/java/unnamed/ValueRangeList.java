/*
 * Holds integers that must fall inside a ValueRange, checks them whether they are added one at a
 * time or in bulk, and prints as a comma-joined list. A negative value is rejected with a
 * diagnostic unless negatives are allowed.
 */
package unnamed;

import java.io.Serializable;
import java.time.temporal.ValueRange;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class ValueRangeList extends ArrayList implements Serializable {

  public final ValueRange range;
  public final boolean allowNegative;

  public ValueRangeList(String string, ValueRange baseRange, boolean allowNegativeNumbers) {
    this(baseRange, allowNegativeNumbers);
    // Splits on commas with any surrounding whitespace, so "1, 2 ,3" gives three pieces, and each
    // piece is mapped before the checked addAll runs.
    this.addAll(
        Arrays.stream(string.split("\\s*,\\s*"))
            .map(new SharedFunction((byte) 22))
            .collect(Collectors.toList()));
  }

  public static String joinIntegers(List integers) {
    return (String) integers.stream().map(new SharedFunction((byte) 21)).collect(Collectors.joining(","));
  }

  @Override
  public boolean add(Object o) {
    Integer integer = (Integer) o;
    int intValue = integer;
    // Negative values are range-checked by magnitude but stored as given.
    if (intValue < 0) {
      if (!this.allowNegative) {
        Diagnostics.reportValue(integer, "Negative value not allowed: ");
        // A rejected negative value is reported and dropped without an exception, while an
        // out-of-range value throws.
        return false;
      }
      // For example, -3 passes when 3 lies in the range, and -3 itself is stored.
      intValue = Math.abs(intValue);
    }
    if (!this.range.isValidIntValue((long) intValue)) {
      throw new IllegalArgumentException(
          "Value not in range [" + this.range + "]: " + integer);
    }
    return super.add(integer);
  }

  @Override
  public boolean addAll(Collection c) {
    Optional negativeValue =
        c.stream().filter(new CalendarFilter((byte) 0)).findFirst();
    // Rejection is all or nothing: a single match refuses the batch, and none of its elements are
    // added.
    if (!this.allowNegative && negativeValue.isPresent()) {
      Diagnostics.report("Negative value not allowed: " + negativeValue.get());
      return false;
    }

    Optional invalidValue =
        c.stream().filter(new ValuePredicate(this, (byte) 3)).findFirst();

    // An out-of-range element throws before super.addAll runs, so the list stays as it was.
    if (invalidValue.isPresent()) {
      throw new IllegalArgumentException(
          "Value not in range [" + this.range + "]: " + invalidValue.get());
    }

    return super.addAll(c);
  }

  @Override
  public String toString() {
    return ValueRangeList.joinIntegers(this);
  }

  public ValueRangeList(ValueRange range, boolean allowNegative) {
    this.range = range;
    this.allowNegative = allowNegative;
  }
}
