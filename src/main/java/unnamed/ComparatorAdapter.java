/*
 * kotlin's compareBy(selector) comparator (ComparisonsKt's compareBy$2): orders values by the key that
 * the selector gives, nulls first (compareValues). The byte is the compiler's lambda number (3 in
 * ImageMetadataLoader.kt, which sorts the dates read from a screenshot with KeySelector 19).
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator<Object> {
    public final OneArgFunction selector;
    public final byte kind;

    public ComparatorAdapter(OneArgFunction selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
