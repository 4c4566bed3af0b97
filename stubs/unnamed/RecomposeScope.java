/*
 * Stand-in for Compose's RecomposeScopeImpl: the scope of one restart group. endRestartGroup returns it
 * and the composable stores its restart block in it (field block, or d in the obfuscated files, or
 * updateScope / e); a MutableState write invalidates the scopes that read it, and the composition then
 * re-runs their blocks on the main looper. Other names of it: ScopeUpdate, m22, ScopeUpdateScope,
 * RestartScope, UpdateScope.
 */
package unnamed;

import java.util.ArrayList;

public class RecomposeScope {
    /** Restart block: a function of (composer, changed flags), set by the composable. */
    public Object block;
    /** The same restart block under the obfuscated field name. */
    public Object d;
    public Object restartBlock;
    /** The same restart block as the field some decompiled files write (scope.updateScope = block). */
    public Object updateScope;
    public Object updateBlock;
    /** The same restart block as the field TaskComponents writes (scope.value = block). */
    public Object value;
    /** The group this scope restarts; anchors compare scopes by group. */
    public Object anchor;
    public int flags;
    final Composition composition;
    boolean invalid;
    boolean released;
    private final ArrayList<SnapshotMutableState<?>> reads = new ArrayList<>();

    RecomposeScope(Composition composition, Object anchor) {
        this.composition = composition;
        this.anchor = anchor;
    }

    public boolean isValid() {
        return !released && composition != null && !composition.disposed;
    }

    public final void updateScope(Object restart) {
        this.block = restart;
    }

    public final void e(Object restart) {
        this.block = restart;
    }

    /** The block the composable left here under any of its field names. */
    Object restart() {
        return block != null ? block : d != null ? d : restartBlock != null ? restartBlock : updateScope != null ? updateScope : updateBlock != null ? updateBlock : value;
    }

    /** Marks this scope for recomposition on the main looper (RecomposeScope.invalidate). */
    public void invalidate() {
        if (isValid()) {
            invalid = true;
            composition.scheduleRecompose();
        }
    }

    /**
     * Set when the scope's group starts again: the reads of the last run stay until this run reads a
     * state, so a run that skips its body (its arguments unchanged) keeps observing what it read.
     */
    boolean rerun;

    void recordRead(SnapshotMutableState<?> state) {
        if (rerun) {
            rerun = false;
            clearReads();
        }
        synchronized (reads) {
            reads.add(state);
        }
    }

    /** Drops the reads of the last run; the next run records its own. */
    void clearReads() {
        ArrayList<SnapshotMutableState<?>> old;
        synchronized (reads) {
            old = new ArrayList<>(reads);
            reads.clear();
        }
        for (SnapshotMutableState<?> state : old) {
            state.forgetReader(this);
        }
    }

    void release() {
        released = true;
        clearReads();
    }
}
