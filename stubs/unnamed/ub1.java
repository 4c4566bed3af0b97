/*
 * ub1: set A's name of Compose's Modifier (TaskAction kind 3 joins two with c). Other names: Modifier,
 * UiModifier, Modifier3, jf1.
 */
package unnamed;

public interface ub1 extends Modifier {
    default ub1 c(ub1 other) {
        Modifier joined = c((Modifier) other);
        return joined instanceof ub1 ? (ub1) joined : new Joined(joined);
    }

    /** A joined chain seen under this name. */
    final class Joined implements ub1 {
        private final Modifier chain;

        Joined(Modifier chain) {
            this.chain = chain;
        }

        @Override
        public Object foldIn(TwoArgFunction operation, Object initial) {
            return chain.foldIn(operation, initial);
        }

        @Override
        public boolean all(OneArgFunction predicate) {
            return chain.all(predicate);
        }
    }
}
