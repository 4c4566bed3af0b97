/*
 * A snapshot mutation policy picked by kind: 2 is referentialEqualityPolicy (same object), 3 is
 * structuralEqualityPolicy (equals).
 */
package unnamed;

import java.util.Objects;

public final class SharedPolicy implements MutationPolicy {
    public final byte kind;

    public SharedPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalentTo(Object a, Object b) {
        return kind == 2 ? a == b : Objects.equals(a, b);
    }
}
