/*
 * Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf): holds one value; a read during
 * composition records the reading recompose scope, and a write that the policy counts as a change
 * invalidates those scopes, which recompose on the main looper. Snapshots are not rebuilt: writes are
 * seen at once. Other names of it: BooleanStateFlow (new(value, policy)).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class SnapshotMutableState<T> implements BooleanStateFlow<T>, TrackedState {
    private volatile T value;
    public final Object policy;
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    public SnapshotMutableState(T value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public SnapshotMutableState(T value) {
        this(value, null);
    }

    @Override
    public T getValue() {
        RecomposeScope scope = Composer.currentReadScope();
        if (scope != null) {
            scope.recordRead(this);
            synchronized (readers) {
                readers.add(scope);
            }
        }
        return value;
    }

    @Override
    public void setValue(T newValue) {
        T old = value;
        boolean same = policy instanceof MutationPolicy
                ? ((MutationPolicy) policy).equivalentTo(old, newValue)
                : java.util.Objects.equals(old, newValue);
        value = newValue;
        if (same) {
            return;
        }
        ArrayList<RecomposeScope> toInvalidate;
        synchronized (readers) {
            toInvalidate = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScope scope : toInvalidate) {
            scope.invalidate();
        }
    }

    /** Kotlin destructuring: val (value, setter) = state. */
    public T component1() {
        return getValue();
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    void forgetReader(RecomposeScope scope) {
        synchronized (readers) {
            readers.remove(scope);
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
