/*
 * Stand-in for Compose UI's Modifier: an ordered chain of elements that a composable hands to its node
 * (then / c join two chains, foldIn walks the elements outer first, all tests them). Companion is the
 * empty modifier. Other names of the same thing: UiModifier, Modifier3, jf1, ub1 (set A; in Geometry.kt
 * "ub1" is an unrelated lambda class).
 */
package unnamed;

public interface Modifier {
    /** The empty modifier (Modifier.Companion). */
    Modifier Companion = new Modifier() {
        @Override
        public Object foldIn(TwoArgFunction operation, Object initial) {
            return initial;
        }

        @Override
        public boolean all(OneArgFunction predicate) {
            return true;
        }

        @Override
        public Modifier then(Modifier other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };

    /** Applies operation(acc, element) to each element, outer first. */
    default Object foldIn(TwoArgFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default boolean all(OneArgFunction predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    default Modifier then(Modifier other) {
        return other == Companion || other == null ? this : new Combined(this, other);
    }

    /** Obfuscated name of then (ub1.c, jf1.c). */
    default Modifier c(Modifier other) {
        return then(other);
    }

    /**
     * Size modifier (Modifier3.sizeTo, Compose's fillMaxSize / size helpers): sizes are not measured
     * here, so the chain comes back as it is.
     */
    static Modifier sizeTo(Modifier modifier, Object size) {
        return modifier == null ? Companion : modifier;
    }

    /** Two chains joined: outer's elements, then inner's. */
    final class Combined implements Modifier {
        public final Modifier outer;
        public final Modifier inner;

        public Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(TwoArgFunction operation, Object initial) {
            return inner.foldIn(operation, outer.foldIn(operation, initial));
        }

        @Override
        public boolean all(OneArgFunction predicate) {
            return outer.all(predicate) && inner.all(predicate);
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + "]";
        }
    }
}
