/*
 * Stand-in for Compose runtime's SnapshotStateKt state factories: mutableStateOf / stateOf (a
 * SnapshotMutableState with structural equality) and derived (derivedStateOf: a State whose value is
 * its calculation, run at each read so that the reader sees, and recomposes on, the states it reads).
 * Other names (by the map): ComposeState.mutableStateOf / newState / stateOf.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static <T> SnapshotMutableState<T> mutableStateOf(T value) {
        return new SnapshotMutableState<>(value);
    }

    public static <T> SnapshotMutableState<T> stateOf(T value) {
        return mutableStateOf(value);
    }

    public static State<Object> derived(Object calculation) {
        return new Derived(calculation);
    }

    static final class Derived implements State<Object> {
        private final Object calculation;

        Derived(Object calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return Composer.call(calculation);
        }

        @Override
        public String toString() {
            return "DerivedState(" + getValue() + ")";
        }
    }
}
