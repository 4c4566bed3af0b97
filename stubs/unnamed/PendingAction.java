/*
 * PendingAction: what TaskAction's effect kinds (5, 15, 16, 18) return to undo themselves on dispose
 * (Compose's DisposableEffectResult): run undoes kind 3 (removes the observer from the ActivityHost) and
 * kind 2 (forgets the key); the other kinds hold nothing to undo.
 */
package unnamed;

public final class PendingAction implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PendingAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((ActivityHost) first).e.b(second);
        } else if (kind == 2) {
            ((ScopeHolder) first).g.keys.remove(second);
        }
    }
}
