/*
 * Stand-in for Compose runtime's SnapshotStateKt state factories: mutableStateOf / stateOf (a
 * SnapshotMutableState with structural equality) and derived (derivedStateOf: a State whose value is
 * its calculation, run at each read so that the reader sees, and recomposes on, the states it reads).
 * Also rememberUpdatedState (a remembered state that takes the newest value at each composition). The
 * merged holder ComposeState's state members (mutableStateOf / newState / stateOf / rememberUpdated /
 * rememberUpdatedState) are pointed here at their call sites; createState and rememberState are the
 * names NotificationHelper (another merged holder) uses for mutableStateOf and rememberUpdatedState.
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

    public static <T> SnapshotMutableState<T> newState(T value) {
        return mutableStateOf(value);
    }

    /** rememberUpdatedState(value): the state remembered here, set to value at each composition. */
    @SuppressWarnings("unchecked")
    public static <T> SnapshotMutableState<T> rememberUpdatedState(T value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof SnapshotMutableState)) {
            slot = mutableStateOf(value);
            composer.updateRememberedValue(slot);
        }
        SnapshotMutableState<T> state = (SnapshotMutableState<T>) slot;
        state.setValue(value);
        return state;
    }

    public static <T> SnapshotMutableState<T> createState(T value) {
        return mutableStateOf(value);
    }

    public static <T> SnapshotMutableState<T> rememberState(T value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static <T> SnapshotMutableState<T> rememberUpdated(T value, Composer composer) {
        return rememberUpdatedState(value, composer);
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
