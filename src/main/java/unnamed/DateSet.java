/*
 * Keeps a read-only sorted set of values together with a kl format object. The set is built either
 * from a collection or by splitting comma-separated text, and toString turns it back into
 * comma-joined text. Equality and hashing use both the values and the format.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class DateSet implements Serializable {
    /**
     * A read-only view over a TreeSet copy, so elements come out in natural order and duplicates
     * collapse. Later changes to the source collection do not show here, and the elements must be
     * mutually comparable.
     */
    public final Set values;
    /**
     * Transient, so it is not written on serialization, and a deserialized instance holds null
     * here.
     */
    public final transient kl dateFormat;
    public DateSet(Collection values, kl dateFormat) {
        // Checked before copying, so a null format fails at once with the message dateFormat.
        Objects.requireNonNull(dateFormat, "dateFormat");
        this.values = Collections.unmodifiableSet(new TreeSet(values));
        this.dateFormat = dateFormat;
    }    public static DateSet parse(String text, kl dateFormat) {
        // Splits on commas with any surrounding whitespace, so "a , b,c" gives a, b and c. Each
        // piece is mapped through h3 with byte 28. The parallel stream's order does not matter,
        // because the TreeSet sorts the results anyway.
        return new DateSet((Collection) ((Stream) Arrays.stream(text.split("\\s*,\\s*")).parallel())
                .map(new h3((byte) 28))
                .collect(Collectors.toList()), dateFormat);
    }    public DateSet(kl dateFormat) {
        this(new TreeSet(), dateFormat);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (DateSet.class == obj.getClass()) {
                    DateSet dateset = (DateSet) obj;
                    if (Objects.equals(values, dateset.values) && Objects.equals(dateFormat, dateset.dateFormat)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(values, dateFormat);
    }

    @Override
    public final String toString() {
        // Joins with bare commas in the set's sorted order, mapping each element through xd1 bound
        // to this instance.
        return (String) values.stream()
                .map(new xd1(this, (byte) 1))
                .collect(Collectors.joining(","));
    }
}
