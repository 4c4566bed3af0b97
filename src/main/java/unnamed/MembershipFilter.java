/*
 * removeIf predicate: true for an element of the given collection (the EXRULE occurrences that are
 * taken out of the expanded recurrence set).
 */
package unnamed;

import java.util.Collection;
import java.util.function.Predicate;

public final class MembershipFilter implements Predicate {
    public final Collection members;
    public final byte kind;

    public MembershipFilter(Collection members, byte kind) {
        this.members = members;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return members.contains(value);
    }
}
