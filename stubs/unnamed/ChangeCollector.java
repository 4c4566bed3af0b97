/*
 * The step of a snapshot apply observer run for each observed object (accept): when the applied
 * changes hold the object, its waiters are taken from the observer and added to the collected list
 * (made on the first). Built as new ChangeCollector(changed, observer, collected, (byte) 11), the
 * decompiled code's ActionDispatcher in LambdaDispatcher (another thing than the ActionDispatcher
 * label lambda).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ChangeCollector implements OneArgFunction {
    public final Set<?> changed;
    public final SnapshotObserver observer;
    public final ValueHolder collected;
    public final byte kind;

    public ChangeCollector(Set<?> changed, SnapshotObserver observer, ValueHolder collected, byte kind) {
        this.changed = changed;
        this.observer = observer;
        this.collected = collected;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void accept(Object element) {
        if (!changed.contains(element)) {
            return;
        }
        List<Resumable> taken = observer.take(element);
        if (taken == null) {
            return;
        }
        if (collected.value == null) {
            collected.value = new ArrayList<Object>();
        }
        ((List<Object>) collected.value).addAll(taken);
    }

    @Override
    public Object invoke(Object element) {
        accept(element);
        return kotlin.Unit.INSTANCE;
    }
}
